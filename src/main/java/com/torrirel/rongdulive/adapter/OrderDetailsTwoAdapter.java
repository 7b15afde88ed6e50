package com.torrirel.rongdulive.adapter;

import android.content.Context;

/**
 * Seller order details (any status but "to ship"): the rows of OrderDetailsAdapter.
 */
public class OrderDetailsTwoAdapter extends OrderDetailsAdapter {

    public OrderDetailsTwoAdapter(Context context) {
        super(context);
    }
}
