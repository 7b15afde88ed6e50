/*
 * Customer-service screen for suppliers with four tabs (全部, 未审核, 未退款, 已完成). Each tab is backed by
 * its own fragment, and XTabAdapter feeds the ViewPager that XTabLayout follows. The activity adds
 * itself to MyApplication's activity list on create and removes itself on destroy, so app-wide
 * finishing can close it.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.XTabAdapter;
import com.torrirel.rongdulive.fragment.SupplierCustomerAllFragment;
import com.torrirel.rongdulive.fragment.SupplierCustomerCompletedFragment;
import com.torrirel.rongdulive.fragment.SupplierCustomerNorefundFragment;
import com.torrirel.rongdulive.fragment.SupplierCustomerUnauditedFragment;
import com.torrirel.rongdulive.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SupplierCustomerServiceActivity extends FragmentActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.xTab)
    XTabLayout xTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private XTabAdapter xTabAdapter;
    private List<String> titleList;
    private List<Fragment> fragList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_customer_service);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        // Paired with removeActivity in onDestroy, so the shared list never holds this activity
        // after it is destroyed.
        MyApplication.getInstance.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(this);
    }

    private void initView() {
        // titleList and fragList are matched by index: the tab at position i shows title i over
        // fragment i.
        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        xTabAdapter = new XTabAdapter(getSupportFragmentManager());
        titleList.add("全部");
        titleList.add("未审核");
        titleList.add("未退款");
        titleList.add("已完成");
        viewPager.setCurrentItem(0);
        viewPager.setAdapter(xTabAdapter);

        SupplierCustomerAllFragment fragmentOne = new SupplierCustomerAllFragment();
        SupplierCustomerUnauditedFragment twoFragment = new SupplierCustomerUnauditedFragment();
        SupplierCustomerNorefundFragment threeFragment = new SupplierCustomerNorefundFragment();
        SupplierCustomerCompletedFragment fourFragment = new SupplierCustomerCompletedFragment();

        fragList.add(fragmentOne);
        fragList.add(twoFragment);
        fragList.add(threeFragment);
        fragList.add(fourFragment);

        // Both lists are handed to the adapter before the tab layout is wired up, so the tabs can
        // take their titles from the adapter.
        xTabAdapter.setFragmentList(fragList);
        xTabAdapter.setTitles(titleList);
        // Wires the tabs to the pager, so selecting a tab and swiping pages stay in step.
        xTab.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Only the back arrow is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
