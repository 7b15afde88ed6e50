/*
 * Shows the shop dashboard for the signed-in user and refreshes it from the server each time the
 * fragment resumes, with four independent POSTs for balance, commission totals, profile and fan
 * count. Each response callback writes into ButterKnife-bound views, so each one that touches
 * views first checks a bound field for null in case the view was destroyed meanwhile. Tapping the
 * invite or open-shop rows fetches a share URL, stores it together with a mode in `flag`, and then
 * shows a bottom dialog whose two buttons read that shared state to pick the URL and texts. The
 * shop icon's behaviour depends on `appRoleID`, which only the profile response sets, and other
 * roles trigger a supplier-status lookup that chooses the next screen.
 */
package com.torrirel.rongdulive.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MainActivity;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.SupplierExamineModel;
import com.torrirel.rongdulive.model.UserBaseAccountModel;
import com.torrirel.rongdulive.model.UserBaseAccountSoonShareMoneyModel;
import com.torrirel.rongdulive.model.UserInfoModel;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.ShareUtils;
import com.torrirel.rongdulive.utils.StatusBarHeightView;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主播店铺
 */
public class AnchorShopFragment extends Fragment {


    /**
     * Set in onCreateView and released in onDestroyView; once unbound, the bound view fields are
     * null, and the response callbacks test for that before touching views.
     */
    Unbinder unbinder;
    @BindView(R.id.shop_guan_btn)
    TextView shopGuanBtn;
    @BindView(R.id.liner_begin_live)
    LinearLayout linerBeginLive;
    @BindView(R.id.liner_bobo)
    LinearLayout linerBobo;
    @BindView(R.id.liner_yugao)
    LinearLayout linerYugao;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.yugu_money)
    TextView yuguMoney;
    @BindView(R.id.today_money)
    TextView todayMoney;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.fans_number)
    TextView fansNumber;
    @BindView(R.id.liner_fans)
    LinearLayout linerFans;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.sta)
    StatusBarHeightView sta;
    @BindView(R.id.to_mine_shop)
    ImageView toShop;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.ti_btn)
    ImageView tiBtn;
    @BindView(R.id.re)
    RelativeLayout re;
    @BindView(R.id.liner_tuiguang)
    LinearLayout linerTuiguang;
    @BindView(R.id.liner_kaitong)
    LinearLayout linerKaitong;
    @BindView(R.id.liner_yaoqing)
    LinearLayout linerYaoqing;
    //开通店铺分享的url
    private String shareGoodsUrl;
    //邀请链接
    private String inviteRegisterUrl;
    /**
     * Built once in onViewCreated and shown by loadBuyPost and loadKaiPost; its click listeners
     * read `flag`, `shareGoodsUrl` and `inviteRegisterUrl` at click time, not when the dialog is
     * built.
     */
    private Dialog mPicChsDialog;
    //判断当前点击的内生
    private String flag;
    /**
     * Filled only by the profile response in loadUserInfoPost, so it stays null until that
     * arrives, and a tap on the shop icon before then does nothing.
     */
    private String appRoleID;

    public AnchorShopFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_anchor_shop, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The share dialog must exist before any invite or open-shop response can call show() on
        // it, so it is built here, ahead of any click.
        super.onViewCreated(view, savedInstanceState);
        //初始化分享弹出层
        initPhotoDialog();
    }

    @Override
    public void onResume() {
        // All four requests are sent on every resume and finish in any order. The progress dialog
        // opened by loadBalance is closed only by the responseEnd of loadFansPost.
        super.onResume();
        //获取余额
        loadBalance();
        //获取预估佣金 当前佣金 以及当天下单量
        loadYongjin();
        //获取用户信息
        loadUserInfoPost();
        //获取粉丝数量
        loadFansPost();
    }

    /**
     * 获取用户的粉丝数量
     */
    private void loadFansPost() {
        // The request body is a HeadModel with page 1; every request in this class sends the same
        // body and differs only by URL.
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_FANS_COUNT, headModel, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
                // The null check stops a late response from writing into views that were unbound
                // by onDestroyView.
                if (fansNumber == null) {
                    return;
                }
                String result = (String) obj;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when "myFansCount" is absent; the catch below
                    // swallows it, so the fan count keeps its previous text.
                    String fansCount = jsonObject.getString("myFansCount");
                    if (!TextUtils.isEmpty(fansCount) && fansCount.equals("0")) {
                        fansNumber.setText("0");
                    } else {
                        fansNumber.setText(fansCount);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // This is the only one of the four onResume requests that hides the progress
                // dialog shown in loadBalance.
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfoPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.USER_INFO, headModel, new HttpResponse(getActivity(), UserInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                if (phone == null) {
                    return;
                }
                UserInfoModel userInfoModel = (UserInfoModel) obj;
                UserInfoModel.UserBaseVoBean userBaseVo = userInfoModel.getUserBaseVo();
                // Assumes getUserBaseVo() returns an object; the phone text and avatar both come
                // from it.
                phone.setText(userBaseVo.getPhone());
                ImageUtils.loadRoundImage(getActivity(), userBaseVo.getHeadImgUrl(), headImg);
                // Kept for the to_mine_shop click. An empty role leaves the icon as the layout set
                // it; "30" gets to_shop_img, and any other non-empty value gets to_seller_img.
                appRoleID = userBaseVo.getAppRoleID();
                if (!TextUtils.isEmpty(appRoleID)) {
                    if (appRoleID.equals("30")) {
                        toShop.setImageResource(R.drawable.to_shop_img);
                    } else {
                        toShop.setImageResource(R.drawable.to_seller_img);
                    }
                }
            }
        });
    }

    /**
     * 预估佣金 当前佣金 以及当天下单量
     */
    private void loadYongjin() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_USER_YONGJIN, headModel, new HttpResponse(getActivity(), UserBaseAccountSoonShareMoneyModel.class) {

            @Override
            public void onResult(Object obj) {
                if (yuguMoney == null) {
                    return;
                }
                UserBaseAccountSoonShareMoneyModel userBaseAccountSoonShareMoneyModel = (UserBaseAccountSoonShareMoneyModel) obj;
                UserBaseAccountSoonShareMoneyModel.UserBaseAccountSoonShareMoneyVoBean userBaseAccountSoonShareMoneyVo = userBaseAccountSoonShareMoneyModel.getUserBaseAccountSoonShareMoneyVo();
                // The three values are put into the TextViews exactly as the server returns them,
                // with no formatting or conversion.
                yuguMoney.setText(userBaseAccountSoonShareMoneyVo.getSumAllShareMoney());
                todayMoney.setText(userBaseAccountSoonShareMoneyVo.getSumTodayShareMoney());
                orderNumber.setText(userBaseAccountSoonShareMoneyVo.getTodayOrderSonCount());
            }
        });
    }

    /**
     * 获取用户余额
     */
    private void loadBalance() {
        // Opened here and closed by loadFansPost's responseEnd, since this request does not
        // override responseEnd.
        Utils.showProgressDialog(getActivity());
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_USER_BALANCE, headModel, new HttpResponse(getActivity(), UserBaseAccountModel.class) {
            @Override
            public void onResult(Object obj) {
                if (money == null) {
                    return;
                }
                UserBaseAccountModel userBaseAccountModel = (UserBaseAccountModel) obj;
                UserBaseAccountModel.UserBaseAccountVoBean userBaseAccountVo = userBaseAccountModel.getUserBaseAccountVo();
                // Only the single-account figure is shown in the balance view.
                money.setText(userBaseAccountVo.getSingleAccount());


            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, and the pending callbacks rely on that for their early
        // return.
        unbinder.unbind();
    }

    /**
     * One handler covers ten ids. Most cases only open an activity through IntentManager; the
     * liner_tuiguang case does nothing.
     */
    @OnClick({R.id.shop_guan_btn, R.id.liner_begin_live, R.id.liner_bobo, R.id.liner_yugao, R.id.liner_fans, R.id.to_mine_shop, R.id.ti_btn, R.id.liner_tuiguang, R.id.liner_kaitong, R.id.liner_yaoqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //店铺管理
            case R.id.shop_guan_btn:
                IntentManager.goAnchorShopAdministrationActivity(getActivity());
                break;
            //开始直播
            case R.id.liner_begin_live:
                IntentManager.goAddPushLiveActivity(getActivity());
                break;
            //我的播播
            case R.id.liner_bobo:
                IntentManager.goMyLiveListActivity(getActivity());
                break;
            //我的预告
            case R.id.liner_yugao:
                IntentManager.goMyYuGaoListActivity(getActivity());
                break;
            //我的粉丝
            case R.id.liner_fans:
                IntentManager.goFansListActivity(getActivity());
                break;
            //去提现
            case R.id.ti_btn:
                IntentManager.goBalanceActivity(getActivity());
                break;
            //邀请
            case R.id.liner_yaoqing:
                // Share actions go through the network first, and the dialog opens only after the
                // URL has come back.
                loadBuyPost();
                break;
            //开通店铺
            case R.id.liner_kaitong:
                loadKaiPost();
                break;
            //推广
            case R.id.liner_tuiguang:

                break;
            //去我的店铺(供应商)
            case R.id.to_mine_shop:
                // While the profile request has not yet set appRoleID, the tap is ignored.
                if (!TextUtils.isEmpty(appRoleID)) {
                    if (appRoleID.equals("30")) {
                        // With role "30" the main activity switches straight to its shop fragment.
                        // Any other role needs the supplier-status check in loadPost.
                        MainActivity mainActivity = ((MainActivity) getActivity());
                        assert mainActivity != null;
                        mainActivity.showFragment(R.id.to_mine_shop);
                    } else {
                        //查询该用户是否申请过供应商
                        Utils.showProgressDialog(getActivity());
                        loadPost();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 分享邀请二维码和链接(购买)
     */
    private void loadBuyPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.SHARE_GET_REGISTER, headModel, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
                String result = (String) obj;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws when the key is missing; the catch then skips setting
                    // `flag` and showing the dialog, so nothing appears.
                    inviteRegisterUrl = jsonObject.getString("inviteRegisterUrl");
                    LogUtil.e(inviteRegisterUrl);
                    // "2" (anything other than "1") makes both dialog buttons share
                    // inviteRegisterUrl with the purchase-invite texts.
                    flag = "2";
                    mPicChsDialog.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 用户开通自己的店铺分享
     */
    private void loadKaiPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.SHARE_GET_COMMODITY, headModel, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
                String result = (String) obj;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    shareGoodsUrl = jsonObject.getString("shareGoodsUrl");
                    LogUtil.e(shareGoodsUrl);
                    // "1" makes the dialog buttons share shareGoodsUrl with the open-shop texts.
                    flag = "1";
                    mPicChsDialog.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 查询该用户是否申请过供应商
     */
    private void loadPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_SUPPLIER_EXAMINE_STATUS, headModel, new HttpResponse(getActivity(), SupplierExamineModel.class) {
            @Override
            public void onResult(Object obj) {
                //{"code":0,"message":null,"supplierExamineVo":{"orderNumber":null,"supplierExamineStatus":"4","isPayDeposit":null,"isSupplier":"1","deposit":null}}
                SupplierExamineModel supplierExamineModel = (SupplierExamineModel) obj;
                SupplierExamineModel.SupplierExamineVoBean supplierExamineVo = supplierExamineModel.getSupplierExamineVo();
                // The status is compared as a string. A value other than "0" to "4" matches no
                // branch, so the only visible effect is the progress dialog closing.
                String supplierExamineStatus = supplierExamineVo.getSupplierExamineStatus();
                //若未申请  则进店铺申请页
                if (supplierExamineStatus.equals("0")) {
                    //填写第一页
                    IntentManager.goAddShopOneActivity(getActivity());
                    //若是2 驳回
                } else if (supplierExamineStatus.equals("2")) {
                    XToast.showToast(getActivity(), "您的审核被驳回请重新申请");
                    // A rejected application goes to the same first form page as a new one, after
                    // the toast.
                    IntentManager.goAddShopOneActivity(getActivity());
                    //若是1 审核中
                } else if (supplierExamineStatus.equals("1")) {
                    XToast.showToast(getActivity(), "您的信息正在审核,请耐心等待");
                    //若是3 待支付保证金
                } else if (supplierExamineStatus.equals("3")) {
                    // The order number and deposit come from the same response object and are
                    // passed through unchanged.
                    IntentManager.goDepositActivity(getActivity(), supplierExamineVo.getOrderNumber(), supplierExamineVo.getDeposit());
                    //若是4 通过 去我的店铺
                } else if (supplierExamineStatus.equals("4")) {
                    //去我的店铺
                    MainActivity mainActivity = ((MainActivity) getActivity());
                    assert mainActivity != null;
                    mainActivity.showFragment(R.id.to_mine_shop);
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Closes the progress dialog opened in the to_mine_shop branch of onViewClicked.
                Utils.hideProgressDialog();
            }
        });
    }


    /**
     * Builds a dialog anchored to the bottom of the screen, with two share rows: liner_wx_p shares
     * to WEIXIN_CIRCLE and liner_wx to WEIXIN.
     */
    private void initPhotoDialog() {
        mPicChsDialog = new Dialog(getActivity(), R.style.floag_dialog_two);
        mPicChsDialog.setContentView(R.layout.dialog_share_choose);
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dlgwin = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.BOTTOM);
        // Setting the window width to the display width in pixels makes the dialog span the whole
        // screen.
        lp.width = display.getWidth();
        // The changed layout params only take effect after being written back to the window.
        mPicChsDialog.getWindow().setAttributes(lp);

        LinearLayout liner_p = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_wx_p);
        LinearLayout liner_wx = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_wx);

        liner_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `flag` is empty until an invite or open-shop response has set it, so a tap
                // before then does nothing. "1" shares shareGoodsUrl with mode "1"; any other
                // value shares inviteRegisterUrl with mode "2".
                if (!TextUtils.isEmpty(flag)) {
                    //flag为1 开通店铺
                    if (flag.equals("1")) {
                        ShareUtils.showShare(getActivity(), shareGoodsUrl, "货播播", "快来加入货播播，与", "一起直播啦！", SHARE_MEDIA.WEIXIN_CIRCLE, "1");
                    } else {
                        ShareUtils.showShare(getActivity(), inviteRegisterUrl, "货播播", "邀您购买精选好物", "", SHARE_MEDIA.WEIXIN_CIRCLE, "2");
                    }
                }
            }
        });
        liner_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same choice as the other row, but sent to the WEIXIN target instead of
                // WEIXIN_CIRCLE.
                if (!TextUtils.isEmpty(flag)) {
                    if (flag.equals("1")) {
                        ShareUtils.showShare(getActivity(), shareGoodsUrl, "货播播", "快来加入货播播，与", "一起直播啦！", SHARE_MEDIA.WEIXIN, "1");
                    } else {
                        ShareUtils.showShare(getActivity(), inviteRegisterUrl, "货播播", "邀您购买精选好物", "", SHARE_MEDIA.WEIXIN, "2");
                    }
                }
            }
        });
    }


}
