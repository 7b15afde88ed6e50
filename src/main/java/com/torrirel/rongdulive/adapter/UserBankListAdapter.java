/*
 * Shows one row per saved bank card and hides all but the tail of each card number. The adapter
 * starts empty. Each bind replaces the delete listener, so a recycled row always reports the card
 * it now shows. A delete tap goes to whatever Callback was last given to setCallback.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.MyBankListModel;

/**
 * The user's bank cards: bank name, the card number's last four digits and a delete button that
 * hands the card's id to the Callback.
 */
public class UserBankListAdapter extends MineBaseAdapter<MyBankListModel.UserBaseBankAccountVoListBean> {

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public UserBankListAdapter(Context context) {
        // The list starts as null; rows appear only once data is supplied through the base
        // adapter.
        super(context, null, R.layout.item_user_bank);
    }

    @Override
    protected void bindData(ViewHolder holder, MyBankListModel.UserBaseBankAccountVoListBean item) {
        TextView bank_name = (TextView) holder.getView(R.id.bank_name);
        TextView card_number = (TextView) holder.getView(R.id.card_number);
        TextView delete = (TextView) holder.getView(R.id.delete);
        // The id is copied into a final local so the click listener reports the card of this bind,
        // not the one the view held before.
        final String id = item.getUserBaseBankAccountId();
        bank_name.setText(item.getBankName());
        String cardNumber = item.getCardNumber();
        // Only the last four digits are shown, e.g. "**** **** **** 1234".
        if (!TextUtils.isEmpty(cardNumber) && cardNumber.length() > 4) {
            card_number.setText("**** **** **** " + cardNumber.substring(cardNumber.length() - 4));
        } else {
            card_number.setText(cardNumber);
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setCallback must have been called before the user can tap delete, because the
                // callback is used here without a null check.
                callback.goDelete(id);
            }
        });
    }

    public interface Callback {
        void goDelete(String id);
    }
}
