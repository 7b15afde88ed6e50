/*
 * Shows the seller's own shop page: the shop name and avatar, today's and total payment figures,
 * today's order count, the account balance, and a set of entries that open other screens. Views
 * are bound with ButterKnife in onCreateView and released in onDestroyView, and a progress dialog
 * is shown once the view exists. Each onResume sends three separate POSTs for shop info, payment
 * figures and balance. Each response writes to the bound views only if they are still bound, then
 * hides the dialog. Taps on the entries go through one click handler to IntentManager or to
 * MainActivity.
 */
package com.torrirel.rongdulive.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MainActivity;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.model.UserBaseAccountGoodsPaymentModel;
import com.torrirel.rongdulive.model.UserBaseAccountModel;
import com.torrirel.rongdulive.utils.GetShareData;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.Utils;

public class ShopMineFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.qiehuan_btn)
    ImageView qiehuanBtn;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.order_money)
    TextView orderMoney;
    @BindView(R.id.order_text)
    TextView orderText;
    @BindView(R.id.daijeisuan_text)
    TextView daijeisuanText;
    @BindView(R.id.balance_text)
    TextView balanceText;
    @BindView(R.id.look_all)
    TextView lookAll;
    @BindView(R.id.begin_zhibo)
    LinearLayout beginZhibo;
    @BindView(R.id.my_zhibo_liner)
    LinearLayout myZhiboLiner;
    @BindView(R.id.yugao_liner)
    LinearLayout yugaoLiner;
    @BindView(R.id.shangpin_liner)
    LinearLayout shangpinLiner;
    @BindView(R.id.juan_liner)
    LinearLayout juanLiner;
    @BindView(R.id.you_liner)
    LinearLayout youLiner;
    @BindView(R.id.fahuo_btn)
    LinearLayout fahuoBtn;
    @BindView(R.id.shouhuo_btn)
    LinearLayout shouhuoBtn;
    @BindView(R.id.pingjia_btn)
    LinearLayout pingjiaBtn;
    @BindView(R.id.shouhou_btn)
    LinearLayout shouhouBtn;
    @BindView(R.id.yunfei_liner)
    LinearLayout yunfeiLiner;
    @BindView(R.id.zijin_liner)
    LinearLayout zijinLiner;
    @BindView(R.id.cang_liner)
    LinearLayout cangLiner;
    @BindView(R.id.liner_zhibo)
    LinearLayout linerZhibo;
    @BindView(R.id.liner_order)
    LinearLayout linerOrder;
    @BindView(R.id.liner_gongju)
    LinearLayout linerGongju;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_mine,container,false);
        // Binding must happen before the view is returned so that the @BindView fields and the
        // @OnClick handler are ready when onViewCreated and onResume run.
        unbinder = ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shown once per view creation. All three loaders in onResume hide it when they end, so it
        // closes as soon as the first request ends.
        Utils.showProgressDialog(getActivity());
    }

    /**
     * Reloads every figure each time the fragment resumes, so the numbers are fetched again on
     * every visit instead of being kept.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserInfoPost();
        loadHuokuna();
        loadBalance();
    }

    /**
     * Asks for page 1 of the user balance and shows the account's sell-goods amount in
     * balanceText.
     */
    private void loadBalance() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_USER_BALANCE, headModel, new HttpResponse(getActivity(), UserBaseAccountModel.class) {
            @Override
            public void onResult(Object obj) {
                // After onDestroyView the unbinder has cleared the bound views, so a response that
                // arrives late finds null here and is dropped instead of writing into a destroyed
                // view.
                if (balanceText == null) {
                    return;
                }
                final UserBaseAccountModel model = (UserBaseAccountModel) obj;
                UserBaseAccountModel.UserBaseAccountVoBean userBaseAccountVo = model.getUserBaseAccountVo();
                balanceText.setText(userBaseAccountVo.getSellGoodsAccount());
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Runs after the superclass's end handling. The same call appears in all three
                // loaders, so any one of them can close the dialog.
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Fetches the goods-payment summary and fills three views: today's goods-plus-freight sum into
     * orderMoney, the TodayOrderSonCount value into orderText, and the all-time goods-plus-freight
     * sum into daijeisuanText.
     */
    private void loadHuokuna() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_USER_HUOKUAN, headModel, new HttpResponse(getActivity(), UserBaseAccountGoodsPaymentModel.class) {
            @Override
            public void onResult(Object obj) {
                // Only orderMoney is checked. All three views it guards are bound and unbound
                // together, so this one check covers orderText and daijeisuanText too.
                if (orderMoney == null) {
                    return;
                }
                final UserBaseAccountGoodsPaymentModel model = (UserBaseAccountGoodsPaymentModel) obj;
                UserBaseAccountGoodsPaymentModel.UserBaseAccountGoodsPaymentVoBean userBaseAccountGoodsPaymentVo = model.getUserBaseAccountGoodsPaymentVo();
                orderMoney.setText(userBaseAccountGoodsPaymentVo.getSumTodayGoodsPaymentAndFreightMoney());
                orderText.setText(userBaseAccountGoodsPaymentVo.getTodayOrderSonCount());
                daijeisuanText.setText(userBaseAccountGoodsPaymentVo.getSumAllGoodsPaymentAndFreightMoney());
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Reads the user base id kept in the app's shared data and passes it on unchanged as the shop
     * id, so the shop is looked up by that user id.
     */
    private void loadUserInfoPost() {
        final GetShareData getShareData = MyApplication.getInstance.getGetShareData();
        final String userBaseId = getShareData.getUserBaseId();

        loadShopPost(userBaseId);
    }

    //加载商铺消息
    private void loadShopPost(String id) {
        ShopModel.body requst = new ShopModel.body();
        requst.setUserShopId(id);
        // The reply is parsed as ShopModel, and its UserShopVo supplies the name and avatar shown
        // by setData.
        HttpUtil.doPost(Constants.Url.SEARCH_SHOP, requst, new HttpResponse(getActivity(), ShopModel.class) {
            @Override
            public void onResult(Object obj) {
                // Same guard as the other loaders: a null shopName means the views were unbound
                // before the reply arrived.
                if (shopName == null) {
                    return;
                }
                final ShopModel model = (ShopModel) obj;
                ShopModel.UserShopVoBean userShopVo = model.getUserShopVo();
                setData(userShopVo);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    //设置数据
    private void setData(ShopModel.UserShopVoBean userShopVoBean){
        shopName.setText(userShopVoBean.getShopName());
        // Loads the shop head image address into headImg as a rounded image.
        ImageUtils.loadRoundImage(getActivity(),userShopVoBean.getShopHeadImg(),headImg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The views are null from here on, and the guards in
        // each onResult depend on that.
        unbinder.unbind();
    }

    /**
     * Dispatches taps on the ids listed here by view id; a view that is not in this list never
     * reaches the handler.
     */
    @OnClick({R.id.you_liner,R.id.begin_zhibo, R.id.cang_liner, R.id.fahuo_btn, R.id.juan_liner, R.id.look_all, R.id.my_zhibo_liner, R.id.pingjia_btn, R.id.qiehuan_btn, R.id.shangpin_liner, R.id.shouhou_btn, R.id.shouhuo_btn, R.id.yugao_liner, R.id.yunfei_liner, R.id.zijin_liner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qiehuan_btn:
                // Requires the host activity to be a MainActivity. The button's own id is passed
                // so the activity knows which fragment to show.
                MainActivity activity = (MainActivity) getActivity();
                assert activity != null;
                activity.showFragment(R.id.qiehuan_btn);
                break;
            case R.id.look_all:
                // look_all, fahuo_btn, shouhuo_btn and pingjia_btn all open the same supplier
                // order list and differ only in the code "1" to "4" they pass.
                IntentManager.goSupplierOrderListActivity(getActivity(),"1");
                break;
            case R.id.fahuo_btn:
                IntentManager.goSupplierOrderListActivity(getActivity(),"2");
                break;
            case R.id.shouhuo_btn:
                IntentManager.goSupplierOrderListActivity(getActivity(),"3");
                break;
            case R.id.pingjia_btn:
                IntentManager.goSupplierOrderListActivity(getActivity(),"4");
                break;
            case R.id.shouhou_btn:
                //售后
                IntentManager.goSupplierCustomerServiceActivity(getActivity());
                break;
            case R.id.begin_zhibo:
                IntentManager.goAddPushLiveActivity(getActivity());
                break;
            case R.id.my_zhibo_liner:
                IntentManager.goMyLiveListActivity(getActivity());
                break;
            case R.id.yugao_liner:
                IntentManager.goMyYuGaoListActivity(getActivity());
                break;
            case R.id.shangpin_liner:
                IntentManager.goCommodityListActivity(getActivity());
                break;
            case R.id.juan_liner:
                IntentManager.goCouponListActivity(getActivity());
                break;
            case R.id.yunfei_liner:
                // The freight template screen, and below it the warehouse list, are opened with an
                // empty string argument.
                IntentManager.goFreightTemplateActivity(getActivity(),"");
                break;
            case R.id.zijin_liner:
                IntentManager.goFundManagementActivity(getActivity());
                break;
            case R.id.cang_liner:
                IntentManager.goDeliveryWareHouseListActivity(getActivity(),"");
                break;
        }
    }

}
