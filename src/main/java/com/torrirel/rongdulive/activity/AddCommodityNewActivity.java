/*
 * Creates a new product listing, or edits an existing one when the launching intent carries a
 * non-empty "id" extra, in which case loadDetails fills the form from the server first. Pictures
 * and videos come from the camera, gallery or video picker and return through onActivityResult.
 * There the shared flag field routes each file to one target: the main image or video, the
 * secondary grid, the detail grid or a spec row. Each file is uploaded with the object storage
 * SDK, using temporary credentials that post() fetches on every resume, and the returned URLs are
 * collected into img_string_zhu, xijie_list, details_list and string_img. The spec popup turns two
 * ";"-separated value boxes into spec rows through getFrist/getTwo, and its confirm callback pairs
 * row i with string_img.get(i). The confirm button validates the collected state and posts either
 * the add or the update request.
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
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.AddCommodityFenleiAdapter;
import com.torrirel.rongdulive.adapter.GridViewAddImgesAdpter;
import com.torrirel.rongdulive.adapter.GridViewAddImgesTwoAdpter;
import com.torrirel.rongdulive.adapter.Guige2Adapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.AddCommodityModel;
import com.torrirel.rongdulive.model.CommodityFenModel;
import com.torrirel.rongdulive.model.CosModel;
import com.torrirel.rongdulive.model.GoodsSpecsListModel;
import com.torrirel.rongdulive.model.GoodsSpuIdModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.UpdateCommodityModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.RadomUtils;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.torrirel.rongdulive.view.MyGridView;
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
import com.yalantis.ucrop.entity.LocalMedia;
import com.zcw.togglebutton.ToggleButton;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCommodityNewActivity extends BaseActivity {
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.select_guige)
    TextView selectGuige;
    @BindView(R.id.select_miaoshu)
    TextView selectMiaoshu;//描述
    @BindView(R.id.re_jian)
    RelativeLayout reJian;
    @BindView(R.id.jian)
    TextView jian;
    @BindView(R.id.xiangou_btn)//限购
            ToggleButton xiangouBtn;
    @BindView(R.id.re_kucun)
    RelativeLayout reKucun;
    @BindView(R.id.guige_btn)
    ToggleButton guigeBtn;
    @BindView(R.id.select_fenlei)
    TextView selectFenlei;
    @BindView(R.id.edit_kucun)
    EditText editKucun;
    @BindView(R.id.edit_jian)
    EditText editJian;
    @BindView(R.id.select_yunfei)
    TextView selectYunfei;
    @BindView(R.id.select_cang)
    TextView selectCang;
    @BindView(R.id.pull_grid)
    MyGridView pullGrid;
    @BindView(R.id.go_btn)
    TextView commit;
    @BindView(R.id.default_img)
    ImageView defaultImg;
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.re_guige)
    RelativeLayout reGuige;
    @BindView(R.id.de1)
    ImageView de1;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.edit_shichang_price)
    EditText editShichangPrice;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.edit_yongjin)
    EditText editYongjin;
    /**
     * Product returned by loadDetails; stays null in add mode. shouGuigePopup checks it before
     * prefilling the spec boxes, and getGui dereferences it, so getGui is reached only in edit
     * mode.
     */
    private UpdateCommodityModel.GoodsSpuVoBean goodsSpuVo;
    /**
     * Set only when the category popup is confirmed after a row was tapped; a name from an earlier
     * confirm is kept across later popups.
     */
    private String categoryName;
    /**
     * Null until the first credentials request in post() succeeds. Every upLoad method checks it
     * and shows a retry toast instead of starting a transfer.
     */
    private CosXmlService cosXmlService;

    //腾讯云临时密钥参数
    private long startTime;
    /**
     * The credential fields below are written together by post() and read by MyCredentialProvider
     * whenever the SDK asks for credentials, so a later post() changes what the next fetch
     * returns.
     */
    private long expiredTime;
    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;

    private String path;
    private String path1;
    /**
     * Local path of the picked video. The main-picture delete button resets it to "".
     */
    private String videoPath;
    /**
     * URL of the most recent spec-picture upload. The delayed check in onActivityResult shows it
     * in the stored spec row's image view.
     */
    private String img_string;
    /**
     * URL of the uploaded main picture or video. Submit refuses to continue while it is empty, and
     * a value containing ".mp4" makes a tap on the main image play it instead of opening the
     * chooser.
     */
    private String img_string_zhu;
    private Dialog mVideoChsDialog;//选择视频
    private Dialog mPlayVideoChsDialog;//播放视频
    private Dialog mPicChsDialog;//图片
    /**
     * Player found inside the play dialog by initPlayVideoDialog. The main-image click handler
     * points it at img_string_zhu.
     */
    private VideoView videoView;
    /**
     * Created anew each time shouGuigePopup opens. getGui, the text watchers and the minus buttons
     * all push list1 into it, so they require the popup to have been built first.
     */
    private Guige2Adapter adapter2;
    /**
     * Spec rows generated from the two value boxes, one GoodsSpecsListModel per value or per
     * "first/second" pair, in display order.
     */
    private List<GoodsSpecsListModel> list1 = new ArrayList<>();
    GoodsSpecsListModel model = null;

    List<LocalMedia> selectMedia1 = new ArrayList<>();
    List<LocalMedia> selectMedia2 = new ArrayList<>();
    /**
     * Uploaded spec-picture URLs, where index i belongs to spec row i. The spec confirm accepts
     * the rows only when this list is exactly as long as the row list. Regenerating the rows
     * clears it.
     */
    List<String> string_img = new ArrayList<>();
    /**
     * Secondary picture URLs. goDelete makes it again from the URLs kept in datas_xijie's entries.
     */
    List<String> xijie_list = new ArrayList<>();

    /**
     * Detail picture URLs that have finished uploading. Submit and the details popup's confirm
     * both require it to be non-empty; the request sends it joined with ";".
     */
    List<String> details_list = new ArrayList<>();

    private List<CommodityFenModel.CategoryListBean> categoryList;
    /**
     * Row holder of the spec row whose picture button was tapped last. The delayed display after a
     * spec upload writes into it.
     */
    private Guige2Adapter.ViewHolder viewHolder;

    // 请求码
    private static final int REQUEST_CAPTURE = 500;
    private static final int REQUEST_PICK = 600;

    /**
     * Camera output file, created by gotoCamera and read back by the REQUEST_CAPTURE branch, so it
     * must survive until the result arrives.
     */
    private File file;
    /**
     * Target of the next picked picture: "1" secondary grid, "2" detail grid, "3" spec row, "4"
     * main picture. In both result branches any other value falls through to the main-picture
     * case. The camera branch ignores a result while the flag is empty, but the gallery branch
     * does not check for empty.
     */
    private String flag = "";
    /**
     * Set to "1" by a successful spec-picture upload. The delayed check after picking a spec
     * picture shows either the picture or a failure toast depending on it.
     */
    private String guige_flag = "";

    private List<GoodsSpecsListModel> list_model;

    private List<Map<String, Object>> datas_guige = new ArrayList<>();

    private static final int REQUEST_VIDEO_CODE = 700;
    /**
     * Trimmed text of the spec popup's first and second value boxes. getFrist and getTwo replace
     * full-width semicolons in them before splitting.
     */
    private String edit_gui_one;
    private String edit_gui_two;
    private GridViewAddImgesTwoAdpter gridViewAddImgesTwoAdpter;
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    /**
     * Insert index for the next spec upload, set by the spec adapter's goDelete and moved to the
     * end after each spec upload.
     */
    private int specPicIndex;
    /**
     * Description text, saved by the details popup's confirm or taken from the loaded product. It
     * is sent only when non-empty.
     */
    private String details_miaoshi;
    /**
     * Purchase limit. On submit it is read from editJian only while the limit row is visible,
     * otherwise it becomes "" and is left out of the request.
     */
    private String xiangou;
    private String categoryId;
    private String freightTempletId;
    /**
     * Warehouse id, set by the picker result (code 200) or by loadDetails. Submit requires it.
     */
    private String id;
    /**
     * Id of the product being edited, from the "id" extra. Non-empty selects edit mode: the title,
     * getGui on opening specs, and the update request instead of the add request.
     */
    private String goodsSupId;
    /**
     * Raw ";"-joined detail picture URLs as loaded. loadDetails splits it into datas and
     * details_list.
     */
    private String detailsPicUrlList;

    /**
     * Sets the page up in one order: read the extra, start loading details in edit mode, then
     * build views and the three dialogs. The dialogs must exist before any click can call show()
     * on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_commodity);
        ButterKnife.bind(this);

        goodsSupId = getIntent().getStringExtra("id");


        if (!TextUtils.isEmpty(goodsSupId)) {
            // Hidden again in loadDetails' responseEnd override.
            Utils.showProgressDialog(this);
            loadDetails(goodsSupId);
        }

        initView();
        initPhotoDialog();
        initVideoDialog();
        initPlayVideoDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so an upload started there uses the service built
        // on the previous resume. cosXmlService is assigned only after this request succeeds and
        // initCosService() runs.
        post();
    }

    /**
     * Posts the product id and, on the result, copies the product into the form and into the
     * shared state. Category, freight and warehouse ids are stored so submit validation passes
     * without reopening the pickers. Both picture lists are split on ";" into grid entries, and
     * spec values are turned into list_guige rows.
     */
    private void loadDetails(String goodsSupId) {
        GoodsSpuIdModel model = new GoodsSpuIdModel();
        model.setGoodsSpuId(goodsSupId);
        HttpUtil.doPost(Constants.Url.COMMODITY_DETAILS_PINGTAI, model, new HttpResponse(this, UpdateCommodityModel.class) {
            @Override
            public void onResult(Object obj) {
                UpdateCommodityModel response = (UpdateCommodityModel) obj;
                goodsSpuVo = response.getGoodsSpuVo();
                LogUtil.e(Utils.beanToJson(goodsSpuVo));
                // These three ids are the ones submit checks, so an edited product can be saved
                // without picking them again.
                categoryId = goodsSpuVo.getGoodsCategoryId();
                freightTempletId = goodsSpuVo.getFreightTemoletId();
                id = goodsSpuVo.getWarehouseId();


                editTitle.setText(goodsSpuVo.getGoodsSpuName());
                selectFenlei.setText(goodsSpuVo.getGoodsCategoryName());
                editShichangPrice.setText(goodsSpuVo.getMarkPrice());
                editPrice.setText(goodsSpuVo.getActPrice());
                editKucun.setText(goodsSpuVo.getStock());
                editYongjin.setText(goodsSpuVo.getCommission());
                editJian.setText(goodsSpuVo.getQuotaNum());
                selectYunfei.setText(goodsSpuVo.getFreightTempletName());
                selectCang.setText(goodsSpuVo.getPushWarehouseName());
                details_miaoshi = goodsSpuVo.getDetailsInfo();
                detailsPicUrlList = goodsSpuVo.getDetailsPicUrlList();
                img_string_zhu = goodsSpuVo.getMainPic();

                // A non-empty loaded limit turns the limit toggle on and shows its row. Otherwise
                // the row keeps its current visibility, and submit then sends no limit.
                xiangou = goodsSpuVo.getQuotaNum();
                if (!TextUtils.isEmpty(xiangou)) {
                    xiangouBtn.setToggleOn(true);
                    reJian.setVisibility(View.VISIBLE);
                    editJian.setText(xiangou);
                }

                // Only a non-empty main picture URL is drawn and gets its delete button; an empty
                // one keeps the placeholder.
                if (!TextUtils.isEmpty(img_string_zhu)) {
                    ImageUtils.loadNormalImage(AddCommodityNewActivity.this, img_string_zhu, imgOne);
                    de1.setVisibility(View.VISIBLE);
                }

                selectMiaoshu.setText("已设置");
                //细节
                String secondaryPicUrlList = goodsSpuVo.getSecondaryPicUrlList();
                // Both lists are cleared before refilling so that a second load does not double
                // the entries.
                datas_xijie.clear();
                xijie_list.clear();
                if (!TextUtils.isEmpty(secondaryPicUrlList)) {
                    defaultImg.setVisibility(View.GONE);

                    // Each stored URL fills both "path" and "url", so the grid shows it and
                    // goDelete counts it as uploaded. Example: "a.jpg;b.jpg" gives two entries and
                    // xijie_list [a.jpg, b.jpg].
                    String[] split = secondaryPicUrlList.split(";");
                    List<String> strings = Arrays.asList(split);
                    for (int i = 0; i < strings.size(); i++) {
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("path", strings.get(i));
                        maps.put("url", strings.get(i));
                        datas_xijie.add(maps);

                        xijie_list.add(strings.get(i));
                    }

                }

                // Replaces the adapter that initView attached, with the same callbacks, once the
                // loaded entries are in datas_xijie.
                gridViewAddImgesTwoAdpter = new GridViewAddImgesTwoAdpter(datas_xijie, AddCommodityNewActivity.this);
                pullGrid.setAdapter(gridViewAddImgesTwoAdpter);
                gridViewAddImgesTwoAdpter.setItemOnClickListener(new GridViewAddImgesTwoAdpter.CallBack() {
                    @Override
                    public void goPhoto() {
                        flag = "1";
                        mPicChsDialog.show();
                    }

                    @Override
                    public void goDelete(int position) {
                        // Rebuilds the URL list from the grid entries still present. An entry
                        // whose upload has not finished has no "url" and is skipped; upLoad3 adds
                        // it later only if the entry is still in the grid.
                        xijie_list.clear();
                        for (Map<String, Object> map : datas_xijie) {
                            if (map.get("url") != null) {
                                xijie_list.add(map.get("url").toString());
                            }
                        }
                    }
                });

                //详情

                datas.clear();
                details_list.clear();
                if (!TextUtils.isEmpty(detailsPicUrlList)) {
                    // Same scheme as the secondary list: "path" and "url" both hold the stored
                    // URL, and details_list gets each URL, so the submit check passes without new
                    // uploads.
                    List<String> strings1 = Arrays.asList(detailsPicUrlList.split(";"));
                    for (int i = 0; i < strings1.size(); i++) {
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("path", strings1.get(i));
                        maps.put("url", strings1.get(i));
                        datas.add(maps);

                        details_list.add(strings1.get(i));
                    }
                }


                //规格

                List<UpdateCommodityModel.GoodsSpuVoBean.GoodsSpuSkuListBean> goodsSpuSkuList = goodsSpuVo.getGoodsSpuSkuList();
                List<UpdateCommodityModel.GoodsSpuVoBean.GoodsSpecsListBean> goodsSpecsList = goodsSpuVo.getGoodsSpecsList();
                // Loaded SKUs switch the form into spec mode: the spec toggle turns on, the single
                // stock row hides and the spec row shows.
                if (goodsSpuSkuList.size() > 0) {
                    guigeBtn.setToggleOn(true);
                    reKucun.setVisibility(View.GONE);
                    reGuige.setVisibility(View.VISIBLE);
                    selectGuige.setText("已设置");
                    list_guige.clear();


                    // Each SKU value is split on ";", and segment j is paired with
                    // goodsSpecsList.get(j) for its price, picture and stock. goodsSpecsList
                    // therefore needs at least as many entries as the longest split. Example: SKU
                    // values "A;B" and "C" give three rows: A and C from spec 0, B from spec 1.
                    for (int i = 0; i < goodsSpuSkuList.size(); i++) {
                        String selectSpecsValue = goodsSpuSkuList.get(i).getSelectGoodsSkuValue();
                        String[] split = selectSpecsValue.split(";");
                        for (int j = 0; j < split.length; j++) {
                            GoodsSpecsListModel model = new GoodsSpecsListModel();
                            UpdateCommodityModel.GoodsSpuVoBean.GoodsSpecsListBean goodsSpecsListBean = goodsSpecsList.get(j);
                            String skuValue = split[j];
                            String addPrice = goodsSpecsListBean.getAddPrice();
                            String smallPicUrl = goodsSpecsListBean.getSmallPicUrl();
                            String stock = goodsSpecsListBean.getStock();

                            model.setSkuValue(skuValue);
                            model.setSmallPicUrl(smallPicUrl);
                            model.setAddPrice(addPrice);
                            model.setStock(stock);

                            list_guige.add(model);

                        }
                    }

                }


            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Rebuilds the spec popup's rows from the loaded product, using the same segment-to-spec
     * pairing as loadDetails, and pushes them into adapter2. It also refills string_img so its
     * size matches the row count for the popup's confirm check. It dereferences goodsSpuVo and
     * adapter2, so it runs only in edit mode and only after shouGuigePopup.
     */
    private void getGui() {
        List<UpdateCommodityModel.GoodsSpuVoBean.GoodsSpuSkuListBean> goodsSpuSkuList = goodsSpuVo.getGoodsSpuSkuList();
        List<UpdateCommodityModel.GoodsSpuVoBean.GoodsSpecsListBean> goodsSpecsList = goodsSpuVo.getGoodsSpecsList();
        if (goodsSpuSkuList.size() > 0) {
            guigeBtn.setToggleOn(true);
            reKucun.setVisibility(View.GONE);
            reGuige.setVisibility(View.VISIBLE);
            selectGuige.setText("已设置");
            datas_guige.clear();
            list1.clear();
            string_img.clear();

            for (int i = 0; i < goodsSpuSkuList.size(); i++) {
                String selectGoodsSkuValue = goodsSpuSkuList.get(i).getSelectGoodsSkuValue();
                String[] split1 = selectGoodsSkuValue.split(";");
                for (int j = 0; j < split1.length; j++) {
                    Map<String, Object> maps = new HashMap<>();
                    GoodsSpecsListModel model = new GoodsSpecsListModel();
                    UpdateCommodityModel.GoodsSpuVoBean.GoodsSpecsListBean goodsSpecsListBean = goodsSpecsList.get(j);
                    String skuValue = split1[j];
                    String addPrice = goodsSpecsListBean.getAddPrice();
                    String smallPicUrl = goodsSpecsListBean.getSmallPicUrl();
                    String stock = goodsSpecsListBean.getStock();

                    model.setSkuValue(skuValue);
                    model.setSmallPicUrl(smallPicUrl);
                    model.setAddPrice(addPrice);
                    model.setStock(stock);
                    list1.add(model);

                    // Row i's picture URL goes to string_img index i, which keeps the index
                    // pairing that goItem relies on.
                    string_img.add(smallPicUrl);

                }
            }

            adapter2.updateRes(list1);

        }

    }

    /**
     * Sets the title by mode, attaches the 4-column secondary grid over datas_xijie and wires the
     * two toggles that switch rows on and off.
     */
    private void initView() {
        if (!TextUtils.isEmpty(goodsSupId)) {
            setTitleText("编辑商品");
        } else {
            setTitleText("添加商品");
        }

        pullGrid.setNumColumns(4);
        gridViewAddImgesTwoAdpter = new GridViewAddImgesTwoAdpter(datas_xijie, AddCommodityNewActivity.this);
        pullGrid.setAdapter(gridViewAddImgesTwoAdpter);
        gridViewAddImgesTwoAdpter.setItemOnClickListener(new GridViewAddImgesTwoAdpter.CallBack() {
            @Override
            public void goPhoto() {
                // Flag "1" makes the shared picture chooser's result go to photoPathTwo and
                // upLoad3.
                flag = "1";
                mPicChsDialog.show();
            }

            @Override
            public void goDelete(int position) {
                xijie_list.clear();
                for (Map<String, Object> map : datas_xijie) {
                    if (map.get("url") != null) {
                        xijie_list.add(map.get("url").toString());
                    }
                }
            }
        });
        //规格状态开关
        guigeBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // With specs on, the single stock row hides. In add mode loadCommitPost asks for
                // stock only when no spec pictures exist.
                if (on) {
                    reKucun.setVisibility(View.GONE);
                    reGuige.setVisibility(View.VISIBLE);
                } else {
                    reKucun.setVisibility(View.VISIBLE);
                    reGuige.setVisibility(View.GONE);
                }
            }
        });

        //是否限购的点击事件

        xiangouBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Submit reads the limit only while this row is visible, so turning the toggle off
                // drops any typed limit.
                if (on) {
                    reJian.setVisibility(View.VISIBLE);
                } else {
                    reJian.setVisibility(View.GONE);

                }
            }
        });

    }


    /**
     * One handler for all form buttons, dispatched on the view id. Each list-opening action except
     * the warehouse picker is guarded by Utils.isFastClick.
     */
    @OnClick({R.id.default_img, R.id.img_one, R.id.select_fenlei, R.id.select_guige,
            R.id.select_miaoshu, R.id.select_yunfei, R.id.select_cang, R.id.go_btn, R.id.de1})

    public void onViewClicked(View view) {

        switch (view.getId()) {
            //删除主图视频
            case R.id.de1:
                // Clears both main-picture sources. Submit then stops at the main-picture check
                // until a new one is uploaded.
                videoPath = "";
                img_string_zhu = "";
                de1.setVisibility(View.GONE);
                imgOne.setImageResource(R.drawable.zhu_img);
                break;
            case R.id.go_btn://确定
                //标题
                String title = editTitle.getText().toString().trim();
                //市场
                String price_shi = editShichangPrice.getText().toString().trim();
                //价格
                String price = editPrice.getText().toString().trim();
                //库存
                String kucun = editKucun.getText().toString().trim();
                //佣金
                String yongjin = editYongjin.getText().toString().trim();
                //限购
                xiangou = reJian.getVisibility() == View.VISIBLE ? editJian.getText().toString().trim() : "";

                // Checks run in a fixed order: main picture, title, category, market price, price,
                // commission, freight template, warehouse, detail pictures. The first missing item
                // shows its toast and stops. Stock is not checked here; the add path checks it
                // itself.
                if (TextUtils.isEmpty(img_string_zhu)) {
                    XToast.showToast(this, "请上传主图");
                    return;
                }

                if (TextUtils.isEmpty(title)) {
                    XToast.showToast(this, "请填写商品标题");
                    return;
                }

                if (TextUtils.isEmpty(categoryId)) {
                    XToast.showToast(this, "选择商品分类");
                    return;
                }

                if (TextUtils.isEmpty(price_shi)) {
                    XToast.showToast(this, "请设置原市场价");
                    return;
                }

                if (TextUtils.isEmpty(price)) {
                    XToast.showToast(this, "请设置价格");
                    return;
                }

                if (TextUtils.isEmpty(yongjin)) {
                    XToast.showToast(this, "请设置佣金比例");
                    return;
                }
                if (TextUtils.isEmpty(freightTempletId)) {
                    XToast.showToast(this, "请选择运费模板");
                    return;
                }

                if (TextUtils.isEmpty(id)) {
                    XToast.showToast(this, "请选择发货仓");
                    return;
                }

                // Counts only detail pictures whose upload has finished, not grid cells that are
                // still uploading.
                if (details_list.size() <= 0) {
                    XToast.showToast(this, "请添加商品详情图片描述");
                    return;
                }

                if (TextUtils.isEmpty(goodsSupId)) {
                    loadCommitPost(title, price_shi, price, yongjin, kucun);
                } else {
                    loadUpdateCommitPost(title, price_shi, price, yongjin, kucun);
                }


                break;
            case R.id.img_one://主图
                // A main URL containing ".mp4" came from upLoad5 or from a loaded video. It is
                // played from its start in the play dialog with media controls. Anything else,
                // including an empty URL, opens the chooser with flag "4".
                if (!TextUtils.isEmpty(img_string_zhu) && img_string_zhu.contains(".mp4")) {
                    mPlayVideoChsDialog.show();
                    videoView.setVideoPath(img_string_zhu);
                    videoView.setMediaController(new MediaController(this));//显示控制面板
                    videoView.seekTo(0);//重头播放
                    videoView.requestFocus();
                    videoView.start();//视频开始播放
                } else {
                    flag = "4";
                    mVideoChsDialog.show();
                }


                break;

            case R.id.select_fenlei: //商品分类
                Utils.showProgressDialog(this);
                loadPost();
                break;
            case R.id.select_guige://添加规格
                if (Utils.isFastClick()) {
                    // The popup is built before getGui because getGui writes into adapter2, which
                    // shouGuigePopup creates.
                    if (!TextUtils.isEmpty(goodsSupId)) {
                        shouGuigePopup();
                        getGui();
                    } else {
                        shouGuigePopup();
                    }
                }
                break;
            case R.id.select_miaoshu://商品详情描述
                if (Utils.isFastClick()) {
                    detailsPopup();
                }
                break;
            case R.id.select_yunfei://运费模板
                if (Utils.isFastClick()) {
                    // onActivityResult reads freightTempletId from this picker's answer under
                    // request code 100 with result code 300.
                    IntentManager.goFreightTemplateActivity(AddCommodityNewActivity.this, "1");
                }
                break;
            case R.id.select_cang://发货仓库
                // Read back under request code 100 with result code 200 as the warehouse id.
                IntentManager.goDeliveryWareHouseListActivity(AddCommodityNewActivity.this, "1");
                break;
            default:
                break;
        }
    }

    //添加商品
    private void loadCommitPost(String title, String price_shi, String price, String yongjin, String kucun) {
        // Builds the add request from the checked fields and shared state. Optional values (market
        // price, description, limit, specs, picture lists) are set only when present, and the main
        // picture URL doubles as the list picture. Stock is required only when string_img is
        // empty, the case with no spec pictures. The progress dialog is shown only after every
        // early return, so a failed check never leaves it up.
        AddCommodityModel model = new AddCommodityModel();
        model.setMainPic(img_string_zhu);
        model.setGoodsSpuName(title);
        model.setActPrice(price);
        if (!TextUtils.isEmpty(price_shi)) {
            model.setMarkPrice(price_shi);
        }
        model.setCommission(yongjin);
        if (!TextUtils.isEmpty(details_miaoshi)) {
            model.setDetailsInfo(details_miaoshi);
        }

        model.setFreightTemoletId(freightTempletId);
        model.setWarehouseId(id);
        if (!TextUtils.isEmpty(xiangou)) {
            model.setQuotaNum(xiangou);
        }
        model.setGoodsCategoryId(categoryId);
        // list_guige is the list stored by the spec confirm, so its rows already carry their
        // picture URLs.
        if (list_guige.size() > 0) {
            model.setGoodsSpecsList(list_guige);
        }

        if (details_list.size() > 0) {
            // Example: details_list [a, b] becomes "a;b".
            String s = listToString(details_list);
            model.setDetailsPicUrlList(s);
        }

        if (xijie_list.size() > 0) {
            String s = listToString(xijie_list);
            model.setSecondaryPicUrlList(s);
        }
        model.setRemarks("");
        model.setListPicUrl(img_string_zhu);

        // When spec pictures exist, stock is neither required nor sent; an empty stock box in
        // single-stock mode stops the request with a toast.
        if (string_img.size() <= 0) {
            if (TextUtils.isEmpty(kucun)) {
                XToast.showToast(this, "请输入库存");
                return;
            } else {
                model.setStock(kucun);
            }

        }

        Utils.showProgressDialog(this);
        LogUtil.e(Utils.beanToJson(model));
        HttpUtil.doPost(Constants.Url.ADD_COMMODITY, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                // The page closes only when the result callback runs; on other outcomes it stays
                // open.
                XToast.showToast(AddCommodityNewActivity.this, "添加成功");
                AddCommodityNewActivity.this.finish();

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });

    }

    //修改商品
    private void loadUpdateCommitPost(String title, String price_shi, String price, String yongjin, String kucun) {
        // Same request as loadCommitPost plus the goods id. It checks freight and category again,
        // and it sends stock only when typed, with no stock requirement.
        AddCommodityModel model = new AddCommodityModel();
        model.setMainPic(img_string_zhu);
        model.setGoodsSpuId(goodsSupId);
        model.setGoodsSpuName(title);
        model.setActPrice(price);
        if (!TextUtils.isEmpty(price_shi)) {
            model.setMarkPrice(price_shi);
        }
        model.setCommission(yongjin);
        if (!TextUtils.isEmpty(details_miaoshi)) {
            model.setDetailsInfo(details_miaoshi);
        }

        if (TextUtils.isEmpty(freightTempletId)) {
            XToast.showToast(this, "请选择运费模板");
            return;
        } else {
            model.setFreightTemoletId(freightTempletId);
        }

        model.setWarehouseId(id);
        if (!TextUtils.isEmpty(xiangou)) {
            model.setQuotaNum(xiangou);
        }
        if (TextUtils.isEmpty(categoryId)) {
            XToast.showToast(this, "请选择商品分类");
            return;
        } else {
            model.setGoodsCategoryId(categoryId);
        }

        if (list_guige.size() > 0) {
            model.setGoodsSpecsList(list_guige);
        }

        if (details_list.size() > 0) {
            String s = listToString(details_list);
            model.setDetailsPicUrlList(s);
        }

        if (xijie_list.size() > 0) {
            String s = listToString(xijie_list);
            model.setSecondaryPicUrlList(s);
        }
        model.setRemarks("");
        model.setListPicUrl(img_string_zhu);

        if (!TextUtils.isEmpty(kucun)) {
            model.setStock(kucun);
        }

        Utils.showProgressDialog(this);
        LogUtil.e(Utils.beanToJson(model));
        HttpUtil.doPost(Constants.Url.UPDATE_COMMODITY, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(AddCommodityNewActivity.this, "修改成功");
                AddCommodityNewActivity.this.finish();

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });

    }


    /**
     * Builds the bottom-aligned, full-width chooser for the main picture with three choices:
     * camera, gallery or video library. Camera and gallery results come back through the same
     * REQUEST_CAPTURE/REQUEST_PICK branches as other pictures, so the caller sets flag "4" before
     * showing it.
     */
    private void initVideoDialog() {
        mVideoChsDialog = new Dialog(this, R.style.floag_dialog);
        mVideoChsDialog.setContentView(R.layout.dialog_video_choose);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        Window dlgwin = mVideoChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.BOTTOM);
        // Width is taken from the default display so the dialog spans the screen.
        lp.width = display.getWidth();
        mVideoChsDialog.getWindow().setAttributes(lp);

        TextView camera = (TextView) mVideoChsDialog.findViewById(R.id.chos_camera);
        TextView pic_lib = (TextView) mVideoChsDialog.findViewById(R.id.pic_lib);
        TextView video_lib = (TextView) mVideoChsDialog.findViewById(R.id.video_lib);
        TextView cancel = (TextView) mVideoChsDialog.findViewById(R.id.anchor_btn_cancel);
        video_lib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVideO();
                mVideoChsDialog.dismiss();
            }
        });

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoCamera();
                mVideoChsDialog.dismiss();
            }
        });
        pic_lib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPhoto();
                mVideoChsDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoChsDialog.dismiss();
            }
        });
    }

    /**
     * Builds the centred player dialog. A tap on the video dismisses it.
     */
    private void initPlayVideoDialog() {
        mPlayVideoChsDialog = new Dialog(this, R.style.floag_dialog);
        mPlayVideoChsDialog.setContentView(R.layout.dialog_play_video);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        Window dlgwin = mPlayVideoChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.CENTER);
        lp.width = display.getWidth();
        mPlayVideoChsDialog.getWindow().setAttributes(lp);

        videoView = (VideoView) mPlayVideoChsDialog.findViewById(R.id.video_view);
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayVideoChsDialog.dismiss();
            }
        });
    }

    /**
     * Builds the bottom chooser shared by the secondary grid, the detail grid and spec rows. The
     * caller sets flag before show() so the result goes to the right target.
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
        TextView pic_lib = (TextView) mPicChsDialog.findViewById(R.id.pic_lib);
        TextView cancel = (TextView) mPicChsDialog.findViewById(R.id.anchor_btn_cancel);

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Dispatches every returned result by request code. Within the picture branches, flag picks
     * the target, and each target adds its grid entry before starting the upload because the
     * upload captures the last entry.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Result code 200 carries a warehouse id and 300 a freight template id; data must
                // be non-null for both. The label changes only when a non-empty id came back.
                if (resultCode == 200) {
                    id = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(id)) {
                        selectCang.setText("已选择");
                    }

                } else if (resultCode == 300) {
                    freightTempletId = data.getStringExtra("freightTempletId");
                    LogUtil.e(freightTempletId);
                    if (!TextUtils.isEmpty(freightTempletId)) {
                        selectYunfei.setText("已选择");
                    }

                }
                break;
            case REQUEST_CAPTURE: // 照相机的
                Uri uri = null;
                String cropImagePath = "";
                // The camera returns no data; the photo is read from the file field set by
                // gotoCamera.
                if (resultCode == RESULT_OK && !TextUtils.isEmpty(flag)) {
                    if (flag.equals("1")) {
                        uri = Uri.fromFile(file);
                        cropImagePath = getRealFilePathFromUri(getApplicationContext(), uri);
                        // The grid entry must exist before upLoad3, which captures the last entry
                        // of datas_xijie to hold the URL.
                        photoPathTwo(cropImagePath);
                        upLoad3(cropImagePath);
                    } else if (flag.equals("2")) {
                        uri = Uri.fromFile(file);
                        cropImagePath = getRealFilePathFromUri(getApplicationContext(), uri);
                        // Same order as the secondary case: photoPath adds the entry that upLoad4
                        // captures.
                        photoPath(cropImagePath);
                        upLoad4(cropImagePath);
                    } else if (flag.equals("3")) {
                        uri = Uri.fromFile(file);
                        cropImagePath = getRealFilePathFromUri(getApplicationContext(), uri);
                        // Whether the spec upload worked is checked once, 2000 ms later, from
                        // img_string and guige_flag as they stand at that moment. The stored
                        // viewHolder receives the picture and its delete button.
                        upLoad1(cropImagePath);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(guige_flag) && guige_flag.equals("1")) {
                                    ImageUtils.loadNormalImage(AddCommodityNewActivity.this, img_string, viewHolder.suo_img);
                                    viewHolder.delete.setVisibility(View.VISIBLE);
                                } else {
                                    XToast.showToast(AddCommodityNewActivity.this, "此图上传失败,请重新尝试");
                                }
                            }
                        }, 2 * 1000);
                    } else {
                        uri = Uri.fromFile(file);
                        cropImagePath = getRealFilePathFromUri(getApplicationContext(), uri);
                        // The local file is drawn at once while upLoad2 sets img_string_zhu only
                        // when its upload succeeds.
                        upLoad2(cropImagePath);
                        ImageUtils.loadNormalImage(this, cropImagePath, imgOne);
                        de1.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case REQUEST_PICK: // 相册的
                Uri uri1 = null;
                String cropImagePath1 = "";
                if (resultCode == RESULT_OK) {

                    // The flag is compared without an empty check, so an empty flag reaches the
                    // final branch and the picture becomes the main picture.
                    if (flag.equals("1")) {
                        uri1 = data.getData();
                        cropImagePath1 = getRealFilePathFromUri(getApplicationContext(), uri1);
                        photoPathTwo(cropImagePath1);
                        upLoad3(cropImagePath1);
                    } else if (flag.equals("2")) {
                        uri1 = data.getData();
                        cropImagePath1 = getRealFilePathFromUri(getApplicationContext(), uri1);
                        photoPath(cropImagePath1);
                        upLoad4(cropImagePath1);
                    } else if (flag.equals("3")) {
                        uri1 = data.getData();
                        cropImagePath1 = getRealFilePathFromUri(getApplicationContext(), uri1);
                        upLoad1(cropImagePath1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(guige_flag) && guige_flag.equals("1")) {
                                    ImageUtils.loadNormalImage(AddCommodityNewActivity.this, img_string, viewHolder.suo_img);
                                    viewHolder.delete.setVisibility(View.VISIBLE);
                                } else {
                                    XToast.showToast(AddCommodityNewActivity.this, "此图上传失败,请重新尝试");
                                }
                            }
                        }, 2 * 1000);
                    } else {
                        uri1 = data.getData();
                        cropImagePath1 = getRealFilePathFromUri(getApplicationContext(), uri1);
                        upLoad2(cropImagePath1);
                        ImageUtils.loadNormalImage(this, cropImagePath1, imgOne);
                        de1.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case REQUEST_VIDEO_CODE:
                if (resultCode == RESULT_OK) {
                    // The chosen video is drawn through the image loader and uploaded by upLoad5,
                    // which stores its URL as the main picture.
                    Uri videoUri = data.getData();
                    videoPath = getRealFilePathFromUri(this, videoUri);
                    LogUtil.e(videoPath);
                    ImageUtils.loadNormalImage(this, videoPath, imgOne);
                    de1.setVisibility(View.VISIBLE);
                    //文件上传
                    upLoad5(videoPath);
                }
                break;

            default:
                break;
        }

    }

    // 获取选取到的文件的真实路径
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (null == uri)
            return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // A missing column (index -1) leaves data null, which leads to the cache copy
                    // below.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data != null ? data : Utils.copyUriToCache(context, uri);
    }

    /**
     * Opens the video library limited to video types; the answer arrives as REQUEST_VIDEO_CODE.
     */
    private void getVideO() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");

        startActivityForResult(intent, REQUEST_VIDEO_CODE);

    }

    /**
     * Wraps the gallery pick in a chooser; the answer arrives as REQUEST_PICK with the picture Uri
     * in data.
     */
    private void gotoPhoto() {
        Intent wrapperIntent = Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片");
        startActivityForResult(wrapperIntent, REQUEST_PICK);

    }

    /**
     * Creates a target file named by the current time in milliseconds plus ".jpg" under the
     * "image" folder of external storage. It passes that file to the camera as the output and
     * keeps it in the file field for the result handler.
     */
    private void gotoCamera() {
        file = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // On API 23 and up the file is shared through the FileProvider with write permission
        // granted; below that a plain file Uri is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // 从File对象转换为Uri对象
            Uri contentUri = FileProvider.getUriForFile(this, "com.torrirel.rongdulive.fileprovider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);

        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }


    /**
     * Empty input returns "". Otherwise missing folders are created and the same path is returned
     * unchanged; the result of mkdirs is not checked.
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

    //添加商品详情描述
    private void detailsPopup() {
        // Builds the detail popup: a text box plus a 4-column grid over datas. A new adapter is
        // attached on each open, so entries from earlier opens and from loadDetails reappear.
        // Confirm stores the text and closes only when at least one detail picture has finished
        // uploading.
        EasyPopup mCirclePop = new ShowPopuUtil(this).shouP(R.layout.add_details_new_layout, R.layout.activity_add_commodity);
        final View contentView = mCirclePop.getContentView();
        TextView cancle = (TextView) contentView.findViewById(R.id.cancle);
        TextView que = (TextView) contentView.findViewById(R.id.que);
        EditText edit_content = (EditText) contentView.findViewById(R.id.edit_content);
        PullToRefreshGridView gridview = (PullToRefreshGridView) contentView.findViewById(R.id.pull_grid);

        // A bottom edge that moves up by more than 1 px, which happens when the keyboard resizes
        // the view, hides the confirm button, and a move down shows it again. Example: bottom 1800
        // to 1000 gives -800 and hides it.
        contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if ((bottom - oldBottom) < -1) {
                    que.setVisibility(View.GONE);
                } else if ((bottom - oldBottom) > 1) {
                    que.setVisibility(View.VISIBLE);
                }
            }
        });

        //判断是否有数据
        if (!TextUtils.isEmpty(details_miaoshi)) {
            edit_content.setText(details_miaoshi);
        }
        gridview.setMode(PullToRefreshBase.Mode.DISABLED);
        GridView refreshableView = gridview.getRefreshableView();
        refreshableView.setNumColumns(4);
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(datas, AddCommodityNewActivity.this);
        refreshableView.setAdapter(gridViewAddImgesAdpter);

        gridViewAddImgesAdpter.setItemOnClickListener(new GridViewAddImgesAdpter.CallBack() {
            @Override
            public void goPhoto() {
                // Flag "2" sends the chosen picture to photoPath and upLoad4.
                flag = "2";
                mPicChsDialog.show();
            }

            @Override
            public void goDelete(int position) {
                // Rebuilt from the entries still in the grid that already have a URL, which keeps
                // details_list in step with deletions.
                details_list.clear();
                for (Map<String, Object> map : datas) {
                    if (map.get("url") != null) {
                        details_list.add(map.get("url").toString());
                    }
                }

            }
        });


        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCirclePop.dismiss();
            }
        });
        que.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is saved even when the picture check below fails and the popup stays
                // open.
                details_miaoshi = edit_content.getText().toString().trim();
                //判断是否有数据
                if (details_list.size() > 0) {
                    selectMiaoshu.setText("已设置");
                    mCirclePop.dismiss();
                } else {
                    XToast.showToast(AddCommodityNewActivity.this, "请上传图片");
                }


            }
        });
    }

    /**
     * 请求腾讯云信息
     */
    private void post() {
        // Fetches the temporary storage credentials as a JSON string holding startTime,
        // expiredTime and a credentials object with tmpSecretId, tmpSecretKey and sessionToken. A
        // missing key throws JSONException, which is printed; initCosService is then skipped and
        // any earlier service stays in place.
        HeadModel model = new HeadModel();
        model.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_COS_INFO, model, new HttpResponse(this, CosModel.class) {
            @Override
            public void onResult(Object obj) {
                CosModel response = (CosModel) obj;
                String publicCosInfo = response.getPublicCosInfo();
                try {
                    JSONObject jsonObject = new JSONObject(publicCosInfo);
                    startTime = jsonObject.getLong("startTime");
                    expiredTime = jsonObject.getLong("expiredTime");
                    JSONObject credentials = jsonObject.getJSONObject("credentials");
                    tmpSecretId = credentials.getString("tmpSecretId");
                    tmpSecretKey = credentials.getString("tmpSecretKey");
                    sessionToken = credentials.getString("sessionToken");

                    // Runs only after every credential field parsed, so the provider never sees a
                    // half-updated set from this response.
                    initCosService();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Inner, non-static provider, so each fetch reads the activity's credential fields as they
     * stand at that moment.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {


        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            return new SessionQCloudCredentials(
                    tmpSecretId,
                    tmpSecretKey,
                    sessionToken,
                    startTime,
                    expiredTime);
        }

    }

    /**
     * Builds a new HTTPS storage client for the fixed region with MyCredentialProvider, replacing
     * any earlier client. Transfers started earlier keep the client they were given.
     */
    private void initCosService() {
        String region = "ap-beijing";
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求
                .builder();

        // 创建获取密钥实例, 通过服务端下发的临时密钥获取
        QCloudCredentialProvider credentialProvider = new MyCredentialProvider();
        // 初始化 cos service
        cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);
    }


    /**
     * Uploads a spec-row picture. It stops with a toast while no client exists. Otherwise it
     * starts a fresh transfer (null uploadId) to an object key made of a fixed folder prefix, a
     * RadomUtils random part and ".jpg". On success the URL goes into img_string and string_img,
     * and guige_flag becomes "1".
     */
    private void upLoad1(String path) {
        if (cosXmlService == null) {
            XToast.showToast(this, "上传失败，请重新选择图片");
            return;
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // 分块复制与分块上传的阈值和分块大小
        TransferConfig build = new TransferConfig.Builder()
                .setDividsionForCopy(1024 * 1024 * 5)
                .setSliceSizeForCopy(1024 * 1024 * 5)
                .setDivisionForUpload(2 * 1024 * 1024)
                .setSliceSizeForUpload(1024 * 1024)
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, build);

        // 上传文件
        String bucket = "BUCKET_NAME-APP_ID"; //存储桶，格式：BucketName-APPID
        RadomUtils radomUtils = new RadomUtils();
        String random = radomUtils.getRandom();
        String cosPath = "20200428_113030/" + random + ".jpg"; //对象在存储桶中的位置，即称对象键
        String srcPath = path;//本地文件的绝对路径
        String uploadId = null; //不续传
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
                img_string = cOSXMLUploadTaskResult.accessUrl;
                guige_flag = "1";
                LogUtil.e(img_string);
                AddCommodityNewActivity.this.path = "";
                // Inserts at specPicIndex, kept within the list's current size. goDelete sets it to
                // the deleted row, and after each upload it moves to the end so the next URL is
                // appended.
                string_img.add(Math.min(specPicIndex, string_img.size()), img_string);
                // Example: string_img [a, b, c] and row 1 deleted gives [a, c] with index 1; the
                // next upload d gives [a, d, c] and the index becomes 3.
                specPicIndex = string_img.size();
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // Failures are only logged: the client error code and message when present,
                // otherwise the service message. The user learns of a failure only through the
                // delayed check in onActivityResult.
                if (clientException != null) {
                    int errorCode = clientException.errorCode;
                    String message = clientException.getMessage();
                    LogUtil.e(errorCode);
                    LogUtil.e(message);
                } else {
                    LogUtil.e(serviceException.getMessage());
                }
            }
        });

        //设置任务状态回调
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {

            }
        });
    }


    /**
     * Uploads the main picture with the same client check, slicing and key scheme as upLoad1. On
     * success img_string_zhu takes the URL, which is what the submit check and both requests use.
     */
    private void upLoad2(String path) {
        if (cosXmlService == null) {
            XToast.showToast(this, "上传失败，请重新选择图片");
            return;
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // 分块复制与分块上传的阈值和分块大小
        TransferConfig build = new TransferConfig.Builder()
                .setDividsionForCopy(1024 * 1024 * 5)
                .setSliceSizeForCopy(1024 * 1024 * 5)
                .setDivisionForUpload(2 * 1024 * 1024)
                .setSliceSizeForUpload(1024 * 1024)
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, build);

        // 上传文件
        String bucket = "BUCKET_NAME-APP_ID"; //存储桶，格式：BucketName-APPID
        RadomUtils radomUtils = new RadomUtils();
        String random = radomUtils.getRandom();
        String cosPath = "20200428_113030/" + random + ".jpg"; //对象在存储桶中的位置，即称对象键
        String srcPath = path;//本地文件的绝对路径
        String uploadId = null; //不续传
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
                img_string_zhu = cOSXMLUploadTaskResult.accessUrl;


            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                if (clientException != null) {
                    int errorCode = clientException.errorCode;
                    String message = clientException.getMessage();
                    LogUtil.e(errorCode);
                    LogUtil.e(message);
                } else {
                    LogUtil.e(serviceException.getMessage());
                }
            }
        });

        //设置任务状态回调
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {

            }
        });
    }


    /**
     * Uploads a secondary picture. photoPathTwo must have just added its grid entry, since the
     * last entry of datas_xijie is captured to receive the URL.
     */
    private void upLoad3(String path) {
        if (cosXmlService == null) {
            XToast.showToast(this, "上传失败，请重新选择图片");
            return;
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // 分块复制与分块上传的阈值和分块大小
        TransferConfig build = new TransferConfig.Builder()
                .setDividsionForCopy(1024 * 1024 * 5)
                .setSliceSizeForCopy(1024 * 1024 * 5)
                .setDivisionForUpload(2 * 1024 * 1024)
                .setSliceSizeForUpload(1024 * 1024)
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, build);

        // 上传文件
        String bucket = "BUCKET_NAME-APP_ID"; //存储桶，格式：BucketName-APPID
        RadomUtils radomUtils = new RadomUtils();
        String random = radomUtils.getRandom();
        String cosPath = "20200428_113030/" + random + ".jpg"; //对象在存储桶中的位置，即称对象键
        String srcPath = path;//本地文件的绝对路径
        String uploadId = null; //不续传
        // The grid entry that photoPathTwo added for this picture; its URL is kept in it.
        final Map<String, Object> map = datas_xijie.get(datas_xijie.size() - 1);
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
                String img_string_xi = cOSXMLUploadTaskResult.accessUrl;
                LogUtil.e(img_string_xi);
                // Appended only on success, and not for a picture deleted before its upload
                // finished.
                map.put("url", img_string_xi);
                // contains compares the map by its contents, which now include the new URL.
                if (datas_xijie.contains(map)) {
                    xijie_list.add(img_string_xi);
                }


            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                if (clientException != null) {
                    int errorCode = clientException.errorCode;
                    String message = clientException.getMessage();
                    LogUtil.e(errorCode);
                    LogUtil.e(message);
                } else {
                    LogUtil.e(serviceException.getMessage());
                }
            }
        });

        //设置任务状态回调
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {

            }
        });
    }

    /**
     * Uploads a detail picture. photoPath must have just added its grid entry, since the last
     * entry of datas is captured before the transfer starts.
     */
    private void upLoad4(String path) {
        if (cosXmlService == null) {
            XToast.showToast(this, "上传失败，请重新选择图片");
            return;
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // 分块复制与分块上传的阈值和分块大小
        TransferConfig build = new TransferConfig.Builder()
                .setDividsionForCopy(1024 * 1024 * 5)
                .setSliceSizeForCopy(1024 * 1024 * 5)
                .setDivisionForUpload(2 * 1024 * 1024)
                .setSliceSizeForUpload(1024 * 1024)
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, build);

        // 上传文件
        String bucket = "BUCKET_NAME-APP_ID"; //存储桶，格式：BucketName-APPID
        RadomUtils radomUtils = new RadomUtils();
        String random = radomUtils.getRandom();
        String cosPath = "20200428_113030/" + random + ".jpg"; //对象在存储桶中的位置，即称对象键
        String srcPath = path;//本地文件的绝对路径
        String uploadId = null; //不续传
        // The grid entry that photoPath added for this picture; its URL is kept in it.
        final Map<String, Object> map = datas.get(datas.size() - 1);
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
                String img_string_details = cOSXMLUploadTaskResult.accessUrl;
                LogUtil.e(img_string_details);
                // Appended only on success, and not for a picture deleted before its upload
                // finished. The details popup's confirm and the submit check both rely on this
                // list, not on the grid cells.
                map.put("url", img_string_details);
                if (datas.contains(map)) {
                    details_list.add(img_string_details);
                }


            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                if (clientException != null) {
                    int errorCode = clientException.errorCode;
                    String message = clientException.getMessage();
                    LogUtil.e(errorCode);
                    LogUtil.e(message);
                } else {
                    LogUtil.e(serviceException.getMessage());
                }
            }
        });

        //设置任务状态回调
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {

            }
        });
    }


    /**
     * Uploads the picked video with the same client check and slicing as the picture uploads, but
     * with an ".mp4" key. That ending is what the main-image click later tests to choose playback.
     */
    private void upLoad5(String path) {
        if (cosXmlService == null) {
            XToast.showToast(this, "上传失败，请重新选择图片");
            return;
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // 分块复制与分块上传的阈值和分块大小
        TransferConfig build = new TransferConfig.Builder()
                .setDividsionForCopy(1024 * 1024 * 5)
                .setSliceSizeForCopy(1024 * 1024 * 5)
                .setDivisionForUpload(2 * 1024 * 1024)
                .setSliceSizeForUpload(1024 * 1024)
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, build);

        // 上传文件
        String bucket = "BUCKET_NAME-APP_ID"; //存储桶，格式：BucketName-APPID
        RadomUtils radomUtils = new RadomUtils();
        String random = radomUtils.getRandom();
        String cosPath = "20200428_113030/" + random + ".mp4"; //对象在存储桶中的位置，即称对象键
        String srcPath = path;//本地文件的绝对路径
        String uploadId = null; //不续传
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
                // The video URL replaces any main picture URL, since both share this field.
                img_string_zhu = cOSXMLUploadTaskResult.accessUrl;
                LogUtil.e(img_string_zhu);


            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                if (clientException != null) {
                    int errorCode = clientException.errorCode;
                    String message = clientException.getMessage();
                    LogUtil.e(errorCode);
                    LogUtil.e(message);
                } else {
                    LogUtil.e(serviceException.getMessage());
                }
            }
        });

        //设置任务状态回调
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {

            }
        });
    }


    /**
     * Adds a detail grid entry holding only the local path; "url" is added by upLoad4 on success.
     * It relies on gridViewAddImgesAdpter, which exists once detailsPopup has opened, the only
     * place that sets flag "2".
     */
    public void photoPath(String path) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("path", path);
        datas.add(maps);

        gridViewAddImgesAdpter.notifyDataSetChanged();
    }

    /**
     * Adds a secondary grid entry holding only the local path; upLoad3 captures it and adds "url"
     * on success.
     */
    public void photoPathTwo(String path) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("path", path);
        datas_xijie.add(maps);
        gridViewAddImgesTwoAdpter.notifyDataSetChanged();
    }

    /**
     * Spec rows sent with the add or update request. loadDetails fills it, and the spec popup's
     * confirm replaces it with the adapter's list.
     */
    private List<GoodsSpecsListModel> list_guige = new ArrayList<>();
    /**
     * Detail grid entries, each a map with "path" for display and, once uploaded, "url".
     */
    private List<Map<String, Object>> datas = new ArrayList<>();
    /**
     * Secondary grid entries in the same {path, url} form as datas.
     */
    private List<Map<String, Object>> datas_xijie = new ArrayList<>();

    //分号分隔
    public static String listToString(List<String> list) {
        // Joins entries with ";" and no trailing separator. Null gives null, an empty list gives
        // "", and [a, b, c] gives "a;b;c".
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        //第一个前面不拼接";"
        for (String string : list) {
            if (first) {
                first = false;
            } else {
                result.append(";");
            }
            result.append(string);
        }
        return result.toString();
    }


    //商品规格编辑弹出框
    private void shouGuigePopup() {
        // Builds the spec editor popup with two value boxes, each taking ";"-separated values,
        // plus buttons to show or hide the second box. Edits regenerate list1 through
        // getFrist/getTwo, and adapter2 shows the rows. Confirm arrives through adapter2's goItem
        // callback, which checks the rows and stores them as list_guige.
        EasyPopup mCirclePop = new ShowPopuUtil(this).shouP(R.layout.add_guige_layout, R.layout.activity_add_commodity);
        final View contentView = mCirclePop.getContentView();

        TextView cancle = (TextView) contentView.findViewById(R.id.cancle);
        TextView que = (TextView) contentView.findViewById(R.id.que);
        View view_top = contentView.findViewById(R.id.view_top);
        EditText edit_one = (EditText) contentView.findViewById(R.id.edit_one);
        EditText edit_two = (EditText) contentView.findViewById(R.id.edit_two);

        ImageView jia_one = (ImageView) contentView.findViewById(R.id.jia_one);
        ImageView jia_two = (ImageView) contentView.findViewById(R.id.jia_two);

        ImageView jian_two = (ImageView) contentView.findViewById(R.id.jian_two);
        ImageView jian_one = (ImageView) contentView.findViewById(R.id.jian_one);

        RelativeLayout re_two = (RelativeLayout) contentView.findViewById(R.id.re_two);
        RelativeLayout re_one = (RelativeLayout) contentView.findViewById(R.id.re_one);


        //弹出框可以修改EditText
        mCirclePop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mCirclePop.setFocusable(true);
        mCirclePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(v);
            }
        });

        view_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(v);
            }
        });

        // Same keyboard rule as the detail popup: a shrinking bottom edge hides confirm, a growing
        // one shows it.
        contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if ((bottom - oldBottom) < -1) {
                    que.setVisibility(View.GONE);
                } else if ((bottom - oldBottom) > 1) {
                    que.setVisibility(View.VISIBLE);
                }

            }
        });


        //判断是否有数据,有数据的话则默认显示
        if (goodsSpuVo != null) {
            List<String> strings_one = new ArrayList();
            List<String> strings_two = new ArrayList();
            List<UpdateCommodityModel.GoodsSpuVoBean.GoodsSpuSkuListBean> goodsSpuSkuList = goodsSpuVo.getGoodsSpuSkuList();
            if (goodsSpuSkuList.size() > 0) {
                for (int j = 0; j < goodsSpuSkuList.size(); j++) {
                    String selectSpecsValue = goodsSpuSkuList.get(j).getSelectGoodsSkuValue();
                    boolean contains = selectSpecsValue.contains("/");
                    if (contains) {
                        re_two.setVisibility(View.VISIBLE);
                        re_one.setVisibility(View.VISIBLE);
                        jia_one.setVisibility(View.GONE);
                        jia_two.setVisibility(View.GONE);
                        jian_one.setVisibility(View.VISIBLE);
                        jian_two.setVisibility(View.VISIBLE);

                        boolean contains1 = selectSpecsValue.contains(";");
                        if (contains1) {
                            //有分号
                            String[] split = selectSpecsValue.split(";");
                            for (int k = 0; k < split.length; k++) {
                                String s = split[k];
                                String[] skuValue = s.split("/");
                                String one = skuValue[0];
                                String two = skuValue[1];
                                strings_one.add(one);
                                strings_two.add(two);
                            }

                            Set set = new HashSet();
                            List newList1 = new ArrayList();
                            List newList2 = new ArrayList();
                            // A HashSet keeps first occurrences in order, so "S;M;S" reduces to S,
                            // M.
                            for (Iterator iter = strings_one.iterator(); iter.hasNext(); ) {
                                Object element = iter.next();
                                if (set.add(element))
                                    newList1.add(element);
                            }
                            strings_one.clear();
                            strings_one.addAll(newList1);

                            for (Iterator iter = strings_two.iterator(); iter.hasNext(); ) {
                                Object element = iter.next();
                                if (set.add(element))
                                    newList2.add(element);
                            }
                            strings_two.clear();
                            strings_two.addAll(newList2);


                            String s = listToString(strings_one);
                            String s1 = listToString(strings_two);

                            edit_one.setText(s);
                            edit_two.setText(s1);
                        }

                    } else {
                        // A value without "/" fills the first box alone and shows only its plus
                        // button.
                        edit_one.setText(goodsSpuSkuList.get(j).getSelectGoodsSkuValue());
                        re_one.setVisibility(View.VISIBLE);
                        re_two.setVisibility(View.GONE);
                        jia_one.setVisibility(View.VISIBLE);
                        jia_two.setVisibility(View.GONE);
                        jian_one.setVisibility(View.GONE);
                        jian_two.setVisibility(View.GONE);
                    }


                }
            }


        }


        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //竖向
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives the popup's confirm view along with this activity.
        adapter2 = new Guige2Adapter(this, que);
        recyclerView.setAdapter(adapter2);
        adapter2.setItemOnClickListener(new Guige2Adapter.ItemOnClickListener() {
            @Override
            public void goItem(List<GoodsSpecsListModel> goodsSpecsList) {
                if (goodsSpecsList.size() > 0) {
                    for (int i = 0; i < goodsSpecsList.size(); i++) {
                        GoodsSpecsListModel model = goodsSpecsList.get(i);
                        if (TextUtils.isEmpty(model.getAddPrice()) || TextUtils.isEmpty(model.getSkuValue()) || TextUtils.isEmpty(model.getStock())) {
                            XToast.showToast(AddCommodityNewActivity.this, "请设置规格");
                            return;
                        }

                        if (string_img.size() >= 0 && string_img.size() == goodsSpecsList.size()) {
                            goodsSpecsList.get(i).setSmallPicUrl(string_img.get(i));
                        } else {
                            XToast.showToast(AddCommodityNewActivity.this, "请上传规格图");
                            return;
                        }

                    }

                    mCirclePop.dismiss();
                    selectGuige.setText("已设置");

                } else {
                    XToast.showToast(AddCommodityNewActivity.this, "请设置规格");
                }

                for (int j = 0; j < goodsSpecsList.size(); j++) {
                    LogUtil.e(goodsSpecsList.get(j).getStock() + "stork");
                    LogUtil.e(goodsSpecsList.get(j).getAddPrice() + "money");
                    LogUtil.e(goodsSpecsList.get(j).getSkuValue() + "sku");
                    LogUtil.e(goodsSpecsList.get(j).getSmallPicUrl() + "pic");

                }
                LogUtil.e(goodsSpecsList.size());


                // Reached after all rows pass and also when the list is empty, so an empty list
                // replaces list_guige too.
                list_guige = goodsSpecsList;

            }

            @Override
            public void goPhoto(Guige2Adapter.ViewHolder holder) {
                // The holder is kept so the delayed display after upload can draw into this row;
                // flag "3" routes the picture to upLoad1.
                viewHolder = holder;
                flag = "3";
                mPicChsDialog.show();
            }

            @Override
            public void goDelete(int position) {
                // The next spec upload is inserted at the deleted row's index, so the URL stays
                // paired with its row.
                specPicIndex = position;
                if (string_img.size() > position) {
                    string_img.remove(position);
                }
            }

        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the generated rows and the box values, but list_guige keeps
                // whatever an earlier confirm stored.
                list1.clear();
                edit_gui_one = "";
                edit_gui_two = "";
                mCirclePop.dismiss();
            }
        });

        // Read after prefilling, so the boxes' loaded values are the starting state.
        edit_gui_one = edit_one.getText().toString().trim();
        edit_gui_two = edit_two.getText().toString().trim();

        edit_one.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change queues its own getFrist run 1000 ms later with no earlier run
                // cancelled, so fast typing may run it several times. Each run reads the fields as
                // they stand then.
                edit_gui_one = edit_one.getText().toString().trim();
                edit_gui_two = edit_two.getText().toString().trim();
                //一秒后生成规格列表
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getFrist();
                    }
                }, 1 * 1000);

            }
        });

        edit_two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                edit_gui_one = edit_one.getText().toString().trim();
                edit_gui_two = edit_two.getText().toString().trim();

                //一秒后生成规格列表
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getTwo();
                    }
                }, 1 * 1000);

            }
        });


        edit_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Go action regenerates the rows at once instead of after the
                // delay.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    hideKeyboard(v);
                    edit_gui_one = edit_one.getText().toString().trim();
                    edit_gui_two = edit_two.getText().toString().trim();
                    getFrist();
                    return true;
                }
                return false;
            }
        });


        edit_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    hideKeyboard(v);
                    edit_gui_one = edit_one.getText().toString().trim();
                    edit_gui_two = edit_two.getText().toString().trim();
                    getTwo();
                    return true;
                }
                return false;
            }
        });


        //点击加号
        jia_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows both boxes with minus buttons and empties the second box. The resulting
                // text change queues getTwo.
                re_one.setVisibility(View.VISIBLE);
                re_two.setVisibility(View.VISIBLE);
                jia_one.setVisibility(View.GONE);
                jia_two.setVisibility(View.GONE);
                jian_one.setVisibility(View.VISIBLE);
                jian_two.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(edit_gui_two)) {
                    edit_gui_two = "";
                }
                edit_two.setText("");
            }
        });

        //点击加号
        jia_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                re_one.setVisibility(View.VISIBLE);
                re_two.setVisibility(View.VISIBLE);
                jia_one.setVisibility(View.GONE);
                jia_two.setVisibility(View.GONE);
                jian_one.setVisibility(View.VISIBLE);
                jian_two.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(edit_gui_one)) {
                    edit_gui_one = "";
                }
                edit_one.setText("");
            }
        });

        //点击减,移除第二个规格
        jian_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the second box and rebuilds rows from the first alone. Example: box one
                // "S;M" gives rows S and M; an empty box one gives no rows.
                re_two.setVisibility(View.GONE);
                re_one.setVisibility(View.VISIBLE);
                jia_one.setVisibility(View.VISIBLE);
                jian_one.setVisibility(View.GONE);

                edit_gui_two = "";
                if (!TextUtils.isEmpty(edit_gui_one)) {
                    int i = edit_gui_one.indexOf(";");
                    if (i != -1) {
                        String[] split1 = edit_gui_one.split(";");
                        list1.clear();
                        for (int j = 0; j < split1.length; j++) {
                            GoodsSpecsListModel model = new GoodsSpecsListModel();
                            model.setSkuValue(split1[j]);
                            list1.add(model);
                        }
                        adapter2.updateRes(list1);
                    } else {
                        list1.clear();
                        GoodsSpecsListModel model = new GoodsSpecsListModel();
                        model.setSkuValue(edit_gui_one);
                        list1.add(model);
                        adapter2.updateRes(list1);
                    }


                } else {
                    list1.clear();
                    adapter2.updateRes(list1);
                }


            }
        });
        //点击减,移除第一个规格
        jian_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the second minus button: hides the first box and rebuilds rows from
                // the second alone.
                re_one.setVisibility(View.GONE);
                re_two.setVisibility(View.VISIBLE);
                jia_two.setVisibility(View.VISIBLE);
                jian_two.setVisibility(View.GONE);

                edit_gui_one = "";

                if (!TextUtils.isEmpty(edit_gui_two)) {
                    int i = edit_gui_two.indexOf(";");
                    if (i != -1) {

                        String[] split1 = edit_gui_two.split(";");
                        list1.clear();
                        for (int j = 0; j < split1.length; j++) {
                            GoodsSpecsListModel model = new GoodsSpecsListModel();
                            model.setSkuValue(split1[j]);
                            list1.add(model);
                        }
                        adapter2.updateRes(list1);
                    } else {
                        list1.clear();
                        GoodsSpecsListModel model = new GoodsSpecsListModel();
                        model.setSkuValue(edit_gui_two);
                        list1.add(model);
                        adapter2.updateRes(list1);
                    }


                } else {
                    list1.clear();
                    adapter2.updateRes(list1);
                }


            }
        });

    }

    //第二个框
    private void getTwo() {
        // Regenerates list1 from both boxes after turning full-width semicolons into ";". Both
        // filled gives every "first/second" pair, first-value major; only one filled gives one row
        // per value; both empty gives no rows. Example: "S;M" and "red;blue" give S/red, S/blue,
        // M/red, M/blue.
        edit_gui_one = edit_gui_one.replace("；", ";");
        edit_gui_two = edit_gui_two.replace("；", ";");
        // Rows are rebuilt, so pictures uploaded for the old rows are dropped and must be uploaded
        // again to pass the confirm's count check.
        string_img.clear();

        if (!TextUtils.isEmpty(edit_gui_one) && !TextUtils.isEmpty(edit_gui_two)) {
            int i1 = edit_gui_one.indexOf(";");
            int i2 = edit_gui_two.indexOf(";");

            if (i1 != -1 && i2 != -1) {
                String[] split1 = edit_gui_one.split(";");
                String[] split2 = edit_gui_two.split(";");
                int lengthOne = split1.length;
                int lengthTwo = split2.length;

                list1.clear();
                List<String> strings1 = Arrays.asList(split1);
                List<String> strings2 = Arrays.asList(split2);
                for (int i = 0; i < lengthOne; i++) {
                    for (int j = 0; j < lengthTwo; j++) {
                        GoodsSpecsListModel model = new GoodsSpecsListModel();
                        String s = strings1.get(i) + "/" + strings2.get(j);
                        model.setSkuValue(s);
                        list1.add(model);
                    }
                }
                adapter2.updateRes(list1);

            } else if (i1 != -1 && i2 == -1) {
                String[] split1 = edit_gui_one.split(";");
                if (TextUtils.isEmpty(edit_gui_two)) {
                    list1.clear();
                    for (int i = 0; i < split1.length; i++) {
                        GoodsSpecsListModel model = new GoodsSpecsListModel();
                        model.setSkuValue(split1[i]);
                        list1.add(model);
                    }
                    adapter2.updateRes(list1);
                } else {
                    list1.clear();
                    for (int i = 0; i < split1.length; i++) {
                        String s = split1[i] + "/" + edit_gui_two;
                        GoodsSpecsListModel model = new GoodsSpecsListModel();
                        model.setSkuValue(s);
                        list1.add(model);
                        adapter2.updateRes(list1);
                    }
                }


            } else if (i1 == -1 && i2 != -1) {
                String[] split2 = edit_gui_two.split(";");
                if (TextUtils.isEmpty(edit_gui_one)) {
                    list1.clear();
                    for (int i = 0; i < split2.length; i++) {
                        GoodsSpecsListModel model = new GoodsSpecsListModel();
                        model.setSkuValue(split2[i]);
                        list1.add(model);
                    }
                    adapter2.updateRes(list1);
                } else {
                    list1.clear();
                    for (int i = 0; i < split2.length; i++) {
                        String s = edit_gui_one + "/" + split2[i];
                        GoodsSpecsListModel model = new GoodsSpecsListModel();
                        model.setSkuValue(s);
                        list1.add(model);
                        adapter2.updateRes(list1);
                    }
                }

            } else {
                if (TextUtils.isEmpty(edit_gui_one)) {
                    String s = edit_gui_two;
                    list1.clear();
                    GoodsSpecsListModel model = new GoodsSpecsListModel();
                    model.setSkuValue(s);
                    list1.add(model);
                    adapter2.updateRes(list1);
                } else {
                    String s = edit_gui_one + "/" + edit_gui_two;
                    list1.clear();
                    GoodsSpecsListModel model = new GoodsSpecsListModel();
                    model.setSkuValue(s);
                    list1.add(model);
                    adapter2.updateRes(list1);
                }


            }

        } else if (!TextUtils.isEmpty(edit_gui_one) && TextUtils.isEmpty(edit_gui_two)) {
            list1.clear();
            int i1 = edit_gui_one.indexOf(";");
            if (i1 != -1) {
                String[] split1 = edit_gui_one.split(";");
                for (int i = 0; i < split1.length; i++) {
                    GoodsSpecsListModel model = new GoodsSpecsListModel();
                    model.setSkuValue(split1[i]);
                    list1.add(model);
                }
                adapter2.updateRes(list1);
            } else {

                GoodsSpecsListModel model = new GoodsSpecsListModel();
                model.setSkuValue(edit_gui_one);
                list1.add(model);
                adapter2.updateRes(list1);
            }


        } else if (TextUtils.isEmpty(edit_gui_one) && !TextUtils.isEmpty(edit_gui_two)) {
            list1.clear();
            int i1 = edit_gui_two.indexOf(";");
            if (i1 != -1) {
                String[] split2 = edit_gui_two.split(";");
                for (int i = 0; i < split2.length; i++) {
                    GoodsSpecsListModel model = new GoodsSpecsListModel();
                    model.setSkuValue(split2[i]);
                    list1.add(model);
                }
                adapter2.updateRes(list1);
            } else {

                GoodsSpecsListModel model = new GoodsSpecsListModel();
                model.setSkuValue(edit_gui_two);
                list1.add(model);
                adapter2.updateRes(list1);
            }


        } else {
            list1.clear();
            adapter2.updateRes(list1);
        }


    }

    //查询规格,产生布局
    private void getFrist() {
        // Builds the same rows as getTwo from the same box values; the text watcher and the Go
        // action of the first box call it.
        edit_gui_one = edit_gui_one.replace("；", ";");
        edit_gui_two = edit_gui_two.replace("；", ";");
        // Clearing here keeps string_img from pairing old pictures with regenerated rows.
        string_img.clear();
        LogUtil.e(edit_gui_one);

        if (!TextUtils.isEmpty(edit_gui_one) && !TextUtils.isEmpty(edit_gui_two)) {

            int i1 = edit_gui_one.indexOf(";");
            int i2 = edit_gui_two.indexOf(";");

            // Example: "S;M;L" and "red;blue" give six rows, from S/red to L/blue.
            if (i1 != -1 && i2 != -1) {
                String[] split1 = edit_gui_one.split(";");
                String[] split2 = edit_gui_two.split(";");
                int lengthOne = split1.length;
                int lengthTwo = split2.length;

                list1.clear();
                List<String> strings1 = Arrays.asList(split1);
                List<String> strings2 = Arrays.asList(split2);
                for (int i = 0; i < lengthOne; i++) {
                    for (int j = 0; j < lengthTwo; j++) {
                        GoodsSpecsListModel model = new GoodsSpecsListModel();
                        String s = strings1.get(i) + "/" + strings2.get(j);
                        model.setSkuValue(s);
                        list1.add(model);
                    }
                }
                adapter2.updateRes(list1);

            } else if (i1 != -1 && i2 == -1) {
                String[] split1 = edit_gui_one.split(";");
                if (TextUtils.isEmpty(edit_gui_two)) {
                    list1.clear();
                    for (int i = 0; i < split1.length; i++) {
                        GoodsSpecsListModel model = new GoodsSpecsListModel();
                        model.setSkuValue(split1[i]);
                        list1.add(model);
                    }
                    adapter2.updateRes(list1);
                } else {
                    list1.clear();
                    for (int i = 0; i < split1.length; i++) {
                        String s = split1[i] + "/" + edit_gui_two;
                        GoodsSpecsListModel model = new GoodsSpecsListModel();
                        model.setSkuValue(s);
                        list1.add(model);
                    }
                    adapter2.updateRes(list1);
                }


            } else if (i1 == -1 && i2 != -1) {
                String[] split2 = edit_gui_two.split(";");
                if (TextUtils.isEmpty(edit_gui_one)) {
                    list1.clear();
                    for (int i = 0; i < split2.length; i++) {
                        GoodsSpecsListModel model = new GoodsSpecsListModel();
                        model.setSkuValue(split2[i]);
                        list1.add(model);
                    }
                    adapter2.updateRes(list1);
                } else {
                    list1.clear();
                    for (int i = 0; i < split2.length; i++) {
                        String s = edit_gui_one + "/" + split2[i];
                        GoodsSpecsListModel model = new GoodsSpecsListModel();
                        model.setSkuValue(s);
                        list1.add(model);
                    }
                    adapter2.updateRes(list1);
                }

            } else {
                if (TextUtils.isEmpty(edit_gui_two)) {
                    String s = edit_gui_one;
                    list1.clear();
                    GoodsSpecsListModel model = new GoodsSpecsListModel();
                    model.setSkuValue(s);
                    list1.add(model);
                    adapter2.updateRes(list1);
                } else {
                    String s = edit_gui_one + "/" + edit_gui_two;
                    list1.clear();
                    GoodsSpecsListModel model = new GoodsSpecsListModel();
                    model.setSkuValue(s);
                    list1.add(model);
                    adapter2.updateRes(list1);
                }
            }


        } else if (!TextUtils.isEmpty(edit_gui_one) && TextUtils.isEmpty(edit_gui_two)) {
            list1.clear();
            int i1 = edit_gui_one.indexOf(";");
            if (i1 != -1) {
                String[] split1 = edit_gui_one.split(";");
                for (int i = 0; i < split1.length; i++) {
                    GoodsSpecsListModel model = new GoodsSpecsListModel();
                    model.setSkuValue(split1[i]);
                    list1.add(model);
                }
                adapter2.updateRes(list1);
            } else {

                GoodsSpecsListModel model = new GoodsSpecsListModel();
                model.setSkuValue(edit_gui_one);
                list1.add(model);
                adapter2.updateRes(list1);
            }


        } else if (TextUtils.isEmpty(edit_gui_one) && !TextUtils.isEmpty(edit_gui_two)) {
            list1.clear();
            int i1 = edit_gui_two.indexOf(";");
            if (i1 != -1) {
                String[] split2 = edit_gui_two.split(";");
                for (int i = 0; i < split2.length; i++) {
                    GoodsSpecsListModel model = new GoodsSpecsListModel();
                    model.setSkuValue(split2[i]);
                    list1.add(model);
                }
                adapter2.updateRes(list1);
            } else {

                GoodsSpecsListModel model = new GoodsSpecsListModel();
                model.setSkuValue(edit_gui_two);
                list1.add(model);
                adapter2.updateRes(list1);
            }


        } else {
            list1.clear();
            adapter2.updateRes(list1);
        }


    }


    //商品分类
    private void loadPost() {
        // Fetches the category list and opens the picker popup with it; responseEnd hides the
        // progress dialog that the category click showed.
        HeadModel model = new HeadModel();
        model.setPage(1);
        HttpUtil.doPost(Constants.Url.ADD_COMMODITY_FENLEI, model, new HttpResponse(this, CommodityFenModel.class) {
            @Override
            public void onResult(Object obj) {
                CommodityFenModel response = (CommodityFenModel) obj;
                categoryList = response.getCategoryList();

                showFenPopup(categoryList);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    //隐藏软键盘
    public static void hideKeyboard(View v) {
        // Hides the soft keyboard for the view's window. A missing input service is skipped.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    //商品分类
    private void showFenPopup(List<CommodityFenModel.CategoryListBean> categoryList) {
        // Builds the category picker over the fetched list. A tapped row is marked checked and
        // held in picked; confirm copies its name and id into the form.
        EasyPopup mCirclePop = new ShowPopuUtil(this).shouP(R.layout.add_commodity_fenlei_layout, R.layout.activity_add_commodity);
        final View contentView = mCirclePop.getContentView();
        TextView cancle = (TextView) contentView.findViewById(R.id.cancle);
        TextView que = (TextView) contentView.findViewById(R.id.que);
        PullToRefreshListView pullList = (PullToRefreshListView) contentView.findViewById(R.id.pull_list);
        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = pullList.getRefreshableView();
        listView.setDivider(null);

        AddCommodityFenleiAdapter adapter = new AddCommodityFenleiAdapter(this);
        listView.setAdapter(adapter);
        adapter.addRes(categoryList);
        // A one-element array lets the click listeners, which can only read final locals, share
        // and change the picked row.
        final CommodityFenModel.CategoryListBean[] picked = new CommodityFenModel.CategoryListBean[1];

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is shifted down by one to get the adapter index.
                adapter.setChecked(position - 1);
                adapter.notifyDataSetInvalidated();

                // The tapped row is held here and only stored when the confirm button is pressed.
                picked[0] = adapter.getItem(position - 1);


            }
        });


        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCirclePop.dismiss();
            }
        });

        que.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a tap in this popup, categoryName keeps its earlier value. If that is
                // empty too, the first category's name is only displayed and categoryId stays
                // unset, so submit still asks for a category.
                if (picked[0] != null) {
                    categoryName = picked[0].getCategoryName();
                    categoryId = picked[0].getCategoryId();
                }
                if (!TextUtils.isEmpty(categoryName)) {
                    selectFenlei.setText(categoryName);
                    mCirclePop.dismiss();
                } else {
                    if (categoryList.size() > 0) {
                        selectFenlei.setText(categoryList.get(0).getCategoryName());
                    }
                    mCirclePop.dismiss();
                }
            }
        });


    }
}
