/*
 * Lets the user add a new delivery address or edit an existing one, posts it to the server and
 * closes on success. onCreate binds the views and pre-fills the form from an optional 'model'
 * intent extra. It also requests the region list and caches its JSON text in private preferences.
 * The region dialog reports names and ids through two separate callbacks, which fill the shared
 * province/city/area and pid/cid/aid fields. On save the form is validated, and whether the edit
 * model is present alone decides between the update call, which also sends addressId, and the add
 * call.
 */
package com.torrirel.rongdulive.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.AddAddressModel;
import com.torrirel.rongdulive.model.AddressListModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.utils.ChangeAddressDialog;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加收货地址
 */
public class AddReceivingAddressActivity extends BaseActivity {
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.re_select)
    RelativeLayout reSelect;
    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.commit)
    TextView commit;

    /**
     * Province, city and district ids. Validation at save time checks these ids, not the display
     * names below, so they must be set by the edit model or by the dialog's getIdClick callback.
     */
    private String pid;
    private String cid;
    private String aid;
    /**
     * Display names sent alongside the ids. They are set from the edit model or from the dialog's
     * onClick callback.
     */
    private String province;
    private String city;
    private String area;
    //用户地址
    private String addressId;
    //修改用该数据
    private AddressListModel.UserAddressVoListBean model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_receiving_address);
        ButterKnife.bind(this);
        initView();
        getCityPost();
    }

    /**
     * 获取省市区数据
     */
    private void getCityPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_PROVICE, headModel, new HttpResponse(AddReceivingAddressActivity.this) {
            @Override
            public void onResult(Object obj) {
                String s1 = (String) obj;
                JSONArray regionVoList = null;
                try {
                    // getJSONArray throws JSONException if the key is missing or is not an array.
                    // That exception is caught below and nothing is stored, so any earlier cached
                    // value stays in place.
                    regionVoList = new JSONObject(s1).getJSONArray("regionVoList");
                    String regionVoListStr = regionVoList.toString();
                    // An empty array still serialises to "[]", so this check only skips the write
                    // when toString yields an empty string.
                    if (!TextUtils.isEmpty(regionVoListStr)) {
                        SharedPreferences preferences = getSharedPreferences("SP_Data_List", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("KEY_Data_List_DATA", regionVoListStr);
                        // commit writes synchronously and returns whether it succeeded; that
                        // result is ignored here.
                        editor.commit();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView() {
        setTitleText("收件人地址");
        commit.setText("保存");
        // A non-null extra switches the screen into edit mode: the fields are pre-filled here, and
        // the save button later calls loadUpdatePost instead of loadPost.
        model = (AddressListModel.UserAddressVoListBean) getIntent().getSerializableExtra("model");
        if (model != null) {
            addressId = model.getAddressId();

            pid = model.getProvinceId();
            cid = model.getCityId();
            aid = model.getRegionId();

            province = model.getProvince();
            city = model.getCity();
            area = model.getRegion();


            editName.setText(model.getAddressName());
            editPhone.setText(model.getMobile());
            editAddress.setText(model.getAddress());
            // The names are joined without separators here, while a dialog pick later joins them
            // with "-". For example, names A, B and C show as "ABC" on open and as "A-B-C" after
            // re-picking.
            cityText.setText(model.getProvince() + model.getCity() + model.getRegion());
        }
    }

    @OnClick({R.id.commit, R.id.re_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_select:
                // Each tap builds a fresh dialog and attaches the listener after show(). The two
                // callbacks write separate field sets, so a new address only passes validation
                // once getIdClick has reported.
                ChangeAddressDialog mChangeAddressDialog = new ChangeAddressDialog(AddReceivingAddressActivity.this);
                mChangeAddressDialog.setAddress("北京", "东城区");
                mChangeAddressDialog.show();
                mChangeAddressDialog.setAddresskListener(new ChangeAddressDialog.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        AddReceivingAddressActivity.this.province = province;
                        AddReceivingAddressActivity.this.city = city;
                        AddReceivingAddressActivity.this.area = area;
                        cityText.setText(province + "-" + city + "-" + area);
                    }

                    @Override
                    public void getIdClick(String province, String city, String area) {
                        // The parameters carry ids here despite their names, and they overwrite
                        // any ids taken from the edit model.
                        AddReceivingAddressActivity.this.pid = province;
                        AddReceivingAddressActivity.this.cid = city;
                        AddReceivingAddressActivity.this.aid = area;
                    }
                });
                break;
            case R.id.commit:
                String name = editName.getText().toString().trim();
                String phone = editPhone.getText().toString().trim();
                String addressDetails = editAddress.getText().toString().trim();
                //验证
                if (TextUtils.isEmpty(name)) {
                    XToast.showToast(AddReceivingAddressActivity.this, "请输入姓名");
                } else if (TextUtils.isEmpty(phone)) {
                    XToast.showToast(AddReceivingAddressActivity.this, "请输入联系电话");
                } else if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(cid) || TextUtils.isEmpty(aid)) {
                    XToast.showToast(AddReceivingAddressActivity.this, "请选择所在地区");
                } else if (TextUtils.isEmpty(addressDetails)) {
                    XToast.showToast(AddReceivingAddressActivity.this, "请输入详细地址");
                } else {
                    // The progress dialog is hidden in the responseEnd of whichever request
                    // follows.
                    Utils.showProgressDialog(AddReceivingAddressActivity.this);
                    if (model != null) {
                        loadUpdatePost(name, phone, addressDetails);
                    } else {
                        loadPost(name, phone, addressDetails);
                    }
                }
                break;
        }
    }

    /**
     * 添加地址接口
     *
     * @param name           收货人
     * @param phone          电话
     * @param addressDetails 详细地址
     */
    private void loadPost(String name, String phone, String addressDetails) {
        // Builds the request from the trimmed inputs plus the current region fields. No addressId
        // is set here, unlike loadUpdatePost.
        AddAddressModel addAddressModel = new AddAddressModel();
        addAddressModel.setAddressName(name);
        addAddressModel.setMobile(phone);
        addAddressModel.setAddress(addressDetails);
        addAddressModel.setProvinceId(pid);
        addAddressModel.setProvince(province);
        addAddressModel.setCityId(cid);
        addAddressModel.setCity(city);
        addAddressModel.setRegionId(aid);
        addAddressModel.setRegion(area);
        HttpUtil.doPost(Constants.Url.ADD_SHOUHUO_ADDRESS, addAddressModel, new HttpResponse(AddReceivingAddressActivity.this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(AddReceivingAddressActivity.this, "添加成功");
                // finish is called only from onResult, so the form stays open with the entered
                // data unless the result handler runs.
                finish();
            }

            @Override
            public void responseEnd() {
                // responseEnd is where the progress dialog shown at save is dismissed; calling
                // super keeps the base class handling.
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * 修改地址接口
     */
    private void loadUpdatePost(String name, String phone, String addressDetails) {
        AddAddressModel addAddressModel = new AddAddressModel();
        addAddressModel.setAddressName(name);
        addAddressModel.setMobile(phone);
        addAddressModel.setAddress(addressDetails);
        addAddressModel.setProvinceId(pid);
        addAddressModel.setProvince(province);
        addAddressModel.setCityId(cid);
        addAddressModel.setCity(city);
        addAddressModel.setRegionId(aid);
        addAddressModel.setRegion(area);
        // The addressId from the edit model identifies which stored address to change. Every other
        // field is resent from the current form.
        addAddressModel.setAddressId(addressId);
        HttpUtil.doPost(Constants.Url.UPDATE_SHOUHUO_ADDRESS, addAddressModel, new HttpResponse(AddReceivingAddressActivity.this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(AddReceivingAddressActivity.this, "修改成功");
                finish();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });

    }
}
