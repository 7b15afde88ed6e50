/*
 * Coupon screen with two tabs, unused and expired, each backed by its own fragment in a ViewPager
 * that an XTabAdapter feeds. The title bar's commit button is relabelled as a redeem action and
 * opens a popup for entering a coupon code. A non-empty code is posted to the redeem endpoint, and
 * the popup closes on success.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.XTabAdapter;
import com.torrirel.rongdulive.fragment.MineCouponNoShiyongFragment;
import com.torrirel.rongdulive.fragment.MineCouponYishixiaoFragment;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.CouponCodeModel;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class MinePouponActivity extends BaseActivity {

    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.xTab)
    XTabLayout xTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab titles and fragments are matched by index: position 0 holds the unused coupons and
     * position 1 the expired ones.
     */
    private List<String> titleList;
    private XTabAdapter xTabAdapter;
    private List<Fragment> fragList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_poupon);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("优惠券");
        commit.setText("兑换");
        commit.setTextColor(getResources().getColor(R.color.black));
        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        viewPager.setCurrentItem(0);
        xTabAdapter = new XTabAdapter(getSupportFragmentManager());
        // Titles are added in the same order as the fragments below, so each tab label lines up
        // with its page.
        titleList.add("未使用");
        titleList.add("已失效");

        viewPager.setAdapter(xTabAdapter);

        MineCouponNoShiyongFragment mineCouponNoShiyongFragment = new MineCouponNoShiyongFragment();
        MineCouponYishixiaoFragment mineCouponYishixiaoFragment = new MineCouponYishixiaoFragment();
        fragList.add(mineCouponNoShiyongFragment);
        fragList.add(mineCouponYishixiaoFragment);
        xTabAdapter.setFragmentList(fragList);
        xTabAdapter.setTitles(titleList);
        // Called last, after the adapter has its fragments and titles, so the tab layout can build
        // one tab per page with its label.
        xTab.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                shouPopup();
                break;
        }

    }

    /**
     * The cancel button only dismisses the popup. The redeem button checks the entered code first.
     */
    private void shouPopup() {
        ShowPopuUtil showPopuUtil = new ShowPopuUtil(this);
        EasyPopup easyPopup = showPopuUtil.shouP(R.layout.item_dui_coupon, R.layout.activity_mine_poupon);
        TextView cancle = easyPopup.findViewById(R.id.cancle);
        TextView dui = easyPopup.findViewById(R.id.dui);
        final EditText code = easyPopup.findViewById(R.id.edit_code);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is trimmed before the check, so input made only of spaces counts as
                // empty, gets a toast and sends no request.
                String codeNumber = code.getText().toString().trim();
                if (TextUtils.isEmpty(codeNumber)) {
                    XToast.showToast(MinePouponActivity.this, "请填写兑换码");
                } else {
                    loadPost(codeNumber, easyPopup);
                }
            }
        });

    }

    /**
     * No progress dialog is shown for this request. On success, a toast appears and the popup is
     * dismissed. If onResult does not run, the popup stays open with the code still entered.
     */
    private void loadPost(String codeNumber, EasyPopup easyPopup) {
        CouponCodeModel couponCodeModel = new CouponCodeModel();
        couponCodeModel.setCouponCode(codeNumber);
        HttpUtil.doPost(Constants.Url.COUPON__DUIHUAN, couponCodeModel, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(MinePouponActivity.this, "兑换成功");
                easyPopup.dismiss();

            }
        });
    }
}
