/*
 * Lets the user edit a profile nickname, a head image and a WeChat image, uploading camera or
 * gallery photos to COS object storage and then posting the returned URLs to the user-info
 * endpoint. On create it fills the views from shared data and starts post(), which fetches
 * temporary COS credentials and builds cosXmlService. Both upload methods need that service, and
 * until it exists they give up with a toast. Tapping an image sets flag and shows a bottom chooser
 * dialog, and the camera or gallery result reaches onActivityResult, which resolves a local path
 * and calls upLoad or upLoad1 according to flag. A successful upload posts its URL through
 * loadPostHead or loadPostWX, and each successful profile update ends in loadUserInfo, which
 * refreshes the nickname and stores the returned user info.
 */
package com.torrirel.rongdulive.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.CosModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.UpdateUserInfo;
import com.torrirel.rongdulive.model.UserInfoModel;
import com.torrirel.rongdulive.utils.GetShareData;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.RadomUtils;
import com.torrirel.rongdulive.utils.SaveLoginInfoUtil;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonInFoActivity extends BaseActivity {
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.nicheng)
    TextView nicheng;
    @BindView(R.id.touxiang)
    TextView touxiang;
    @BindView(R.id.mingpian)
    TextView mingpian;
    @BindView(R.id.wx_img)
    ImageView wxImg;
    /**
     * Bottom chooser offering camera, gallery or cancel. It is built once in initPhotoDialog and
     * reused for both image targets, which flag tells apart.
     */
    private Dialog mPicChsDialog;
    /**
     * Request codes that onActivityResult switches on; results with any other code are ignored.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    /**
     * Target file for the camera shot. gotoCamera sets it before the camera starts and
     * onActivityResult reads it back, so it is saved across recreation in onSaveInstanceState.
     */
    private File f;
    /**
     * Which image the next pick goes to. "1" means the head image, and any other value means the
     * WeChat image (the click handler uses "2"). It is set before the chooser opens.
     */
    private String flag;
    /**
     * URLs from the last successful upload of each image, handed on to the matching update post.
     */
    private String head_img;
    private String wx_img;
    /**
     * Temporary credential values filled by post(). MyCredentialProvider reads them when the SDK
     * asks for credentials, so they must be set before cosXmlService is built.
     */
    private long expiredTime;
    private long startTime;
    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;
    /**
     * Null until post() has parsed the credentials; upLoad and upLoad1 both check it.
     */
    private CosXmlService cosXmlService;
    private CosXmlServiceConfig serviceConfig;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_in_fo);
        ButterKnife.bind(this);
        // Restores the pick target and camera file, because the activity can be recreated while
        // the camera or gallery is in front, and the result must still find flag and f.
        if (savedInstanceState != null) {
            flag = savedInstanceState.getString("flag");
            String photoPath = savedInstanceState.getString("photo_path");
            if (photoPath != null) {
                f = new File(photoPath);
            }
        }
        setTitleText("个人资料");
        // initView needs the bound views. post() runs last and is asynchronous, so an image picked
        // before it returns hits the null check in the upload methods.
        initView();
        initPhotoDialog(); //图片选择
        post();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("flag", flag);
        if (f != null) {
            outState.putString("photo_path", f.getPath());
        }
    }

    /**
     * Builds the chooser as a bottom-anchored, full-width dialog. Camera and gallery each launch
     * their intent and then dismiss; cancel only dismisses.
     */
    private void initPhotoDialog() {
        mPicChsDialog = new Dialog(this, R.style.floag_dialog);
        mPicChsDialog.setContentView(R.layout.dialog_pic_choose);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dlgwin = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.BOTTOM);
        lp.width = display.getWidth(); //设置宽度
        mPicChsDialog.getWindow().setAttributes(lp);
        TextView camera = mPicChsDialog.findViewById(R.id.chos_camera);
        TextView picLib = mPicChsDialog.findViewById(R.id.pic_lib);
        TextView cancel = mPicChsDialog.findViewById(R.id.anchor_btn_cancel);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoCamera();
                mPicChsDialog.dismiss();
            }
        });
        picLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoPhoto();
                mPicChsDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPicChsDialog.dismiss();
            }
        });
    }

    /**
     * Only RESULT_OK results act. The matching placeholder label is hidden, a local file path is
     * resolved, and flag selects upLoad for "1" or upLoad1 otherwise.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri photoUri;
        switch (requestCode) {
            case REQUEST_CAPTURE:
                if (resultCode == RESULT_OK) {
                    if (flag.equals("1")) { //头像
                        touxiang.setVisibility(View.GONE);
                        // The camera wrote to f, so its Uri is rebuilt from the field rather than
                        // read from the result intent.
                        photoUri = Uri.fromFile(f);
                        String realFilePath = getRealFilePathFromUri(getApplicationContext(), photoUri);
                        upLoad(realFilePath);
                    } else { //微信名片
                        mingpian.setVisibility(View.GONE);
                        photoUri = Uri.fromFile(f);
                        String realFilePath = getRealFilePathFromUri(getApplicationContext(), photoUri);
                        upLoad1(realFilePath);
                    }
                }
                break;
            case REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    if (flag.equals("1")) {
                        touxiang.setVisibility(View.GONE);
                        // Gallery results carry the picked image's Uri in the returned intent.
                        Uri uri = data.getData();
                        String realFilePath = getRealFilePathFromUri(getApplicationContext(), uri);
                        upLoad(realFilePath);
                    } else {
                        mingpian.setVisibility(View.GONE);
                        Uri uri = data.getData();
                        String realFilePath = getRealFilePathFromUri(getApplicationContext(), uri);
                        upLoad1(realFilePath);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Turns a Uri into a local file path, or returns null for a null Uri. When no path comes from
     * the Uri itself, it falls back to Utils.copyUriToCache.
     */
    public static String getRealFilePathFromUri(final Context context, final Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // For a content Uri the provider is asked for the DATA column. An empty cursor or a
            // missing column (index -1) leaves data null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA},
                    null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was read.
                cursor.close();
            }
        }
        // Any null so far, including an unknown scheme, goes to Utils.copyUriToCache.
        return data != null ? data : Utils.copyUriToCache(context, uri);
    }

    /**
     * Opens a gallery pick over external images through a system chooser; the result returns as
     * REQUEST_PICK.
     */
    private void gotoPhoto() {
        Intent pictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(pictureIntent, "请选择图片"),
                REQUEST_PICK);
    }

    /**
     * Names the photo after the current millisecond time inside an image folder on external
     * storage. checkDirPath creates that folder if needed.
     */
    private void gotoCamera() {
        f = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // From M up, the camera gets a FileProvider content Uri with write permission granted, and
        // the authority must match the app's FileProvider declaration. Older versions get a plain
        // file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.torrirel.rongdulive.fileprovider", f);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * Returns the path unchanged after creating the directory if it is missing. An empty path
     * returns "" and creates nothing.
     */
    private static String checkDirPath(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }

    /**
     * Fills the views from cached share data. Each placeholder label is hidden only when its URL
     * is non-empty, so an empty URL leaves the label visible and tappable.
     */
    private void initView() {
        GetShareData getShareData = MyApplication.getInstance.getGetShareData();
        String nickName = getShareData.getNickName();
        String headImg = getShareData.getHeadImg();
        String weChartImgUrl = getShareData.getWeChartImgUrl();
        if (!TextUtils.isEmpty(headImg)) {
            touxiang.setVisibility(View.GONE);
            ImageUtils.loadRoundImage(this, headImg, this.headImg);
        }
        if (!TextUtils.isEmpty(weChartImgUrl)) {
            mingpian.setVisibility(View.GONE);
            ImageUtils.loadNormalImage(this, weChartImgUrl, wxImg);
        }

        if (!TextUtils.isEmpty(nickName)) {
            nicheng.setText(nickName);
        }
    }

    /**
     * The head image and its label both target "1", and the WeChat image and its label target "2".
     * The nickname opens the edit popup instead of the chooser.
     */
    @OnClick({R.id.head_img, R.id.wx_img, R.id.nicheng, R.id.touxiang, R.id.mingpian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_img:
                flag = "1";
                mPicChsDialog.show();
                break;
            case R.id.wx_img:
                flag = "2";
                mPicChsDialog.show();
                break;
            case R.id.nicheng:
                showPopup();//昵称
                break;
            case R.id.touxiang:
                flag = "1";
                mPicChsDialog.show();
                break;
            case R.id.mingpian:
                flag = "2";
                mPicChsDialog.show();
                break;
        }
    }

    /**
     * Confirm trims the entered text and posts it as is, even when empty. The popup stays open
     * until the server accepts the change; cancel just closes it.
     */
    private void showPopup() {
        ShowPopuUtil showPopuUtil = new ShowPopuUtil(this);
        EasyPopup easyPopup = showPopuUtil.shouP(R.layout.item_edit_popup, R.layout.activity_person_in_fo);
        TextView cancle = easyPopup.findViewById(R.id.cancle);
        TextView dui = easyPopup.findViewById(R.id.dui);
        EditText ed_text = easyPopup.findViewById(R.id.edit_name);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = ed_text.getText().toString().trim();
                //POST
                Utils.showProgressDialog(PersonInFoActivity.this);
                loadPost(name, easyPopup);
            }
        });
    }

    /**
     * Posts an update carrying only the nickname. On success it shows a toast, closes the popup
     * and reloads user info. The progress dialog shown by the confirm button is hidden in
     * responseEnd rather than in onResult.
     */
    private void loadPost(String name, EasyPopup easyPopup) {
        UpdateUserInfo ui = new UpdateUserInfo();
        ui.setNickName(name);
        HttpUtil.doPost(Constants.Url.UPDATE_USER_INFO, ui, new HttpResponse(PersonInFoActivity.this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(PersonInFoActivity.this, "修改成功");
                easyPopup.dismiss();
                loadUserInfo();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Requests user info with a page-1 header model, shows the returned nickname and saves the
     * whole model through SaveLoginInfoUtil. It runs after every successful update.
     */
    private void loadUserInfo() {
        HeadModel hm = new HeadModel();
        hm.setPage(1);
        HttpUtil.doPost(Constants.Url.USER_INFO, hm, new HttpResponse(PersonInFoActivity.this, UserInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                UserInfoModel userInfoModel = (UserInfoModel) obj;
                UserInfoModel.UserBaseVoBean userBaseVo = userInfoModel.getUserBaseVo();
                String nickName = userBaseVo.getNickName();
                nicheng.setText(nickName);
                //保存用户信息
                SaveLoginInfoUtil.saveUserInfo(userInfoModel);
            }
        });
    }

    /**
     * Fetches the COS info string, a JSON object with startTime, expiredTime and a credentials
     * object holding tmpSecretId, tmpSecretKey and sessionToken. initCosXmlService runs only after
     * all five values parse. A missing key throws JSONException, which is printed, and
     * cosXmlService keeps its earlier value.
     */
    private void post() {
        HeadModel hm = new HeadModel();
        hm.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_COS_INFO, hm, new HttpResponse(MyApplication.getInstance, CosModel.class) {
            @Override
            public void onResult(Object obj) {
                CosModel cosModel = (CosModel) obj;
                String publicCosInfo = cosModel.getPublicCosInfo();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(publicCosInfo);
                    startTime = jsonObject.getLong("startTime");
                    expiredTime = jsonObject.getLong("expiredTime");
                    JSONObject credentials = jsonObject.getJSONObject("credentials");
                    tmpSecretId = credentials.getString("tmpSecretId");
                    tmpSecretKey = credentials.getString("tmpSecretKey");
                    sessionToken = credentials.getString("sessionToken");
                    initCosXmlService();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }


    //初始化服务
    private void initCosXmlService() {
        // Builds an HTTPS config for a fixed region and attaches MyCredentialProvider, so the
        // service takes its keys from the fields post() just filled.
        String region = "ap-beijing";
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();
        //使用动态秘钥
        QCloudCredentialProvider credentialProvider = new MyCredentialProvider();
        cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);

    }

    /**
     * Supplies session credentials built from the activity's current field values each time the
     * SDK fetches new ones; it holds no state of its own.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {
        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime,
                    expiredTime);

        }
    }

    /**
     * Uploads the file at realFilePath as the WeChat image. If cosXmlService is not ready yet, it
     * shows a toast and returns. On success the access URL goes to wx_img and then to loadPostWX.
     */
    private void upLoad1(String realFilePath) {
        if (cosXmlService == null) {
            XToast.showToast(this, "上传失败，请重新选择图片");
            return;
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // With these values, a 3.5 MiB image passes the 2 MiB threshold and goes as four parts of
        // 1, 1, 1 and 0.5 MiB. A 1.5 MiB image goes in a single request.
        TransferConfig transferConfig1 = new TransferConfig.Builder()
                .setDividsionForCopy(5 * 1024 * 1024) // 复制分块阈值设置为5M（即原文件大于5M才使用分块复制）
                .setSliceSizeForCopy(5 * 1024 * 1024) // 复制分块大小设置为5M
                .setDivisionForUpload( 2 * 1024 * 1024) // 上传文件大于等于2M，则使用分块上传
                .setSliceSizeForUpload(1 * 1024 * 1024) // 分块大小为1M
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig1);
        String bucket = "example-bucket-0000000000"; //存储桶
        //上传文件路径
        RadomUtils rd = new RadomUtils();
        String random = rd.getRandom();
        // The object key is a fixed folder prefix plus a random name from RadomUtils and .jpg, so
        // separate uploads get separate keys unless the random values repeat.
        String cosPath = "20200428_113030"+"/"+random+".jpg";
        String srcPath = realFilePath;// 本地文件的绝对路径
        // A null uploadId starts a fresh upload instead of resuming one.
        String uploadId = null; // 若存在初始化分块上传的 UploadId，则赋值对应的 uploadId 值用于续传，否则，赋值 null
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, uploadId);
        //设置进度
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                //已上传的大小和文件总大小
            }
        });
        //设置结果
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                LogUtil.e("成功");
                wx_img = uploadResult.accessUrl;
                LogUtil.e(wx_img);
                // The progress dialog and the update post go through runOnUiThread, since they
                // touch views and the result listener is not assumed to run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showProgressDialog(PersonInFoActivity.this);
                        loadPostWX(wx_img);
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // A client exception logs its error code and message; otherwise the service
                // exception message is logged. Nothing is shown to the user, and the placeholder
                // label stays hidden.
                if (exception != null) {
                    int errorCode = exception.errorCode;
                    String message = exception.getMessage();
                    LogUtil.e(errorCode);
                    LogUtil.e(message);
                } else {
                    LogUtil.e(serviceException.getMessage());
                }
            }
        });
        //设置任务状态回调, 可以查看任务过程
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });
    }

    /**
     * Same upload as upLoad1, but it stores the access URL in head_img and posts it with
     * loadPostHead.
     */
    private void upLoad(String realFilePath) {
        if (cosXmlService == null) {
            XToast.showToast(this, "上传失败，请重新选择图片");
            return;
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        TransferConfig transferConfig1 = new TransferConfig.Builder()
                .setDividsionForCopy(5 * 1024 * 1024) // 复制分块阈值设置为5M（即原文件大于5M才使用分块复制）
                .setSliceSizeForCopy(5 * 1024 * 1024) // 复制分块大小设置为5M
                .setDivisionForUpload( 2 * 1024 * 1024) // 上传文件大于等于2M，则使用分块上传
                .setSliceSizeForUpload(1 * 1024 * 1024) // 分块大小为1M
                .build();

        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig1);
        String bucket = "example-bucket-0000000000"; //存储桶
        //上传文件路径
        RadomUtils rd = new RadomUtils();
        String random = rd.getRandom();
        String cosPath = "20200428_113030"+"/"+random+".jpg";
        String srcPath = realFilePath;// 本地文件的绝对路径
        String uploadId = null; // 若存在初始化分块上传的 UploadId，则赋值对应的 uploadId 值用于续传，否则，赋值 null
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, uploadId);
        //设置进度
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                //已上传的大小和文件总大小
            }
        });
        //设置结果
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                LogUtil.e("成功");
                // accessUrl is the public URL the update post sends to the server.
                head_img = uploadResult.accessUrl;
                LogUtil.e(head_img);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showProgressDialog(PersonInFoActivity.this);
                        loadPostHead(head_img);
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // Failure is only logged, as in upLoad1.
                if (exception != null) {
                    int errorCode = exception.errorCode;
                    String message = exception.getMessage();
                    LogUtil.e(errorCode);
                    LogUtil.e(message);
                } else {
                    LogUtil.e(serviceException.getMessage());
                }
            }
        });
        //设置任务状态回调, 可以查看任务过程
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });
    }

    /**
     * Posts an update carrying only the head image URL. After acceptance it loads the URL into the
     * round head view, shows a toast and reloads user info. responseEnd hides the dialog opened on
     * upload success.
     */
    private void loadPostHead(String headImg) {
        UpdateUserInfo ui = new UpdateUserInfo();
        ui.setHeadImgUrl(headImg);
        HttpUtil.doPost(Constants.Url.UPDATE_USER_INFO, ui, new HttpResponse(PersonInFoActivity.this) {
            @Override
            public void onResult(Object obj) {
                ImageUtils.loadRoundImage(PersonInFoActivity.this, headImg, PersonInFoActivity.this.headImg);
                XToast.showToast(PersonInFoActivity.this, "修改成功");
                loadUserInfo();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Counterpart for the WeChat image. The parameter, though named headImg, holds the uploaded
     * WeChat URL; it is sent as the WeChat image URL and loaded unrounded into wxImg.
     */
    private void loadPostWX(String headImg) {
        UpdateUserInfo ui = new UpdateUserInfo();
        ui.setWeChartImgUrl(headImg);
        HttpUtil.doPost(Constants.Url.UPDATE_USER_INFO, ui, new HttpResponse(PersonInFoActivity.this) {
            @Override
            public void onResult(Object obj) {
                ImageUtils.loadNormalImage(PersonInFoActivity.this, headImg, wxImg);
                XToast.showToast(PersonInFoActivity.this, "修改成功");
                loadUserInfo();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }
}
