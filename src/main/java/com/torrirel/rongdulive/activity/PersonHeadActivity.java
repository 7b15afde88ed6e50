/*
 * Shows one anchor's profile page. onCreate reads the anchor id and a flag from the launching
 * intent, requests the current user's info and the anchor's info over HTTP, and builds a two-tab
 * pager whose fragments each get the same id. The anchor response fills the header, picks the
 * follow or followed button and decides whether the live banner shows. Follow and unfollow taps
 * post to the server and swap the two buttons on success. The dynamics fragment reports a live
 * record through SendMessageValue, which stores the room and record ids that a live banner tap
 * needs before it can open the live screen.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.XTabAdapter;
import com.torrirel.rongdulive.fragment.AnchorDynamicsFragment;
import com.torrirel.rongdulive.fragment.CommodityListFragment;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.liveroom.IMLVBLiveRoomListener;
import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.RoomInfo;
import com.torrirel.rongdulive.model.AnchorDynamicsModel;
import com.torrirel.rongdulive.model.AnchorInfoModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.UserInfoModel;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.StatusBarUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Class Describe 主播详情页面
 */
public class PersonHeadActivity extends FragmentActivity implements AnchorDynamicsFragment.CallBackValue {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.view)
    ImageView view;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.fans)
    TextView fans;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.guanzhu)
    ImageView guanzhu;
    @BindView(R.id.guanzhu_yes)
    ImageView guanzhu_yes;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.xTab)
    XTabLayout xTab;
    @BindView(R.id.re2)
    RelativeLayout re2;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.live_text)
    TextView liveText;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.re_live)
    RelativeLayout reLive;
    /**
     * Anchor id from the intent extra "id"; sent in every anchor request and handed to both
     * fragments.
     */
    private String id;
    private XTabAdapter xTabAdapter;
    private List<String> titleList;
    private List<Fragment> fragList;
    /**
     * Chooses what a live banner tap does: "2" opens the live room, "1" closes this page, and
     * null, empty or any other value does nothing.
     */
    private String flag;
    private MLVBLiveRoom liveRoom;
    /**
     * Both stay null until SendMessageValue runs, and a live banner tap does nothing while either
     * is null.
     */
    private String roomId;
    private String liveRecordId;
    private String nickName;
    private String headImgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_head);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        flag = getIntent().getStringExtra("flag");
        // Only the anchor request's responseEnd hides this dialog; the user info request started
        // next does not touch it.
        Utils.showProgressDialog(this);
        loadUserInfoPost();
        liveRoom = MLVBLiveRoom.sharedInstance(this);
        // Must run after ButterKnife.bind, because it configures the bound pager and tab layout.
        initView(id);
        StatusBarUtil.setTranslucentStatus(this);
        loadAnchorInfoPost(id);
        MyApplication.getInstance.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(this);
    }

    private void loadUserInfoPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        // The response only fills nickName and headImgUrl from the user base object.
        HttpUtil.doPost(Constants.Url.USER_INFO, headModel, new HttpResponse(PersonHeadActivity.this, UserInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                UserInfoModel userInfoModel = (UserInfoModel) obj;
                UserInfoModel.UserBaseVoBean userBaseVo = userInfoModel.getUserBaseVo();
                nickName = userBaseVo.getNickName();
                headImgUrl = userBaseVo.getHeadImgUrl();
            }
        });
    }

    private void loadAnchorInfoPost(String id) {
        AnchorInfoModel.body anchorInfoBody = new AnchorInfoModel.body();
        anchorInfoBody.setLiveAnchorId(id);
        HttpUtil.doPost(Constants.Url.LIVE_ANCHOR_INFO, anchorInfoBody, new HttpResponse(PersonHeadActivity.this, AnchorInfoModel.class) {
            @Override
            public void responseEnd() {
                // Closes the dialog opened in onCreate once the request ends.
                super.responseEnd();
                Utils.hideProgressDialog();
            }

            @Override
            public void onResult(Object obj) {
                AnchorInfoModel anchorInfo = (AnchorInfoModel) obj;
                AnchorInfoModel.LiveAnchorVoBean liveAnchorVo = anchorInfo.getLiveAnchorVo();
                setInfoData(liveAnchorVo);
            }
        });
    }

    //设置头部主播信息
    private void setInfoData(AnchorInfoModel.LiveAnchorVoBean liveAnchorVo) {
        name.setText(liveAnchorVo.getAnchorName());
        ImageUtils.loadRoundImage(PersonHeadActivity.this, liveAnchorVo.getHeadImg(), head);
        fans.setText("粉丝数: " + liveAnchorVo.getFansCount());
        String isAttention = liveAnchorVo.getIsAttention();
        // Only the strings "0" and "1" change the buttons; any other value, null included, leaves
        // both as the layout set them.
        if ("0".equals(isAttention)) {
            guanzhu.setVisibility(View.VISIBLE);
            guanzhu_yes.setVisibility(View.GONE);
        } else if ("1".equals(isAttention)) {
            guanzhu.setVisibility(View.GONE);
            guanzhu_yes.setVisibility(View.VISIBLE);
        }
        String status = liveAnchorVo.getStatus();
        // Only a status of exactly "1" shows the live banner; null, empty or any other value hides
        // it.
        if (!TextUtils.isEmpty(status) && status.equals("1")) {
            reLive.setVisibility(View.VISIBLE);
        } else {
            reLive.setVisibility(View.GONE);
        }

    }

    private void initView(String id) {
        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        viewPager.setCurrentItem(0);
        xTabAdapter = new XTabAdapter(getSupportFragmentManager());
        // 给ViewPager设置适配器
        titleList.add("主播动态");
        titleList.add("商品列表");
        viewPager.setAdapter(xTabAdapter);
        AnchorDynamicsFragment anchorDynamicsFragment = new AnchorDynamicsFragment();
        CommodityListFragment commodityListFragment = new CommodityListFragment();
        fragList.add(anchorDynamicsFragment);
        fragList.add(commodityListFragment);
        xTabAdapter.setFragmentList(fragList);
        xTabAdapter.setTitles(titleList);
        // Runs after the adapter holds both lists, so the tabs are created with their titles.
        xTab.setupWithViewPager(viewPager);
        // Each fragment gets its own Bundle carrying the anchor id under the key "id".
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        anchorDynamicsFragment.setArguments(bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putString("id", id);
        commodityListFragment.setArguments(bundle2);
    }

    @OnClick({R.id.back, R.id.guanzhu, R.id.guanzhu_yes, R.id.re_live,R.id.r0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_live:
                // Checked before equals so a missing flag extra cannot throw here.
                if (!TextUtils.isEmpty(flag)) {
                    if (flag.equals("2")) {
                        // Asks for up to 100 rooms from index 0; success does not read the list,
                        // and navigation relies only on the ids stored by SendMessageValue.
                        liveRoom.getRoomList(0, 100, new IMLVBLiveRoomListener.GetRoomListCallback() {
                            @Override
                            public void onSuccess(ArrayList<RoomInfo> roomInfoList) {
                                if (roomId != null && liveRecordId != null) {
                                    // The empty string is passed as the second argument of the
                                    // live screen call.
                                    IntentManager.goLiveActivity(PersonHeadActivity.this, roomId, "", liveRecordId);
                                }
                            }

                            @Override
                            public void onError(int errCode, String errInfo) {

                            }
                        });
                    } else if (flag.equals("1")) {
                        // With flag "1" the live banner just closes this page.
                        finish();
                    }
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.guanzhu:
                // Shows a dialog that the request's responseEnd hides again.
                Utils.showProgressDialog(this);
                loadCollectAnchorPost();
                break;
            case R.id.guanzhu_yes:
                Utils.showProgressDialog(this);
                loadCancleCollectAnchorPost();
                break;
            default:
                break;
        }
    }

    //加关注请求
    private void loadCollectAnchorPost() {
        AnchorInfoModel.body anchorInfoBody = new AnchorInfoModel.body();
        anchorInfoBody.setLiveAnchorId(id);
        // No model class is given, and onResult ignores obj; success alone swaps the buttons.
        HttpUtil.doPost(Constants.Url.COLLECT_ANCHOR, anchorInfoBody, new HttpResponse(PersonHeadActivity.this) {
            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }

            @Override
            public void onResult(Object obj) {
                XToast.showToast(PersonHeadActivity.this, "关注成功");
                // The buttons are swapped locally instead of reloading anchor info, so the fan
                // count keeps the value from the first load.
                guanzhu.setVisibility(View.GONE);
                guanzhu_yes.setVisibility(View.VISIBLE);
            }
        });
    }

    //取消关注请求
    private void loadCancleCollectAnchorPost() {
        AnchorInfoModel.body anchorInfoBody = new AnchorInfoModel.body();
        anchorInfoBody.setLiveAnchorId(id);
        HttpUtil.doPost(Constants.Url.CANCLE_COLLECT_ANCHOR, anchorInfoBody, new HttpResponse(PersonHeadActivity.this) {
            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }

            @Override
            public void onResult(Object obj) {
                // Mirrors the follow case: on success the follow button shows again and the
                // followed button hides.
                XToast.showToast(PersonHeadActivity.this, "取消关注成功");
                guanzhu.setVisibility(View.VISIBLE);
                guanzhu_yes.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Called by AnchorDynamicsFragment; each call overwrites roomId and liveRecordId and sets the
     * banner text to the record's title, so the latest record wins.
     */
    @Override
    public void SendMessageValue(AnchorDynamicsModel.LiveRecordVoListBean liveRecordVoListBean) {
        roomId = liveRecordVoListBean.getRoomId();
        liveRecordId = liveRecordVoListBean.getLiveRecordId();
        liveText.setText(liveRecordVoListBean.getTitle());
    }
}
