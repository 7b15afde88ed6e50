/*
 * Lets the user file an after-sales request for one order item: choose a refund type, pick a
 * reason from a server-loaded popup, write an optional description and attach proof pictures from
 * the camera or gallery. On creation it requests temporary storage credentials and builds a COS
 * upload service from them. Each chosen picture is first added to the grid by photoPath and then
 * uploaded by upLoad4, which stores the returned access URL in that grid entry and in list.
 * Submitting sends the order item id, type, reason id, description and the joined URLs from list,
 * so only pictures whose upload has finished are included.
 */
package com.torrirel.rongdulive.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.GridViewAddImgesShouhouAdpter;
import com.torrirel.rongdulive.adapter.QuestionAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.AddCustomerModel;
import com.torrirel.rongdulive.model.CosModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.QuestionModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.RadomUtils;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.StatusBarUtil;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//申请售后
public class ApplyCustomerActivity extends Activity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edit_question)
    EditText editQuestion;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.re_one)
    RelativeLayout reOne;
    @BindView(R.id.re_two)
    RelativeLayout reTwo;
    @BindView(R.id.re_liyou)
    RelativeLayout reLiyou;
    @BindView(R.id.pull_grid)
    PullToRefreshGridView pullGrid;
    @BindView(R.id.que_btn)
    TextView queBtn;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Bottom-sheet dialog offering camera, gallery or cancel; built once in onCreate and shown
     * each time the grid's add cell calls goPhoto.
     */
    private Dialog mPicChsDialog;
    private static final int REQUEST_CAPTURE = 500;
    private static final int REQUEST_PICK = 600;
    private String flag = "2";//1仅退款 2退货退款
    /**
     * Temporary credentials and their validity window, filled by post and read later by
     * MyCredentialProvider when the COS SDK asks for credentials.
     */
    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;
    private long startTime;
    private long expiredTime;
    private CosXmlService cosXmlService;

    /**
     * Access URL of the most recent finished upload, written from the upload success callback.
     */
    private String img_string_xi;
    /**
     * Access URLs of uploaded pictures still in the grid; this is what the submit sends, and an
     * empty list blocks submission.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Target file for the camera shot; it is kept across recreation through onSaveInstanceState
     * because onActivityResult reads it after the camera returns.
     */
    private File file;

    private GridViewAddImgesShouhouAdpter adapter;
    private GridView gridView;

    /**
     * Grid entries, one map per picture: "path" is set when the picture is added and "url" only
     * after its upload succeeds.
     */
    private List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
    /**
     * Order item id from the launching intent, sent as the goods order son id.
     */
    private String id;
    private String details_flag = "";
    private String question;
    /**
     * Set only by tapping a row in the reason popup; submission is refused while it is empty.
     */
    private String returnGoodsReasonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_customer);
        ButterKnife.bind(this);
        // The camera app may run long enough for this activity to be destroyed, so the saved path
        // is restored before any result arrives.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file") != null) {
            file = new File(savedInstanceState.getString("camera_file"));
        }
        StatusBarUtil.setTranslucentStatus(this);
        // Views must be bound and the grid adapter created before the dialog and the credential
        // request, because their callbacks use both.
        initView();
        initPhotoDialog();
        // Starts the credential fetch; until it succeeds cosXmlService stays null and uploads are
        // refused.
        post();
        MyApplication.getInstance.addActivity(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (file != null) {
            outState.putString("camera_file", file.getPath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(this);
    }

    //拍照或者从相册选择的弹窗
    private void initPhotoDialog() {
        mPicChsDialog = new Dialog(this, R.style.floag_dialog);
        mPicChsDialog.setContentView(R.layout.dialog_pic_choose);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dlgwin = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.BOTTOM);
        // Stretches the dialog to the full display width so it sits as a sheet along the bottom
        // edge.
        lp.width = display.getWidth();
        mPicChsDialog.getWindow().setAttributes(lp);
        TextView camera = (TextView) mPicChsDialog.findViewById(R.id.chos_camera);
        TextView picLib = (TextView) mPicChsDialog.findViewById(R.id.pic_lib);
        TextView cancel = (TextView) mPicChsDialog.findViewById(R.id.anchor_btn_cancel);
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

    //打开相册
    private void gotoPhoto() {
        // Wraps the gallery pick in a chooser; the result arrives as REQUEST_PICK with the
        // picture's content URI in the returned intent.
        startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片"), REQUEST_PICK);
    }

    //打开相机
    private void gotoCamera() {
        //创建File
        file = new File(Utils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        //通过启动相机，拍照完毕保存到指定地址
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 23) {
            //临时添加一个写入权限
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            Uri contentUri = FileProvider.getUriForFile(ApplyCustomerActivity.this, "com.torrirel.rongdulive.fileprovider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);

        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        // The new file name is the current time in milliseconds plus ".jpg", so each shot gets its
        // own file in the image folder.
        startActivityForResult(intent, REQUEST_CAPTURE);

    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        pullGrid.setMode(PullToRefreshBase.Mode.DISABLED);
        gridView = pullGrid.getRefreshableView();
        // Four pictures per row; the adapter draws datas and reports add and delete taps through
        // the callback below.
        gridView.setNumColumns(4);
        adapter = new GridViewAddImgesShouhouAdpter(datas, ApplyCustomerActivity.this);
        gridView.setAdapter(adapter);
        //图片适配器的回调
        adapter.setItemOnClickListener(new GridViewAddImgesShouhouAdpter.CallBack() {
            @Override
            public void goPhoto() {
                mPicChsDialog.show();
            }

            @Override
            public void goDelete(int position) {
                LogUtil.e(position);
                // list is made again from the URLs of the pictures left in the grid. A picture
                // whose upload failed or is still running has no URL yet.
                list.clear();
                // Rebuilds list from whatever datas holds at the time of the call, so a URL for
                // any entry no longer in datas drops out.
                for (Map<String, Object> map : datas) {
                    if (map.get("url") != null) {
                        list.add(map.get("url").toString());
                    }
                }
            }
        });

    }

    /**
     * 相机拍与相册选择返回方法
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE://调用相机拍照
                // The camera returns no data intent here; the picture is read from the file chosen
                // in gotoCamera.
                if (resultCode == RESULT_OK) {
                    Uri uri = Uri.fromFile(file);
                    String cropImagePath = Utils.getRealFilePathFromUri(getApplicationContext(), uri);
                    // photoPath must run before upLoad4, since upLoad4 ties the upload to the last
                    // entry in datas.
                    photoPath(cropImagePath);
                    upLoad4(cropImagePath);
                }
                break;
            case REQUEST_PICK:  //调用相册
                if (resultCode == RESULT_OK) {
                    // The gallery's content URI is turned into a file path so the uploader can
                    // read the picture.
                    Uri uri = data.getData();
                    String cropImagePath = Utils.getRealFilePathFromUri(getApplicationContext(), uri);
                    photoPath(cropImagePath);
                    upLoad4(cropImagePath);
                }
                break;
        }
    }

    /**
     * Appends a grid entry holding only the local path; its "url" is added later if the upload
     * succeeds.
     */
    public void photoPath(String path) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("path", path);
        datas.add(map);
        adapter.notifyDataSetChanged();

    }

    @OnClick({R.id.back, R.id.re_two, R.id.re_one, R.id.re_liyou, R.id.que_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.re_one:
                // The first option sets flag to "2" and the second to "1"; the ticked icon follows
                // the chosen row.
                flag = "2";
                img1.setImageResource(R.drawable.yuan_yes);
                img2.setImageResource(R.drawable.yuan_no);
                break;
            case R.id.re_two:
                flag = "1";
                img2.setImageResource(R.drawable.yuan_yes);
                img1.setImageResource(R.drawable.yuan_no);
                break;
            case R.id.re_liyou:
                // Reasons are fetched again on every tap, and a fresh popup is built each time.
                loadPost();
                break;
            case R.id.que_btn://提交。。。
                // The description is read only at submit time; an all-space entry trims to empty
                // and is then left out of the request.
                question = editQuestion.getText().toString().trim();
                loadCommotPost();
                break;
        }
    }

    private void loadCommotPost() {
        AddCustomerModel addCustomerModel = new AddCustomerModel();
        // The description is optional; the reason and at least one uploaded picture are required,
        // checked in that order.
        if (!TextUtils.isEmpty(question)) {
            addCustomerModel.setReturnGoodsDescription(question);
        }
        addCustomerModel.setType(flag);
        if (TextUtils.isEmpty(returnGoodsReasonId)) {
            XToast.showToast(this, "请选择售后理由");
        } else {
            addCustomerModel.setReturnGoodsReasonId(returnGoodsReasonId);
            addCustomerModel.setGoodsOrderSonId(id);
            // list counts finished uploads only, so a picture still uploading or failed leaves
            // this empty when it is the only one.
            if (list.size() <= 0) {
                XToast.showToast(this, "请上传凭证图片");
            } else {
                String string = Utils.listToString(list);

                addCustomerModel.setReturnGoodsPicList(string);
                // The progress dialog is closed in responseEnd; the activity closes only when
                // onResult reports success.
                Utils.showProgressDialog(ApplyCustomerActivity.this);
                HttpUtil.doPost(Constants.Url.APPLY_CUSTOMER, addCustomerModel, new HttpResponse(this) {
                    @Override
                    public void onResult(Object obj) {
                        XToast.showToast(ApplyCustomerActivity.this, "申请成功");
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


    }

    private void post() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_COS_INFO, headModel, new HttpResponse(this, CosModel.class) {
            @Override
            public void onResult(Object obj) {
                CosModel cosModel = (CosModel) obj;
                // The credential info comes as a JSON string inside the model, holding startTime,
                // expiredTime and a credentials object.
                String publicCosInfo = cosModel.getPublicCosInfo();
                try {
                    JSONObject jsonObject = new JSONObject(publicCosInfo);
                    startTime = jsonObject.getLong("startTime");
                    expiredTime = jsonObject.getLong("expiredTime");
                    JSONObject credentials = jsonObject.getJSONObject("credentials");
                    tmpSecretId = credentials.getString("tmpSecretId");
                    tmpSecretKey = credentials.getString("tmpSecretKey");
                    sessionToken = credentials.getString("sessionToken");

                    // The service is created only after every field parsed; on a JSONException it
                    // stays null, so later uploads show the not-ready toast.
                    initCosService();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void initCosService() {
        // Fixed region with HTTPS; the bucket named in upLoad4 has to exist in this region.
        String region = "ap-beijing";
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();

        QCloudCredentialProvider credentialProvider = new MyCredentialProvider();
        cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);

    }

    /**
     * Inner class, so it reads the activity's current credential fields each time the SDK fetches
     * new credentials, not the values at construction.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);
        }
    }

    private void upLoad4(String path) {
        // Checked first because credentials arrive asynchronously; in this case the grid entry
        // photoPath added stays without a URL and is not submitted.
        if (cosXmlService == null) {
            XToast.showToast(this, "上传服务未就绪，请稍后重试");
            return;
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // Multipart settings: the upload division threshold is 2 MiB (2,097,152 bytes) and the
        // upload slice size is 1 MiB (1,048,576 bytes).
        TransferConfig transferConfig4 = new TransferConfig.Builder()
                .setDividsionForCopy(1024 * 1024 * 5)
                .setSliceSizeForCopy(1024 * 1024 * 5)
                .setDivisionForUpload(1024 * 1024 * 2)
                .setSliceSizeForUpload(1024 * 1024)
                .build();
        TransferManager transferManager3 = new TransferManager(cosXmlService, transferConfig4);
        String bucket = "example-bucket-0000000000";
        RadomUtils radomUtils = new RadomUtils();
        // The object key is a fixed folder plus a random name plus ".jpg", so repeated uploads do
        // not overwrite one another.
        String random = radomUtils.getRandom();
        String cosPath = "20200428_113030/" + random + ".jpg"; //对象在存储桶中的位置，即称对象键.
        String uploadId = null;
        // The grid entry that photoPath added for this picture; its URL is kept in it.
        final Map<String, Object> map = datas.get(datas.size() - 1);
        COSXMLUploadTask cosxmlUploadTask = transferManager3.upload(bucket, cosPath, path, uploadId);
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
                // The access URL from the upload result is what the server later receives in the
                // picture list.
                img_string_xi = cOSXMLUploadTaskResult.accessUrl;
                LogUtil.e(img_string_xi);
                map.put("url", img_string_xi);
                // A picture deleted before its upload finished is not submitted.
                if (datas.contains(map)) {
                    list.add(img_string_xi);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // A client-side failure, such as a network or local file error, comes in
                // exception, and a server rejection comes in serviceException; either way the
                // entry keeps no URL and is left out of the submission.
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

    private void loadPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        // The server response is parsed into QuestionModel and its reason list is handed to the
        // popup.
        HttpUtil.doPost(Constants.Url.CUSTOMER_LIYOU, headModel, new HttpResponse(this, QuestionModel.class) {
            @Override
            public void onResult(Object obj) {
                QuestionModel questionModel = (QuestionModel) obj;
                List<QuestionModel.ReturnGoodsReasonVoListBean> returnGoodsReasonVoList = questionModel.getReturnGoodsReasonVoList();
                showFenPopup(returnGoodsReasonVoList);


            }
        });
    }


    //创建popoup 理由
    private void showFenPopup(List<QuestionModel.ReturnGoodsReasonVoListBean> reasonList) {
        // The popup is built from the reason layout, with the activity layout passed as the second
        // argument.
        EasyPopup easyPopup = new ShowPopuUtil(ApplyCustomerActivity.this).shouP(R.layout.popup_question_layout, R.layout.activity_apply_customer);
        View contentView = easyPopup.getContentView();
        TextView cancle = (TextView) contentView.findViewById(R.id.cancle);
        TextView que = (TextView) contentView.findViewById(R.id.que);
        PullToRefreshListView pullToRefreshListView = (PullToRefreshListView) contentView.findViewById(R.id.pull_list);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = pullToRefreshListView.getRefreshableView();
        listView.setDivider(null);
        QuestionAdapter adapter = new QuestionAdapter(this);
        listView.setAdapter(adapter);
        // The fresh adapter starts with no checked row even when returnGoodsReasonId is already
        // set from an earlier pick.
        adapter.addRes(reasonList);
        //item 的点击回调
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position is shifted down by one before it is used as an index into the
                // adapter's rows, both for the checked mark and for the item.
                adapter.setChecked(i - 1);//记录当前点中的位置
                adapter.notifyDataSetInvalidated();
                QuestionModel.ReturnGoodsReasonVoListBean item = adapter.getItem(i - 1);
                // The reason id is stored on the tap itself, so it stays set whichever button then
                // closes the popup.
                returnGoodsReasonId = item.getReturnGoodsReasonId();
            }
        });
        //取消
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the popup and does not clear a reason already picked.
                easyPopup.dismiss();
            }
        });
        //确定
        que.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm only closes the popup; the choice was already saved when the row was
                // tapped.
                easyPopup.dismiss();
            }
        });
    }
}
