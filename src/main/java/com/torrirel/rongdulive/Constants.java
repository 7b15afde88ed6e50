/*
 * Holds the app's fixed settings: the server choice, the response codes and every request URL. The
 * Host constant held in DEBUG is read once, when APK and Url are first initialized. Its host or
 * download host is put in front of each relative path there, so changing DEBUG is the one edit
 * that points those URLs at another server. A few URLs in Url are written out in full and do not
 * follow DEBUG. Every member is static, so there is no per-instance state.
 */
package com.torrirel.rongdulive;

public class Constants {

    /**
     * Chooses which Host the derived URLs use; here it is REL1. Url.HOST and APK.APK_ADDRESS are
     * computed from it through method calls, so they are not compile-time constants. Each is fixed
     * when its nested class is first loaded, not each time this field is read.
     */
    public static final Host DEBUG = Host.REL1;

    /**
     * Each constant pairs an API base with a download base. In all four constants the two strings
     * are equal and isDebug is true, so the flag does not tell them apart. Neither base ends with
     * a slash, because every path added to them begins with one.
     */
    public static enum Host {
        REL("https://wx.shop.example/api", "https://wx.shop.example/api", true),
        REL1("https://wechat.shop.example", "https://wechat.shop.example", true),
        TEST("http://wx.shop.example/api", "http://wx.shop.example/api", true),
        LOCAL("http://203.0.113.2:8001", "http://203.0.113.2:8001", true);

        /**
         * These fields are set only by the constructor and have no setters, so each constant keeps
         * the values it was declared with.
         */
        private String host;
        private boolean isDebug;
        private String downloadHost;

        /**
         * The parameters come in the order host, downloadHost, isDebug, but the fields are
         * assigned in a different order. A new constant must follow the parameter order, or the
         * two bases will be swapped.
         */
        Host(String host, String downloadHost, boolean isDebug) {
            this.host = host;
            this.isDebug = isDebug;
            this.downloadHost = downloadHost;
        }

        public String getHost() {
            return host;
        }

        /**
         * Returns the flag as declared. It is true for every constant, so any branch on it takes
         * the same path whichever Host is selected.
         */
        public boolean isDebug() {
            return isDebug;
        }

        public String getDownloadHost() {
            return downloadHost;
        }
    }

    public static class APK{
        /**
         * Built from the download base, not the API base. It ends with a slash, so adding APK_NAME
         * gives a path one level below /download/apk.
         */
        public static final String APK_ADDRESS = Constants.DEBUG.getDownloadHost() + "/download/apk/";
        public static final String APK_NAME = "rongdu.apk";
    }

    public static class OS {
        public static final String HUA_WEI = "HUAWEI";
    }

    public static class WX {
        public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    }

    /**
     * Each code is a String, so a match needs equals rather than ==. SUCCESS is "0", and any code
     * other than these four has no name here.
     */
    public static class Code {
        public static final String SUCCESS = "0";
        public static final String ERROR = "3";
        public static final String FORCE_ANSWER = "4";
        public static final String LOGIN_AGAIN = "10102";
    }

    /**
     * HOST is private, so code outside this class reaches the base only through the finished URLs
     * below.
     */
    public static class Url {
        /**
         * These three URLs are absolute and ignore DEBUG, so they keep pointing at the same place
         * whichever Host is chosen.
         */
        public static final String USER_XIEYI_URL = "http://wechat.shop.example/#/agreement";
        public static final String USER_YINSI_URL = "https://charge.example/user_agree";
        public static final String ABOUT_US_URL = "http://wechat.shop.example/#/about";

        /**
         * Read once when Url is initialized. Every relative entry below is this base followed by a
         * path that starts with a slash; for example, LOGIN is the REL1 host followed by
         * /userBase/phoneLogin.
         */
        private static final String HOST = Constants.DEBUG.getHost();

