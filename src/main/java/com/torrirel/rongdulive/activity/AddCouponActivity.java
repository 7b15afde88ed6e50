/*
 * Collects a coupon's name, amounts, total count, per-user limit, usable time range and optional
 * goods ids, checks them and posts them to the ADD_COUPON URL. The text fields are read at submit
 * time. The times and goods ids arrive earlier, from time pickers and an activity result, and are
 * kept in fields. onViewClicked checks the text inputs, then loadPost builds an AddCouponModel,
 * checks the times, shows a progress dialog and sends the model. On success it shows a toast and
 * closes the screen.
 */
package com.torrirel.rongdulive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.AddCouponModel;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AddCouponActivity extends BaseActivity {

    @BindView(R.id.edit_juan_name)
    EditText editJuanName;
    @BindView(R.id.edit_juan_money)
    EditText editJuanMoney;
    @BindView(R.id.edit_juan_money_two)
    EditText editJuanMoneyTwo;
    @BindView(R.id.edit_juan_total)
    EditText editJuanTotal;
    @BindView(R.id.edit_juan_xianling)
    EditText editJuanXianling;
    @BindView(R.id.all_commodity)
    TextView allCommodity;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.re_selected)
    RelativeLayout reSelected;
    @BindView(R.id.jian_commodity)
    TextView jianCommodity;
    /**
     * list_id holds the goods ids from the picker screen. It stays null until a result arrives.
     */
    private ArrayList<String> list_id;
    /**
     * start_time and end_time hold the picked times as yyyy-MM-dd HH:mm:ss text for the request
     * and the labels. Null or empty means not picked, and that blocks submit.
     */
    private String start_time;
    private String end_time;
    /**
     * Epoch milliseconds of the picked start and end. They are used only to check that the end is
     * after the start, and stay 0 until picked.
     */
    private long startMillis;
    private long endMillis;
    /**
     * Goods label text and selected-row visibility as first shown, restored when the picker
     * returns no goods.
     */
    private CharSequence allCommodityText;
    private int reSelectedVisibility;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_coupon);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * This must run after ButterKnife.bind, since it reads the bound views.
     */
    private void initView() {
        setTitleText("添加优惠券");
        allCommodityText = allCommodity.getText();
        reSelectedVisibility = reSelected.getVisibility();
    }

    /**
     * The goods label opens the goods list screen, whose reply comes back through
     * onActivityResult. The two time rows open pickers, and submit checks the text fields and then
     * calls loadPost.
     */
    @OnClick({R.id.start_time, R.id.end_time, R.id.all_commodity, R.id.jian_commodity, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_commodity:
                IntentManager.goCouponCommodityListActivity(this);
                break;
            case R.id.commit_btn:
                // Inputs are trimmed, so a field holding only spaces counts as empty and is
                // rejected below. The values are passed on as strings without being parsed as
                // numbers.
                String name = editJuanName.getText().toString().trim();
                String zuidi = editJuanMoney.getText().toString().trim();
                String miane = editJuanMoneyTwo.getText().toString().trim();
                String juan_total = editJuanTotal.getText().toString().trim();
                String xianling = editJuanXianling.getText().toString().trim();
                // The checks run in form order and stop at the first empty field, so each tap
                // shows at most one toast.
                if (TextUtils.isEmpty(name)) {
                    XToast.showToast(AddCouponActivity.this, "请输入优惠券名称");
                    return;
                }
                if (TextUtils.isEmpty(zuidi)) {
                    XToast.showToast(AddCouponActivity.this, "请输入用劵最低金额");
                    return;
                }
                if (TextUtils.isEmpty(miane)) {
                    XToast.showToast(AddCouponActivity.this, "请输入优惠券的面额");
                    return;
                }
                if (TextUtils.isEmpty(juan_total)) {
                    XToast.showToast(AddCouponActivity.this, "请输入可被领取的总劵数");
                    return;
                }
                if (TextUtils.isEmpty(xianling)) {
                    XToast.showToast(AddCouponActivity.this, "请输入没人限领个数(1-10)");
                    return;
                }
                loadPost(name, zuidi, miane, juan_total, xianling);
                break;
            case R.id.start_time:
                showTime();
                break;
            case R.id.end_time:
                showTimeEnd();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result 200 is handled. An empty list still replaces list_id
        // and restores the label and count row to their first state.
        if (requestCode == 100 && resultCode == 200) {
            list_id = data.getStringArrayListExtra("list_id");
            if (list_id.size() > 0) {
                allCommodity.setText("指定商品");
                reSelected.setVisibility(View.VISIBLE);
                jianCommodity.setText(list_id.size() + "件商品");
            } else {
                allCommodity.setText(allCommodityText);
                reSelected.setVisibility(reSelectedVisibility);
            }
        }
    }

    /**
     * The model is filled before the time checks, so a rejected submit just discards it and sends
     * no request. The time checks run only after every text field has passed in onViewClicked.
     */
    private void loadPost(String name, String zuidi, String miane, String juan_total, String xianling) {
        AddCouponModel model = new AddCouponModel();
        model.setName(name);
        model.setFullPrice(zuidi);
        model.setPrice(miane);
        model.setNumber(juan_total);
        model.setUserRestrictNumber(xianling);
        // Every coupon from this screen is sent with threshold type "0".
        model.setThresholdType("0");
        // Type "2" with the ids is sent only when the picker returned at least one id. A null list
        // (never picked) and an empty list both give type "1".
        if (list_id != null) {
            if (list_id.size() > 0) {
                model.setType("2");//1全场  2指定商品
                model.setGoodsSpuIds(list_id);
            } else {
                model.setType("1");//1全场  2指定商品
            }

        } else {
            model.setType("1");//1全场  2指定商品
        }
        if (TextUtils.isEmpty(start_time)) {
            XToast.showToast(AddCouponActivity.this, "请选择可使用劵的开始时间");
            return;
        }
        if (TextUtils.isEmpty(end_time)) {
            XToast.showToast(AddCouponActivity.this, "请选择可使用劵的结束时间");
            return;
        }
        // Equal times are rejected too. For example, picking the same minute for both gives
        // startMillis == endMillis.
        if (startMillis >= endMillis) {
            XToast.showToast(AddCouponActivity.this, "请设置优惠券结束时间大于开始时间");
            return;
        }
        model.setStartTime(start_time);
        model.setEndTime(end_time);

        // The dialog is shown just before the request and hidden in the responseEnd override,
        // after the base responseEnd has run.
        Utils.showProgressDialog(this);
        LogUtil.e(model.toString());
        HttpUtil.doPost(Constants.Url.ADD_COUPON, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(AddCouponActivity.this, "添加成功");
                AddCouponActivity.this.finish();

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * A new picker is built on every tap, with no cyclic scrolling, and it can be cancelled. Its
     * listener sets endMillis, end_time and the end label, and cancelling leaves them as they
     * were.
     */
    private void showTimeEnd() {
        TimePickerView mTimePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        mTimePickerView.setCyclic(false);
        mTimePickerView.setTitle("选择时间");
        mTimePickerView.setCancelable(true);
        mTimePickerView.setTextSize(6.f);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Date.toString writes English day and month names, so Locale.UK is used to read
                // them back on any device. Its text has whole seconds only, so endMillis drops
                // milliseconds: 12:00:00.750 is stored as 12:00:00.000.
                String s = date.toString();
                SimpleDateFormat df1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
                try {
                    Date date1 = df1.parse(s);
                    endMillis = date1.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The same toString text feeds dealDateFormat, so the label and the request value
                // both take the yyyy-MM-dd HH:mm:ss form.
                end_time = dealDateFormat(s);
                endTime.setText(end_time);
            }
        });
        mTimePickerView.show();
    }


    /**
     * Reads text in Date.toString's form with the UK locale and writes it back as yyyy-MM-dd
     * HH:mm:ss in the default time zone. Both patterns use the 24-hour HH field, so text ending in
     * 21:07:05 gives a result ending in 21:07:05 and not 09:07:05.
     */
    public static String dealDateFormat(String oldDateStr) {
        Date date1 = null;
        DateFormat df2 = null;
        try {
            SimpleDateFormat df1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            date1 = df1.parse(oldDateStr);
            df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return df2.format(date1);
    }

    /**
     * Works like showTimeEnd but for the start. It parses the picked date's text into startMillis
     * and formats it into start_time and the start label, and each new pick overwrites the last
     * one.
     */
    private void showTime() {
        TimePickerView mTimePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        mTimePickerView.setCyclic(false);
        mTimePickerView.setTitle("选择时间");
        mTimePickerView.setCancelable(true);
        mTimePickerView.setTextSize(6.f);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat start = new SimpleDateFormat("yyyy-MM-dd HH:MM:ss", Locale.CHINA);
                SimpleDateFormat df1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
                try {
                    // As on the end side, the seconds are kept and the milliseconds are dropped,
                    // so startMillis and endMillis are compared in whole seconds.
                    Date date1 = df1.parse(date.toString());
                    startMillis = date1.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                start_time = dealDateFormat(date.toString());
                startTime.setText(start_time);

            }
        });

        mTimePickerView.show();
    }
}
