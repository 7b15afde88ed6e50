/*
 * Supplier order screen with four tabs (全部, 待发货, 待收货, 已关闭), each showing its own fragment through
 * XTabAdapter, a ViewPager and XTabLayout. The "flag" intent extra chooses the tab shown first.
 * The activity registers with MyApplication's activity list while it is alive.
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
import com.torrirel.rongdulive.fragment.OrderSupplierAllFragment;
import com.torrirel.rongdulive.fragment.OrderSupplierCloseFragment;
import com.torrirel.rongdulive.fragment.OrderSupplierDaiFahuoFragment;
import com.torrirel.rongdulive.fragment.OrderSupplierDaiShouhuoFragment;
import com.torrirel.rongdulive.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SupplierOrderActivity extends FragmentActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.xTab)
    XTabLayout xTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private XTabAdapter xTabAdapter;
    private List<String> titleList;
    private List<Fragment> fragList;

    /**
     * Taken from the "flag" intent extra. "1" to "4" select tabs 0 to 3.
     */
    private String flag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_order);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        // Paired with removeActivity in onDestroy.
        MyApplication.getInstance.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(this);
    }

    private void initView() {
        flag = this.getIntent().getStringExtra("flag");
        // The title and fragment lists are index-aligned, so tab i shows title i over fragment i.
        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        xTabAdapter = new XTabAdapter(getSupportFragmentManager());
        titleList.add("全部");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("已关闭");
        viewPager.setAdapter(xTabAdapter);

        OrderSupplierAllFragment orderAllFragment = new OrderSupplierAllFragment();
        OrderSupplierDaiFahuoFragment orderDaiFahuoFragment = new OrderSupplierDaiFahuoFragment();
        OrderSupplierDaiShouhuoFragment orderDaiShouhuoFragment = new OrderSupplierDaiShouhuoFragment();
        OrderSupplierCloseFragment orderClosedFragment = new OrderSupplierCloseFragment();
        fragList.add(orderAllFragment);
        fragList.add(orderDaiFahuoFragment);
        fragList.add(orderDaiShouhuoFragment);
        fragList.add(orderClosedFragment);
        xTabAdapter.setFragmentList(fragList);
        xTabAdapter.setTitles(titleList);
        // The tabs are wired up before the initial page is chosen below, so the selected tab
        // follows the pager.
        xTab.setupWithViewPager(viewPager);

        // With a null or empty flag no page is set and the pager stays on its first page. Any
        // other unknown value also selects page 0. For example, flag "3" opens index 2, the 待收货
        // tab.
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("1")) {
                viewPager.setCurrentItem(0);
            } else if (flag.equals("2")) {
                viewPager.setCurrentItem(1);
            }  else if (flag.equals("3")) {
                viewPager.setCurrentItem(2);
            }  else if (flag.equals("4")) {
                viewPager.setCurrentItem(3);
            } else {
                viewPager.setCurrentItem(0);
            }
        }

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