        public static final String LOGIN = HOST + "/userBase/phoneLogin";
        public static final String LOGIN_NUMBER = HOST + "/userBase/sendLoginVerificationCode";
        public static final String HOME_BANNER = HOST + "/banner/getBannerVoList";
        public static final String SELECTED_BANNER = HOST + "/advert/getAdvertVoList";
        public static final String EARN_MONEY_LIST = HOST + "/shareMoments/getShareMomentsVoListByPage";
        public static final String HOME_REXIAO = HOST + "/livesGoods/getLivesGoodsVoList";
        public static final String HOME_TAB = HOST + "/liveCategory/getLiveCategoryList";
        public static final String HOME_LIVE_LIST = HOST + "/liveRecord/getLiveRecordListByPage";
        public static final String HOME_COLLECT_LIVE_LIST = HOST + "/liveRecord/getLiveRecordListAttentionByPage";
        /**
         * LIVE_ANCHOR_INFO and ANCHOR_INFO hold the same /liveRecord/getLiveAnchor path. Each is a
         * separate field, so changing one path leaves the other unchanged.
         */
        public static final String LIVE_ANCHOR_INFO = HOST + "/liveRecord/getLiveAnchor";
        public static final String LIVE_ANCHOR_DONGTAI = HOST + "/liveRecord/getLiveRecordListByAnchor";
        public static final String COLLECT_ANCHOR = HOST + "/liveRecord/addLiveAnchorAttention";
        public static final String CANCLE_COLLECT_ANCHOR = HOST + "/liveRecord/deleteLiveAnchorAttention";
        public static final String SEARCH_SHOP = HOST + "/userShop/getUserShopVo";
        public static final String SHOP_GOODS_LIST = HOST + "/userShop/getUserShopGoodsVoListByPage";
        public static final String USER_INFO = HOST + "/userBase/getUserBaseVo";
        public static final String LIVE_LOGIN_SIGN = HOST + "/liveRecord/getLiveSig";
        public static final String GET_COS_INFO = HOST + "/cos/getPublicCosInfo";//获取云存储信息
        public static final String GET_PROVICE = HOST + "/region/getAllRegionVoList";
        public static final String ADD_SHOP_CATEGORY = HOST + "/goodsCategory/getShopCategoryList";
        public static final String ADD_SHOP_EXAMINE = HOST + "/supplierExamine/addSupplierExamine";
        public static final String SELECTED_CATEGORY = HOST + "/goodsCategory/getIndexCategoryVoList";
        public static final String SELECTED_REXIAO = HOST + "/platformGoods/getPlatformGoodsVoListByPage";
        public static final String ADD_CERTIFICATION = HOST + "/certification/addCertification";
        public static final String GET_CERTIFICATION = HOST + "/certification/getCertificationVo";
        public static final String UPDATE_CERTIFICATION = HOST + "/certification/updateCertification";
        public static final String ADD_PUSH_LIVE_ROOM = HOST + "/liveRecord/addLiveRecord";
        public static final String ANCHOR_OUT_LIVE = HOST + "/liveRecord/updateLiveRecordLiveLiveStatus";
        public static final String LIVE_ROOM_INFO = HOST + "/liveRecord/getLiveRecordRoomDetail";
        public static final String MY_LIVE_LIST = HOST + "/liveRecord/getMyLiveRecordList";
        public static final String MY_YUGAO_LIST = HOST + "/liveRecord/getMyLiveRecordNoticeList";
        public static final String MY_YUGAO_DETAILS = HOST + "/liveRecord/getLiveRecordNotice";
        public static final String DELETE_YUGAO = HOST + "/liveRecord/deleteLiveRecord";
        /**
         * COMMODITY_DAI has the same path as LIVE_SHANGJIA_YES further down, so the two must be
         * edited together if that endpoint moves.
         */
        public static final String COMMODITY_DAI = HOST + "/liveRecord/getLiveRecordGoodsList";
        public static final String ANCHOR_INFO = HOST + "/liveRecord/getLiveAnchor";
        public static final String LIVE_ROOM_ZAN = HOST + "/liveRecord/updateLiveRecordThumbsUp";
        public static final String CATEGORY_LIST = HOST + "/goodsCategory/getCategoryVoList";
        public static final String SEARCH_COMMODITY = HOST + "/goodsSpu/getGoodsSpuSearchVoListByPage";
        public static final String SEARCH_COMMODITY_TWO = HOST + "/goodsSpu/getGoodsSpuSearchVoListByGoodsCategoryId";
        public static final String SHOPPING_CAR_LIST = HOST + "/userShopCar/getUserShopCarVoList";
        public static final String ADD_SHOPPING_CAR = HOST + "/userShopCar/addUserShopCar";
        public static final String UPDATE_SHOPPING_CAR_NUMBER = HOST + "/userShopCar/changeUserShopCarCount";
        public static final String DELETE_SHOPPING_CAR_NUMBER = HOST + "/userShopCar/deleteUserShopCar";
        /**
         * Product details come from /goodsSpu here. COMMODITY_DETAILS_PINGTAI below reads details
         * from /supplierGoodsSpu instead.
         */
        public static final String COMMODITY_DETAILS = HOST + "/goodsSpu/getGoodsSpuVo";
        public static final String ORDER_DETAILS_INFO = HOST + "/orderConfirmGoods/getOrderConfirmGoodsList";
        public static final String SHOUHUO_ADDRESS_LIST = HOST + "/userAddress/getUserAddressVoLiseByPage";
        public static final String ADD_SHOUHUO_ADDRESS = HOST + "/userAddress/addUserAddress";
        public static final String UPDATE_SHOUHUO_ADDRESS = HOST + "/userAddress/updateUserAddress";
        public static final String DEFAULT_SHOUHUO_ADDRESS = HOST + "/userAddress/getDefaultUserAddress";
        public static final String SET_DEFAULT_SHOUHUO_ADDRESS = HOST + "/userAddress/setDefaultAddress";

