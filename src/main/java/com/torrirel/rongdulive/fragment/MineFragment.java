/*
 * Shows the signed-in user's profile and routes taps on this screen to other screens. Each time
 * the fragment resumes, setData reads the nickname, phone and avatar from the application-wide
 * GetShareData and fills the views that ButterKnife bound in onCreateView. Most taps go to an
 * IntentManager navigation call. Tapping the `re` view instead asks the server for the supplier
 * examine status and decides the next step from the JSON reply.
 */
package com.torrirel.rongdulive.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.utils.GetShareData;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.XToast;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends Fragment {
    @BindView(R.id.re)
    RelativeLayout re;
    @BindView(R.id.tongzhi)
    ImageView tongzhi;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.look_all)
    TextView lookAll;
    @BindView(R.id.fukaun_btn)
    LinearLayout fukaunBtn;
    @BindView(R.id.fahuo_btn)
    LinearLayout fahuoBtn;
    @BindView(R.id.shouhuo_btn)
    LinearLayout shouhuoBtn;
    @BindView(R.id.pingjia_btn)
    LinearLayout pingjiaBtn;
    @BindView(R.id.shouhou_btn)
    LinearLayout shouhouBtn;
    @BindView(R.id.kefu_btn)
    RelativeLayout kefuBtn;
    @BindView(R.id.youhuijuan_btn)
    RelativeLayout youhuijuanBtn;
    @BindView(R.id.yaoqing_btn)
    RelativeLayout yaoqingBtn;
    @BindView(R.id.yue_btn)
    RelativeLayout yueBtn;
    @BindView(R.id.renzheng_btn)
    RelativeLayout renzhengBtn;
    @BindView(R.id.addree_btn)
    RelativeLayout addreeBtn;
    @BindView(R.id.phone)
    TextView phone;
    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding fills every @BindView field and attaches onViewClicked to the listed ids; the
        // view fields stay null until this runs.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is re-read on every resume, so the views show what GetShareData holds each
        // time the fragment returns to the foreground.
        setData();
    }

    /**
     * Runs only from onResume, which comes after onCreateView, so the bound views are present
     * here.
     */
    private void setData() {
        //设置头像
        GetShareData getShareData = MyApplication.getInstance.getGetShareData();
        name.setText(getShareData.getNickName());
        phone.setText(getShareData.getPhone());
        // The avatar is loaded into headImg as a round image, with the hosting activity as the
        // context.
        ImageUtils.loadRoundImage(getActivity(), getShareData.getHeadImg(), headImg);

        String appRoleID = getShareData.getAppRoleId();
        if (!TextUtils.isEmpty(appRoleID)) {
            if (appRoleID.equals("10")) {

            } else {

            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so this fragment does not keep the destroyed layout; it
        // must pair with the bind in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.shouhou_btn, R.id.shouhuo_btn, R.id.setting, R.id.tongzhi, R.id.fahuo_btn, R.id.fukaun_btn, R.id.re, R.id.youhuijuan_btn, R.id.pingjia_btn, R.id.look_all, R.id.renzheng_btn, R.id.addree_btn, R.id.yaoqing_btn, R.id.yue_btn, R.id.kefu_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shouhou_btn:
                IntentManager.goUserCustomerServiceActivity(getActivity());
                break;
            // The order list screen takes a string code per entry: look_all "1", fukaun_btn "2",
            // fahuo_btn "3", shouhuo_btn "4", pingjia_btn "5".
            case R.id.shouhuo_btn:
                IntentManager.goMyOrderListActivity(getActivity(), "4");
                break;
            case R.id.fahuo_btn:
                IntentManager.goMyOrderListActivity(getActivity(), "3");
                break;
            case R.id.fukaun_btn:
                IntentManager.goMyOrderListActivity(getActivity(), "2");
                break;
            case R.id.look_all:
                IntentManager.goMyOrderListActivity(getActivity(), "1");
                break;
            case R.id.pingjia_btn:
                IntentManager.goMyOrderListActivity(getActivity(), "5");
                break;
            case R.id.setting:
                //设置
                IntentManager.goSettingActivity(getActivity());
                break;
            case R.id.renzheng_btn:
                //认证
                IntentManager.goAuthenticationActivity(getActivity());
                break;
            case R.id.re:
                loadPost();
                break;
            case R.id.addree_btn:
                //点击收货地址
                IntentManager.goReceivingAddressActivity(getActivity(), "1");
                break;
            case R.id.youhuijuan_btn:
                IntentManager.goMineCouponListActivity(getActivity());
                break;
        }
    }

    /**
     * Posts a HeadModel with page 1 to the supplier examine status URL, then acts on the reply.
     */
    private void loadPost() {
        HeadModel body = new HeadModel();
        body.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_SUPPLIER_EXAMINE_STATUS, body, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object result) {
                // The HttpResponse here is built without a model class, so the result is cast to
                // the raw JSON string and parsed by hand.
                String s = (String) result;
                try {

                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws JSONException when the key is absent; the catch below only
                    // prints it, so no screen opens and no toast appears.
                    String examineStatus = jsonObject.getString("supplierExamineStatus");
                    // For example, "0" or "2" opens the first shop setup screen, and "1" shows a
                    // toast saying the information is under review and to please wait.
                    if (examineStatus.equals("0") || examineStatus.equals("2")) {
                        //查看店铺认证信息
                        IntentManager.goAddShopOneActivity(getActivity());
                    } else if (examineStatus.equals("1")) {
                        XToast.showToast(getActivity(), "您的信息正在审核,请耐心等待");
                    } else if (examineStatus.equals("3")) {
                    } else if (examineStatus.equals("4")) {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
