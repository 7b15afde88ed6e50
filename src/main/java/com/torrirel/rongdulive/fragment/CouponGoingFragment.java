package com.torrirel.rongdulive.fragment;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.CouponListGoAdapter;
import com.torrirel.rongdulive.adapter.MineBaseAdapter;
import com.torrirel.rongdulive.model.CouponListGongModel;

/**
 * The seller's coupons that are in their validity period (status "2"): CouponNoFragment's list for that state, with its own rows.
 */
public class CouponGoingFragment extends CouponNoFragment {

    public CouponGoingFragment() {
        status = "2";
    }

    @Override
    protected MineBaseAdapter<CouponListGongModel.CouponVoListBean> newAdapter() {
        return new CouponListGoAdapter(getActivity(), null, R.layout.item_coupon_gong);
    }
}
