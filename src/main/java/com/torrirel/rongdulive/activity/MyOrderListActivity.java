/*
 * Hosts five order-list fragments in a ViewPager with a matching tab strip, opening on the tab
 * chosen by the "flag" intent extra. onCreate binds the views, makes the status bar translucent,
 * builds the pager and registers the activity with MyApplication, and onDestroy removes it again.
 * The back button finishes the activity.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.XTabAdapter;
import com.torrirel.rongdulive.fragment.OrderAllFragment;
import com.torrirel.rongdulive.fragment.OrderCompletedFragment;
import com.torrirel.rongdulive.fragment.OrderDaiFahuoFragment;
import com.torrirel.rongdulive.fragment.OrderDaiPayFragment;
import com.torrirel.rongdulive.fragment.OrderDaiShouhuoFragment;
import com.torrirel.rongdulive.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 我的订单列表
 */
public class MyOrderListActivity extends FragmentActivity  {

    @BindView(R.id.xTab)
    XTabLayout xTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<String> titleList;
    private List<Fragment> fragList;
    private XTabAdapter xTabAdapter;
    /**
     * Read from the "flag" extra; the values "1" to "5" pick tabs 0 to 4.
     */
    private String flag;
    @BindView(R.id.back)
    ImageView back;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        // Paired with removeActivity in onDestroy.
        MyApplication.getInstance.addActivity(this);
    }

    private void initView() {
        flag = getIntent().getStringExtra("flag");

        titleList = new ArrayList<>();
        fragList = new ArrayList<>();

        xTabAdapter = new XTabAdapter(getSupportFragmentManager());

        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("已完成");

        // The adapter is attached before its lists are filled. setupWithViewPager is called only
        // after setFragmentList and setTitles have both run.
        viewPager.setAdapter(xTabAdapter);

        OrderAllFragment orderAllFragment = new OrderAllFragment();
        OrderDaiPayFragment orderDaiPayFragment = new OrderDaiPayFragment();
        OrderDaiFahuoFragment orderDaiFahuoFragment = new OrderDaiFahuoFragment();
        OrderDaiShouhuoFragment orderDaiShouhuoFragment = new OrderDaiShouhuoFragment();
        OrderCompletedFragment completedFragment = new OrderCompletedFragment();

        // Fragments are added in the same order as titleList, so index i pairs the i-th title with
        // the i-th fragment.
        fragList.add(orderAllFragment);
        fragList.add(orderDaiPayFragment);
        fragList.add(orderDaiFahuoFragment);
        fragList.add(orderDaiShouhuoFragment);
        fragList.add(completedFragment);

        xTabAdapter.setFragmentList(fragList);
        xTabAdapter.setTitles(titleList);

        xTab.setupWithViewPager(viewPager);

        // Flags "1" through "5" map to pager positions 0 through 4, and any other non-empty value
        // opens position 0. A null or empty flag skips this block and leaves the pager where it
        // starts. Example: flag "3" selects position 2, the third fragment.
        if (!TextUtils.isEmpty(flag)) {

            if (flag.equals("1")) {

                viewPager.setCurrentItem(0);

            } else if (flag.equals("2")){

                viewPager.setCurrentItem(1);

            } else if (flag.equals("3")){

                viewPager.setCurrentItem(2);

            } else if (flag.equals("4")){

                viewPager.setCurrentItem(3);

            } else if (flag.equals("5")){

                viewPager.setCurrentItem(4);

            } else {
                viewPager.setCurrentItem(0);
            }
        }

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(this);
    }
}
