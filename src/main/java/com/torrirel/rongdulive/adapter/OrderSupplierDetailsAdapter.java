package com.torrirel.rongdulive.adapter;

import android.content.Context;

/**
 * Seller details of an order to ship: the rows of OrderDetailsAdapter, pay time always shown.
 */
public class OrderSupplierDetailsAdapter extends OrderDetailsAdapter {

    public OrderSupplierDetailsAdapter(Context context) {
        super(context);
    }
}
