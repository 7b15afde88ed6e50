/*
 * Second step of a shop application: collects ID-card photos for three slots (front, back and a
 * hand-held shot) plus the card holder's name and number, uploads each photo to COS object
 * storage, and forwards everything on a model to the next step. On creation it requests temporary
 * storage credentials from the server; parsing them builds the shared CosXmlService that every
 * upload needs. Until that service exists, uploads are refused with a toast. Tapping a slot
 * records which slot is active, then the camera or gallery result is previewed and uploaded. The
 * returned access URL lands in a per-slot field that the next button checks before moving on.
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
import com.torrirel.rongdulive.model.AddShopModel;
import com.torrirel.rongdulive.model.CosModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.utils.IntentManager;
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

/**
 * Screen state is shared through fields: photoFlag and file link the picker to onActivityResult,
 * and the three URL fields link upload callbacks to the next button.
 */
public class AddShopTwoActivity extends BaseActivity {

    @BindView(R.id.id_card_recycler)
    RecyclerView idCardRecycler;
    @BindView(R.id.delete2)
    ImageView delete2;
    @BindView(R.id.delete3)
    ImageView delete3;
    @BindView(R.id.id_card_shouchi_recycler)
    RecyclerView idCardShouchiRecycler;
    @BindView(R.id.delete_bottom)
    ImageView deleteBottom;
    @BindView(R.id.edit_card_name)
    EditText editCardName;
    @BindView(R.id.edit_card_number)
    EditText editCardNumber;
    @BindView(R.id.id_img_font)
    ImageView idImgFont;
    @BindView(R.id.id_img_behind)
    ImageView idImgBehind;
    @BindView(R.id.id_img_shouchi)
    ImageView idImgShouchi;
    @BindView(R.id.next_btn)
    ImageView nextBtn;
    @BindView(R.id.id_recycler_behind)
    RecyclerView idRecyclerBehind;
    /**
     * One bottom dialog serves all three slots; photoFlag, not the dialog, remembers which slot it
     * was opened for.
     */
    private Dialog mPicChsDialog;
    /**
     * Both request codes are matched in onActivityResult to tell a camera result from a gallery
     * result.
     */
    private static final int REQUEST_CAPTURE = 500; //拍照
    private static final int REQUEST_PICK = 600;  //相册
    /**
     * Set by gotoCamera before launching the camera, which writes the photo here; onActivityResult
     * reads it back for REQUEST_CAPTURE.
     */
    private File file;
    /**
     * Access URL of the uploaded front photo; null or empty means the slot has no usable upload
     * and the next button refuses to continue.
     */
    private String id_card_font;
    /**
     * Same rule as the front URL, for the back of the card.
     */
    private String id_card_behind;
    /**
     * Same rule as the front URL, for the hand-held photo.
     */
    private String id_card_shouchi;
    /**
     * Stays null until the credential response has been parsed; each upload method checks it
     * first.
     */
    private CosXmlService cosXmlService;
    private CosXmlServiceConfig serviceConfig;
    /**
     * Temporary id, key, token and validity window are filled by post() and read later by
     * MyCredentialProvider whenever the SDK asks for credentials.
     */
    private String tmpSecretId;//授权临时id
    private String tmpSecretKey;//临时授权秘钥
    private String sessionToken;
    private long startTime;   //临时密钥生效时间
    private long expiredTime;  //临时密钥失效时间


    /**
     * Views are bound before initView and the dialog setup touch them; the credential request goes
     * last and completes asynchronously, so a photo picked before it returns gets the "upload
     * failed" toast.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop_two);
        ButterKnife.bind(this);
        initView();
        initPhotoDialog();
        post();
    }

    /**
     * "1" is the front slot, "2" the back and "3" the hand-held slot; it is set in onViewClicked
     * just before the dialog opens. It starts empty, so a result arriving with no slot chosen
     * matches no branch and is ignored.
     */
    private String photoFlag = "";

