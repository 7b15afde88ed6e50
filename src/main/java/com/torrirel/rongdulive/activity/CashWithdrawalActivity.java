/*
 * Lets the user withdraw money from one of two balances to a chosen bank card. The intent's "flag"
 * extra picks the balance. On start the screen fetches the balances and shows singleAccount for
 * flag "1", otherwise sellGoodsAccount. Tapping the card icon fetches the user's cards and opens a
 * popup whose confirm button sets userBaseBankAccountId and the shown bank name. The submit button
 * checks that a card is chosen and that the amount is at least 200, then hands off to the request
 * method matching the flag, which checks the amount against the cached balance before posting.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.SelectedBankAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.BalanceModel;
import com.torrirel.rongdulive.model.CashWithdrawModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.MyBankListModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

/**
 * 提现
 */
public class CashWithdrawalActivity extends BaseActivity {
    @BindView(R.id.select_img)
    ImageView selectImg;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.text_bank)
    TextView text_bank;
    /**
     * Balance strings cached by the balance request; the withdrawal methods parse them with
     * Double.parseDouble to cap the amount, and they stay null until that request returns.
     */
    private String singleAccount;
    private String sellGoodsAccount;
    /**
     * Read once in initView from the intent; "1" selects the single balance and request type "3",
     * "2" selects the goods balance and type "2", and any other value lets the submit button
     * validate but send nothing.
     */
    private String flag;
    /**
     * Set only by the card popup's confirm button; the submit button refuses to go on while it is
     * empty.
     */
    private String userBaseBankAccountId;
    /**
     * Kept between popup openings, so confirming again without tapping a card keeps the earlier
     * choice.
     */
    private String bankName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_withdrawal);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        setTitleText("提现");
        flag = getIntent().getStringExtra("flag");
        // Loads the balances that the cap check in the withdrawal methods compares against.
        loadMoneyPost();
    }

    private void loadMoneyPost() {
        HeadModel model = new HeadModel();
        model.setPage(1);
        String urls = Constants.Url.GET_USER_MONEY;
        HttpUtil.doPost(urls, model, new HttpResponse(this, BalanceModel.class) {
            @Override
            public void onResult(Object obj) {
                BalanceModel model = (BalanceModel) obj;
                BalanceModel.UserBaseAccountVoBean userBaseAccountVo = model.getUserBaseAccountVo();
                singleAccount = userBaseAccountVo.getSingleAccount();
                sellGoodsAccount = userBaseAccountVo.getSellGoodsAccount();
                // Any flag other than "1", including "2", shows the goods balance.
                if (flag.equals("1")) {
                    money.setText("余额" + singleAccount + "元," + "最低提现金额200元");
                } else {
                    money.setText("余额" + sellGoodsAccount + "元," + "最低提现金额200元");
                }
            }
        });


    }


    @OnClick({R.id.commit_btn, R.id.select_img})
    public void onViewClicked(View view) {
        String money;
        switch (view.getId()) {
            case R.id.commit_btn:
                money = editMoney.getText().toString().trim();
                // Checks run in this order: card, empty amount, number format, minimum; each
                // failure shows a toast and returns without sending a request.
                if (TextUtils.isEmpty(userBaseBankAccountId)) {
                    XToast.showToast(this, "请选择要提现的银行卡");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    XToast.showToast(this, "请填写要提现的金额");
                    return;
                }
                double aDouble;
                try {
                    // Input like "abc" throws here; "150" parses to 150.0 and is then rejected by
                    // the minimum check, while "250.5" passes on to the balance check.
                    aDouble = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    XToast.showToast(this, "请填写正确的提现金额");
                    return;
                }
                // The long literal widens to 200.0 for the comparison, so exactly 200 is accepted.
                if (aDouble < 200l) {
                    XToast.showToast(this, "最低提现金额200元");
                    return;
                }
                // The amount is passed on as the trimmed string, not the parsed double, so the
                // request carries the text as typed.
                if (!TextUtils.isEmpty(flag)) {
                    if (flag.equals("1")) {
                        loadTiPostUser(money);
                    } else if (flag.equals("2")) {
                        loadTiPostHuo(money);
                    }
                }
                break;
            case R.id.select_img:
                // The dialog is hidden in loadPost's responseEnd.
                Utils.showProgressDialog(this);
                loadPost();
                break;
        }
    }

    /**
     * Posts a withdrawal of type "2" against the goods balance only when the amount does not
     * exceed that balance; for example, 300 against "250.00" shows the available amount and posts
     * nothing. On success it toasts and closes the screen, and the progress dialog is hidden in
     * responseEnd.
     */
    private void loadTiPostHuo(String money) {
        double aDouble = Double.parseDouble(money);
        double aDouble1 = Double.parseDouble(sellGoodsAccount);
        if (aDouble > aDouble1) {
            XToast.showToast(this, "您的可提现金额为" + sellGoodsAccount + "请重新输入");
        } else {
            CashWithdrawModel model = new CashWithdrawModel();
            model.setMoney(money);
            model.setUserBaseBankAccountId(userBaseBankAccountId);
            model.setType("2");
            Utils.showProgressDialog(this);
            HttpUtil.doPost(Constants.Url.SEND_CASH_WITHDRAWLA, model, new HttpResponse(this) {
                @Override
                public void onResult(Object obj) {
                    XToast.showToast(CashWithdrawalActivity.this, "提现成功");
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

    /**
     * Same flow as loadTiPostHuo but for the single balance with request type "3", and it first
     * stops with a toast when that balance has not been loaded yet.
     */
    private void loadTiPostUser(String money) {
        double aDouble = Double.parseDouble(money);
        if (TextUtils.isEmpty(singleAccount)) {
            XToast.showToast(this, "余额获取失败，请稍后重试");
            return;
        }
        double aDouble1 = Double.parseDouble(singleAccount);
        if (aDouble > aDouble1) {
            XToast.showToast(this, "您的可提现金额为" + singleAccount + "请重新输入");
        } else {
            CashWithdrawModel model = new CashWithdrawModel();
            model.setMoney(money);
            model.setUserBaseBankAccountId(userBaseBankAccountId);
            model.setType("3");
            Utils.showProgressDialog(this);
            HttpUtil.doPost(Constants.Url.SEND_CASH_WITHDRAWLA, model, new HttpResponse(this) {
                @Override
                public void onResult(Object obj) {
                    XToast.showToast(CashWithdrawalActivity.this, "提现成功");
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


    /**
     * Fetches the first page of the user's bank cards and opens the selection popup with them.
     */
    private void loadPost() {
        HeadModel model = new HeadModel();
        model.setPage(1);
        String urls = Constants.Url.USER_BANK_LIST;
        HttpUtil.doPost(urls, model, new HttpResponse(this, MyBankListModel.class) {
            @Override
            public void onResult(Object obj) {
                MyBankListModel model = (MyBankListModel) obj;
                List<MyBankListModel.UserBaseBankAccountVoListBean> userBaseBankAccountVoList = model.getUserBaseBankAccountVoList();
                showFenPopup(userBaseBankAccountVoList);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }


    /**
     * Builds the card-choosing popup: tapping a row only marks and remembers it, the confirm
     * button commits the choice to the activity's fields, and the cancel button dismisses without
     * changing them.
     */
    private void showFenPopup(List<MyBankListModel.UserBaseBankAccountVoListBean> bankAccountList) {
        EasyPopup popMyPicture = new ShowPopuUtil(this).shouP(R.layout.add_commodity_fenlei_layout, R.layout.activity_add_commodity);
        View inflate = popMyPicture.getContentView();
        TextView cancle = inflate.findViewById(R.id.cancle);
        TextView que = inflate.findViewById(R.id.que);
        TextView tv = inflate.findViewById(R.id.tv);
        PullToRefreshListView listView = inflate.findViewById(R.id.pull_list);
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView refreshableView = listView.getRefreshableView();
        refreshableView.setDivider(null);
        tv.setText("选择银行卡");
        SelectedBankAdapter selectedBankAdapter = new SelectedBankAdapter(this);
        refreshableView.setAdapter(selectedBankAdapter);
        selectedBankAdapter.addRes(bankAccountList);
        // A one-element array lets the anonymous listeners below share and change the tapped card,
        // since a captured local must be effectively final.
        final MyBankListModel.UserBaseBankAccountVoListBean[] picked = new MyBankListModel.UserBaseBankAccountVoListBean[1];
        refreshableView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is one ahead of the adapter index, so one is subtracted for
                // both the check mark and the item lookup.
                selectedBankAdapter.setChecked(position - 1);
                selectedBankAdapter.notifyDataSetInvalidated();
                // The tapped card is held here and only stored when the confirm button is pressed.
                picked[0] = selectedBankAdapter.getItem(position - 1);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popMyPicture.dismiss();
            }
        });
        que.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a card tapped in this popup overwrites the stored name and id.
                if (picked[0] != null) {
                    bankName = picked[0].getBankName();
                    userBaseBankAccountId = picked[0].getUserBaseBankAccountId();
                }
                // With no tap in this or an earlier popup, bankName is still empty and the first
                // card becomes the default; an empty list leaves the selection unset.
                if (!TextUtils.isEmpty(bankName)) {
                    text_bank.setText(bankName);
                    popMyPicture.dismiss();
                } else {
                    if (bankAccountList.size() > 0) {
                        text_bank.setText(bankAccountList.get(0).getBankName());
                        userBaseBankAccountId = bankAccountList.get(0).getUserBaseBankAccountId();
                    }
                    popMyPicture.dismiss();
                }
            }
        });
    }


}
