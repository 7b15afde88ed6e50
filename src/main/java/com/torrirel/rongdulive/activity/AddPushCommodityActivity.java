/*
 * Shows platform goods and personal goods as two tabs of a ViewPager, and hands each tab's
 * fragment the "flag" extra from the launching intent. The platform fragment reports a chosen
 * goods item back through the CallBackValue callback, and this activity logs that item's name.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.XTabAdapter;
import com.torrirel.rongdulive.fragment.PersonCommodityFragment;
import com.torrirel.rongdulive.fragment.PlatformCommodityFragment;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title:AddPushCommodityActivity </p>
 * <p>Description: 添加推送商品</p>
 */
public class AddPushCommodityActivity extends BaseActivity implements ViewPager.OnPageChangeListener, PlatformCommodityFragment.CallBackValue {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.xTab)
    XTabLayout xTab;
    /**
     * Filled in the same order as fragList, so index 0 is the platform-goods tab and index 1 is
     * the personal-goods tab.
     */
    private List<String> titleList;
    /**
     * Holds the tab fragments in display order, and is given to the adapter together with
     * titleList.
     */
    private List<Fragment> fragList;
    private XTabAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_push_commodity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // May be null if the caller sent no "flag" extra. The value is passed on unchanged to both
        // fragments.
        String flag = getIntent().getStringExtra("flag");
        setTitleText("商品列表");
        commit.setText("确定");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        commit.setTextSize(16);
        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        //给ViewPager添加适配器
        viewPager.setCurrentItem(0);
        adapter = new XTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);

        //创建Fragment
        PlatformCommodityFragment platformCommodityFragment = new PlatformCommodityFragment();
        PersonCommodityFragment personCommodityFragment = new PersonCommodityFragment();
        //添加Tab对应的Fragment
        fragList.add(platformCommodityFragment);
        fragList.add(personCommodityFragment);
        //标题和Fragment绑定
        adapter.setFragmentList(fragList);
        titleList.add("平台商品");
        titleList.add("个人商品");
        adapter.setTitles(titleList);
        // Called after the adapter has its fragments and titles, so the tabs it builds from the
        // pager take those two titles.
        xTab.setupWithViewPager(viewPager);

        // Each fragment gets its own Bundle holding the same flag value, so neither fragment
        // shares an arguments object with the other.
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        platformCommodityFragment.setArguments(bundle);
        Bundle bundle1 = new Bundle();
        bundle1.putString("flag", flag);
        personCommodityFragment.setArguments(bundle1);
    }

    @OnClick({R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Called by PlatformCommodityFragment with the goods item it selected. The item is only logged
     * here and is not stored.
     */
    @Override
    public void SendMessageValue(ShopModel.UserShopGoodsVoListBean strValue) {
        String goodsSpuName = strValue.getGoodsSpuName();
        LogUtil.e(goodsSpuName);
    }
}
