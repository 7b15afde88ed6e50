package com.torrirel.rongdulive.adapter;

import android.content.Context;

/**
 * Buyer after-sale details: the same rows as the seller's (SellerReturnGoodsDetailsAdapter), the
 * returned goods in a nested list, then the amounts, order number (tap to copy), times and the
 * after-sale number.
 */
public class CustomerDetailsAdapter extends SellerReturnGoodsDetailsAdapter {

    public CustomerDetailsAdapter(Context context) {
        super(context);
    }
}
