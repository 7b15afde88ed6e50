/*
 * Shows a coupon management screen with three fragment pages in a ViewPager, linked to an
 * XTabLayout, and a header button that opens the add-coupon screen. onCreate binds the views
 * through ButterKnife before initView runs. initView then fills a title list and a fragment list,
 * gives both to one XTabAdapter and links the tabs to the pager.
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
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.XTabAdapter;
import com.torrirel.rongdulive.fragment.CouponGoingFragment;
import com.torrirel.rongdulive.fragment.CouponGuoqiFragment;
import com.torrirel.rongdulive.fragment.CouponNoFragment;
import com.torrirel.rongdulive.utils.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseActivity {

    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.xTab)
    XTabLayout xTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * One adapter serves both the pager and the tab bar, so the titles and fragments it holds
     * decide what both show.
     */
    private XTabAdapter xTabAdapter;
    private List<String> titleList;
    private List<Fragment> fragList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        setTitleText("优惠券管理");
        commit.setText("创建");
        // The shared header button is reused as a create action, so its text and colour are set
        // here.
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));

        titleList=new ArrayList<>();
        fragList=new ArrayList<>();

        viewPager.setCurrentItem(0);
        xTabAdapter = new XTabAdapter(getSupportFragmentManager());
        // Titles are added in the same order as the fragments below, so index i of titleList
        // labels index i of fragList; keep both lists aligned when adding or reordering pages.
        titleList.add("未开始");
        titleList.add("进行中");
        titleList.add("已过期");
        viewPager.setAdapter(xTabAdapter);
        CouponNoFragment couponNoFragment=new CouponNoFragment();
        CouponGoingFragment couponGoingFragment=new CouponGoingFragment();
        CouponGuoqiFragment couponGuoqiFragment=new CouponGuoqiFragment();

        fragList.add(couponNoFragment);
        fragList.add(couponGoingFragment);
        fragList.add(couponGuoqiFragment);

        // The lists are handed over after the adapter is set on the pager, and setupWithViewPager
        // comes last so the tabs are built from the filled adapter.
        xTabAdapter.setFragmentList(fragList);
        xTabAdapter.setTitles(titleList);
        xTab.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                IntentManager.goAddCouponActivity(this);
                break;
        }
    }
}