    /**
     * Builds the picker dialog once; camera and gallery options launch their intent and then
     * dismiss, and cancel only dismisses.
     */
    private void initPhotoDialog() {
        mPicChsDialog = new Dialog(this, R.style.floag_dialog);
        mPicChsDialog.setContentView(R.layout.dialog_pic_choose);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dlgwin = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        // Gravity and a width equal to the display width make the dialog a full-width sheet pinned
        // to the bottom of the screen.
        dlgwin.setGravity(Gravity.BOTTOM);
        lp.width = display.getWidth();
        mPicChsDialog.getWindow().setAttributes(lp);
        TextView camera = (TextView) mPicChsDialog.findViewById(R.id.chos_camera);
        TextView pic_lib = (TextView) mPicChsDialog.findViewById(R.id.pic_lib);
        TextView cancel = (TextView) mPicChsDialog.findViewById(R.id.anchor_btn_cancel);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoCamera();
                mPicChsDialog.dismiss();
            }
        });

        pic_lib.setOnClickListener(new View.OnClickListener() {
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
     * The chooser wraps a pick intent on external images; the picked item comes back as a content
     * URI in the result Intent's data under REQUEST_PICK.
     */
    private void gotoPhoto() {
        Intent getAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(
                Intent.createChooser(getAlbum, "请选择图片"),
                REQUEST_PICK);
    }

    /**
     * Creates a target file named by the current time in milliseconds under an "image" folder on
     * external storage, then asks a camera app to write its picture there.
     */
    private void gotoCamera() {
        file = new File(Utils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 23 the camera receives a FileProvider content URI plus write permission for it;
        // on older versions a plain file URI is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(
                    AddShopTwoActivity.this,
                    "com.torrirel.rongdulive.fileprovider",
                    file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);

    }

    /**
     * Fetches storage credentials; page 1 is the only field set on the request model. The reply's
     * publicCosInfo is itself a JSON string holding startTime, expiredTime and a credentials
     * object.
     */
    private void post() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_COS_INFO, headModel, new HttpResponse(MyApplication.getInstance, CosModel.class) {
            @Override
            public void onResult(Object obj) {
                CosModel s = (CosModel) obj;
                String publicCosInfo = s.getPublicCosInfo();
                try {
                    // Any missing key throws JSONException, which is only printed, so
                    // cosXmlService stays null and later uploads show the failure toast.
                    JSONObject jsonObject = new JSONObject(publicCosInfo);
                    startTime = jsonObject.getLong("startTime");
                    expiredTime = jsonObject.getLong("expiredTime");
                    JSONObject credentials = jsonObject.getJSONObject("credentials");
                    tmpSecretId = credentials.getString("tmpSecretId");
                    tmpSecretKey = credentials.getString("tmpSecretKey");
                    sessionToken = credentials.getString("sessionToken");
                    // Runs only after all five credential fields are assigned, because the
                    // provider reads them when the SDK requests credentials.
                    initCosService();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * requestCode picks where the image comes from and photoFlag picks which slot receives it.
     * Each branch resolves a file path, decodes it for the preview, reveals that slot's delete
     * icon and starts its upload. A non-OK result, such as the user cancelling, leaves the slot
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE:
                if (resultCode == RESULT_OK) {
                    if (photoFlag.equals("1")) {
                        // The camera wrote to the file chosen in gotoCamera; wrapping it as a URI
                        // lets the same path helper serve both camera and gallery results.
                        Uri uri = Uri.fromFile(file);
                        String cropImagePath = Utils.getRealFilePathFromUri(getApplicationContext(), uri);
                        Bitmap bitmap = BitmapFactory.decodeFile(cropImagePath);
                        idImgFont.setImageBitmap(bitmap);
                        delete2.setVisibility(View.VISIBLE);
                        upLoad1(cropImagePath);
                    } else if (photoFlag.equals("2")) {
                        Uri uri = Uri.fromFile(file);
                        String cropImagePath = Utils.getRealFilePathFromUri(getApplicationContext(), uri);
                        Bitmap bitmap = BitmapFactory.decodeFile(cropImagePath);
                        idImgBehind.setImageBitmap(bitmap);
                        delete3.setVisibility(View.VISIBLE);
                        upLoad2(cropImagePath);
                    } else if (photoFlag.equals("3")) {
                        Uri uri = Uri.fromFile(file);
                        String cropImagePath = Utils.getRealFilePathFromUri(getApplicationContext(), uri);
                        Bitmap bitmap = BitmapFactory.decodeFile(cropImagePath);
                        idImgShouchi.setImageBitmap(bitmap);
                        deleteBottom.setVisibility(View.VISIBLE);
                        upLoad3(cropImagePath);
                    }
                }
                break;
            case REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    if (photoFlag.equals("1")) {
                        // For a gallery pick, the image's location arrives in the result Intent
                        // rather than in the file field.
                        Uri uri = data.getData();
                        String cropImagePath = Utils.getRealFilePathFromUri(getApplicationContext(), uri);
                        Bitmap bitmap = BitmapFactory.decodeFile(cropImagePath);
                        idImgFont.setImageBitmap(bitmap);
                        delete2.setVisibility(View.VISIBLE);
                        upLoad1(cropImagePath);
                    } else if (photoFlag.equals("2")) {
                        Uri uri = data.getData();
                        String cropImagePath = Utils.getRealFilePathFromUri(getApplicationContext(), uri);
                        Bitmap bitmap = BitmapFactory.decodeFile(cropImagePath);
                        idImgBehind.setImageBitmap(bitmap);
                        delete3.setVisibility(View.VISIBLE);
                        upLoad2(cropImagePath);
                    } else if (photoFlag.equals("3")) {
                        Uri uri = data.getData();
                        String cropImagePath = Utils.getRealFilePathFromUri(getApplicationContext(), uri);
                        Bitmap bitmap = BitmapFactory.decodeFile(cropImagePath);
                        idImgShouchi.setImageBitmap(bitmap);
                        deleteBottom.setVisibility(View.VISIBLE);
                        upLoad3(cropImagePath);
                    }
                }
                break;
        }
    }

    /**
     * Starts an asynchronous upload of the front photo. Until a callback runs, id_card_font keeps
     * whatever value it had before this call.
     */
    private void upLoad1(String cropImagePath) {
        if (cosXmlService == null) {
            id_card_font = "";
            XToast.showToast(this, "上传失败，请重新选择图片");
            return;
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // With these settings the SDK uses multipart upload once a file reaches the 2 MiB division
        // size, sending 1 MiB parts; for example, a 4.5 MiB photo would go up in five parts, four
        // full and one half. The copy settings concern server-side copies, not this upload.
        transferConfig = new TransferConfig.Builder()
                .setDividsionForCopy(5 * 1024 * 1024) // 是否使用分块复制
                .setSliceSizeForCopy(5 * 1024 * 1024) // 分块复制的块大小
                .setDivisionForUpload(2 * 1024 * 1024) // 是否使用分块上传
                .setSliceSizeForUpload(1 * 1024 * 1024) // 分块上传的块大小
                .build();
        // A new TransferManager is built per upload over the shared cosXmlService, so every upload
        // uses the same credentials and region.
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = "examplebucket-1250000000"; //存储桶
        // The object key is a fixed folder prefix plus the value of RadomUtils.getRandom() and
        // ".jpg"; each upload asks for a new value, so a replaced photo is stored under a
        // different key.
        String cosPath = "20200428_113030/" + new RadomUtils().getRandom() + ".jpg";  //对象在存储桶中的位置标识符，即称对象键

        String srcPath = cropImagePath;//本地文件的绝对路径
        // Passing null starts a fresh upload instead of resuming an earlier multipart upload.
        String uploadId = null;   //若存在初始化分块上传的 UploadId，则赋值对应的 uploadId 值用于续传，否则，赋值 null

        // 上传对象
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, uploadId);
        // Progress and state callbacks are left empty, so the screen shows no upload progress;
        // only the result listener changes state.
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The generic result is cast to the upload-task result to read accessUrl, the
                // object's address that is later stored on the model.
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                LogUtil.e("成功");
                // The next button checks this field, so the step stays blocked until an upload
                // succeeds. A failure logs and clears the field.
                id_card_font = cOSXMLUploadTaskResult.accessUrl;
                LogUtil.e(id_card_font);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // Clearing the URL on failure makes the next button ask for this photo again. The
                // client exception is logged if present, otherwise the service exception.
                id_card_font = "";
                if (exception != null) {
                    int errorCode = exception.errorCode;
                    String message1 = exception.getMessage();
                    LogUtil.e(errorCode);
                    LogUtil.e(message1);
                } else if (serviceException != null) {
                    LogUtil.e(serviceException.getMessage());
                }
            }
        });
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });
    }

    /**
     * Same flow as the front upload, but the resulting URL or the cleared value goes to
     * id_card_behind.
     */
    private void upLoad2(String cropImagePath) {
        if (cosXmlService == null) {
            id_card_behind = "";
            XToast.showToast(this, "上传失败，请重新选择图片");
            return;
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        transferConfig = new TransferConfig.Builder()
                .setDividsionForCopy(5 * 1024 * 1024) // 是否使用分块复制
                .setSliceSizeForCopy(5 * 1024 * 1024) // 分块复制的块大小
                .setDivisionForUpload(2 * 1024 * 1024) // 是否使用分块上传
                .setSliceSizeForUpload(1 * 1024 * 1024) // 分块上传的块大小
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = "examplebucket-1250000000"; //存储桶
        String cosPath = "20200428_113030/" + new RadomUtils().getRandom() + ".jpg";  //对象在存储桶中的位置标识符，即称对象键

        String srcPath = cropImagePath;//本地文件的绝对路径
        String uploadId = null;   //若存在初始化分块上传的 UploadId，则赋值对应的 uploadId 值用于续传，否则，赋值 null

        // 上传对象
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, uploadId);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                LogUtil.e("成功");
                // The URL is saved for the back slot, which the next button checks second.
                id_card_behind = cOSXMLUploadTaskResult.accessUrl;
                LogUtil.e(id_card_behind);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // A failed back upload clears its URL, so the next step is blocked until a new
                // upload succeeds.
                id_card_behind = "";
                if (exception != null) {
                    int errorCode = exception.errorCode;
                    String message1 = exception.getMessage();
                    LogUtil.e(errorCode);
                    LogUtil.e(message1);
                } else if (serviceException != null) {
                    LogUtil.e(serviceException.getMessage());
                }
            }
        });
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });
    }

    /**
     * Same flow as the front upload, but for the hand-held photo, writing id_card_shouchi.
     */
    private void upLoad3(String cropImagePath) {
        if (cosXmlService == null) {
            id_card_shouchi = "";
            XToast.showToast(this, "上传失败，请重新选择图片");
            return;
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        transferConfig = new TransferConfig.Builder()
                .setDividsionForCopy(5 * 1024 * 1024) // 是否使用分块复制
                .setSliceSizeForCopy(5 * 1024 * 1024) // 分块复制的块大小
                .setDivisionForUpload(2 * 1024 * 1024) // 是否使用分块上传
                .setSliceSizeForUpload(1 * 1024 * 1024) // 分块上传的块大小
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = "examplebucket-1250000000"; //存储桶
        String cosPath = "20200428_113030/" + new RadomUtils().getRandom() + ".jpg";  //对象在存储桶中的位置标识符，即称对象键

        String srcPath = cropImagePath;//本地文件的绝对路径
        String uploadId = null;   //若存在初始化分块上传的 UploadId，则赋值对应的 uploadId 值用于续传，否则，赋值 null

        // 上传对象
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, uploadId);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                LogUtil.e("成功");
                // The URL is saved for the hand-held slot, which is the last photo the next button
                // checks.
                id_card_shouchi = cOSXMLUploadTaskResult.accessUrl;
                LogUtil.e(id_card_shouchi);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // A failed hand-held upload clears its URL, so the next step is blocked until a
                // new upload succeeds.
                id_card_shouchi = "";
                if (exception != null) {
                    int errorCode = exception.errorCode;
                    String message1 = exception.getMessage();
                    LogUtil.e(errorCode);
                    LogUtil.e(message1);
                } else if (serviceException != null) {
                    LogUtil.e(serviceException.getMessage());
                }
            }
        });
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });
    }

    /**
     * Application model carried in from the previous step under the "model" extra; this screen
     * adds the ID fields and passes the same object forward.
     */
    private AddShopModel model;

    /**
     * Besides setting the title, this reads the model handed over by the previous screen.
     */
    private void initView() {
        setTitleText("入驻申请");
        model  = (AddShopModel) getIntent().getSerializableExtra("model");
    }

    /**
     * Image taps record the slot and open the picker. Each delete icon clears its slot's URL,
     * restores the placeholder drawable and hides itself. The next button runs the checks in a
     * fixed order and shows only the first failing message.
     */
    @OnClick({R.id.id_img_behind, R.id.id_img_font, R.id.delete2, R.id.delete3, R.id.id_img_shouchi, R.id.delete_bottom, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_img_behind:
                photoFlag = "2";
                mPicChsDialog.show();
                break;
            case R.id.id_img_font:
                photoFlag = "1";
                mPicChsDialog.show();
                break;
            case R.id.id_img_shouchi:
                photoFlag = "3";
                mPicChsDialog.show();
                break;
            case R.id.delete2:
                id_card_font = "";
                idImgFont.setImageResource(R.drawable.add_shop_card_zheng);
                delete2.setVisibility(View.GONE);
                break;
            case R.id.delete3:
                id_card_behind  = "";
                idImgBehind.setImageResource(R.drawable.add_shop_card_bei);
                delete3.setVisibility(View.GONE);
                break;
            case R.id.delete_bottom:
                id_card_shouchi = "";
                idImgShouchi.setImageResource(R.drawable.add_shop_shouchi);
                deleteBottom.setVisibility(View.GONE);
                break;
            case R.id.next_btn:
                // The name is taken as typed, while the number is trimmed, so surrounding spaces
                // count toward the name but not toward the number's length.
                String card_name = editCardName.getText().toString();
                String card_number = editCardNumber.getText().toString().trim();
                if (TextUtils.isEmpty(id_card_font)) {
                    XToast.showToast(this, "请上传身份证正面照片");
                } else if (TextUtils.isEmpty(id_card_behind)) {
                    XToast.showToast(this, "请上传身份证反面照片");
                } else if (TextUtils.isEmpty(id_card_shouchi)) {
                    XToast.showToast(this, "请上传手持身份证照片");
                }  else if (TextUtils.isEmpty(card_name)) {
                    XToast.showToast(this, "请输入身份证姓名");
                } else if (TextUtils.isEmpty(card_number)) {
                    XToast.showToast(this, "请输入身份证号码");
                } else if (card_number.length() <18) {
                    XToast.showToast(this, "请输入正确身份证号码");
                } else{
                    // All checks passed, so the three URLs and both text values are written onto
                    // the model before it is handed to the next activity.
                    model.setIdentityCardPic(id_card_font);
                    model.setIdentityCardPicBack(id_card_behind);
                    model.setHoldIdentityCardPic(id_card_shouchi);
                    model.setRealName(card_name);
                    model.setIdentityNo(card_number);
                    IntentManager.goAddShopThreeActivity(this, model);
                }
                break;
        }
    }

    /**
     * Builds the storage client for a fixed region over HTTPS. Credentials are not passed
     * directly; the provider reads the activity's fields when the SDK needs them.
     */
    private void initCosService() {
        String region = "ap-beijing";
        //创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求, 默认为 HTTP 请求
                .builder();
        QCloudCredentialProvider credentialProvider = new MyCredentialProvider();
        cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);

    }

    /**
     * An inner, non-static class, so fetchNewCredentials reads the current values of the
     * activity's temporary id, key, token and validity times each time the SDK asks for fresh
     * credentials.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {
        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);
        }
    }


}
