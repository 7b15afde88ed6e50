/*
 * Shows two money amounts, pending settlement and account balance, in two tabs over a pager that
 * hosts one fragment per tab. onCreate starts both requests together, and each stores its amount
 * in a field. The header label, the amount and the withdraw button are then set by onPageSelected
 * from whichever tab is current. The settlement request redraws the header itself once its value
 * arrives.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.XTabAdapter;
import com.torrirel.rongdulive.fragment.AccountBalanceFragment;
import com.torrirel.rongdulive.fragment.SettlementFragment;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.BalanceModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.UserBaseAccountGoodsPaymentModel;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FundManagementActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.ti_btn)
    TextView tiBtn;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.xTab)
    XTabLayout xTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.text)
    TextView text;
    private List<String> titleList;
    private List<Fragment> fragList;
    private XTabAdapter xTabAdapter;
    /**
     * Balance amount as received from the server, shown as-is after "¥" on the second tab.
     */
    private String sellGoodsAccount;
    /**
     * Pending settlement amount, shown on the first tab.
     */
    private String sumAllGoodsPaymentAndFreightMoney;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_management);
        ButterKnife.bind(this);
        initView();
        // One progress dialog covers both requests, and whichever responseEnd runs first hides it.
        Utils.showProgressDialog(FundManagementActivity.this);
        loadMoneyPost();
        loadHuokuna();
    }

    private void loadHuokuna() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_USER_HUOKUAN, headModel, new HttpResponse(this, UserBaseAccountGoodsPaymentModel.class) {
            @Override
            public void onResult(Object obj) {
                UserBaseAccountGoodsPaymentModel userBaseAccountGoodsPaymentModel = (UserBaseAccountGoodsPaymentModel) obj;
                UserBaseAccountGoodsPaymentModel.UserBaseAccountGoodsPaymentVoBean userBaseAccountGoodsPaymentVo = userBaseAccountGoodsPaymentModel.getUserBaseAccountGoodsPaymentVo();
                // The value is stored here and the current page is refreshed, since onPageSelected
                // does not fire for the initially shown page.
                sumAllGoodsPaymentAndFreightMoney = userBaseAccountGoodsPaymentVo.getSumAllGoodsPaymentAndFreightMoney();
                onPageSelected(viewPager.getCurrentItem());
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void loadMoneyPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_USER_MONEY, headModel, new HttpResponse(this, BalanceModel.class) {
            @Override
            public void onResult(Object obj) {
                BalanceModel balanceModel = (BalanceModel) obj;
                BalanceModel.UserBaseAccountVoBean userBaseAccountVo = balanceModel.getUserBaseAccountVo();
                // Only stored here; the header picks it up the next time onPageSelected runs, for
                // example when the user switches to the balance tab.
                sellGoodsAccount = userBaseAccountVo.getSellGoodsAccount();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void initView() {
        setTitleText("资金管理");

        titleList = new ArrayList<String>();
        fragList = new ArrayList<Fragment>();
        xTabAdapter = new XTabAdapter(getSupportFragmentManager());
        titleList.add("待结算");
        titleList.add("账户余额");
        // The pager opens on index 0, the settlement tab, which matches the order in which titles
        // and fragments are added below.
        viewPager.setCurrentItem(0);
        viewPager.setAdapter(xTabAdapter);
        SettlementFragment settlementFragment = new SettlementFragment();
        AccountBalanceFragment accountBalanceFragment = new AccountBalanceFragment();
        // Fragments are added in the same order as titleList, so in both lists index 0 is
        // settlement and index 1 is balance.
        fragList.add(settlementFragment);
        fragList.add(accountBalanceFragment);
        xTabAdapter.setFragmentList(fragList);
        xTabAdapter.setTitles(titleList);
        //将TabLayout与ViewPager绑定在一起
        xTab.setupWithViewPager(viewPager);
        // This activity listens for page changes so that the header follows the selected tab.
        viewPager.addOnPageChangeListener(this);

    }


    @OnClick({R.id.ti_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ti_btn:
                // Opens the withdrawal screen; the button is visible only while the balance tab is
                // selected.
                IntentManager.goCashWithrawalActivity(this,"2");
                break;
        }
    }

    /**
     * Scroll progress is not used; only the settled page selection matters.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 shows the pending settlement amount and hides the withdraw button. Any other
        // position, here only 1, shows the balance with the button visible; for example, a balance
        // string of "12.50" appears as ¥12.50.
        if(position == 0){
            text.setText("待结算金额");
            tiBtn.setVisibility(View.GONE);
            money.setText("¥"+sumAllGoodsPaymentAndFreightMoney);
        }else {
            text.setText("账户余额");
            tiBtn.setVisibility(View.VISIBLE);
            money.setText("¥"+sellGoodsAccount);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
