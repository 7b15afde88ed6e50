/*
 * Shows the user's customer-service records in three swipeable tabs: all, in progress and
 * completed. The activity builds a title list and a fragment list, hands both to XTabAdapter, and
 * links the XTabLayout to the ViewPager. It registers itself with MyApplication in onCreate and
 * removes itself in onDestroy, and the back icon closes it.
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
import com.torrirel.rongdulive.fragment.CustomerAllFragment;
import com.torrirel.rongdulive.fragment.CustomerCompletedFragment;
import com.torrirel.rongdulive.fragment.CustomerProcessingFragment;
import com.torrirel.rongdulive.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends FragmentActivity rather than BaseActivity, so it binds its own back icon and sets the
 * translucent status bar itself.
 */
public class UserCustomerServiceActivity extends FragmentActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.xTab)
    XTabLayout xTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<String> titleList;
    private List<Fragment> fragList;
    private XTabAdapter xTabAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_customer_service);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        //注册集合
        MyApplication.getInstance.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁集合
        MyApplication.getInstance.removeActivity(this);
    }
    /*初始化*/
    private void initView() {
        // Titles and fragments are matched by index, so the add calls below must stay in the same
        // order: 0 is all, 1 is in progress and 2 is completed.
        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        xTabAdapter = new XTabAdapter(getSupportFragmentManager());
        //往集合里面添加标题
        titleList.add("全部");
        titleList.add("处理中");
        titleList.add("已完成");

        // Page 0 is the pager's default position, so the first tab shows first.
        viewPager.setCurrentItem(0);
        viewPager.setAdapter(xTabAdapter);
        //初始化fragment
        CustomerAllFragment allFragment = new CustomerAllFragment();
        CustomerProcessingFragment processingFragment = new CustomerProcessingFragment();
        CustomerCompletedFragment completedFragment = new CustomerCompletedFragment();
        //往fragment集合里面添加fragment
        fragList.add(allFragment);
        fragList.add(processingFragment);
        fragList.add(completedFragment);
        //往适配器里添加fragment集合
        xTabAdapter.setFragmentList(fragList);
        //往adapter里添加title集合
        xTabAdapter.setTitles(titleList);
        // Called last, once the adapter already holds both the fragment list and the title list.
        xTab.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
