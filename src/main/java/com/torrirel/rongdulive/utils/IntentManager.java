/*
 * Collects static helpers that each build an explicit Intent for one screen class, attach any
 * arguments as extras under fixed string keys, and launch that screen from the given Context.
 * Callers use a helper instead of building intents themselves, so the key names and value types
 * chosen here are the contract the target screens must read back with matching getters. Most
 * helpers call startActivity. The ones taking an Activity call startActivityForResult with request
 * code 100, so the caller's onActivityResult receives 100 whichever of them was used. The static
 * methods share no state; each creates a fresh Intent per call.
 */
package com.torrirel.rongdulive.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torrirel.rongdulive.MainActivity;
import com.torrirel.rongdulive.activity.AboutUsActivity;
import com.torrirel.rongdulive.activity.AccountSecurityActivity;
import com.torrirel.rongdulive.activity.AddBankActivity;
import com.torrirel.rongdulive.activity.AddCommodityNewActivity;
import com.torrirel.rongdulive.activity.AddCouponActivity;
import com.torrirel.rongdulive.activity.AddDeliveryWarehouseActivity;
import com.torrirel.rongdulive.activity.AddPushCommodityNewOneActivity;
import com.torrirel.rongdulive.activity.AddPushCommodityNewTwoActivity;
import com.torrirel.rongdulive.activity.AddPushLiveActivity;
import com.torrirel.rongdulive.activity.AddReceivingAddressActivity;
import com.torrirel.rongdulive.activity.AddShopFourActivity;
import com.torrirel.rongdulive.activity.AddShopOneActivity;
import com.torrirel.rongdulive.activity.AddShopThreeActivity;
import com.torrirel.rongdulive.activity.AddShopTwoActivity;
import com.torrirel.rongdulive.activity.AddTextActivity;
import com.torrirel.rongdulive.activity.AnchorShopAdministrationActivity;
import com.torrirel.rongdulive.activity.AppLoginActivity;
import com.torrirel.rongdulive.activity.ApplyCustomerActivity;
import com.torrirel.rongdulive.activity.AuthenticationActivity;
import com.torrirel.rongdulive.activity.BalanceActivity;
import com.torrirel.rongdulive.activity.BindPhoneActivity;
import com.torrirel.rongdulive.activity.CashWithdrawalActivity;
import com.torrirel.rongdulive.activity.ClassificationActivity;
import com.torrirel.rongdulive.activity.CommodityDetailsActivity;
import com.torrirel.rongdulive.activity.CommodityListActivity;
import com.torrirel.rongdulive.activity.CouponCommodityListActivity;
import com.torrirel.rongdulive.activity.CouponListActivity;
import com.torrirel.rongdulive.activity.CouponUseActivity;
import com.torrirel.rongdulive.activity.CustomerDetailsActivity;
import com.torrirel.rongdulive.activity.DeliveryWarehouseListActivity;
import com.torrirel.rongdulive.activity.DepositActivity;
import com.torrirel.rongdulive.activity.FansActivity;
import com.torrirel.rongdulive.activity.FillInWuliuActivity;
import com.torrirel.rongdulive.activity.FillOrderActivity;
import com.torrirel.rongdulive.activity.FreightTemplateActivity;
import com.torrirel.rongdulive.activity.FundManagementActivity;
import com.torrirel.rongdulive.activity.HomeCommodityActivity;
import com.torrirel.rongdulive.activity.LiveActivity;
import com.torrirel.rongdulive.activity.LiveDetailsActivity;
import com.torrirel.rongdulive.activity.LiveNoticeActivity;
import com.torrirel.rongdulive.activity.LoginActivity;
import com.torrirel.rongdulive.activity.LoginVipCodeActivity;
import com.torrirel.rongdulive.activity.MinePouponActivity;
import com.torrirel.rongdulive.activity.MyBankListActivity;
import com.torrirel.rongdulive.activity.MyLiveListActivity;
import com.torrirel.rongdulive.activity.MyOrderListActivity;
import com.torrirel.rongdulive.activity.MyYuGaoListActivity;
import com.torrirel.rongdulive.activity.OrderDetailsActivity;
import com.torrirel.rongdulive.activity.OrderSupplierDetailsActivity;
import com.torrirel.rongdulive.activity.OrderSupplierDetailsTwoActivity;
import com.torrirel.rongdulive.activity.PayActivity;
import com.torrirel.rongdulive.activity.PayBondActivity;
import com.torrirel.rongdulive.activity.PayBondSuccessActivity;
import com.torrirel.rongdulive.activity.PaySuccessActivity;
import com.torrirel.rongdulive.activity.PersonHeadActivity;
import com.torrirel.rongdulive.activity.PersonInFoActivity;
import com.torrirel.rongdulive.activity.PlaybackDetailsActivity;
import com.torrirel.rongdulive.activity.PushLiveActivity;
import com.torrirel.rongdulive.activity.ReceivingAddressListActivity;
import com.torrirel.rongdulive.activity.SearchAnchorRoomActivity;
import com.torrirel.rongdulive.activity.SearchCommodityActivity;
import com.torrirel.rongdulive.activity.SearchCommodityTwoActivity;
import com.torrirel.rongdulive.activity.SellerRefundActivity;
import com.torrirel.rongdulive.activity.SellerReturnGoodsActivity;
import com.torrirel.rongdulive.activity.SellerReturnGoodsDetailsActivity;
import com.torrirel.rongdulive.activity.SellerShippingActivity;
import com.torrirel.rongdulive.activity.SettingActivity;
import com.torrirel.rongdulive.activity.ShoppingCartActivity;
import com.torrirel.rongdulive.activity.SupplierCustomerServiceActivity;
import com.torrirel.rongdulive.activity.SupplierOrderActivity;
import com.torrirel.rongdulive.activity.UpdatePhoneActivity;
import com.torrirel.rongdulive.activity.UserCustomerServiceActivity;
import com.torrirel.rongdulive.activity.VerificationPhoneActivity;
import com.torrirel.rongdulive.activity.VerificationWXActivity;
import com.torrirel.rongdulive.activity.WebBannerActivity;
import com.torrirel.rongdulive.activity.WebUserActivity;
import com.torrirel.rongdulive.model.AddShopModel;
import com.torrirel.rongdulive.model.AddressListModel;
import com.torrirel.rongdulive.model.CustomerModel;
import com.torrirel.rongdulive.model.FillOrderModel;
import com.torrirel.rongdulive.model.GoodsListModel;
import com.torrirel.rongdulive.model.UserOrderListModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Intent管理类
 */
