/*
 * Final step of a shop-entry application. It takes the data gathered earlier from the 'model'
 * intent extra, asks for an online shop name and a product category, and submits everything in one
 * request. Tapping the category row fetches the category list, fills two parallel name and id
 * lists, and opens a single-column picker whose choice sets id. The next button checks name and
 * id, copies the earlier fields plus these two into a new AddShopModel and posts it, going to the
 * main screen on success.
 */
package com.torrirel.rongdulive.activity;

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

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.AddShopModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.ShopCategoryModel;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建店铺第四步
 */
public class AddShopFourActivity extends BaseActivity {

    @BindView(R.id.edit_shop_name)
    EditText editShopName;
    @BindView(R.id.shop_fen)
    TextView shopFen;
    @BindView(R.id.shop_fen_btn)
    LinearLayout shopFenBtn;
    @BindView(R.id.next_btn)
    ImageView nextBtn;
    // 商品分类
    private ArrayList<String> categoryName = new ArrayList<>();
    /**
     * categoryName and categoryId are filled together, so index i in one matches index i in the
     * other. The picker shows the names, and its selected index looks up the id.
     */
    private ArrayList<String> categoryId = new ArrayList<>();

    /**
     * name is read at submit time. id stays null until a category is picked, which keeps
     * submission blocked.
     */
    private String name;
    private String id;


    private AddShopModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop_four);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("入驻申请");

        // Holds the previous steps' data. commitPost reads from it without a null check, so this
        // screen relies on the extra being present.
        model = (AddShopModel) getIntent().getSerializableExtra("model");
    }


    @OnClick({R.id.shop_fen_btn, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_fen_btn:
                // The progress dialog is dismissed in getFenPost's responseEnd. Each tap refetches
                // the list and opens a new picker.
                Utils.showProgressDialog(AddShopFourActivity.this);
                getFenPost();
                break;
            case R.id.next_btn:
                name = editShopName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    XToast.showToast(AddShopFourActivity.this, "请输入线上商铺名字");
                } else if (TextUtils.isEmpty(id)) {
                    XToast.showToast(AddShopFourActivity.this, "请选择商品分类");
                } else {
                    Utils.showProgressDialog(AddShopFourActivity.this);
                    commitPost();
                }
                break;
        }
    }

    /**
     * 提交入驻申请
     */
    private void commitPost() {
        // A fresh model is built instead of reusing the received one, and only the fields listed
        // below are copied into it. Anything else on the incoming model is not sent.
        AddShopModel commitModel = new AddShopModel();
        //店铺信息赋值
        commitModel.setUnderineShopName(model.getUnderineShopName());
        commitModel.setProvince(model.getProvince());
        commitModel.setCity(model.getCity());
        commitModel.setArea(model.getArea());
        commitModel.setAddress(model.getAddress());
        commitModel.setPhone(model.getPhone());
        commitModel.setEmail(model.getEmail());
        //证件信息赋值
        commitModel.setIdentityCardPic(model.getIdentityCardPic());
        commitModel.setIdentityCardPicBack(model.getIdentityCardPicBack());
        commitModel.setHoldIdentityCardPic(model.getHoldIdentityCardPic());
        commitModel.setRealName(model.getRealName());
        commitModel.setIdentityNo(model.getIdentityNo());
        //银行卡信息赋值
        commitModel.setUnionpayId(model.getUnionpayId());
        commitModel.setUnionpayBranch(model.getUnionpayBranch());
        commitModel.setCardholderName(model.getCardholderName());
        //商品分类赋值
        commitModel.setOnlineShopName(name);
        commitModel.setCategoryId(id);
        HttpUtil.doPost(Constants.Url.ADD_SHOP_EXAMINE, commitModel, new HttpResponse(AddShopFourActivity.this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(AddShopFourActivity.this, "信息提交成功");
                IntentManager.goMainActivity(AddShopFourActivity.this);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * 获取商品分类
     */
    private void getFenPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.ADD_SHOP_CATEGORY, headModel, new HttpResponse(AddShopFourActivity.this, ShopCategoryModel.class) {
            @Override
            public void onResult(Object obj) {
                ShopCategoryModel model = (ShopCategoryModel) obj;
                List<ShopCategoryModel.ShopCategoryListBean> shopCategoryList = model.getShopCategoryList();
                // Both lists are cleared first so a repeated tap replaces the entries rather than
                // appending duplicates to the picker.
                categoryName.clear();
                categoryId.clear();
                for (int i = 0; i < shopCategoryList.size(); i++) {
                    categoryName.add(shopCategoryList.get(i).getCategoryName());
                    categoryId.add(shopCategoryList.get(i).getCategoryId());
                }
                //显示分类选择器
                showP(categoryName);

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * 初始化商品分类选择器
     */
    private void showP(final ArrayList<String> name) {
        OptionsPickerView<String> mOptionsPickerView = new OptionsPickerView<>(AddShopFourActivity.this);
        mOptionsPickerView.setTitle("选择商品分类");
        mOptionsPickerView.setTitleColor(getResources().getColor(R.color.black));
        mOptionsPickerView.setCancelTextColor(getResources().getColor(R.color.black));
        mOptionsPickerView.setSubmitTextColor(getResources().getColor(R.color.black));
        mOptionsPickerView.setHeadBackgroundColor(getResources().getColor(R.color.fff));
        // Only one list is supplied, so the picker has a single column.
        mOptionsPickerView.setPicker(name);
        mOptionsPickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                // options1 indexes both lists. For example, with names [A, B] and ids [5, 9],
                // picking the second row shows B and sets id to "9". options2 and options3 go
                // unused.
                String province = name.get(options1);
                shopFen.setText(province);
                id = categoryId.get(options1);
            }
        });

        mOptionsPickerView.show();
    }
}
