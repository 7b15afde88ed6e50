/*
 * Shows the details of one scheduled live notice, found by the "id" intent extra, and lets the
 * user delete it or start the broadcast. onCreate starts two POSTs: one for the user's profile,
 * which fills nickName and headImgUrl, and one for the notice details, which fills liveRecordId
 * through setData. The progress dialog shown in onCreate is hidden only when the details request
 * ends. The begin button signs in for the stored liveRecordId, starts the live room with the
 * stored profile values, and then finishes the screen after a delay. The delete button asks for
 * confirmation in a popup and then posts a delete for the intent id.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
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
import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.LiveRecordIdModel;
import com.torrirel.rongdulive.model.LiveSignModel;
import com.torrirel.rongdulive.model.UserInfoModel;
import com.torrirel.rongdulive.model.YuGaoDetailsModel;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.LoadLiveSignUtils;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.TimerView;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveNoticeActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.time_view)
    TimerView timeView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.totle)
    TextView totle;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.begin)
    ImageView begin;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.name)
    TextView name;

    /**
     * Set only by setData from the details response. The begin flow sends this value, so it must
     * arrive before begin is tapped.
     */
    private String liveRecordId;
    /**
     * Shared live room instance taken in onCreate and handed to the sign-in helper when the
     * broadcast starts.
     */
    private MLVBLiveRoom liveRoom;
    /**
     * Notice id from the intent. It is used for the details request, the delete request and the
     * live room start.
     */
    private String id;
    /**
     * Avatar URL and nickname, filled only when the profile request returns. Until then they stay
     * null.
     */
    private String headImgUrl;
    private String nickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_notice);
        ButterKnife.bind(this);
        // Taken before initView so that the field is ready before any click can reach
        // loadLiveLoginSign.
        liveRoom = MLVBLiveRoom.sharedInstance(this);
        initView();
        // Shown before the profile request. It is hidden in loadPost's responseEnd, not by this
        // request.
        Utils.showProgressDialog(this);
        loadUserInfoPost();
    }

    /**
     * Page is set to 1 on the shared request model. The response's base user data is saved in
     * fields for the live room and also shown in the header.
     */
    private void loadUserInfoPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.USER_INFO, headModel, new HttpResponse(this, UserInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                UserInfoModel userInfoModel = (UserInfoModel) obj;
                UserInfoModel.UserBaseVoBean userBaseVo = userInfoModel.getUserBaseVo();
                headImgUrl = userBaseVo.getHeadImgUrl();
                nickName = userBaseVo.getNickName();
                ImageUtils.loadNormalImage(LiveNoticeActivity.this, headImgUrl, headImg);
                name.setText(nickName);
            }
        });
    }

    private void initView() {
        // A flag of "1" hides both the delete and begin buttons, and "2" shows them. A missing or
        // other flag leaves the layout's own visibility unchanged.
        id = getIntent().getStringExtra("id");
        String flag = getIntent().getStringExtra("flag");
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("1")) {
                delete.setVisibility(View.GONE);
                begin.setVisibility(View.GONE);
            } else if (flag.equals("2")) {
                delete.setVisibility(View.VISIBLE);
                begin.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the flag check, so the buttons' visibility is already decided when the data
        // arrives.
        loadPost(id);
    }

    private void loadPost(String id) {
        LiveRecordIdModel liveRecordIdModel = new LiveRecordIdModel();
        liveRecordIdModel.setLiveRecordId(id);
        // responseEnd hides the dialog opened in onCreate, whether or not onResult ran.
        HttpUtil.doPost(Constants.Url.MY_YUGAO_DETAILS, liveRecordIdModel, new HttpResponse(this, YuGaoDetailsModel.class) {
            @Override
            public void onResult(Object obj) {
                YuGaoDetailsModel detailsModel = (YuGaoDetailsModel) obj;
                setData(detailsModel);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void setData(YuGaoDetailsModel detailsModel) {
        List<YuGaoDetailsModel.GoodsSpuTabVoListBean> goodsSpuTabVoList = detailsModel.getGoodsSpuTabVoList();
        YuGaoDetailsModel.LiveRecordDetailVoBean liveRecordDetailVo = detailsModel.getLiveRecordDetailVo();
        // Stored for loadLiveLoginSign. The delete request still uses id, not this value.
        liveRecordId = liveRecordDetailVo.getLiveRecordId();
        ImageUtils.loadNormalImage(this, liveRecordDetailVo.getCoverImg(), img);
        time.setText(liveRecordDetailVo.getNoticeTime());
        long noticeLong = liveRecordDetailVo.getNoticeLong();
        // TimeUnit conversion shows that noticeLong is in milliseconds. The timer gets the raw
        // millisecond value.
        long totalSecond = TimeUnit.MILLISECONDS.toSeconds(noticeLong);
        timeView.startTiming(liveRecordDetailVo.getNoticeLong());
        // Only the first goods item's picture is shown, and the count text uses the list size:
        // three goods give "3件宝贝". With an empty list, the shop image and count text keep their
        // layout state.
        if (goodsSpuTabVoList.size() > 0) {
            YuGaoDetailsModel.GoodsSpuTabVoListBean goodsSpuTabVoListBean = goodsSpuTabVoList.get(0);
            String listPicUrl = goodsSpuTabVoListBean.getListPicUrl();
            ImageUtils.loadRoundImage(this, listPicUrl, shopImg);
            totle.setText(goodsSpuTabVoList.size() + "件宝贝");
        }

    }

    @OnClick({R.id.back, R.id.begin, R.id.delete, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.delete:
                shouPopup();
                break;
            case R.id.share:

                break;
            case R.id.begin:
                // This dialog is closed by the delayed task that follows a successful sign
                // response, or in responseEnd when the sign request does not succeed.
                Utils.showProgressDialog(this);
                loadLiveLoginSign();
                break;
        }
    }

    /**
     * Sends liveRecordId to get a user id and signature. If setData has not run, String.valueOf
     * turns the null field into the text "null".
     */
    private void loadLiveLoginSign() {
        LiveRecordIdModel liveRecordIdModel = new LiveRecordIdModel();
        liveRecordIdModel.setLiveRecordId(String.valueOf(liveRecordId));
        HttpUtil.doPost(Constants.Url.LIVE_LOGIN_SIGN, liveRecordIdModel, new HttpResponse(this, LiveSignModel.class) {
            // Records that onResult ran, so responseEnd leaves the dialog open for the delayed
            // task to close.
            private boolean succeeded;

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (!succeeded) {
                    Utils.hideProgressDialog();
                }
            }

            @Override
            public void onResult(Object obj) {
                succeeded = true;
                LiveSignModel liveSignModel = (LiveSignModel) obj;
                String userId = liveSignModel.getUserId();
                String userSig = liveSignModel.getUserSig();
                // Passes nickName and headImgUrl exactly as the profile request stored them, which
                // is null if that request has not returned.
                LoadLiveSignUtils.internalInitializeLiveRoom1(LiveNoticeActivity.this, liveRoom, userId, userSig, nickName, headImgUrl, id, "2");
                // The Handler is created on the UI thread, so the dialog is hidden and the
                // activity finished on that thread 2000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Utils.hideProgressDialog();
                        finish();
                    }
                }, 2000);
            }
        });

    }

    /**
     * The cancel button only dismisses the popup. The confirm button shows the progress dialog
     * before the delete request, and deletePost hides it again.
     */
    private void shouPopup() {
        ShowPopuUtil showPopuUtil = new ShowPopuUtil(this);
        EasyPopup easyPopup = showPopuUtil.shouP(R.layout.item_cancle_order, R.layout.activity_live_notice);
        TextView cancle = easyPopup.findViewById(R.id.cancle);
        TextView dui = easyPopup.findViewById(R.id.dui);
        TextView tv1 = easyPopup.findViewById(R.id.tv1);
        tv1.setText("确定删除?");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showProgressDialog(LiveNoticeActivity.this);
                deletePost(easyPopup);
            }
        });
    }

    /**
     * On success, the popup is closed, a toast is shown and the screen finishes. If onResult does
     * not run, only the dialog is hidden and the popup stays open.
     */
    private void deletePost(EasyPopup easyPopup) {
        LiveRecordIdModel liveRecordIdModel = new LiveRecordIdModel();
        liveRecordIdModel.setLiveRecordId(id);
        HttpUtil.doPost(Constants.Url.DELETE_YUGAO, liveRecordIdModel, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                easyPopup.dismiss();
                XToast.showToast(LiveNoticeActivity.this, "删除成功");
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
