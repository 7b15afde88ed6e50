/*
 * Shows a paged, searchable list of goods split into two status tabs, and lets each row be put on
 * sale, taken down, deleted, edited or shared. Every list load goes through loadPost, which posts
 * the page, a page size of 20, the optional search text and the tab's status flag, then replaces
 * or appends the adapter's rows. loadNewData restarts from page 1 and is called on resume, on
 * pull-down, on search, on tab switch and after each successful status change. The adapter calls
 * back into the row actions through its checkOnClickListener interface. Sharing first fetches a QR
 * image, then after a delay builds a bottom dialog around a bitmap rendered from
 * ShareViewCommodity.
 */
package com.torrirel.rongdulive.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.CommodityListAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.CommodityListModel;
import com.torrirel.rongdulive.model.CommodityStatusModel;
import com.torrirel.rongdulive.model.GoodsSpuIdModel;
import com.torrirel.rongdulive.model.QRCodelModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.ShareUtils;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.torrirel.rongdulive.view.ShareViewCommodity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

/**
 * Implements the adapter's row callbacks goShang, goXia, goDelete, goUpdate and goShare.
 */
public class CommodityListActivity extends BaseActivity implements CommodityListAdapter.checkOnClickListener {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.search_btn)
    ImageView searchBtn;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    /**
     * Next page to request. loadNewData resets it to 1 and only a non-empty response advances it,
     * so after an empty page the next pull-up asks for the same page again.
     */
    private int page = 1;
    private ListView listView;
    private CommodityListAdapter adapter;
    /**
     * Current search text, kept in step with editSearch by the TextWatcher. It is null before any
     * typing, and while it is empty loadPost sends no name filter.
     */
    private String content;
    @BindView(R.id.shang_text)
    TextView shangText;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.re_shou)
    RelativeLayout reShou;
    @BindView(R.id.xia_text)
    TextView xiaText;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.re_cang)
    RelativeLayout reCang;
    /**
     * Status sent with every list request: "1" while the re_shou tab is selected, which is the
     * default, and "2" after re_cang is tapped.
     */
    private String flag = "1";
    /**
     * Holds the view built for the latest share. initPhotoDialog renders its bitmap, so loadCode
     * must set it first.
     */
    private ShareViewCommodity shareView;
    /**
     * Share dialog. Each initPhotoDialog call creates a new one, and the save and cancel actions
     * dismiss it.
     */
    private Dialog mPicChsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the activity comes back to the foreground, so changes made
        // while another screen was in front are picked up.
        loadNewData();
    }

    //下拉刷新第一页数据
    private void loadNewData() {
        Utils.showProgressDialog(this);
        // adapter is created in initView, which onCreate runs before onResume, so this branch is
        // normally taken.
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    private void initView() {
        setTitleText("商品");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        commit.setText("添加");
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the latest text is kept; no request is sent while typing.
                content = s.toString();
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean b = false;
                // Returns true, consuming the action, only for a non-empty search. An empty query
                // shows a toast and returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(content)) {
                        XToast.showToast(CommodityListActivity.this, "请输入商品名称");
                    } else {
                        Utils.showProgressDialog(CommodityListActivity.this);
                        hideKeyboard(v);
                        loadNewData();
                        b = true;
                    }
                }
                return b;
            }
        });

        // BOTH enables pull-down, which restarts at page 1, and pull-up, which loads the stored
        // next page.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPost(page);
            }
        });

        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        // Starts with no data; rows arrive from loadPost through updateRes or addRes.
        adapter = new CommodityListAdapter(this, null, R.layout.item_commodity_list);
        listView.setAdapter(adapter);
        // Row buttons in the adapter call back into this activity's goShang, goXia, goDelete,
        // goUpdate and goShare.
        adapter.setItemOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter index is one less than the list position, so a tap on position 1
                // reads adapter item 0.
                CommodityListModel.GoodsSpuTabVoListBean item = adapter.getItem(position - 1);
                String goodsSpuId = item.getGoodsSpuId();
                // Picks the mode argument: "1" with no token, "3" when the app role id is "30" or
                // "20", and otherwise "1". Long.parseLong throws NumberFormatException if
                // goodsSpuId is not a whole number.
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goCommodityDetailsActivity(CommodityListActivity.this, Long.parseLong(goodsSpuId), "1");
                } else {
                    if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                        IntentManager.goCommodityDetailsActivity(CommodityListActivity.this, Long.parseLong(goodsSpuId), "3");
                    } else {
                        IntentManager.goCommodityDetailsActivity(CommodityListActivity.this, Long.parseLong(goodsSpuId), "1");
                    }
                }
            }
        });
    }

    /**
     * Hides the soft keyboard using the window token of the given view. Nothing happens if the
     * input method service is unavailable.
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    // 加载商品列表数据
    private void loadPost(int page) {
        // Builds the request from the given page, a fixed page size of 20, the search text when it
        // is non-empty, and the current tab flag.
        CommodityListModel.body body = new CommodityListModel.body();
        body.setPage(page);
        body.setPageSize(20);
        if (!TextUtils.isEmpty(content)) {
            body.setGoodsSpuName(content);
        }
        body.setStatus(flag);
        // The page parameter, not the field, decides between replacing and appending, so a pull-up
        // response that arrives after a refresh still appends.
        HttpUtil.doPost(Constants.Url.COMMODITY_LIST, body, new HttpResponse(this, CommodityListModel.class) {
            @Override
            public void onResult(Object obj) {
                CommodityListModel model = (CommodityListModel) obj;
                List<CommodityListModel.GoodsSpuTabVoListBean> goodsSpuTabVoList = model.getGoodsSpuTabVoList();
                int goodsSpuUpCount = model.getGoodsSpuUpCount();
                int goodsSpuDownCount = model.getGoodsSpuDownCount();
                // Both tab labels are refreshed from every response. For example, counts of 12 and
                // 3 put (12) and (3) after the two labels.
                shangText.setText("上架" + "(" + goodsSpuUpCount + ")");
                xiaText.setText("下架" + "(" + goodsSpuDownCount + ")");
                // Advances only when rows came back. Loading page 1 with 20 rows sets page to 2,
                // while an empty page 2 keeps it at 2.
                if (goodsSpuTabVoList.size() > 0) {
                    CommodityListActivity.this.page = page + 1;
                }

                if (adapter != null) {
                    // Page 1 replaces every row; any later page is appended to the existing ones.
                    if (page == 1) {
                        adapter.updateRes(goodsSpuTabVoList);
                    } else {
                        adapter.addRes(goodsSpuTabVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Ends the pull animation and hides the progress dialog started by loadNewData or
                // the search action.
                pullList.onRefreshComplete();
                Utils.hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.commit, R.id.search_btn,R.id.re_shou,R.id.re_cang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                //新建商品
                IntentManager.goAddCommodityActivity(this, "");
                break;
            case R.id.search_btn:
                // Same empty check as the keyboard search, but this path does not hide the
                // keyboard.
                if (TextUtils.isEmpty(content)) {
                    XToast.showToast(CommodityListActivity.this, "请输入商品名称");
                } else {
                    loadNewData();
                }
                break;
            case R.id.re_shou:
                // Switching tabs sets the status flag, swaps the highlight colour and underline,
                // and reloads from page 1 while keeping the current search text.
                flag = "1";
                shangText.setTextColor(getResources().getColor(R.color.c_2a91f0));
                xiaText.setTextColor(getResources().getColor(R.color.c_999));
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.GONE);
                loadNewData();
                break;
            case R.id.re_cang:
                flag = "2";
                shangText.setTextColor(getResources().getColor(R.color.c_999));
                xiaText.setTextColor(getResources().getColor(R.color.c_2a91f0));
                viewOne.setVisibility(View.GONE);
                viewTwo.setVisibility(View.VISIBLE);
                loadNewData();
                break;
        }
    }

    //上架
    @Override
    public void goShang(final String id) {
        // Puts the product on sale directly with status "1", with no confirmation popup, then
        // reloads page 1 on success.
        CommodityStatusModel model = new CommodityStatusModel();
        model.setGoodsSpuId(id);
        model.setStatus("1");
        HttpUtil.doPost(Constants.Url.COMMODITY_STATUS, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(CommodityListActivity.this, "上架成功");
                loadNewData();
            }
        });
    }

    //下架
    @Override
    public void goXia(final String id) {
        // Taking a product down asks for confirmation first; loadXia runs only when the confirm
        // button is tapped.
        shouPopup1(id);
    }

    private void shouPopup1(final String id) {
        // Uses the same cancel/confirm popup layout as shouPopup; only the message text differs.
        final EasyPopup easyPopup = new ShowPopuUtil(this).shouP(R.layout.item_cancle_order, R.layout.activity_commodity_list);
        TextView cancle = (TextView) easyPopup.findViewById(R.id.cancle);
        TextView dui = (TextView) easyPopup.findViewById(R.id.dui);
        TextView tv1 = (TextView) easyPopup.findViewById(R.id.tv1);
        tv1.setText("确定下架?");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadXia(id, easyPopup);
            }
        });
    }

    /**
     * Sends status "2" for the product. The popup stays open until the success result, then
     * closes, and page 1 reloads.
     */
    private void loadXia(String id, final EasyPopup easyPopup) {
        CommodityStatusModel model = new CommodityStatusModel();
        model.setGoodsSpuId(id);
        model.setStatus("2");
        HttpUtil.doPost(Constants.Url.COMMODITY_STATUS, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(CommodityListActivity.this, "下架成功");
                easyPopup.dismiss();
                loadNewData();

            }
        });
    }

    //删除
    @Override
    public void goDelete(final String id) {
        // Deletion also goes through a confirmation popup before loadDelete runs.
        shouPopup(id);
    }

    private void shouPopup(final String id) {
        final EasyPopup easyPopup = new ShowPopuUtil(this).shouP(R.layout.item_cancle_order, R.layout.activity_commodity_list);
        TextView cancle = (TextView) easyPopup.findViewById(R.id.cancle);
        TextView dui = (TextView) easyPopup.findViewById(R.id.dui);
        TextView tv1 = (TextView) easyPopup.findViewById(R.id.tv1);
        tv1.setText("确定删除?");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDelete(id, easyPopup);
            }
        });
    }

    /**
     * Sends status "3" through the same status endpoint used for putting on sale and taking down.
     * On success it closes the popup and reloads page 1.
     */
    private void loadDelete(String id, final EasyPopup easyPopup) {
        CommodityStatusModel model = new CommodityStatusModel();
        model.setGoodsSpuId(id);
        model.setStatus("3");
        HttpUtil.doPost(Constants.Url.COMMODITY_STATUS, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(CommodityListActivity.this, "删除成功");
                easyPopup.dismiss();
                loadNewData();
            }
        });
    }

    //修改
    @Override
    public void goUpdate(String id) {
        // Opens the same add screen as the commit button, but passes the product id.
        IntentManager.goAddCommodityActivity(this, id);
    }

    //分享
    @Override
    public void goShare(String img, String title, String money, String id) {
        // The progress dialog stays up until the delayed task in loadCode hides it, or until
        // responseEnd hides it when no result arrived.
        Utils.showProgressDialog(this);
        loadCode(img, title, money, id);
    }

    //获取二维码
    private void loadCode(final String img, final String title, final String money, final String id) {
        // Requests the share QR image for this product id; the rest of the share card comes from
        // the row's values.
        GoodsSpuIdModel model = new GoodsSpuIdModel();
        model.setGoodsSpuId(id);
        HttpUtil.doPost(Constants.Url.GET_SHARE_GOODS_QRCODE, model, new HttpResponse(this, QRCodelModel.class) {
            // Set once onResult has scheduled the delayed dialog, so responseEnd leaves hiding the
            // progress dialog to that task.
            private boolean posted;

            @Override
            public void onResult(Object obj) {
                QRCodelModel model = (QRCodelModel) obj;
                String shareQrCodeImg = model.getShareQrCodeImg();
                // A fresh share view is made per request; initPhotoDialog later renders it with
                // createImage.
                shareView = new ShareViewCommodity(CommodityListActivity.this);
                shareView.setInfo(title, money, img, shareQrCodeImg);

                // The dialog is built 2000 ms later. The progress dialog stays up during that wait
                // and is hidden first thing in the task.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Utils.hideProgressDialog();
                        // Skips the dialog if the activity started finishing during the delay, so
                        // no dialog is attached to a closing activity.
                        if (isFinishing()) {
                            return;
                        }
                        initPhotoDialog(title, money, img, id);
                        mPicChsDialog.show();
                    }
                }, 2000);
                posted = true;
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // When onResult did not run, no delayed task was scheduled, so the progress dialog
                // is hidden here instead.
                if (!posted) {
                    Utils.hideProgressDialog();
                }
            }
        });
    }

    private void initPhotoDialog(final String name, final String actPrice, final String mainPic, final String id) {
        // A new dialog is made for each share, pinned to the bottom and sized to the full display
        // width.
        mPicChsDialog = new Dialog(this, R.style.floag_dialog);
        mPicChsDialog.setContentView(R.layout.dialog_share_commodity_choose);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dlgwin = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.BOTTOM);
        lp.width = display.getWidth(); // 设置宽度
        mPicChsDialog.getWindow().setAttributes(lp);
        // Renders the share card once; the preview image and all four actions use this same
        // bitmap.
        final Bitmap bitmap = shareView.createImage();

        ImageView imageView = (ImageView) mPicChsDialog.findViewById(R.id.img);
        imageView.setImageBitmap(bitmap);
        LinearLayout liner_p = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_wx_p);
        LinearLayout liner_wx = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_wx);
        LinearLayout liner_xcx = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_xcx);
        LinearLayout liner_xia = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_xia);
        RelativeLayout re_cancle = (RelativeLayout) mPicChsDialog.findViewById(R.id.re_cancle);
        liner_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the bitmap to SHARE_MEDIA.WEIXIN_CIRCLE with empty title and text; the
                // next action targets WEIXIN instead.
                ShareUtils.showShareCommodity(CommodityListActivity.this, bitmap, "", "", SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        liner_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.showShareCommodity(CommodityListActivity.this, bitmap, "", "", SHARE_MEDIA.WEIXIN);
            }
        });
        liner_xcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls showShareXCX with the product name, a "1" argument and the product id,
                // still targeting WEIXIN.
                ShareUtils.showShareXCX(CommodityListActivity.this, bitmap, name, "", SHARE_MEDIA.WEIXIN, "1", id);
            }
        });
        liner_xia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the bitmap, then shows the toast and closes the dialog 800 ms later.
                Utils.saveBitmapToLocal(bitmap, CommodityListActivity.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        XToast.showToast(CommodityListActivity.this, "保存成功");
                        mPicChsDialog.dismiss();
                    }
                }, 800);
            }
        });
        re_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPicChsDialog.dismiss();
            }
        });
    }
}
