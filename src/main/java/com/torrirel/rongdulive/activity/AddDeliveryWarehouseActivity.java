/*
 * Provides a screen that creates a delivery warehouse or, when started with an "id" extra, edits
 * one. In edit mode initView fetches the stored record and fills the six text fields and the
 * two-option toggle. On save, onViewClicked checks that every field is non-empty and then posts
 * either an update (id present) or an add request. The toggle state lives in nei_wai_flag, which
 * the image clicks and the detail load write and both save requests read. A progress dialog is
 * shown before each request, hidden in responseEnd, and a successful save closes the activity.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.DeleteDeliveryWarehouseModel;
import com.torrirel.rongdulive.model.DeliveryWareHouse;
import com.torrirel.rongdulive.model.DeliveryWarehouseModel;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;

public class AddDeliveryWarehouseActivity extends BaseActivity {

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_miaoshu)
    EditText editMiaoshu;
    @BindView(R.id.check_nei)
    ImageView checkNei;
    @BindView(R.id.check_wai)
    ImageView checkWai;
    @BindView(R.id.edit_person_name)
    EditText editPersonName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.edit_shuoming)
    EditText editShuoming;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Value sent as the warehouse address field: "1" or "2" from the toggles, or whatever the
     * detail response held. It starts at "1", so a new record tapped neither way posts "1".
     */
    private String nei_wai_flag = "1";
    /**
     * Filled from the "id" intent extra; null or empty means create mode, anything else means edit
     * mode for that warehouse.
     */
    private String id;
    private String pushWarehouseAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_delivery_warehouse);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("创建发货仓");
        commit.setText("保存");
        commit.setTextColor(getResources().getColor(R.color.c_4873db));
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            // The dialog opened here is closed by the responseEnd of loadDetailsPost.
            Utils.showProgressDialog(this);
            loadDetailsPost(id);
        }
    }

    private void loadDetailsPost(String id) {
        // The delete request model is used here only to carry the warehouse id to the details
        // endpoint.
        DeleteDeliveryWarehouseModel model = new DeleteDeliveryWarehouseModel();
        model.setWarehouseId(id);
        HttpUtil.doPost(Constants.Url.DETAILS_SUPPLIERWAREHOUSE, model, new HttpResponse(this, DeliveryWareHouse.class) {
            @Override
            public void onResult(Object obj) {
                DeliveryWareHouse house = (DeliveryWareHouse) obj;
                DeliveryWareHouse.WarehouseVoListBean warehouseVoListBean = house.getWarehouseVo();
                editName.setText(warehouseVoListBean.getPushWarehouseName());
                editMiaoshu.setText(warehouseVoListBean.getPushWarehouseDescription());
                editPersonName.setText(warehouseVoListBean.getPullUserName());
                editPhone.setText(warehouseVoListBean.getPullUserPhone());
                editAddress.setText(warehouseVoListBean.getPullUserAddress());
                editShuoming.setText(warehouseVoListBean.getPullDescription());
                pushWarehouseAddress = warehouseVoListBean.getPushWarehouseAddress();
                // The flag takes the stored value, so saving without touching the toggles resends
                // it unchanged. Only "1" and "2" change the images; any other value leaves both
                // images as they were but is still posted on save.
                nei_wai_flag = pushWarehouseAddress;
                if (pushWarehouseAddress.equals("1")) {
                    checkNei.setImageResource(R.drawable.cang_img_yes);
                    checkWai.setImageResource(R.drawable.cang_img_no);
                } else if (pushWarehouseAddress.equals("2")) {
                    checkNei.setImageResource(R.drawable.cang_img_no);
                    checkWai.setImageResource(R.drawable.cang_img_yes);
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }


    @OnClick({R.id.check_nei, R.id.commit, R.id.check_wai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                String name = editName.getText().toString().trim();
                String miaoshu = editMiaoshu.getText().toString().trim();
                String person_name = editPersonName.getText().toString().trim();
                String phone = editPhone.getText().toString().trim();
                String address = editAddress.getText().toString().trim();
                String shuoming = editShuoming.getText().toString().trim();
                // Fields are checked in form order and only the first empty one gives a toast. For
                // example, a blank phone and a blank address report just the phone, and nothing is
                // sent until all six hold non-blank text.
                if (TextUtils.isEmpty(name)) {
                    XToast.showToast(this, "请输入名称");
                } else if (TextUtils.isEmpty(miaoshu)) {
                    XToast.showToast(this, "请输入描述");
                } else if (TextUtils.isEmpty(person_name)) {
                    XToast.showToast(this, "请输入收货人名称");
                } else if (TextUtils.isEmpty(phone)) {
                    XToast.showToast(this, "请输入手机号码");
                } else if (TextUtils.isEmpty(address)) {
                    XToast.showToast(this, "请输入详细地址");
                } else if (TextUtils.isEmpty(shuoming)) {
                    XToast.showToast(this, "请输入描述");
                } else {
                    // A single dialog covers whichever request runs; both request callbacks hide
                    // it in responseEnd.
                    Utils.showProgressDialog(this);
                    // A non-empty id from the intent selects the update request instead of the
                    // create request.
                    if (!TextUtils.isEmpty(id)) {
                        loadBianjiPost(name, miaoshu, person_name, phone, address, shuoming);
                    } else {
                        loadPost(name, miaoshu, person_name, phone, address, shuoming);
                    }

                }
                break;
            case R.id.check_nei:
                // Each toggle sets both images so that one shows selected and the other not, and
                // records its code in nei_wai_flag.
                checkNei.setImageResource(R.drawable.cang_img_yes);
                checkWai.setImageResource(R.drawable.cang_img_no);
                nei_wai_flag = "1";
                break;
            case R.id.check_wai:
                checkWai.setImageResource(R.drawable.cang_img_yes);
                checkNei.setImageResource(R.drawable.cang_img_no);
                nei_wai_flag = "2";
                break;
            default:
                break;
        }
    }

    /**
     * Builds the same payload as loadPost plus the warehouse id and sends it to the update
     * endpoint; on success it shows a toast and finishes.
     */
    private void loadBianjiPost(String name, String miaoshu, String person_name, String phone, String address, String shuoming) {
        DeliveryWarehouseModel model = new DeliveryWarehouseModel();
        model.setPushWarehouseName(name);
        model.setPushWarehouseAddress(nei_wai_flag);
        model.setPushWarehouseDescription(miaoshu);
        model.setPullUserName(person_name);
        model.setPullUserAddress(address);
        model.setPullUserPhone(phone);
        model.setPullDescription(shuoming);
        model.setWarehouseId(id);
        HttpUtil.doPost(Constants.Url.UPDATE_SUPPLIERWAREHOUSE, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(AddDeliveryWarehouseActivity.this, "修改成功");
                finish();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void loadPost(String name, String miaoshu, String person_name, String phone, String address, String shuoming) {
        // Builds the create payload from the validated, trimmed fields and the current flag, and
        // sends it to the add endpoint without an id.
        DeliveryWarehouseModel model = new DeliveryWarehouseModel();
        model.setPushWarehouseName(name);
        model.setPushWarehouseAddress(nei_wai_flag);
        model.setPushWarehouseDescription(miaoshu);
        model.setPullUserName(person_name);
        model.setPullUserAddress(address);
        model.setPullUserPhone(phone);
        model.setPullDescription(shuoming);
        HttpUtil.doPost(Constants.Url.ADD_SUPPLIERWAREHOUSE, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(AddDeliveryWarehouseActivity.this, "创建成功");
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
