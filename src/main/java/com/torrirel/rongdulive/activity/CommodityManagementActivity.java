/*
 * Sets the management screen's layout, binds its pull-to-refresh grid through Butter Knife and
 * sets the title; nothing here loads data or attaches an adapter to the grid.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;

public class CommodityManagementActivity extends BaseActivity {
    @BindView(R.id.pull_grid)
    PullToRefreshGridView pullGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_management);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("商品管理");
    }
}
