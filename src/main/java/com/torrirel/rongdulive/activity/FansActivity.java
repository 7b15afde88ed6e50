/*
 * Shows fan lists in three fragment pages of a ViewPager, with matching XTabLayout tabs and a back
 * button. Because it extends FragmentActivity, it sets up the translucent status bar and the
 * application's activity registration itself: it adds itself in onCreate and removes itself in
 * onDestroy. initView fills a title list and a fragment list in the same order. It then hands both
 * to one XTabAdapter and links the tabs to the pager last.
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
import com.torrirel.rongdulive.fragment.FansAllFragment;
import com.torrirel.rongdulive.fragment.FansAnchorFragment;
import com.torrirel.rongdulive.fragment.FansVipFragment;
import com.torrirel.rongdulive.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class FansActivity extends FragmentActivity {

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
        setContentView(R.layout.activity_fans);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);

        initView();
        // Paired with removeActivity in onDestroy, so the application's list only holds this
        // screen while it exists.
        MyApplication.getInstance.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(this);

    }

    private void initView(){
        titleList=new ArrayList<>();
        fragList=new ArrayList<>();

        xTabAdapter = new XTabAdapter(getSupportFragmentManager());
        // Title order must match the fragment order below: index 0 labels FansAllFragment, 1
        // labels FansAnchorFragment and 2 labels FansVipFragment.
        titleList.add("全部");
        titleList.add("主播");
        titleList.add("VIP");
        viewPager.setCurrentItem(0);
        viewPager.setAdapter(xTabAdapter);
        FansAllFragment fansAllFragment=new FansAllFragment();

        FansAnchorFragment fansAnchorFragment=new FansAnchorFragment();
        FansVipFragment fansVipFragment=new FansVipFragment();

        fragList.add(fansAllFragment);
        fragList.add(fansAnchorFragment);
        fragList.add(fansVipFragment);

        // Both lists reach the adapter after it is attached to the pager and before
        // setupWithViewPager, so the tabs are built from the filled adapter.
        xTabAdapter.setFragmentList(fragList);
        xTabAdapter.setTitles(titleList);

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
