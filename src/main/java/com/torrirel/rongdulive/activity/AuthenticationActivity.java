/*
 * Lets the user enter a real name and ID number, attach front and back ID-card photos, and save
 * them as a new or updated certification record. On creation it sends two requests back to back:
 * one for temporary storage credentials and one for any existing record. A found record fills the
 * form and sets flag, so a save goes to the update endpoint instead of the add endpoint. Tapping a
 * card image sets photoFlag and opens a camera-or-gallery sheet. onActivityResult then previews
 * the chosen file and uploads it through the COS service, keeping the returned URL in id_card_font
 * or id_card_behind. Uploads can only start after the credential reply has built cosXmlService.
 */
package com.torrirel.rongdulive.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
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
import com.torrirel.rongdulive.model.AuthenticationModel;
import com.torrirel.rongdulive.model.CosModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.ShiMingInfoModel;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.RadomUtils;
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

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationActivity extends BaseActivity {


    @BindView(R.id.id_card_recycler)
    RecyclerView idCardRecycler;
    @BindView(R.id.id_recycler_behind)
    RecyclerView idRecyclerBehind;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.edit_card_number)
    EditText editCardNumber;
    @BindView(R.id.id_img_font)
    ImageView idImgFont;
    @BindView(R.id.id_img_behind)
    ImageView idImgBehind;
    @BindView(R.id.delete2)
    ImageView delete2;
    @BindView(R.id.delete3)
    ImageView delete3;
    /**
     * Bottom sheet built once in initPhotoDialog and reused for both card sides; photoFlag tells
     * the later result which side it belongs to.
     */
    private Dialog mPicChsDialog;
    /**
     * Empty until getInfoPost finds an existing record, then "1". The commit branch picks setPost
     * while it is empty and setUpdatePost otherwise, and nothing resets it.
     */
    private String flag = "";
    /**
     * URL of the front image already stored on the server, taken from the fetched record. delete2
     * resets it to "", which the commit checks treat as no front photo.
     */
    private String identityCardPic;
    /**
     * Back-side counterpart of identityCardPic, loaded from the fetched record and cleared by
     * delete3.
     */
    private String identityCardPicBack;
    /**
     * Request codes that onActivityResult switches on to tell a camera capture from a gallery
     * pick.
     */
    private static final int REQUEST_CAPTURE = 500;
    private static final int REQUEST_PICK = 600;
    /**
     * "1" means the front card and "2" the back. It is set in onViewClicked before the sheet
     * opens. Any other value, including the initial "", makes onActivityResult ignore the returned
     * picture.
     */
    private String photoFlag = "";
    /**
     * Access URL of a newly uploaded front photo, set in upLoad1's success callback. It is null
     * until then and "" after delete2. TextUtils.isEmpty treats both the same in the commit
     * checks.
     */
    private String id_card_font;
    /**
     * Access URL of a newly uploaded back photo, set in upLoad2's success callback and cleared by
     * delete3.
     */
    private String id_card_behind;
    /**
     * Output file the camera writes to. It is created in gotoCamera and read again in the
     * REQUEST_CAPTURE branch of onActivityResult.
     */
    private File file;
    /**
     * Credential parts filled in by post() from the server reply. MyCredentialProvider reads them
     * whenever it is asked for new credentials.
     */
    private String tmpSecretId;
    /**
     * Passed unchanged to SessionQCloudCredentials together with expiredTime as the credential
     * validity window.
     */
    private long startTime;
    private long expiredTime;
    private String tmpSecretKey;
    private String sessionToken;
    /**
     * Stays null until initCosService() runs, which happens only after the GET_COS_INFO reply is
     * parsed. Both upload methods build their TransferManager on it.
     */
    private CosXmlService cosXmlService;

    /**
     * setContentView must come before ButterKnife.bind, and bind must come before initView, which
     * writes to the bound commit view. post() and getInfoPost() only start requests; their replies
     * arrive later in any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        initView();
        initPhotoDialog();
        post();
        getInfoPost();
    }

    /**
     * Builds the photo-source dialog pinned to the bottom of the window and stretched to the
     * display width in pixels. The camera and gallery buttons launch their intent first and then
     * dismiss the sheet; cancel only dismisses it.
     */
    private void initPhotoDialog() {
        mPicChsDialog = new Dialog(this, R.style.floag_dialog);
        mPicChsDialog.setContentView(R.layout.dialog_pic_choose);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dlgwin = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.BOTTOM);
        lp.width = display.getWidth();
        mPicChsDialog.getWindow().setAttributes(lp);

        TextView camera = (TextView) mPicChsDialog.findViewById(R.id.chos_camera);
        TextView picLib = (TextView) mPicChsDialog.findViewById(R.id.pic_lib);
        TextView cancel = (TextView) mPicChsDialog.findViewById(R.id.anchor_btn_cancel);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoCamera();
                mPicChsDialog.dismiss();
            }
        });

        picLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Asks for the saved certification with a page-1 request. When certificationVo is present it
     * fills in name and number, loads both stored images, shows both delete buttons and marks
     * flag. When it is null the form stays empty and flag stays "", so a save goes to the add
     * endpoint.
     */
    private void getInfoPost() {

        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_CERTIFICATION, headModel, new HttpResponse(this, ShiMingInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                ShiMingInfoModel shiMingInfoModel = (ShiMingInfoModel) obj;
                ShiMingInfoModel.CertificationVoBean certificationVo = shiMingInfoModel.getCertificationVo();
                if (certificationVo != null) {
                    editName.setText(certificationVo.getRealName());
                    editCardNumber.setText(certificationVo.getIdentityNo());
                    identityCardPic = certificationVo.getIdentityCardPic();
                    ImageUtils.loadNormalImage(AuthenticationActivity.this,identityCardPic,idImgFont);
                    identityCardPicBack = certificationVo.getIdentityCardPicBack();
                    ImageUtils.loadNormalImage(AuthenticationActivity.this,identityCardPicBack,idImgBehind);
                    delete2.setVisibility(View.VISIBLE);
                    delete3.setVisibility(View.VISIBLE);
                    flag = "1";
                }
            }

        });
    }

    /**
     * Requests the temporary upload credentials and copies them into the fields that
     * MyCredentialProvider reads.
     */
    private void post() {


        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        // The reply's publicCosInfo is a JSON string holding startTime, expiredTime and a
        // credentials object. A missing key throws JSONException, and then initCosService() never
        // runs.
        HttpUtil.doPost(Constants.Url.GET_COS_INFO, headModel, new HttpResponse(MyApplication.getInstance, CosModel.class) {
            @Override
            public void onResult(Object obj) {
                CosModel cosModel = (CosModel) obj;
                String publicCosInfo = cosModel.getPublicCosInfo();
                try {
                    JSONObject jsonObject = new JSONObject(publicCosInfo);
                    startTime = jsonObject.getLong("startTime");
                    expiredTime = jsonObject.getLong("expiredTime");
                    JSONObject jsonObject1 = jsonObject.getJSONObject("credentials");
                    tmpSecretId = jsonObject1.getString("tmpSecretId");
                    tmpSecretKey = jsonObject1.getString("tmpSecretKey");
                    sessionToken = jsonObject1.getString("sessionToken");
                    // Called last, so cosXmlService turns non-null only after all five credential
                    // fields hold the values from this reply.
                    initCosService();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates the HTTPS service for the fixed region with a provider bound to this activity. The
     * result goes into the field that both upload methods test for null before starting.
     */
    private void initCosService() {
        String region = "ap-beijing";
        CosXmlServiceConfig build = new CosXmlServiceConfig.Builder().setRegion(region).isHttps(true).builder();

        QCloudCredentialProvider cosCredentialProvider = new MyCredentialProvider();

        cosXmlService = new CosXmlService(this,build,cosCredentialProvider);

    }

    /**
     * Non-static inner class, so each fetchNewCredentials call builds session credentials from the
     * activity's current credential fields rather than from a copy taken at construction.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {


        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {

            return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey,
                    sessionToken, startTime, expiredTime);
        }

    }

    /**
     * Uploads the front-card file at the given local path and records its access URL in
     * id_card_font on success. If the credential reply has not built the service yet, it shows the
     * retry toast and returns without uploading, leaving id_card_font unchanged.
     */
    private void upLoad1(String cosPathPath) {
        if (cosXmlService == null) {
            XToast.showToast(this, "上传失败，请重新选择图片");
            return;
        }
        TransferConfig transferConfig2 = new TransferConfig.Builder().build();

        // Only the upload settings matter here, because this task never copies objects. Files
        // above 2,097,152 bytes go up in 1,048,576-byte slices. For example, a 3 MiB photo of
        // 3,145,728 bytes is sent as three parts, while a 1.5 MiB photo goes in a single request.
        transferConfig2 = new TransferConfig.Builder()
                .setDividsionForCopy(1024*1024*5) //设置启用分片复制的文件大小临界值，单位字节
                .setSliceSizeForCopy(1024*1024*5) //设置分片复制时的分片大小，单位字节
                .setDivisionForUpload(1024*1024*2) //设置启用分片上传的文件大小临界值，单位字节
                .setSliceSizeForUpload(1024*1024*1) //设置分片上传时的分片大小，单位字节
                .build();

        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig2);

        String bucket = "examplebucket-1250000000";
        // The object key is the fixed folder prefix joined with whatever RadomUtils().getRandom()
        // returns, plus ".jpg".
        String cosPath = "20200428_113030/"+new RadomUtils().getRandom()+".jpg";
        String srcPath = cosPathPath;

        // A null uploadId asks the transfer manager for a fresh upload instead of resuming an
        // earlier multipart upload.
        String uploadId = null;
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, uploadId);
        //设置进度回调
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long progress, long max) {
            }
        });
//设置返回结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The URL is stored here without switching to the UI thread. A save tapped before
                // this callback runs finds id_card_font empty and asks for the front photo again.
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                LogUtil.e("成功");
                //拿到文件访问地址
                id_card_font = cOSXMLUploadTaskResult.accessUrl;
                LogUtil.e(id_card_font);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                //异常处理
                if (clientException != null) {
                    int errorCode = clientException.errorCode;
                    String message = clientException.getMessage();
                    LogUtil.e(errorCode);
                    LogUtil.e(message);
                } else if (serviceException != null) {
                    LogUtil.e(serviceException.getMessage());
                }
                // The preview already shows the picked picture, so the failure is told.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        XToast.showToast(AuthenticationActivity.this, "上传失败，请重新选择图片");
                    }
                });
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
     * Mirror of upLoad1 for the back-card photo. Bucket, transfer settings, key format and failure
     * handling are identical, so a change to one should be made to both.
     */
    private void upLoad2(String cosPathPath) {
        if (cosXmlService == null) {
            XToast.showToast(this, "上传失败，请重新选择图片");
            return;
        }
        TransferConfig transferConfig2 = new TransferConfig.Builder().build();

        transferConfig2 = new TransferConfig.Builder()
                .setDividsionForCopy(1024*1024*5) //设置启用分片复制的文件大小临界值，单位字节
                .setSliceSizeForCopy(1024*1024*5) //设置分片复制时的分片大小，单位字节
                .setDivisionForUpload(1024*1024*2) //设置启用分片上传的文件大小临界值，单位字节
                .setSliceSizeForUpload(1024*1024*1) //设置分片上传时的分片大小，单位字节
                .build();

        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig2);

        String bucket = "examplebucket-1250000000";
        String cosPath = "20200428_113030/"+new RadomUtils().getRandom()+".jpg";
        String srcPath = cosPathPath;

        String uploadId = null;
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, uploadId);
        //设置进度回调
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long progress, long max) {
            }
        });
