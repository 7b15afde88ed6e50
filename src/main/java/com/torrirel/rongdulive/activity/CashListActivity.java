/*
 * Shows the withdrawal-record screen: it binds its pull-to-refresh list and sets the title, and
 * attaches no adapter, listener or request to the list.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;

public class CashListActivity extends BaseActivity {


    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("提现记录");
    }

}
