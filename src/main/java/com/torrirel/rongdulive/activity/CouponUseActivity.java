/*
 * Lets the user pick at most one coupon from a list passed in by the caller, then returns the
 * pick. initView reads the coupon list and a preselected coupon user id from the intent extras,
 * marks the matching entry as checked and feeds the list to the adapter. Tapping a row toggles
 * that row, clears every other row and records the picked price and id. The confirm button sends
 * these back with result code 300 and closes the screen.
 */
package com.torrirel.rongdulive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.CouponUseNewAdapter;
import com.torrirel.rongdulive.model.FillOrderModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;

import java.util.List;

public class CouponUseActivity extends BaseActivity {

    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    private ListView listView;
    private CouponUseNewAdapter adapter;
    /**
     * Coupon list read from the "model" extra; the click handler changes its checked flags
     * directly and then asks the adapter to redraw.
     */
    private List<FillOrderModel.OrderConfirmVoListBean.CouponUserVoListBean> model;
    /**
     * price and couponId hold the current pick. They become empty strings when a row is unchecked,
     * and stay null if no row was ever tapped, even when a coupon was preselected.
     */
    private String price;
    private String couponId;
    private String id;
private int page=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_use);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView(){
        setTitleText("可使用优惠券");
        commit.setText("确定");
        commit.setTextColor(getResources().getColor(R.color.c_4873db));

        model= (List<FillOrderModel.OrderConfirmVoListBean.CouponUserVoListBean>) getIntent().getSerializableExtra("model");
        id = getIntent().getStringExtra("id");

        // Pull to refresh is off, because the list only shows the coupons passed in and loads
        // nothing itself.
        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        adapter = new CouponUseNewAdapter(this);
        listView.setAdapter(adapter);


        // Preselects the coupon whose user id equals the "id" extra. For example, id "7" checks
        // the entry whose couponUserId is "7"; with no id nothing starts checked.
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < model.size(); i++) {
                String couponUserId = model.get(i).getCouponUserId();
                if (id.equals(couponUserId)) {
                    model.get(i).setChecked(true);
                }
            }
        }
        adapter.updateRes(model);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Single-choice toggle: the row at position-1 flips its state and every other row
                // is cleared, so tapping a checked row leaves none checked. The list position is
                // one ahead of the model index, hence position-1.
                for (int i = 0; i <model.size(); i++) {
                    FillOrderModel.OrderConfirmVoListBean.CouponUserVoListBean bean = model.get(i);
                    boolean checked = bean.isChecked();
                    if (i == position-1) {
                        bean.setChecked(!checked);
                    } else {
                        bean.setChecked(false);
                    }
                }
                adapter.notifyDataSetChanged();

                // The state is read after the loop. If the tapped row is now checked, its price
                // and id become the pick; otherwise both are reset to empty.
                FillOrderModel.OrderConfirmVoListBean.CouponUserVoListBean bean = adapter.getItem(position-1);
                boolean checked = bean.isChecked();
                if(checked){
                    price=bean.getPrice();
                    couponId=bean.getCouponUserId();
                }else{
                    price="";
                    couponId="";
                }
            }
        });

    }

    @OnClick({R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:

                // Returns the pick under result code 300, and the caller also gets the number of
                // coupons offered under "size".
                Intent intent=new Intent();
                intent.putExtra("couponId",couponId);
                intent.putExtra("money",price);
                intent.putExtra("size",model.size());
                setResult(300,intent);
                finish();
                break;
        }
    }
}