public class IntentManager {
    private Intent intent;

    /**
     * 跳转设置
     */
    public static void goSettingActivity(Context context) {
        // This plain launch adds no FLAG_ACTIVITY_NEW_TASK, so it expects an Activity context;
        // starting an activity from an application context without that flag throws on most
        // Android versions, and the same holds for every helper here that sets no flags.
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转个人资料
     */
    public static void goPersonInfoActivity(Context mContext) {
        Intent intent = new Intent(mContext, PersonInFoActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 跳转主页
     */
    public static void goMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 返回主页
     */
    public static void goMainFragmentActivity(Context context, String flag) {
        // Unlike goMainActivity, this variant marks the launch as a new task and carries a flag
        // string, so it can be called from contexts that are not an Activity.
        Intent intent = new Intent(context, MainActivity.class);
        // setFlags replaces every flag on the intent with NEW_TASK alone; because the intent was
        // just created, this has the same effect as addFlags would.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The flag string is passed through as given and MainActivity decides what each value
        // means; a null flag is stored as a null value, so getStringExtra("flag") returns null
        // there.
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    /**
     * 跳转登录
     **/
    public static void goAppLoginActivity(Context context) {
        Intent intent = new Intent(context, AppLoginActivity.class);
        // addFlags adds NEW_TASK to the intent's existing flags, so the login screen can be opened
        // from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void goLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * The shop id goes under the generic key "id". Many helpers below reuse "id" for unrelated
     * values, so each target screen gives "id" its own meaning.
     */
    public static void goPersonHeadActivity(Context context, String userShopId, String flag) {
        Intent intent = new Intent(context, PersonHeadActivity.class);
        intent.putExtra("id", userShopId);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    public static void goLoginVipCodeActivity(Context context) {
        Intent intent = new Intent(context, LoginVipCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * LiveActivity reads three string extras. The room key here is "roomId", while
     * goPushLiveActivity uses "room_id", so a read copied from one screen to the other would miss
     * the value.
     */
    public static void goLiveActivity(Context context, String roomId, String pass,String liveRecordId) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("pass", pass);
        intent.putExtra("liveRecordId",liveRecordId);
        context.startActivity(intent);
    }

    public static void goAddShopOneActivity(Context context) {
        Intent intent = new Intent(context, AddShopOneActivity.class);
        context.startActivity(intent);
    }

    /**
     * AddShopTwo, Three and Four all receive the same AddShopModel under "model". A step that
     * reads it and hands it to the next helper keeps the collected data moving through the
     * sequence in order.
     */
    public static void goAddShopTwoActivity(Context context, AddShopModel addShopModel) {
        Intent intent = new Intent(context, AddShopTwoActivity.class);
        intent.putExtra("model", addShopModel);
        context.startActivity(intent);
    }

    public static void goAddShopThreeActivity(Context context, AddShopModel model) {
        Intent intent = new Intent(context, AddShopThreeActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    public static void goAddShopFourActivity(Context context, AddShopModel model) {
        Intent intent = new Intent(context, AddShopFourActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    public static void goAuthenticationActivity(Context context) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        context.startActivity(intent);
    }

    public static void goSearchCommodityActivity(Context context) {
        Intent intent = new Intent(context, SearchCommodityActivity.class);
        context.startActivity(intent);
    }

    /**
     * The category id goes under "id" and the display name under "name"; both are strings, and a
     * null argument arrives as null.
     */
    public static void goSearchCommodityTwoActivity(Context context, String categoryId, String categoryName) {
        Intent intent = new Intent(context, SearchCommodityTwoActivity.class);
        intent.putExtra("id", categoryId);
        intent.putExtra("name", categoryName);
        context.startActivity(intent);
    }

    /**
     * The numeric id is sent as text rather than as a long, so CommodityDetailsActivity must use
     * getStringExtra("id").
     */
    public static void goCommodityDetailsActivity(Context context, long goodsSpuId, String flag) {
        Intent intent = new Intent(context, CommodityDetailsActivity.class);
        // String.valueOf turns the long into its decimal text, for example 42 becomes "42".
        // Reading it with getLongExtra would return the default value instead of 42.
        intent.putExtra("id", String.valueOf(goodsSpuId));
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    public static void goAddPushLiveActivity(Context context) {
        Intent intent = new Intent(context, AddPushLiveActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only an Activity can call startActivityForResult, which is why this helper takes Activity
     * instead of Context.
     */
    public static void goAddPushCommodityNewActivity(Activity context,long goodsSpuId) {
        Intent intent = new Intent(context, AddPushCommodityNewOneActivity.class);
        // Unlike goCommodityDetailsActivity, the id stays a raw long here, so the receiver must
        // read "goodsSpuId" with getLongExtra.
        intent.putExtra("goodsSpuId",goodsSpuId);
        context.startActivityForResult(intent,100);
    }

    /**
     * putStringArrayListExtra accepts only ArrayList<String>, which is why both parameters are
     * ArrayList rather than List.
     */
    public static void goAddPushCommodityNewTwoActivity(Activity context,ArrayList<String> list_id_pingtai,ArrayList<String> list_id_geren) {
        Intent intent = new Intent(context, AddPushCommodityNewTwoActivity.class);
        // The two id lists travel under separate keys, so the receiving screen can tell which list
        // each id came from.
        intent.putStringArrayListExtra("list_id_pingtai",list_id_pingtai);
        intent.putStringArrayListExtra("list_id_geren",list_id_geren);
        context.startActivityForResult(intent,100);
    }

    /**
     * PushLiveActivity reads the room under "room_id", not the "roomId" key that LiveActivity
     * uses.
     */
    public static void goPushLiveActivity(Context context,String roomId,String liveRecordId) {
        Intent intent = new Intent(context, PushLiveActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("liveRecordId", liveRecordId);
        context.startActivity(intent);
    }

    public static void goMyLiveListActivity(Context context) {
        Intent intent = new Intent(context, MyLiveListActivity.class);
        context.startActivity(intent);
    }

    public static void goMyYuGaoListActivity(Context context) {
        Intent intent = new Intent(context, MyYuGaoListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both values are strings; the flag lets LiveNoticeActivity pick its mode for the same id.
     */
    public static void goLiveNoticeActivity(Context context, String id, String flag) {
        Intent intent = new Intent(context, LiveNoticeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    public static void goClassificationListActivity(Context context) {
        Intent intent = new Intent(context, ClassificationActivity.class);
        context.startActivity(intent);
    }

    public static void goShoppingCarListActivity(Context context) {
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sends the chosen goods, their total and the cart entry ids together, so the order screen can
     * show them without loading them again.
     */
    public static void goFillOrderActivity(Context context, List<GoodsListModel.GoodsList> list, double total_price,ArrayList<String> list_car_id) {
        Intent intent = new Intent(context, FillOrderActivity.class);
        // The cast only succeeds when the runtime list implements Serializable, as ArrayList does;
        // any other list type throws ClassCastException here, before anything is launched.
        intent.putExtra("list", (Serializable) list);
        // The total is stored as a double, for example 19.9, and must be read with getDoubleExtra;
        // getStringExtra("price") would return null.
        intent.putExtra("price", total_price);
        intent.putStringArrayListExtra("list_car_id",list_car_id);
        context.startActivity(intent);
    }

    /**
     * The flag is passed through unchanged to the address list. The chosen result comes back to
     * the calling Activity's onActivityResult with request code 100.
     */
    public static void goReceivingAddressActivity(Activity context, String flag) {
        Intent intent = new Intent(context, ReceivingAddressListActivity.class);
        intent.putExtra("flag", flag);
        context.startActivityForResult(intent, 100);
    }

    public static void goAddReceivingAddressActivity(Context context, AddressListModel.UserAddressVoListBean item) {
        Intent intent = new Intent(context, AddReceivingAddressActivity.class);
        intent.putExtra("model", item);
        context.startActivity(intent);
    }

    /**
     * Follows the same result pattern as the address list: a flag in, and a result back under
     * request code 100.
     */
    public static void goFreightTemplateActivity(Activity context, String flag) {
        Intent intent = new Intent(context, FreightTemplateActivity.class);
        intent.putExtra("flag", flag);
        context.startActivityForResult(intent, 100);
    }

    /**
     * Despite the helper's name, this launches AddTextActivity, passing the given id under "id".
     */
    public static void goAddFreightTemplateActivity(Context context, String id) {
        Intent intent = new Intent(context, AddTextActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void goAddDeliveryWareHouseActivity(Context context, String id) {
        Intent intent = new Intent(context, AddDeliveryWarehouseActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Returns through onActivityResult with request code 100. Callers that use several of these
     * result helpers must tell the replies apart by resultCode or data, since the request code is
     * always 100.
     */
    public static void goDeliveryWareHouseListActivity(Activity context, String flag) {
        Intent intent = new Intent(context, DeliveryWarehouseListActivity.class);
        intent.putExtra("flag", flag);
        context.startActivityForResult(intent, 100);
    }

    public static void goAddCommodityActivity(Context context, String id) {
        Intent intent = new Intent(context, AddCommodityNewActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void goCommodityListActivity(Context context) {
        Intent intent = new Intent(context, CommodityListActivity.class);
        context.startActivity(intent);
    }

    public static void goAddCouponActivity(Context context) {
        Intent intent = new Intent(context, AddCouponActivity.class);
        context.startActivity(intent);
    }

    public static void goCouponListActivity(Context context) {
        Intent intent = new Intent(context, CouponListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Launches MinePouponActivity with no extras.
     */
    public static void goMineCouponListActivity(Context context) {
        Intent intent = new Intent(context, MinePouponActivity.class);
        context.startActivity(intent);
    }

    /**
     * Carries no extras. The only link back to the caller is the result delivered under request
     * code 100.
     */
    public static void goCouponCommodityListActivity(Activity context) {
        Intent intent = new Intent(context, CouponCommodityListActivity.class);
        context.startActivityForResult(intent, 100);
    }

    /**
     * The coupon list and an id go in, and the choice comes back through onActivityResult with
     * request code 100.
     */
    public static void goCouponUseActivity(Activity context, List<FillOrderModel.OrderConfirmVoListBean.CouponUserVoListBean> couponUserVoList, String id) {
        Intent intent = new Intent(context, CouponUseActivity.class);
        // As with the order list, the coupon list must be Serializable at runtime or the cast
        // throws ClassCastException.
        intent.putExtra("model", (Serializable) couponUserVoList);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, 100);
    }

    /**
     * Each extra keeps its Java type: price is a double, size an int, order a String and time a
     * long. PayActivity must use the matching getter, because getIntExtra on the long "time"
     * returns the default value.
     */
    public static void goPayActivity(Context context, double price,int size,String order,long time) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("size",size);
        intent.putExtra("order",order);
        intent.putExtra("time",time);
        context.startActivity(intent);
    }

    public static void goMyOrderListActivity(Context context, String flag) {
        Intent intent = new Intent(context, MyOrderListActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    /**
     * Puts the order item, a flag and the goods list under "item", "flag" and "model".
     * goOrderSupplierDetailsTwoActivity writes the same three keys for a different screen.
     */
    public static void goOrderDetailsActivity(Context context, UserOrderListModel.GoodsOrderSonVoListBean item, String flag, List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> list) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("flag", flag);
        intent.putExtra("model", (Serializable) list);
        context.startActivity(intent);
    }
    /**
     * Same extras and key names as goOrderDetailsActivity; only the target screen differs.
     */
    public static void goOrderSupplierDetailsTwoActivity(Context context, UserOrderListModel.GoodsOrderSonVoListBean item, String flag, List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> list) {
        Intent intent = new Intent(context, OrderSupplierDetailsTwoActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("flag", flag);
        intent.putExtra("model", (Serializable) list);
        context.startActivity(intent);
    }

    /**
     * No "flag" extra is written here, so getStringExtra("flag") in OrderSupplierDetailsActivity
     * returns null.
     */
    public static void goOrderSupplierDetailsActivity(Context context, UserOrderListModel.GoodsOrderSonVoListBean item, List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> list) {
        Intent intent = new Intent(context, OrderSupplierDetailsActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("model", (Serializable) list);
        context.startActivity(intent);
    }

    public static void goSupplierOrderListActivity(Context context, String flag) {
        Intent intent = new Intent(context, SupplierOrderActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    public static void goUserCustomerServiceActivity(Context context) {
        Intent intent = new Intent(context, UserCustomerServiceActivity.class);
        context.startActivity(intent);
    }

    public static void goCustomerDetailsActivity(Context context, String id, String status) {
        Intent intent = new Intent(context, CustomerDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    public static void goApplyCustomerActivity(Context context, String goodsOrderSonId) {
        Intent intent = new Intent(context, ApplyCustomerActivity.class);
        intent.putExtra("id", goodsOrderSonId);
        context.startActivity(intent);
    }

    /**
     * The order bean goes under "bean", and the shipping result returns under request code 100.
     */
    public static void goSellerShippingActivity(Activity context, UserOrderListModel.GoodsOrderSonVoListBean bean) {
        Intent intent = new Intent(context, SellerShippingActivity.class);
        intent.putExtra("bean", bean);
        context.startActivityForResult(intent, 100);
    }

    public static void goSupplierCustomerServiceActivity(Context context) {
        Intent intent = new Intent(context, SupplierCustomerServiceActivity.class);
        context.startActivity(intent);
    }

    /**
     * The refund helper below uses the same "bean" key with the same bean type. Only the target
     * screen tells a return apart from a refund.
     */
    public static void goSellerReturnGoodsActivity(Context context, CustomerModel.ReturnGoodsVoListBean item) {
        Intent intent = new Intent(context, SellerReturnGoodsActivity.class);
        intent.putExtra("bean",item);
        context.startActivity(intent);
    }

    public static void goSellerRefundActivity(Context context, CustomerModel.ReturnGoodsVoListBean item) {
        Intent intent = new Intent(context, SellerRefundActivity.class);
        intent.putExtra("bean",item);
        context.startActivity(intent);
    }

    /**
     * The number parameter is stored under the key "id".
     */
    public static void goSellerReturnGoodsDetailsActivity(Context context, String number) {
        Intent intent = new Intent(context, SellerReturnGoodsDetailsActivity.class);
        intent.putExtra("id",number);
        context.startActivity(intent);
    }

    public static void goBalanceActivity(Context context) {
        Intent intent = new Intent(context, BalanceActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only the flag string is passed; CashWithdrawalActivity interprets its value.
     */
    public static void goCashWithrawalActivity(Context context, String flag) {
        Intent intent = new Intent(context, CashWithdrawalActivity.class);
        intent.putExtra("flag",flag);
        context.startActivity(intent);
    }

    public static void goSearchRoomActivity(Context context) {
        Intent intent=new Intent(context,SearchAnchorRoomActivity.class);
        context.startActivity(intent);
    }
    public static void goLiveDetailsActivity(Context context, String id) {
        Intent intent=new Intent(context,LiveDetailsActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * Playback receives the record id under "id" and a second string under "pass", the same "pass"
     * key that LiveActivity reads.
     */
    public static void goPlayBackActivity(Context context, String id,String pass) {
        Intent intent = new Intent(context, PlaybackDetailsActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("pass",pass);
        context.startActivity(intent);
    }

    public static void goAnchorShopAdministrationActivity(Context context) {
        Intent intent=new Intent(context,AnchorShopAdministrationActivity.class);
        context.startActivity(intent);
    }

    public static void goFundManagementActivity(Context context) {
        Intent intent=new Intent(context,FundManagementActivity.class);
        context.startActivity(intent);
    }

    public static void goAddBankActivity(Context context) {
        Intent intent=new Intent(context,AddBankActivity.class);
        context.startActivity(intent);
    }


    public static void goMyBankListActivity(Context context) {
        Intent intent=new Intent(context,MyBankListActivity.class);
        context.startActivity(intent);
    }

    public static void goFansListActivity(Context context) {
        Intent intent=new Intent(context,FansActivity.class);
        context.startActivity(intent);
    }

    /**
     * The banner data string is passed whole under "data"; WebBannerActivity does any parsing.
     */
    public static void goWebBannerActivity(Context context, String bannerData) {
        Intent intent=new Intent(context,WebBannerActivity.class);
        intent.putExtra("data",bannerData);
        context.startActivity(intent);
    }

    /**
     * The amount is stored as a double under "money", not "price", and the order id under "id".
     */
    public static void goPaySuccessActivity(Context context, double price, String goodsOrderId) {
        Intent intent=new Intent(context,PaySuccessActivity.class);
        intent.putExtra("money",price);
        intent.putExtra("id",goodsOrderId);
        context.startActivity(intent);
    }

    /**
     * Writes the same "orderNumber" and "deposit" keys as goPayBondActivity, but its parameters
     * come in the opposite order, so callers must match each signature when passing values by
     * position.
     */
    public static void goDepositActivity(Context context, String orderNumber, String deposit) {
        Intent intent=new Intent(context,DepositActivity.class);
        intent.putExtra("orderNumber",orderNumber);
        intent.putExtra("deposit",deposit);
        context.startActivity(intent);
    }
    public static void goAccountSecurityActivity(Context context) {
        Intent intent=new Intent(context,AccountSecurityActivity.class);
        context.startActivity(intent);
    }

    public static void goVerificationPhoneActivity(Context context) {
        Intent intent=new Intent(context,VerificationPhoneActivity.class);
        context.startActivity(intent);
    }

    public static void goUpdatePhoneActivity(Context context) {
        Intent intent=new Intent(context,UpdatePhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * A HashMap passes the Serializable cast; a map type that is not Serializable throws
     * ClassCastException here.
     */
    public static void goBindPhoneActivity(Context context, Map<String, String> map) {
        Intent intent=new Intent(context,BindPhoneActivity.class);
        intent.putExtra("map", (Serializable) map);
        context.startActivity(intent);
    }
    /**
     * Here deposit comes first and orderNumber second, the reverse of goDepositActivity.
     */
    public static void goPayBondActivity(Context context,String deposit,String orderNumber) {
        Intent intent=new Intent(context,PayBondActivity.class);
        intent.putExtra("deposit",deposit);
        intent.putExtra("orderNumber",orderNumber);
        context.startActivity(intent);
    }

    /**
     * Launches VerificationWXActivity with no extras.
     */
    public static void goChangeWxActivity(Context context) {
        Intent intent = new Intent(context, VerificationWXActivity.class);
        context.startActivity(intent);
    }

    public static void goPayBondSuccessActivity(Context context) {
        Intent intent=new Intent(context,PayBondSuccessActivity.class);
        context.startActivity(intent);
    }

    /**
     * The return id goes under the key "returnGoodsID", which matches the parameter name exactly,
     * including its capitals.
     */
    public static void goFillInWuliuActivity(Context context, String returnGoodsID) {
        Intent intent=new Intent(context,FillInWuliuActivity.class);
        intent.putExtra("returnGoodsID",returnGoodsID);
        context.startActivity(intent);
    }

    public static void goAboutUsActivity(Context context) {
        Intent intent=new Intent(context,AboutUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * The liveRId parameter is stored under the key "liveId".
     */
    public static void goHomeCommodityActivity(Context context,String liveRId) {
        Intent intent=new Intent(context, HomeCommodityActivity.class);
        intent.putExtra("liveId",liveRId);
        context.startActivity(intent);
    }

    /**
     * WebUserActivity picks which page to show from the flag string; the helper does not check its
     * value.
     */
    public static void goUserXieyiActivity(Context context ,String flag) {
        Intent intent=new Intent(context,WebUserActivity.class);
        intent.putExtra("flag",flag);
        context.startActivity(intent);
    }

}
