package com.torrirel.rongdulive.fragment;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.CouponListGuoqiAdapter;
import com.torrirel.rongdulive.adapter.MineBaseAdapter;
import com.torrirel.rongdulive.model.CouponListGongModel;

/**
 * The seller's expired coupons (status "3"): CouponNoFragment's list for that state, with its own rows.
 */
public class CouponGuoqiFragment extends CouponNoFragment {

    public CouponGuoqiFragment() {
        status = "3";
    }

    @Override
    protected MineBaseAdapter<CouponListGongModel.CouponVoListBean> newAdapter() {
        return new CouponListGuoqiAdapter(getActivity(), null, R.layout.item_coupon_gong_guoqi);
    }
}