        /**
         * LIVE_SHANGJIA_YES and LIVE_XIAJIA sit under /liveRecord, while LIVE_SHANGJIA_NO draws
         * its list from /goodsSpu. The entries in this group are not all under one prefix.
         */
        public static final String LIVE_SHANGJIA_YES = HOST + "/liveRecord/getLiveRecordGoodsList";
        public static final String LIVE_SHANGJIA_NO = HOST + "/goodsSpu/getAllGoodsSpuVoList";
        public static final String LIVE_XIAJIA = HOST + "/liveRecord/deleteLiveRecordGoods";
        public static final String LIVE_SHANGJIA = HOST + "/liveRecord/addLiveRecordGoods";
        public static final String GET_ALL_PROVICE = HOST + "/region/getAllProvinceRegionVo";
        /**
         * The freight template entries and the warehouse entries each form a set of add, list,
         * delete, get and update under one prefix. A new operation for either belongs beside its
         * siblings, with the same prefix.
         */
        public static final String ADD_JIFEI_MOBAN = HOST + "/supplierFreightTemplet/addFreightTemplet";
        public static final String LIST_JIFEI_MOBAN = HOST + "/supplierFreightTemplet/getAllFreightTempletList";
        public static final String DELETE_JIFEI_MOBAN = HOST + "/supplierFreightTemplet/deleteFreightTemplet";
        public static final String GET_JIFEI_MOBAN = HOST + "/supplierFreightTemplet/getFreightTempletVo";
        public static final String UPDATE_JIFEI_MOBAN = HOST + "/supplierFreightTemplet/updateFreightTemplet";
        public static final String ADD_SUPPLIERWAREHOUSE = HOST + "/supplierWarehouse/addWarehouse";
        public static final String ALL_SUPPLIERWAREHOUSE = HOST + "/supplierWarehouse/getAllWarehouseList";
        public static final String DELETE_SUPPLIERWAREHOUSE = HOST + "/supplierWarehouse/deleteWarehouse";
        public static final String DETAILS_SUPPLIERWAREHOUSE = HOST + "/supplierWarehouse/getWarehouseVo";
        public static final String UPDATE_SUPPLIERWAREHOUSE = HOST + "/supplierWarehouse/updateWarehouse";
        public static final String ADD_COMMODITY_FENLEI = HOST + "/goodsCategory/getLevelTwoCategoryVoList";
        /**
         * ADD_COMMODITY, UPDATE_COMMODITY, COMMODITY_LIST, COMMODITY_STATUS and
         * COMMODITY_DETAILS_PINGTAI all use /supplierGoodsSpu. The product search and detail
         * entries above use /goodsSpu instead.
         */
        public static final String ADD_COMMODITY = HOST + "/supplierGoodsSpu/addGoodsSpuBase";

        public static final String UPDATE_COMMODITY = HOST + "/supplierGoodsSpu/updateGoodsSpuBase";
        public static final String COMMODITY_LIST = HOST + "/supplierGoodsSpu/getGoodsSpuListByPage";
        public static final String COMMODITY_STATUS = HOST + "/supplierGoodsSpu/changeGoodsSpuStatus";
        public static final String COMMODITY_DETAILS_PINGTAI = HOST + "/supplierGoodsSpu/getGoodsSpuVo";
        public static final String COUPON_LIST = HOST + "/couponUser/getCouponUserVoListByPage";
        public static final String ADD_COUPON = HOST + "/coupon/addCoupon";
        public static final String COUPON_LIST_GONG = HOST + "/coupon/getCouponVoByPage";
        /**
         * The name has a double underscore, and every reference must spell it that way.
         */
        public static final String COUPON__DUIHUAN = HOST + "/couponPushCode/exchangeCoupon";