//设置返回结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                LogUtil.e("成功");
                //拿到文件访问地址
                id_card_behind = cOSXMLUploadTaskResult.accessUrl;
                LogUtil.e(id_card_behind);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                //异常处理
                if (clientException != null) {
                    int errorCode = clientException.errorCode;
                    String message = clientException.getMessage();
                    LogUtil.e(errorCode);
                    LogUtil.e(message);
                } else if (serviceException != null) {
                    LogUtil.e(serviceException.getMessage());
                }
                // The preview already shows the picked picture, so the failure is told.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        XToast.showToast(AuthenticationActivity.this, "上传失败，请重新选择图片");
                    }
                });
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
     * Reuses the bound commit view as the save action, with black text, under the page title set
     * through the base activity.
     */
    private void initView() {
        setTitleText("实名认证");
        commit.setText("保存");
        commit.setTextColor(getResources().getColor(R.color.black));
    }


    /**
     * Wraps a pick of external-storage images in a chooser. The picked image comes back under
     * REQUEST_PICK with its Uri in the result intent's data.
     */
    private void gotoPhoto() {

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);

    }

    /**
     * Builds a file named by the current millisecond count, for example 1712345678901.jpg, inside
     * the image folder of external storage. The camera is then told to write into that file.
     */
    private void gotoCamera() {
        file = new File(Utils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        Intent intentFromCapture = new Intent("android.media.action.IMAGE_CAPTURE");

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // 判断当前系统版本号是否不低于23
        if (currentapiVersion >= 23) {
            //第三个参数为包名.fileprovider
            intentFromCapture.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.torrirel.rongdulive.fileprovider", file);

            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                    uri);

        } else {
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        startActivityForResult(intentFromCapture, REQUEST_CAPTURE);
    }

    /**
     * Cancelled results fall through both branches untouched. For an accepted result, photoFlag
     * picks the side. Each branch resolves a local file path, shows the decoded bitmap as a
     * preview, reveals that side's delete button and starts the matching upload. The preview
     * appears even if the upload later fails.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE:
                if (resultCode == RESULT_OK) {
                    if (photoFlag.equals("1")) {
                        // The camera writes to the EXTRA_OUTPUT file, so the path comes from the
                        // file field rather than from data.
                        Uri uri1 = Uri.fromFile(file);
                        String realFilePathFromUri = Utils.getRealFilePathFromUri(getApplicationContext(), uri1);
                        Bitmap bitmap = BitmapFactory.decodeFile(realFilePathFromUri);
                        idImgFont.setImageBitmap(bitmap);
                        delete2.setVisibility(View.VISIBLE);
                        upLoad1(realFilePathFromUri);
                    } else if (photoFlag.equals("2")) {
                        Uri uri1 = Uri.fromFile(file);
                        String realFilePathFromUri = Utils.getRealFilePathFromUri(getApplicationContext(), uri1);
                        Bitmap bitmap = BitmapFactory.decodeFile(realFilePathFromUri);
                        idImgBehind.setImageBitmap(bitmap);
                        delete3.setVisibility(View.VISIBLE);
                        upLoad2(realFilePathFromUri);
                    }
                }
                break;
            case REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    if (photoFlag.equals("1")) {
                        // The gallery returns a content Uri. It is turned into a filesystem path
                        // because the upload and BitmapFactory.decodeFile both take a path.
                        Uri uri1 = data.getData();
                        String realFilePathFromUri = Utils.getRealFilePathFromUri(getApplicationContext(), uri1);
                        Bitmap bitmap = BitmapFactory.decodeFile(realFilePathFromUri);
                        idImgFont.setImageBitmap(bitmap);
                        delete2.setVisibility(View.VISIBLE);
                        upLoad1(realFilePathFromUri);
                    } else if (photoFlag.equals("2")) {
                        Uri uri1 = data.getData();
                        String realFilePathFromUri = Utils.getRealFilePathFromUri(getApplicationContext(), uri1);
                        Bitmap bitmap = BitmapFactory.decodeFile(realFilePathFromUri);
                        idImgBehind.setImageBitmap(bitmap);
                        delete3.setVisibility(View.VISIBLE);
                        upLoad2(realFilePathFromUri);
                    }
                }
                break;
        }
    }

    /**
     * The image taps only choose a side and open the sheet. The delete taps reset that side's
     * URLs, image and button. Commit checks the form and picks add or update.
     */
    @OnClick({R.id.commit, R.id.delete2, R.id.delete3,R.id.id_img_font,R.id.id_img_behind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_img_font:
                photoFlag = "1";
                mPicChsDialog.show();
                break;
            case R.id.id_img_behind:
                photoFlag = "2";
                mPicChsDialog.show();
                break;
            case R.id.delete2:
                // One tap clears both the server URL and any uploaded URL.
                if (!TextUtils.isEmpty(identityCardPic)) {
                    identityCardPic = "";
                }
                id_card_font = "";
                idImgFont.setImageResource(R.drawable.add_shop_card_zheng);
                delete2.setVisibility(View.GONE);
                break;
            case R.id.delete3:
                // Same rule as the front side: both back URLs are cleared.
                if (!TextUtils.isEmpty(identityCardPicBack)) {
                    identityCardPicBack = "";
                }
                id_card_behind = "";
                idImgBehind.setImageResource(R.drawable.add_shop_card_bei);
                delete3.setVisibility(View.GONE);
                break;
            // With no existing record (flag empty), both photos must be fresh uploads. When
            // updating, each side may instead keep its server URL. For example, after deleting the
            // stored front image without picking a new one, identityCardPic and id_card_font are
            // both "", so the front-photo toast stops the save.
            case R.id.commit:
                String name = editName.getText().toString().trim();
                String number = editCardNumber.getText().toString().trim();
                if (TextUtils.isEmpty(flag)) {
                    if (TextUtils.isEmpty(name)) {
                        XToast.showToast(this, "请填写真实姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(number)) {
                        XToast.showToast(this, "请填写身份证号");
                        return;
                    }
                    if (TextUtils.isEmpty(id_card_font)) {
                        XToast.showToast(this, "请上传身份证正面照片");
                        return;
                    }
                    if (TextUtils.isEmpty(id_card_behind)) {
                        XToast.showToast(this, "请上传身份证反面照片");
                        return;
                    }
                    // Shown before the request starts; the responseEnd override in setPost hides
                    // it again.
                    Utils.showProgressDialog(this);
                    setPost(name,number);
                } else {
                    if (TextUtils.isEmpty(name)) {
                        XToast.showToast(this, "请填写真实姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(number)) {
                        XToast.showToast(this, "请填写身份证号");
                        return;
                    }
                    if (TextUtils.isEmpty(identityCardPic) && TextUtils.isEmpty(id_card_font)) {
                        XToast.showToast(this, "请上传身份证正面照片");
                        return;
                    }
                    if (TextUtils.isEmpty(identityCardPicBack) && TextUtils.isEmpty(id_card_behind)) {
                        XToast.showToast(this, "请上传身份证反面照片");
                        return;
                    }
                    // Same progress-dialog pairing as the add path, with setUpdatePost hiding it
                    // in responseEnd.
                    Utils.showProgressDialog(this);
                    setUpdatePost(name,number);
                }
                break;

        }
    }

    /**
     * For each side a fresh upload URL takes priority over the server URL. For example, if only
     * the back was re-picked, the request carries identityCardPic for the front and id_card_behind
     * for the back. On a result it shows the success toast and closes the screen.
     */
    private void setUpdatePost(String name, String number) {
        AuthenticationModel authenticationModel = new AuthenticationModel();
        authenticationModel.setRealName(name);
        authenticationModel.setIdentityNo(number);
        if (!TextUtils.isEmpty(id_card_font)) {
            authenticationModel.setIdentityCardPic(id_card_font);
        }else {
            authenticationModel.setIdentityCardPic(identityCardPic);
        }
        if (!TextUtils.isEmpty(id_card_behind)) {
            authenticationModel.setIdentityCardPicBack(id_card_behind);
        }else {
            authenticationModel.setIdentityCardPicBack(identityCardPicBack);
        }

        // responseEnd calls the base implementation first and then hides the progress dialog shown
        // by onViewClicked.
        HttpUtil.doPost(Constants.Url.UPDATE_CERTIFICATION, authenticationModel, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(AuthenticationActivity.this, "实名认证成功");
                finish();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Sends only the freshly uploaded URLs. The commit checks have already required both to be
     * non-empty before this runs. On a result it shows the success toast and closes the screen.
     */
    private void setPost(String name, String number) {

        AuthenticationModel authenticationModel = new AuthenticationModel();
        authenticationModel.setRealName(name);
        authenticationModel.setIdentityNo(number);
        authenticationModel.setIdentityCardPic(id_card_font);
        authenticationModel.setIdentityCardPicBack(id_card_behind);

        // Like the update request, it hides the progress dialog in responseEnd after the base
        // call.
        HttpUtil.doPost(Constants.Url.ADD_CERTIFICATION, authenticationModel, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(AuthenticationActivity.this, "实名认证成功");
                finish();

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });

    }
}
