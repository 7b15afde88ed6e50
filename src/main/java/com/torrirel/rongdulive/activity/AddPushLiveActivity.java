/*
 * Builds the screen where a host sets up a live room. The host chooses a cover photo, a title, a
 * recommended product, a goods list, a category, an optional preview time and some options, then
 * submits everything to the server. On start it requests temporary storage credentials, and a
 * picked or captured photo can be uploaded only after they are parsed; the uploaded object's URL
 * becomes the cover. The goods pickers, camera and gallery all report back through
 * onActivityResult, which fills the fields that the commit path reads later. A submission either
 * ends with a preview notice and closes the screen, or requests a live sign for the new room and
 * passes it to the live-room login.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.AddPushFenleiAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;
import com.torrirel.rongdulive.model.AddPushRoomModel;
import com.torrirel.rongdulive.model.CosModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.HomeTabModel;
import com.torrirel.rongdulive.model.LiveRecordIdModel;
import com.torrirel.rongdulive.model.LiveSignModel;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.model.coverGoodsJson;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LoadLiveSignUtils;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.RadomUtils;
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
import com.zcw.togglebutton.ToggleButton;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

//推流第一步——创建房间
public class AddPushLiveActivity extends BaseActivity {
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.img_recycler)
    RecyclerView imgRecycler;
    @BindView(R.id.re_add_btn)
    RelativeLayout reAddBtn;
    @BindView(R.id.re_fenlei_btn)
    RelativeLayout reFenleiBtn;
    @BindView(R.id.re_tuijian_btn)
    RelativeLayout reTuijianBtn;
    @BindView(R.id.re_yugao_btn)
    RelativeLayout reYugaoBtn;
    @BindView(R.id.re_qingxi_btn)
    RelativeLayout reQingxiBtn;
    @BindView(R.id.re_xinxi_btn)
    RelativeLayout reXinxiBtn;
    @BindView(R.id.commit_btn)
    ImageView commitBtn;
    @BindView(R.id.more_btn)
    TextView moreBtn;
    @BindView(R.id.liner_more)
    LinearLayout liner_more;
    @BindView(R.id.tuijian_text)
    TextView tuijian_text;
    @BindView(R.id.tianjia_text)
    TextView tianjia_text;
    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.qingxi_text)
    TextView qingxiText;
    @BindView(R.id.shezhi_text)
    TextView shezhi_text;
    /**
     * Switched to the selected image once a preview time has been picked in showTime.
     */
    @BindView(R.id.yuan)
    ImageView yuan;
    @BindView(R.id.fen_text)
    TextView fen_text;
    @BindView(R.id.simi_btn)
    ToggleButton simiBtn;
    @BindView(R.id.tongzhi_btn)
    ToggleButton tongzhiBtn;
    @BindView(R.id.edit_pass)
    EditText editPass;
    @BindView(R.id.re_shezhi_btn)
    RelativeLayout reShezhiBtn;
    @BindView(R.id.re_tongzhi)
    RelativeLayout re_tongzhi;
    @BindView(R.id.re_pass)
    RelativeLayout rePass;
    @BindView(R.id.re_pass_text)
    RelativeLayout rePass_text;
    @BindView(R.id.edit_title)
    EditText editTitle;
    /**
     * 直播类型 0：正式直播；1：试播
     */
    private String zhibo_set_flag = "0";
    /**
     * 清晰度
     */
    private String qingxi_flag = "0";
    /**
     * 通知
     */
    private String tongzhi_flag = "0";
    /**
     * 私密直播
     */
    private String simi_flag = "0";
    /**
     * Preview start time in "yyyy-MM-dd HH:mm:ss" form, null until the picker returns a value. A
     * non-empty value turns the submission into a scheduled preview instead of an immediate live.
     */
    private String yugao_time;
    private Dialog mPicChsDialog;
    private String title;
    /**
     * Target file for a camera capture. Its path is saved in the instance state bundle so a
     * capture result can still find the file after the activity is recreated.
     */
    private File file;
    private MLVBLiveRoom liveRoom;
    /**
     * Set only by tapping a row in the category popup. loadAddPost stops with a toast while it is
     * empty.
     */
    private String liveCategoryId;
    /**
     * Goods ids sent with the room, rebuilt from list_id after each goods or recommended-product
     * result. loadAddPost requires at least one entry.
     */
    private String[] liveRecordGoodsList;
    private String path;
    /**
     * Recommended product built from the first item of a 100/200 picker result. The commit button
     * refuses to go on while it is null.
     */
    private coverGoodsJson coverGoodsJson;
    /**
     * Cover URL set by a successful upload. It is set to "" when an upload fails, when the preview
     * is deleted, or when the storage client is not ready, and the commit check then asks for a
     * cover.
     */
    private String fengmian_img;
    /**
     * Mirrors the password field on each edit. It is sent only when the private toggle is on.
     */
    private String pass;
    /**
     * Id of the recommended product, 0 until one is chosen. It is passed back to the
     * recommended-product picker.
     */
    private long goodsSpuId;
    private ShopModel.UserShopGoodsVoListBean userShopGoodsVoListBean;
    /**
     * Validity window of the temporary credentials, read from the server reply and passed to the
     * credential provider with the keys.
     */
    private long startTime, expiredTime;
    /**
     * Created only after the credentials are parsed. It stays null if the request or the parsing
     * fails, and upLoad1 checks for that case.
     */
    private CosXmlService cosXmlService;
    private CosXmlServiceConfig serviceConfig;
    /**
     * Temporary keys and token filled in by post(). MyCredentialProvider reads them each time the
     * SDK asks for credentials.
     */
    private String tmpSecretId, tmpSecretKey, sessionToken;
    /**
     * Request codes for the camera and the gallery. Both goods pickers answer under request code
     * 100 instead.
     */
    private static final int REQUEST_CAPTURE = 500;
    private static final int REQUEST_PICK = 600;
    /**
     * Combined goods ids behind the "共选择N件商品" count. It is cleared and rebuilt from the two source
     * lists and the recommended id on each relevant result.
     */
    private ArrayList<String> list_id = new ArrayList<>();
    /**
     * Platform and personal goods ids from the last goods-picker result. They are kept so a later
     * recommended-product result can rebuild the combined list, and so the picker can be reopened
     * with them.
     */
    private ArrayList<String> list_id_pingtai = new ArrayList<>();
    private ArrayList<String> list_id_geren = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_push_live);
        // Binding has to come before initView, which attaches listeners to the bound views.
        ButterKnife.bind(this);
        // Restores the capture path written by onSaveInstanceState, so a camera result that
        // arrives after recreation still points to the file the camera wrote.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file") != null) {
            file = new File(savedInstanceState.getString("camera_file"));
        }
        initView();
        initPhotoDialog();
        liveRoom = MLVBLiveRoom.sharedInstance(this);
        // Starts the credential request at once. Until its reply is parsed, cosXmlService stays
        // null and any upload attempt only shows a failure toast.
        post();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending capture needs its path saved, because a gallery pick returns its own URI
        // in the result intent.
        if (file != null) {
            outState.putString("camera_file", file.getPath());
        }
    }

    /**
     * Fetches the temporary storage credentials. The reply's publicCosInfo is a JSON string
     * holding startTime, expiredTime and a credentials object with the secret id, secret key and
     * session token. All of them are stored in fields before initCosService runs, because the
     * provider reads them from there. A JSON error is only printed, which leaves the storage
     * client unset.
     */
    private void post() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_COS_INFO, headModel, new HttpResponse(MyApplication.getInstance, CosModel.class) {
            @Override
            public void onResult(Object obj) {
                CosModel s = (CosModel) obj;
                String publicCosInfo = s.getPublicCosInfo();
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(publicCosInfo);
                    startTime = jsonObject.getLong("startTime");
                    expiredTime = jsonObject.getLong("expiredTime");
                    JSONObject credentials = jsonObject.getJSONObject("credentials");
                    tmpSecretId = credentials.getString("tmpSecretId");
                    tmpSecretKey = credentials.getString("tmpSecretKey");
                    sessionToken = credentials.getString("sessionToken");
                    // Runs only after every credential field above has been assigned.
                    initCosService();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the storage client for HTTPS requests with a credential provider that reads this
     * activity's fields. It is called only from the credential reply, so the fields already hold
     * values when the SDK first asks for credentials.
     */
    private void initCosService() {
        String region = "ap-beijing";
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求
                .builder();

        QCloudCredentialProvider credentialProvider = new MyCredentialProvider();

        cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);
    }

    /**
     * Caches the title and password text on each edit and wires the two toggles. Their flags are
     * read only when the room is submitted.
     */
    private void initView() {
        setTitleText("创建直播");
        editPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Holds the latest text. It stays null if the field is never edited, and
                // TextUtils.isEmpty treats null as empty.
                pass = editable.toString();
            }
        });
        editTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Title used by the commit check and by the room request. It is null until the
                // field is first edited.
                title = editable.toString();
            }
        });
        simiBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                //设置仅自己可见
                if (on) {
                    // Private mode shows the password rows and hides the live-type and notice
                    // rows. The flags behind the hidden rows keep their last values and are still
                    // sent by loadAddPost.
                    simi_flag = "1";
                    rePass.setVisibility(View.VISIBLE);
                    rePass_text.setVisibility(View.VISIBLE);
                    reShezhiBtn.setVisibility(View.GONE);
                    re_tongzhi.setVisibility(View.GONE);
                } else {
                    simi_flag = "0";
                    rePass.setVisibility(View.GONE);
                    rePass_text.setVisibility(View.GONE);
                    reShezhiBtn.setVisibility(View.VISIBLE);
                    re_tongzhi.setVisibility(View.VISIBLE);
                }
            }
        });
        tongzhiBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                //关注主播/粉丝开播通知
                if (on) {
                    // "1" makes the request carry isNotice "1". Turning the toggle off sends "0".
                    tongzhi_flag = "1";
                } else {
                    tongzhi_flag = "0";
                }
            }
        });
    }

    /**
     * Uploads the image at path to the bucket and, on success, stores the returned access URL as
     * the cover. The call returns as soon as the task starts. fengmian_img is set only when the
     * result listener fires, so a commit made before then still finds no cover.
     */
    private void upLoad1(String path) {
        if (cosXmlService == null) {
            fengmian_img = "";
            XToast.showToast(this, "上传失败，请重新选择图片");
            return;
        }
        //创建默认配置的 TransferConfig
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        //初始化 TransferManager
        TransferConfig transferConfig1 = new TransferConfig.Builder()
                .setDividsionForCopy(5 * 1024 * 1024)   // 是否启用分块复制的最小对象大小限制，这里表示源大小超过5M，启用分块复制
                .setSliceSizeForCopy(5 * 1024 * 1024)   // 分块复制的块大小，这里表示分块复制时，每一块的大小为5M
                .setDivisionForUpload(2 * 1024 * 1024)  // 是否启用分块上传的对象大小限制，这里表示对象大小超过2M，启用分块上传
                .setSliceSizeForUpload(1024 * 1024) // 分块上传时每块的大小,这里表示上传块的大小为1M
                .build();

        // With these limits a 3 MB photo is above the 2 MB threshold and goes up as three 1 MB
        // parts, while a 1.5 MB photo goes in a single request.
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig1);
        // 存储桶名称，格式为 BucketName(存储桶名称)-APPID(开发者APPID)
        String bucket = "examplebucket-1250000000";
        RadomUtils radomUtils = new RadomUtils();
        // The object key is a fixed folder prefix plus this random name and ".jpg", so two uploads
        // share a key only if getRandom returns the same value.
        String random = radomUtils.getRandom();
        //也可以在此处实现类似全局唯一文件名的机制
        // 存储桶中的对象键（上传到 COS 的文件路径）
        String cosPath = "20200428_113030/" + random + ".jpg";
        //若存在初始化分块上传的 UploadId，则赋值对应的 uploadId 值用于续传，否则，赋值 null
        String uploadId = null;
        // 上传文件
        final COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, path, uploadId);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The transfer result carries the final object URL in accessUrl, and that string
                // is what the room request sends as the cover.
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                LogUtil.e("成功" );
                fengmian_img = cOSXMLUploadTaskResult.accessUrl;
                LogUtil.e(fengmian_img);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // Any failure clears the cover so the commit check asks for a new one. Only
                // client-side exceptions are logged; on a server error the client exception is
                // null.
                fengmian_img = "";
                //服务端错误时客户端异常为空
                if (exception != null) {
                    int i = exception.errorCode;
                    String message = exception.getMessage();
                    LogUtil.e(Integer.valueOf(i));
                    LogUtil.e(message);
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
     * Opens a chooser over the gallery. The picked image comes back under REQUEST_PICK with its
     * content URI in the result intent.
     */
    private void gotoPhoto() {
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intentFromGallery, "请选择图片"), REQUEST_PICK);
    }

    private void gotoCamera() {
        // Names the file after the current time in milliseconds under an "image" folder on
        // external storage. The file is kept in a field because the capture result is read from
        // this path, not from the returned intent.
        file = new File(Utils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                String.valueOf(System.currentTimeMillis()) + ".jpg");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android M onward the camera gets a FileProvider content URI with write permission.
        // The authority must match a provider declared for the app, or getUriForFile throws. Older
        // versions receive a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //通过FileProvider创建一个content类型的Uri
            Uri contentUri = FileProvider.getUriForFile(this, "com.torrirel.rongdulive.fileprovider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }
    /**
     * Builds the picture-source dialog once, anchored to the bottom and as wide as the display.
     * Each option dismisses it after starting its action.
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
            public void onClick(View view) {
                mPicChsDialog.dismiss();
            }
        });
    }
    /**
     * Dispatches all bound clicks. The commit branch checks the title, then the cover URL, then
     * the recommended product, and shows only the first one missing; loadAddPost then runs its own
     * checks.
     */
    @OnClick({R.id.commit_btn, R.id.more_btn, R.id.re_add_btn, R.id.re_fenlei_btn, R.id.re_qingxi_btn, R.id.re_shezhi_btn, R.id.re_tuijian_btn, R.id.re_yugao_btn, R.id.re_xinxi_btn, R.id.delete, R.id.add_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_img:
                mPicChsDialog.show();
                break;
            case R.id.commit_btn:
                //创建直播
                if (TextUtils.isEmpty(title)) {
                    XToast.showToast(this, "请输入直播标题");
                } else if (TextUtils.isEmpty(fengmian_img)) {
                    XToast.showToast(this, "请上传直播封面");
                } else if (coverGoodsJson == null) {
                    XToast.showToast(this, "请添加一件推荐商品");
                } else {
                    loadAddPost();
                }
                break;
            case R.id.delete:
                // Clearing the URL makes the commit check ask for a cover again, and the preview
                // returns to the placeholder image.
                fengmian_img = "";
                addImg.setImageResource(R.drawable.add_push_live_fengmian);
                delete.setVisibility(View.GONE);
                break;
            case R.id.more_btn:
                // Reveals the extra options once; nothing in this class hides them again.
                moreBtn.setVisibility(View.GONE);
                liner_more.setVisibility(View.VISIBLE);
                break;
            case R.id.re_add_btn:
                //添加商品
                IntentManager.goAddPushCommodityNewTwoActivity(this, list_id_pingtai, list_id_geren);
                break;
            case R.id.re_fenlei_btn:
                //选择分类
                Utils.showProgressDialog(this);
                // The progress dialog shown just before this is hidden in getFenleiPost's
                // responseEnd.
                getFenleiPost();
                break;
            case R.id.re_qingxi_btn:
                //选择清晰度
                showPopupQingxi();
                break;
            case R.id.re_shezhi_btn:
                //直播设置
                showPopupShezhi();
                break;
            case R.id.re_tuijian_btn:
                //推荐商品
                IntentManager.goAddPushCommodityNewActivity(this,goodsSpuId);
                break;
            case R.id.re_yugao_btn:
                //选择预告时间
                showTime();
                break;
        }
    }

    /**
     * Builds the room request from the cached fields and posts it. The checks run in order: a
     * non-empty goods list, a chosen category, and a password for private rooms. Any failed check
     * shows a toast and sends nothing. LiveStatus is "0" for an immediate live and "1" with a
     * notice time for a preview.
     */
    private void loadAddPost() {
        AddPushRoomModel.body body = new AddPushRoomModel.body();
        //直播名称
        body.setTitle(title);
        //直播封面图
        body.setCoverImg(fengmian_img);
        //设置推荐商品
        if (coverGoodsJson != null) {
            body.setCoverGoodsJson(coverGoodsJson);
        }
        //设置直播商品id集合
        if (liveRecordGoodsList != null && liveRecordGoodsList.length > 0) {
            body.setLiveRecordGoodsList(liveRecordGoodsList);
            //检查直播有没有分类
            if (TextUtils.isEmpty(liveCategoryId)) {
                XToast.showToast(this, "请选择直播分类");
            } else {
                //直播分类
                body.setLiveCategoryId(liveCategoryId);
                //直播预告
                if (TextUtils.isEmpty(yugao_time)) {
                    // With no preview time the room is created for an immediate live.
                    body.setLiveStatus("0");
                } else {
                    body.setLiveStatus("1");
                    body.setNoticeTime(yugao_time);
                }
                //直播类型 0：正式直播；1：试播
                if (zhibo_set_flag.equals("0")) {
                    body.setTrialStatus("0");
                } else {
                    body.setTrialStatus("1");
                }
                //设置直播是否为私密直播
                if (simi_flag.equals("1")) {
                    if (TextUtils.isEmpty(pass)) {
                        XToast.showToast(this, "请输入私密直播的密码");
                        return;
                    } else {
                        body.setPassword(pass);
                        body.setIsPrivate("1");
                    }
                } else {
                    body.setIsPrivate("0");
                }
                //设置开播通知
                if (tongzhi_flag.equals("1")) {
                    body.setIsNotice("1");
                } else {
                    body.setIsNotice("0");
                }
                //设置清晰度
                body.setDefinition(qingxi_flag);

                // Shown only once every check has passed. It is hidden in responseEnd, on the
                // preview branch and after the sign arrives.
                Utils.showProgressDialog(this);

                HttpUtil.doPost(Constants.Url.ADD_PUSH_LIVE_ROOM, body, new HttpResponse(this, AddPushRoomModel.class) {
                    @Override
                    public void onResult(Object obj) {
                        //如果预告时间有值，就提示创建结果即可，不必走其他逻辑
                        if (TextUtils.isEmpty(yugao_time)) {
                            // The record id of the new room is needed to request the live sign for
                            // an immediate live.
                            AddPushRoomModel obj1 = (AddPushRoomModel) obj;
                            long liveRecordId = obj1.getLiveRecordId();
                            loadLiveLoginSign(liveRecordId);
                        } else {
                            Utils.hideProgressDialog();
                            XToast.showToast(AddPushLiveActivity.this, "预告创建成功");
                            AddPushLiveActivity.this.finish();
                        }
                    }

                    @Override
                    public void responseEnd() {
                        super.responseEnd();
                        Utils.hideProgressDialog();
                    }
                });

            }
        } else {
            XToast.showToast(this, "请添加商品");
        }
    }

    /**
     * Requests a user id and signature for the new room. It then passes them, with the stored
     * nickname, the head image and the room id as text, to the live-room initialiser; the final
     * "2" is passed as it stands.
     */
    private void loadLiveLoginSign(long liveRecordId) {
        LiveRecordIdModel liveRecordIdModel = new LiveRecordIdModel();
        liveRecordIdModel.setLiveRecordId(String.valueOf(liveRecordId));
        HttpUtil.doPost(Constants.Url.LIVE_LOGIN_SIGN, liveRecordIdModel, new HttpResponse(this, LiveSignModel.class) {
            @Override
            public void onResult(Object obj) {
                LiveSignModel s = (LiveSignModel) obj;
                String userId = s.getUserId();
                String userSig = s.getUserSig();
                //调用MLVB接口，登录腾讯云
                LoadLiveSignUtils.internalInitializeLiveRoom1(AddPushLiveActivity.this, liveRoom, userId, userSig, MyApplication.getInstance.getGetShareData().getNickName(), MyApplication.getInstance.getGetShareData().getHeadImg(), String.valueOf(liveRecordId), "2");
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Shows a date-and-time picker with non-cyclic wheels, closable by tapping outside. A
     * selection is reformatted by dealDateFormat, shown in the row, and marks the preview as
     * chosen. Closing without a selection leaves yugao_time unchanged.
     */
    private void showTime() {
        final TimePickerView mTimePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        mTimePickerView.setCyclic(false);
        //设置标题
        mTimePickerView.setTitle("选择时间");
        //设置是否能点击弹窗外弹窗(false为不能取消)
        mTimePickerView.setCancelable(true);
        //设置滚轮文字大小
        mTimePickerView.setTextSize(6);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                yugao_time = dealDateFormat(date.toString());
                time_text.setText(yugao_time);
                yuan.setImageResource(R.drawable.selected_yes);
            }
        });
        mTimePickerView.show();
    }

    /**
     * Converts the text produced by Date.toString() into "yyyy-MM-dd HH:mm:ss". Parsing uses
     * Locale.UK because Date.toString always writes English day and month abbreviations. The
     * pattern letter Z also accepts the zone text when parsing. Formatting uses the default zone,
     * so a 14:05:09 time on the picker stays 14:05:09 with a 24-hour clock.
     */
    public static String dealDateFormat(String oldDate) {
        Date date1 = null;
        DateFormat df2 = null;
        try {
            SimpleDateFormat df1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            date1 = df1.parse(oldDate);
            df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return df2.format(date1);
    }

    /**
     * Handles four kinds of result: a recommended product (100/200), a goods list (100/300), a
     * camera capture and a gallery pick. The first two share request code 100 and fall through the
     * switch below to its default branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //得到需要推荐的一件商品
        if (requestCode == 100 && resultCode == 200) {
            // Only the first product of the returned list is used as the recommended one.
            List<ShopModel.UserShopGoodsVoListBean> list = (List<ShopModel.UserShopGoodsVoListBean>) data.getSerializableExtra("list");
            userShopGoodsVoListBean = list.get(0);
            coverGoodsJson = new coverGoodsJson();
            coverGoodsJson.setGoodsImg(userShopGoodsVoListBean.getMainPic());
            coverGoodsJson.setGoodsName(userShopGoodsVoListBean.getGoodsSpuName());
            goodsSpuId = userShopGoodsVoListBean.getGoodsSpuId();
            coverGoodsJson.setGoodsSpuId(String.valueOf(goodsSpuId));
            // The activity price is sent as text in the recommended-product payload.
            coverGoodsJson.setPrice(String.valueOf(userShopGoodsVoListBean.getActPrice()));
            tuijian_text.setText(userShopGoodsVoListBean.getGoodsSpuName());
        }
        // A goods list picked before the recommended product is made again as well, so it holds
        // the new recommended id in place of an earlier one.
        if (requestCode == 100 && (resultCode == 300 || resultCode == 200 && !list_id.isEmpty())) {
            //得到直播商品集合
            list_id.clear();
            // This block is reached for a 300 result, or for 200 only when list_id was already
            // non-empty, since && binds tighter than ||. Only a 300 result replaces the two source
            // lists; a 200 result reuses the stored ones.
            if (resultCode == 300) {
                list_id_pingtai = data.getStringArrayListExtra("list_id_pingtai");
                list_id_geren = data.getStringArrayListExtra("list_id_geren");
            }

            // Platform ids come first, then personal ids, and duplicates between the two are kept.
            // Only the recommended id is checked before adding. For example, platform ["11","12"],
            // personal ["21"] and recommended 12 give ["11","12","21"] and "共选择3件商品", while
            // recommended 30 gives four items.
            list_id.addAll(list_id_pingtai);
            list_id.addAll(list_id_geren);

            //这里将推荐商品的id也加进去
            if(userShopGoodsVoListBean!=null){
                if (!list_id.contains(String.valueOf(userShopGoodsVoListBean.getGoodsSpuId()))){
                    list_id.add(String.valueOf(userShopGoodsVoListBean.getGoodsSpuId()));
                }
            }

            // Copies the combined list into the array that loadAddPost sends, so the count shown
            // and the ids submitted match.
            liveRecordGoodsList = new String[list_id.size()];
            for (int i = 0; i < list_id.size(); i++) {
                liveRecordGoodsList[i] = list_id.get(i);
            }
            tianjia_text.setText("共选择" + list_id.size() + "件商品");
        }
        switch (requestCode) {
            case REQUEST_CAPTURE://调用相机拍照
                if (resultCode == RESULT_OK) {
                    // Reads the photo from the stored file, since the capture was written to the
                    // path given in EXTRA_OUTPUT.
                    Uri uri = Uri.fromFile(file);
                    String cropImagePath =
                            Utils.getRealFilePathFromUri(getApplicationContext(), uri);
                    // The decoded bitmap is only for the on-screen preview; the upload reads the
                    // file from its path.
                    Bitmap bitmap = BitmapFactory.decodeFile(cropImagePath);
                    addImg.setImageBitmap(bitmap);
                    delete.setVisibility(View.VISIBLE);
                    upLoad1(cropImagePath);

                }
                break;
            case REQUEST_PICK://调用相册
                if (resultCode == RESULT_OK) {
                    // The gallery URI is turned into a file path by Utils before decoding and
                    // uploading.
                    Uri uri = data.getData();
                    String cropImagePath =
                            Utils.getRealFilePathFromUri(getApplicationContext(), uri);
                    Bitmap bitmap = BitmapFactory.decodeFile(cropImagePath);
                    addImg.setImageBitmap(bitmap);
                    delete.setVisibility(View.VISIBLE);
                    upLoad1(cropImagePath);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择直播清晰度
     */
    private void showPopupQingxi() {
        // Shows the definition choices: 标清 sets "0", 高清 sets "1" and 超清 sets "3". Each row moves
        // the check mark, closes the popup, and updates the label, its colour and qingxi_flag.
        // Cancel closes the popup and leaves the flag unchanged.
        ShowPopuUtil showPopuUtil = new ShowPopuUtil(this);
        EasyPopup easyPopup = showPopuUtil.shouP(R.layout.item_add_push_qingxi, R.layout.activity_add_push_live);
        View contentView = easyPopup.getContentView();
        RelativeLayout re_biao = contentView.findViewById(R.id.re_biao);
        RelativeLayout re_gao = contentView.findViewById(R.id.re_gao);
        RelativeLayout re_chao = contentView.findViewById(R.id.re_chao);
        TextView cancle = contentView.findViewById(R.id.cancle);
        ImageView img1 = contentView.findViewById(R.id.img1);
        ImageView img2 = contentView.findViewById(R.id.img2);
        ImageView img3 = contentView.findViewById(R.id.img3);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyPopup.dismiss();
            }
        });
        re_biao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img1.setImageResource(R.drawable.selected_yes);
                img2.setImageResource(R.drawable.selected_no);
                img3.setImageResource(R.drawable.selected_no);
                easyPopup.dismiss();
                qingxiText.setText("标清");
                qingxiText.setTextColor(getResources().getColor(R.color.c_f13d76));
                qingxi_flag = "0";
            }
        });
        re_gao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img1.setImageResource(R.drawable.selected_no);
                img2.setImageResource(R.drawable.selected_yes);
                img3.setImageResource(R.drawable.selected_no);
                easyPopup.dismiss();
                qingxiText.setText("高清");
                qingxiText.setTextColor(getResources().getColor(R.color.c_f13d76));
                qingxi_flag = "1";
            }
        });
        re_chao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img1.setImageResource(R.drawable.selected_no);
                img2.setImageResource(R.drawable.selected_no);
                img3.setImageResource(R.drawable.selected_yes);
                easyPopup.dismiss();
                qingxiText.setText("超清");
                qingxiText.setTextColor(getResources().getColor(R.color.c_f13d76));
                qingxi_flag = "3";
            }
        });
    }

    /**
     * 设置直播类型
     */
    private void showPopupShezhi() {
        // Shows the live-type choices: formal live sets "0" and trial sets "1". loadAddPost maps
        // these to trialStatus. Cancel keeps the current value, which is "0" by default.
        ShowPopuUtil showPopuUtil = new ShowPopuUtil(this);
        EasyPopup easyPopup = showPopuUtil.shouP(R.layout.item_add_push_shezhi, R.layout.activity_add_push_live);
        View contentView = easyPopup.getContentView();
        RelativeLayout re_zhengshi = contentView.findViewById(R.id.re_zhengshi);
        RelativeLayout re_shibo = contentView.findViewById(R.id.re_shibo);
        TextView cancle = contentView.findViewById(R.id.cancle);
        ImageView img1 = contentView.findViewById(R.id.img1);
        ImageView img2 = contentView.findViewById(R.id.img2);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyPopup.dismiss();
            }
        });
        re_zhengshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img1.setImageResource(R.drawable.selected_yes);
                img2.setImageResource(R.drawable.selected_no);
                easyPopup.dismiss();
                shezhi_text.setText("正式直播,展示在直播列表");
                zhibo_set_flag = "0";
            }
        });
        re_shibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img2.setImageResource(R.drawable.selected_yes);
                img1.setImageResource(R.drawable.selected_no);
                easyPopup.dismiss();
                shezhi_text.setText("试播,不展示在直播列表");
                zhibo_set_flag = "1";
            }
        });
    }

    //展示分类
    private void getFenleiPost() {
        // Loads categories from the home-tab endpoint and opens the picker with them. responseEnd
        // hides the progress dialog shown by the click handler, and does so on failure too.
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(
                Constants.Url.HOME_TAB,
                headModel,
                new HttpResponse(this, HomeTabModel.class) {
                    @Override
                    public void onResult(Object obj) {
                        HomeTabModel s = (HomeTabModel) obj;
                        List<HomeTabModel.LiveCategoryVoListBean> liveCategoryVoList = s.getLiveCategoryVoList();
                        showFenPopup(liveCategoryVoList);
                    }

                    @Override
                    public void responseEnd() {
                        super.responseEnd();
                        Utils.hideProgressDialog();
                    }
                });
    }

    /**
     * Fills a non-refreshing list popup with the categories. A tap stores the chosen id for
     * loadAddPost, shows its name and closes the popup.
     */
    private void showFenPopup(List<HomeTabModel.LiveCategoryVoListBean> liveCategoryVoList) {
        ShowPopuUtil showFenPopup = new ShowPopuUtil(this);
        EasyPopup easyPopup=showFenPopup.shouP(R.layout.add_push_fenlei_layout,R.layout.activity_add_push_live);
        View contentView = easyPopup.getContentView();
        TextView cancle = contentView.findViewById(R.id.cancle);
        PullToRefreshListView pullToRefreshListView = contentView.findViewById(R.id.pull_list);
        //设置滑动样式
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = pullToRefreshListView.getRefreshableView();
        //去掉分割线
        listView.setDivider(null);
        AddPushFenleiAdapter adapter = new AddPushFenleiAdapter(this);
        listView.setAdapter(adapter);
        //放入数据
        adapter.addRes(liveCategoryVoList);
        //点击对应的条目
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, View view, int i, long l) {
                // List view positions run one ahead of adapter indices here, so clicking position
                // 1 selects adapter item 0. That index both marks the checked row and supplies the
                // category id and name.
                adapter.setChecked(i - 1);
                adapter.notifyDataSetInvalidated();
                HomeTabModel.LiveCategoryVoListBean item = adapter.getItem(i - 1);
                liveCategoryId = item.getLiveCategoryId();
                easyPopup.dismiss();
                fen_text.setText(item.getLiveCategoryName());
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyPopup.dismiss();
            }
        });

    }

    /**
     * Gives the storage SDK session credentials built from the fields that post() fills. The base
     * class calls fetchNewCredentials whenever it needs credentials, and the values held at that
     * moment are used together with the start and expiry times.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {
        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            // 使用从服务端获取的临时密钥
            return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);

        }
    }
}
