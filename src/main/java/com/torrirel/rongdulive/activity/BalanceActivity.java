/*
 * Shows the user's balance and a pull-to-refresh list of account history, and opens the
 * cash-withdrawal screen from a button. onCreate binds the views and builds the list with an empty
 * adapter. Every onResume shows a progress dialog and sends two separate POSTs: one for the
 * balance text and one for page 1 of the history. The page field is shared by the refresh listener
 * and loadPost: pull-down resets it to 1, pull-up requests whatever page it holds, and a non-empty
 * answer moves it forward. Only the history request's responseEnd hides the dialog and ends the
 * pull animation.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.IncomeDetailsAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.BalanceModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.IncomeDetailsModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.Utils;

import java.util.List;

//我的余额
public class BalanceActivity extends BaseActivity {
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.ti_btn)
    ImageView tiBtn;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;


    /**
     * Created in initView with no rows; loadPost later replaces or extends its rows.
     */
    private IncomeDetailsAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The history request's responseEnd hides this dialog, not the balance request, so the
        // dialog stays up until the list answer arrives.
        Utils.showProgressDialog(this);
        loadMoneyPost();
        loadNewData();
    }

    /**
     * Reloads from the first page. The adapter check skips the request only before initView has
     * built the adapter.
     */
    private void loadNewData() {
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }
    /**
     * Next page a pull-up will request; it starts at 1 and loadNewData resets it to 1.
     */
    private int page = 1;

    /**
     * Requests 20 history rows of type "3". pageNumber is final, so the callback knows which page
     * answered even if page has changed in the meantime.
     */
    private void loadPost(final int pageNumber) {

        IncomeDetailsModel.body body = new IncomeDetailsModel.body();
        body.setPage(pageNumber);
        body.setPageSize(20);
        body.setType("3");
        HttpUtil.doPost(Constants.Url.BALANCE_MINGXI, body, new HttpResponse(this, IncomeDetailsModel.class) {
            @Override
            public void onResult(Object obj) {
                IncomeDetailsModel s = (IncomeDetailsModel) obj;
                List<IncomeDetailsModel.UserBaseAccountHistoryVoListBean> userBaseAccountHistoryVoList = s.getUserBaseAccountHistoryVoList();
                // An empty page leaves page unchanged, so the next pull-up asks for that same page
                // again. For example, after pages 1 and 2 came back with rows, page is 3; if page
                // 3 comes back empty, page stays 3.
                if (userBaseAccountHistoryVoList.size() > 0) {
                    // The next pull-up asks for the page after the one this answer filled.
                    page = pageNumber + 1;
                }

                if (adapter != null) {
                    // Page 1, as after pull-down or onResume, replaces all rows; any other page is
                    // added after the rows already shown.
                    if (pageNumber == 1) {
                        adapter.updateRes(userBaseAccountHistoryVoList);
                    } else {
                        adapter.addRes(userBaseAccountHistoryVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                pullList.onRefreshComplete();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Fetches the account summary with a header model set to page 1, then writes its
     * single-account value into the money view exactly as the server returned it.
     */
    private void loadMoneyPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_USER_MONEY, headModel, new HttpResponse(this, BalanceModel.class) {
            @Override
            public void onResult(Object obj) {
                BalanceModel s = (BalanceModel) obj;
                BalanceModel.UserBaseAccountVoBean userBaseAccountVo = s.getUserBaseAccountVo();
                String singleAccount = userBaseAccountVo.getSingleAccount();
                money.setText(singleAccount);


            }

        });
    }

    private ListView listView;

    private void initView() {
        setTitleText("余额");


        // BOTH turns on pull-down (reload from page 1) and pull-up (load the next page).
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPost(page);
            }
        });
        // The inner ListView holds the adapter; the wrapper only adds the pull gestures.
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        // Starts with null data; rows arrive through updateRes and addRes.
        adapter = new IncomeDetailsAdapter(this, null, R.layout.item_balance_mingxi);
        listView.setAdapter(adapter);
    }

    @OnClick({R.id.ti_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ti_btn:
                // Opens the cash-withdrawal screen with the argument "1".
                IntentManager.goCashWithrawalActivity(this,"1");
                break;
        }
    }
}