        /**
         * COMMIT_ORDER and GO_PAY both sit under /orderConfirmGoods. PAY sits under /pay, together
         * with PAY_BOND further down.
         */
        public static final String COMMIT_ORDER = HOST + "/orderConfirmGoods/goPayOrderGoods";
        public static final String PAY = HOST + "/pay/appPay";
        public static final String USER_ORDER_LIST = HOST + "/goodsOrderSon/getGoodsOrderSonVoList";
        public static final String WULIU_INFO = HOST + "/goodsOrderSon/getLogisticsProgressVoList";
        public static final String GO_PAY = HOST + "/orderConfirmGoods/continuePayGoodsOrder";
        public static final String CANCLE_ORDER = HOST + "/goodsOrderSon/payUserCancelGoodsOrderSon";
        public static final String SUPPLIER_ORDER_LIST = HOST + "/goodsOrderSon/getSellerUserGoodsOrderSonVoList";
        public static final String CUSTOMER_ALL_USER = HOST + "/returnGoods/getPayUserReturnGoodsVoListByPage";
        public static final String CUSTOMER_DETAILS_USER = HOST + "/returnGoods/getPayUserReturnGoodsVo";
        public static final String CUSTOMER_LIYOU = HOST + "/returnGoods/getReturnGoodsReasonVoList";
        public static final String APPLY_CUSTOMER = HOST + "/returnGoods/addReturnGoods";
        public static final String USER_DELIVERY = HOST + "/goodsOrderSon/sellerUserDeliveryOrderSon";
        public static final String SHIPPER_LIST = HOST + "/logistics/getAllLogisticsVoList";
        public static final String SHOUHUO = HOST + "/goodsOrderSon/payUserReceiveOrderSon";
        public static final String CUSTOMER_ALL_SUPPLIER = HOST + "/returnGoods/getSellerUserReturnGoodsVoListByPage";
        public static final String SELLER_CHECK_RETURN = HOST + "/returnGoods/sellerCheckReturnGoods";
        public static final String SELLER_CONFIRM_RETURN = HOST + "/returnGoods/sellerConfirmReturnGoods";
        public static final String CUSTOMER_DETAILS_SELLER = HOST + "/returnGoods/getSellerUserReturnGoodsVo";
        /**
         * GET_USER_MONEY and GET_USER_BALANCE hold the same /userBaseAccount path and differ only
         * in name.
         */
        public static final String GET_USER_MONEY = HOST + "/userBaseAccount/getUserBaseAccountVo";
        public static final String BALANCE_MINGXI= HOST + "/userBaseAccount/getUserBaseAccountHistoryVoList";
        public static final String SEARCH_LIVE_ROOM = HOST + "/liveRecord/getLiveRecordListBySearch";
        public static final String GET_USER_BALANCE = HOST + "/userBaseAccount/getUserBaseAccountVo"; //获取店铺余额
        public static final String GET_USER_YONGJIN = HOST + "/userBaseAccount/getUserBaseAccountSoonShareMoneyVo"; //即将到账佣金
        public static final String GET_USER_HUOKUAN = HOST + "/userBaseAccount/getUserBaseAccountGoodsPaymentVo"; //获取待收货款
        public static final String BEGIN_LIVE = HOST + "/liveRecord/updateLiveRecordStream";
        public static final String LIVE_DETAILS = HOST + "/liveRecord/getLiveRecordFinishDetail";
        public static final String TUI_WULIU = HOST + "/returnGoods/getReturnGoodsLogisticsProgressVoList";
        public static final String ANCHOR_ADD_GOODS = HOST + "/userShop/addGoodsSpuInMyShop";
        public static final String ANCHOR_DELETE_GOODS = HOST + "/userShop/deleteGoodsSpuFromMyShop";
        public static final String GET_ALL_GOODS = HOST + "/userShop/getAllUserShopGoodsVoList";
        public static final String ACCOUNT_GOODS_ORDER = HOST + "/userBaseAccount/getAccountSoonGoodsOrderSonVoList";
        public static final String BANK_LIST = HOST + "/userBaseBankAccount/getBankVoList";
        public static final String ADD_BANK = HOST + "/userBaseBankAccount/addUserBaseBankAccount";
        public static final String USER_BANK_LIST = HOST + "/userBaseBankAccount/getUserBaseBankAccountVoList";
        public static final String DELETE_BANK = HOST + "/userBaseBankAccount/deleteUserBaseBankAccount";
        public static final String SEND_CASH_WITHDRAWLA = HOST + "/userBaseAccount/updateUserBaseAccountDrawMoney";
        public static final String FANS_LIST = HOST + "/userBase/getMyFansVoList";
        public static final String GET_FANS_COUNT = HOST + "/userBase/getMyFansCount";
        public static final String DELETE_ADDRESS = HOST + "/userAddress/deleteUserAddress";
        public static final String GET_SUPPLIER_EXAMINE_STATUS = HOST + "/supplierExamine/getSupplierExamineStatus";
        public static final String UPDATE_LIVERECORD_GOODS = HOST + "/liveRecord/updateLiveRecordTopGoods";
        public static final String UPDATE_USER_INFO = HOST + "/userBase/updateUserBase";
        public static final String LIVE_PASS = HOST + "/liveRecord/checkLiveRecordPassword";

