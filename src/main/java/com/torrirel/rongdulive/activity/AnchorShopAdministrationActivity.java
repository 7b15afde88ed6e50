/*
 * Shows the signed-in user's own shop header and a paged list of its goods, with pull-down refresh
 * and pull-up paging. Each item also offers delete and share actions. onCreate must run initView
 * first so the adapter exists, because loadNewData does nothing while the adapter is null. Each
 * onResume then reloads the header through loadUserInfoPost and page 1 of the goods through
 * loadNewData. The page field is shared by refresh and load-more and holds the next page to
 * request. The adapter's goDelete and goShare callbacks lead either to a confirm popup, a delete
 * request and a reload, or to a QR-code request, a poster view and a bottom share dialog.
 */
package com.torrirel.rongdulive.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.AnchorShopAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.GoodsSpuIdModel;
import com.torrirel.rongdulive.model.QRCodelModel;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.GetShareData;
import com.torrirel.rongdulive.utils.ImageUtils;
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
 * @des 主播、机构店铺管理
 */
public class AnchorShopAdministrationActivity extends BaseActivity implements AnchorShopAdapter.Callback {

    @BindView(R.id.shop_img_one)
    ImageView shopImgOne;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shop_img_two)
    ImageView shopImgTwo;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    /**
     * Set by loadUserInfoPost and then sent as the shop id in goods requests. onResume sets it
     * before loadNewData runs, so page 1 already carries it.
     */
    private String userBaseId;
    private ListView listView;
    /**
     * Next page to fetch. loadNewData resets it to 1, and it advances only when a non-empty page
     * arrives, so after an empty page the next pull-up asks for the same page again.
     */
    private int page = 1;
    private AnchorShopAdapter adapter;
    /**
     * Rebuilt by initPhotoDialog on every share, so each share gets a new dialog.
     */
    private Dialog mPicChsDialog;
    /**
     * Created in loadCode's response before initPhotoDialog renders it with createImage.
     * initPhotoDialog depends on it being set first.
     */
    private ShareViewCommodity shareView;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anchor_shop_administration);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The goods response's responseEnd hides this dialog; the shop header request never hides
        // it.
        Utils.showProgressDialog(this);
        loadUserInfoPost();
        loadNewData();
    }

    /**
     * 查询店铺
     */
    private void loadShopPost(String parent_id) {
        ShopModel.body body = new ShopModel.body();
        body.setUserShopId(parent_id);
        HttpUtil.doPost(Constants.Url.SEARCH_SHOP, body, new HttpResponse(this, ShopModel.class) {
            @Override
            public void onResult(Object obj) {
                ShopModel shopModel = (ShopModel) obj;
                ShopModel.UserShopVoBean userShopVo = shopModel.getUserShopVo();
                // setData reads the bean's fields directly, so the response must contain a shop
                // bean.
                setData(userShopVo);
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData(ShopModel.UserShopVoBean userShopVo) {
        ImageUtils.loadNormalImage(this, userShopVo.getShopBackgroundImg(), shopImgOne);
        // Shop head image is drawn with corner radius 10, while the background is loaded
        // unrounded.
        ImageUtils.loadRadioImage(this, userShopVo.getShopHeadImg(), shopImgTwo, 10);
        name.setText(userShopVo.getShopName());
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfoPost() {
        GetShareData getShareData = MyApplication.getInstance.getGetShareData();
        userBaseId = getShareData.getUserBaseId();
        loadShopPost(userBaseId);
    }


    /**
     * 重新加载数据
     */
    private void loadNewData() {
        // The adapter is created in initView, which onCreate calls before the first onResume.
        if (adapter != null) {
            page = 1;
            loadShopGoodsPost(page);
        }
    }

    /**
     * 获取店铺商品信息
     */
    private void loadShopGoodsPost(int pageNum) {
        ShopModel.body body = new ShopModel.body();
        body.setPage(pageNum);
        // Fixed page size of 20 items per request.
        body.setPageSize(20);
        // With no user id the request goes out without a shop id.
        if (!TextUtils.isEmpty(userBaseId)) {
            body.setUserShopId(userBaseId);
        }
        HttpUtil.doPost(Constants.Url.SHOP_GOODS_LIST, body, new HttpResponse(this, ShopModel.class) {
            @Override
            public void onResult(Object obj) {
                ShopModel model = (ShopModel) obj;
                List<ShopModel.UserShopGoodsVoListBean> userShopGoodsVoList = model.getUserShopGoodsVoList();
                // Example: pageNum 2 returns 20 items, so page becomes 3; if it returns 0 items,
                // page stays 2.
                if (userShopGoodsVoList.size() > 0) {
                    page = pageNum + 1;
                }
                if (adapter != null) {
                    // Page 1 replaces the whole list (refresh, resume, after delete), while later
                    // pages append.
                    if (pageNum == 1) {
                        adapter.updateRes(userShopGoodsVoList);
                    } else {
                        adapter.addRes(userShopGoodsVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Runs at the end of every goods request, so both the pull animation and the
                // resume-time progress dialog stop whether the call worked or not.
                pullList.onRefreshComplete();
                Utils.hideProgressDialog();
            }
        });
    }

    private void initView() {
        setTitleText("店铺管理");
        //设置下拉刷新、上拉加载的模式
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        //这里是对下拉刷新进行监听
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadShopGoodsPost(page);
            }
        });
        listView = pullList.getRefreshableView();
        // The adapter starts with no data; the first goods response fills it.
        adapter = new AnchorShopAdapter(this, null, R.layout.item_anchor_shop_administration);
        listView.setAdapter(adapter);
        adapter.setCallback(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Shifts the list position by one to get the adapter index, so a tap at position 1
                // opens item 0.
                ShopModel.UserShopGoodsVoListBean item = adapter.getItem(position - 1);
                long goodsSpuId = item.getGoodsSpuId();
                // Without a token the detail page opens with mode "1". With a token, role "30" or
                // "20" opens it with "3", and every other role uses "1".
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goCommodityDetailsActivity(AnchorShopAdministrationActivity.this, goodsSpuId, "1");
                } else {
                    if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                        IntentManager.goCommodityDetailsActivity(AnchorShopAdministrationActivity.this, goodsSpuId, "3");
                    } else {
                        IntentManager.goCommodityDetailsActivity(AnchorShopAdministrationActivity.this, goodsSpuId, "1");
                    }
                }
            }
        });
    }

    @Override
    public void goDelete(String goodsSpuId) {
        showPopup(goodsSpuId);
    }

    @Override
    public void goShare(String mainPic, String name, double actPrice, String id) {
        // This dialog is hidden either by the delayed runnable in loadCode or by its responseEnd
        // when no result arrived.
        Utils.showProgressDialog(this);
        loadCode(mainPic, name, actPrice, id);
    }

    /**
     * 获取商品分享二维码
     */
    private void loadCode(String mainPic, String name, double actPrice, String id) {
        GoodsSpuIdModel model = new GoodsSpuIdModel();
        model.setGoodsSpuId(id);
        HttpUtil.doPost(Constants.Url.GET_SHARE_GOODS_QRCODE, model, new HttpResponse(this, QRCodelModel.class) {
            // Set once onResult has scheduled the delayed dialog. responseEnd then leaves hiding
            // the progress dialog to that runnable; if the request ends without a result,
            // responseEnd hides it itself.
            private boolean posted;

            @Override
            public void onResult(Object obj) {
                QRCodelModel qrCodeModel = (QRCodelModel) obj;
                String shareQrCodeImg = qrCodeModel.getShareQrCodeImg();
                shareView = new ShareViewCommodity(AnchorShopAdministrationActivity.this);
                // The price is passed as text via String.valueOf, so 12.5 becomes "12.5".
                shareView.setInfo(name, String.valueOf(actPrice), mainPic, shareQrCodeImg);
                // After 2000 ms the runnable hides the progress dialog. It then builds the share
                // dialog from the shareView created just above and shows it.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Utils.hideProgressDialog();
                        // Skips building and showing a dialog if the activity is already
                        // finishing; the progress dialog is still hidden first.
                        if (isFinishing()) {
                            return;
                        }
                        initPhotoDialog(name, id);
                        //显示分享弹窗
                        mPicChsDialog.show();
                    }
                }, 2000);
                posted = true;
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (!posted) {
                    Utils.hideProgressDialog();
                }

            }
        });
    }

    /**
     * 删除确认弹窗
     */
    private void showPopup(String goodsSpuId) {
        ShowPopuUtil showPopuUtil = new ShowPopuUtil(AnchorShopAdministrationActivity.this);
        // Reuses the order-cancel popup layout; only its message text is changed below.
        EasyPopup easyPopup = showPopuUtil.shouP(R.layout.item_cancle_order, R.layout.activity_anchor_shop_administration);
        TextView cancle = (TextView) easyPopup.findViewById(R.id.cancle);
        TextView dui = (TextView) easyPopup.findViewById(R.id.dui);
        TextView tv1 = (TextView) easyPopup.findViewById(R.id.tv1);
        tv1.setText("确定删除?");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.showProgressDialog(AnchorShopAdministrationActivity.this);
                // The popup stays open during the request. It is closed only on success, and on
                // failure only the progress dialog goes away.
                loadDeletePost(goodsSpuId, easyPopup);
            }
        });
    }

    /**
     * 删除商品
     */
    private void loadDeletePost(String goodsSpuId, EasyPopup easyPopup) {
        GoodsSpuIdModel model = new GoodsSpuIdModel();
        model.setGoodsSpuId(goodsSpuId);
        HttpUtil.doPost(Constants.Url.ANCHOR_DELETE_GOODS, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(AnchorShopAdministrationActivity.this, "商品删除成功");
                // After success, closes the popup and reloads from page 1, so the deleted item
                // drops out of the list.
                easyPopup.dismiss();
                loadNewData();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Builds a full-width dialog anchored to the bottom of the screen. It renders shareView to a
     * bitmap once, and all the share buttons and the save button use that same bitmap.
     */
    private void initPhotoDialog(String name,String id) {
        mPicChsDialog = new Dialog(this, R.style.floag_dialog);
        mPicChsDialog.setContentView(R.layout.dialog_share_commodity_choose);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        //获取Dialog所在的窗体
        Window dlgwin = mPicChsDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dlgwin.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        //宽度与屏幕一致
        lp.width = display.getWidth();
        //将属性设置给窗体
        mPicChsDialog.getWindow().setAttributes(lp);
        // shareView must already hold the goods name, price, main picture and QR code set in
        // loadCode.
        Bitmap bitmap = shareView.createImage();
        ImageView imageView = mPicChsDialog.findViewById(R.id.img);
        imageView.setImageBitmap(bitmap);
        LinearLayout liner_p = mPicChsDialog.findViewById(R.id.liner_wx_p);
        LinearLayout liner_wx = mPicChsDialog.findViewById(R.id.liner_wx);
        LinearLayout liner_xcx = mPicChsDialog.findViewById(R.id.liner_xcx);
        LinearLayout liner_xia = mPicChsDialog.findViewById(R.id.liner_xia);
        RelativeLayout re_cancle = mPicChsDialog.findViewById(R.id.re_cancle);

        liner_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares only the poster bitmap, with empty title and text, to the WEIXIN_CIRCLE
                // target.
                ShareUtils.showShareCommodity(AnchorShopAdministrationActivity.this, bitmap, "", "", SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        liner_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same bitmap share as above, sent to the WEIXIN target.
                ShareUtils.showShareCommodity(AnchorShopAdministrationActivity.this, bitmap, "", "", SHARE_MEDIA.WEIXIN);
            }
        });
        //小程序
        liner_xcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mini-program share adds the goods name, the flag "1" and the goods id to the
                // bitmap.
                ShareUtils.showShareXCX(AnchorShopAdministrationActivity.this, bitmap, name, "", SHARE_MEDIA.WEIXIN,"1",id);
            }
        });
        liner_xia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the poster to local storage; the dialog stays open until the delayed step
                // below.
                Utils.saveBitmapToLocal(bitmap, AnchorShopAdministrationActivity.this);
                // Shows the toast and closes the dialog after a fixed 800 ms, without reading a
                // result from the save.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        XToast.showToast(AnchorShopAdministrationActivity.this, "保存成功");
                        mPicChsDialog.dismiss();
                    }
                }, 800);
            }
        });
        re_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog without sharing; the next share builds a new one.
                mPicChsDialog.dismiss();
            }
        });
    }
}
