/*
 * Collects a card holder name and card number, lets the user pick a bank from a list fetched at
 * start, and posts the three to ADD_BANK. onCreate builds the list and requests BANK_LIST; a row
 * tap records its position in checked and marks it in the adapter; the commit button validates the
 * fields, then sends the picked bank's id. On success the screen shows a toast and finishes.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.AddBankTypeAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.AddBankModel;
import com.torrirel.rongdulive.model.BankListModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;

/**
 * 添加银行卡: card holder, card number and the bank picked from BANK_LIST. MyBankListActivity
 * reloads its list when this screen closes.
 */
public class AddBankActivity extends BaseActivity {
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_card)
    EditText editCard;
    @BindView(R.id.bank_list)
    ListView bankList;

    private AddBankTypeAdapter adapter;
    /**
     * The picked bank's row. It starts at 0, the row the adapter marks until another is tapped.
     */
    private int checked = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        ButterKnife.bind(this);
        initView();
        loadBankPost();
    }

    private void initView() {
        setTitleText("添加银行卡");
        adapter = new AddBankTypeAdapter(this);
        bankList.setAdapter(adapter);
        bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // checked and the adapter's mark are set together, so the row shown as picked is
                // the row whose bank id is sent.
                checked = position;
                adapter.setChecked(position);
                // Redraws the rows so the old mark clears and the new one shows.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void loadBankPost() {
        HeadModel headModel = new HeadModel();
        // Only page 1 is ever requested here, so the list holds whatever the first page returns.
        headModel.setPage(1);
        Utils.showProgressDialog(this);
        HttpUtil.doPost(Constants.Url.BANK_LIST, headModel, new HttpResponse(this, BankListModel.class) {
            @Override
            public void onResult(Object obj) {
                BankListModel model = (BankListModel) obj;
                // Replaces the rows with the server's banks; checked keeps its value, so row 0
                // stays picked until the user taps another.
                adapter.updateRes(model.getBankVoList());
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                String name = editName.getText().toString().trim();
                String card = editCard.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    XToast.showToast(this, "请输入持卡人姓名");
                    return;
                }
                if (TextUtils.isEmpty(card)) {
                    XToast.showToast(this, "请输入银行卡号");
                    return;
                }
                // Empty until BANK_LIST has answered.
                if (adapter.getCount() == 0) {
                    XToast.showToast(this, "请选择开户银行");
                    return;
                }
                // The dialog opens only after every check passes, so an early return never leaves
                // it showing.
                Utils.showProgressDialog(this);
                // Example: with three banks loaded and the second row tapped, checked is 1 and the
                // bankId of getItem(1) is sent.
                addPost(name, card, adapter.getItem(checked).getBankId());
                break;
        }
    }

    private void addPost(String name, String card, String bankId) {
        AddBankModel model = new AddBankModel();
        model.setBankId(bankId);
        model.setRealName(name);
        model.setBankCardNumber(card);
        HttpUtil.doPost(Constants.Url.ADD_BANK, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                // Only a successful response closes the screen; otherwise the typed name and card
                // stay for another try.
                XToast.showToast(AddBankActivity.this, "银行卡添加成功");
                finish();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }
}