        /**
         * The four phone-number entries each have their own /userBase path. UPDATE_PHONE_NUMBER
         * and CHANGE_PHONE_NUMBER differ only by the word Check in their paths, and
         * CHECK_PHONE_NUMBER pairs with the first of these.
         */
        public static final String UPDATE_PHONE_NUMBER = HOST + "/userBase/sendReplacePhoneCheckVerificationCode";
        public static final String CHECK_PHONE_NUMBER = HOST + "/userBase/checkReplacePhoneCheckVerificationCode";
        public static final String CHANGE_PHONE_NUMBER = HOST + "/userBase/sendReplacePhoneVerificationCode";
        public static final String REPLACE_PHONE_NUMBER = HOST + "/userBase/replacePhone";
        public static final String LOGIN_WX = HOST + "/userBase/openIdLogin";
        public static final String REGISTER_WX = HOST + "/userBase/weChatRegister";
        public static final String CANCLE_SHOUHOU = HOST + "/returnGoods/payUserChanelReturnGoods";
        public static final String CHECK_SHOUHOU = HOST + "/returnGoods/checkHaveNoFinishedByOrderSonId";
        public static final String PAY_BOND = HOST + "/pay/appPaySupplierExamine";

        /**
         * These two follow the same pattern as the phone entries above: a send-code path and a
         * replace path under /userBase.
         */
        public static final String CHANGE_WX_NUMBER = HOST + "/userBase/sendReplaceAppWeChatVerificationCode";
        public static final String CHANGE_WX = HOST + "/userBase/replaceAppWeChat";

        public static final String UPDATE_RETURNGOODS_LOGISTICS = HOST + "/returnGoods/updateReturnGoodsLogisticsInfo";
        public static final String LIVE_NEXT = HOST + "/liveRecord/getNextOrPreviousLiveRecord";

        public static final String UPDATE_TOKEN= HOST + "/userBase/tokenGoOn";

        public static final String GET_SHARE_GOODS_QRCODE = HOST + "/share/getShareGoodsQrCode";
        public static final String GET_SHARE_LIVE_ROOM_QRCODE = HOST + "/share/getShareLiveRecordQrCode";
        public static final String UPDATE_SHARE_COUNT = HOST + "/liveRecord/updateLiveRecordShareCount";
        public static final String UPDATE_GOODS_COUNT = HOST + "/liveRecord/updateLiveRecordGoodsCount";

        public static final String UPDATE_APP_STATUS = HOST + "/userBase/getAppUpdateStatus";

        public static final String SHARE_GET_COMMODITY = HOST + "/share/getLevelUpGoodsShareUrl";
        public static final String SHARE_GET_REGISTER = HOST + "/share/getIInviteRegisterUrl";

        /**
         * These two URLs are absolute, end with userid= and do not follow DEBUG. A user id added
         * straight onto the end completes the query.
         */
        public static final String SHARE_INVITATION_BUY = "http://wx.shop.example/#/commodityList?userid=";
        public static final String SHARE_INVITATION_ANCHOR = "http://wx.shop.example/#/invitation?userid=";
    }
}
