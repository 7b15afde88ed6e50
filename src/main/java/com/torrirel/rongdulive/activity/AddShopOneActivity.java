/*
 * First step of a shop-entry application: it collects an offline shop name, a
 * province/city/district choice, a street address, a phone and an email, then hands them to the
 * second step. On creation it also fetches the region list and caches its JSON text in private
 * preferences. The region dialog's getIdClick callback fills pid/cid/aid, which validation checks
 * and which are passed on, while onClick only changes the shown text. Validation stops at the
 * first empty field and shows that field's prompt.
 */
package com.torrirel.rongdulive.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.AddShopModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.utils.ChangeAddressDialog;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.XToast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建店铺第一步
 */
public class AddShopOneActivity extends BaseActivity {

    @BindView(R.id.edit_shop_name)
    EditText editShopName;
    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.address_btn)
    LinearLayout addressBtn;
    @BindView(R.id.edit_address_details)
    EditText editAddressDetails;
    @BindView(R.id.edit_shop_phone)
    EditText editShopPhone;
    @BindView(R.id.edit_shop_email)
    EditText editShopEmail;
    @BindView(R.id.next_btn)
    ImageView nextBtn;

    /**
     * Region ids from the dialog. They are null until a region is picked, which blocks the next
     * button.
     */
    private String pid;
    private String cid;
    private String aid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop_one);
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
        HttpUtil.doPost(Constants.Url.GET_PROVICE, headModel, new HttpResponse(AddShopOneActivity.this) {
            @Override
            public void onResult(Object obj) {
                String s1 = (String) obj;
                JSONArray regionVoList = null;
                try {
                    // A missing or non-array regionVoList raises JSONException, which is caught,
                    // so nothing is cached and the screen keeps working.
                    regionVoList = new JSONObject(s1).getJSONArray("regionVoList");
                    String regionVoListStr = regionVoList.toString();
                    if (!TextUtils.isEmpty(regionVoListStr)) {
                        SharedPreferences preferences = getSharedPreferences("SP_Data_List", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("KEY_Data_List_DATA", regionVoListStr);
                        editor.commit();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView() {
        setTitleText("入驻申请");
    }

    @OnClick({R.id.address_btn, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_btn:
                ChangeAddressDialog mChangeAddressDialog = new ChangeAddressDialog(AddShopOneActivity.this);
                // The dialog gets fixed default names before it is shown, and the listener is
                // attached after show().
                mChangeAddressDialog.setAddress("北京", "东城区");
                mChangeAddressDialog.show();
                mChangeAddressDialog.setAddresskListener(new ChangeAddressDialog.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        // Only the label is updated here. The names are not kept, so the model
                        // later carries ids only.
                        cityText.setText(province + "-" + city + "-" + area);
                    }

                    @Override
                    public void getIdClick(String province, String city, String area) {
                        AddShopOneActivity.this.pid = province;
                        AddShopOneActivity.this.cid = city;
                        AddShopOneActivity.this.aid = area;
                    }
                });
                break;
            case R.id.next_btn:
                //线下商铺名字
                String shopName_xianxia = editShopName.getText().toString().trim();
                //详细地址
                String addressDetails = editAddressDetails.getText().toString().trim();
                //电话
                String phone = editShopPhone.getText().toString().trim();
                //电子邮箱
                String email = editShopEmail.getText().toString().trim();
                // Order of checks: name, region, address, phone, email. For example, with only the
                // email filled, the shop-name prompt appears.
                if (TextUtils.isEmpty(shopName_xianxia)) {
                    XToast.showToast(AddShopOneActivity.this, "请输入线下商铺名字");
                } else if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(cid) || TextUtils.isEmpty(aid)) {
                    XToast.showToast(AddShopOneActivity.this, "请选择省市区");
                } else if (TextUtils.isEmpty(addressDetails)) {
                    XToast.showToast(AddShopOneActivity.this, "请输入详细地址");
                } else if (TextUtils.isEmpty(phone)) {
                    XToast.showToast(AddShopOneActivity.this, "请输入电话号码");
                } else if (TextUtils.isEmpty(email)) {
                    XToast.showToast(AddShopOneActivity.this, "请输入电子邮箱");
                } else {
                    AddShopModel model = new AddShopModel();
                    model.setUnderineShopName(shopName_xianxia);//线下商铺名字
                    // Province, city and area receive the ids, not the names. For example, if
                    // getIdClick delivered p1, c1 and a1, those three strings are what get stored.
                    model.setProvince(pid);//省
                    model.setCity(cid);//市
                    model.setArea(aid);//区
                    model.setAddress(addressDetails);//详细地址
                    model.setPhone(phone);//电话
                    model.setEmail(email);//电子邮箱
                    // No request is made here; the model is only passed on to the next screen.
                    IntentManager.goAddShopTwoActivity(AddShopOneActivity.this, model);
                }
                break;
        }
    }
}
