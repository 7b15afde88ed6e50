/*
 * Runs the broadcaster side of a live room. It starts a camera preview and creates the room
 * through the shared MLVBLiveRoom instance; once creation succeeds it starts the on-air timer and
 * the blinking record dot and loads the room's stats from the server. Viewer events arrive through
 * the IMLVBLiveRoomListener callbacks, where custom command numbers are routed to chat entries,
 * danmu and viewer counters. A goods popup lists on-shelf and off-shelf items through request
 * pairs that share the listView field and two id lists, and each shelf change is broadcast to the
 * room as custom command 6. Stopping runs the timer stop, the animation stop, the room exit and a
 * server end-of-live call in that order, then shows a summary dialog built from the counters
 * gathered during the session.
 */
package com.torrirel.rongdulive.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.AnchorDaiListAdapter;
import com.torrirel.rongdulive.adapter.AnchorDaiListNoAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.liveroom.IMLVBLiveRoomListener;
import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.AnchorInfo;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.AudienceInfo;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.utils.FinishDetailDialogFragment;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.utils.HintDialog;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.utils.TCChatEntity;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.utils.TCSimpleUserInfo;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.utils.TCUtils;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.LiveRoomBeautyKit;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.RoomListViewAdapter;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.SwipeAnimationController;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.TCChatMsgListAdapter;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.TCDanmuMgr;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.TCHeartLayout;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.TextMsgInputDialog;
import com.torrirel.rongdulive.model.AnchorDaiModel;
import com.torrirel.rongdulive.model.DaiModel;
import com.torrirel.rongdulive.model.JiaModel;
import com.torrirel.rongdulive.model.JiangModel;
import com.torrirel.rongdulive.model.LiveRecordIdModel;
import com.torrirel.rongdulive.model.LiveRoomDetailsModel;
import com.torrirel.rongdulive.model.QRCodelModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.GetShareData;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.ShareUtils;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.torrirel.rongdulive.view.ShareViewLive;
import com.tencent.liteav.demo.beauty.BeautyPanel;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zyyoona7.popup.EasyPopup;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推流端
 * 直播视频界面
 */
public class PushLiveActivity extends BaseActivity implements ITXLivePushListener, IMLVBLiveRoomListener {

    /**
     * Camera preview surface handed to startLocalPreview in initView.
     */
    @BindView(R.id.pusher_tx_cloud_view)
    TXCloudVideoView mPusherView;
    /**
     * Danmaku surface that TCDanmuMgr draws on once setDanmakuView has been called.
     */
    @BindView(R.id.anchor_danmaku_view)
    DanmakuView mDanmuView;
    /**
     * Layer that the swipe controller slides; tapping it also closes the beauty panel.
     */
    @BindView(R.id.anchor_rl_controllLayer)
    RelativeLayout anchorRlControllLayer;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.tui)
    ImageView tui;
    @BindView(R.id.zan_number)
    TextView zanNumber;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.join_text)
    TextView joinText;
    @BindView(R.id.re_join)
    RelativeLayout reJoin;
    @BindView(R.id.huo_id)
    TextView huoId;
    /**
     * Beauty panel, shown by the beauty button and hidden again by a tap on the control layer.
     */
    @BindView(R.id.beauty_panel)
    BeautyPanel mBeautyControl;
    @BindView(R.id.chat_list_view)
    ListView chatListView;
    @BindView(R.id.chat_layout)
    RelativeLayout chatLayout;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.re_head)
    RelativeLayout reHead;
    @BindView(R.id.switch_cam)
    Button switchCam;
    @BindView(R.id.beauty_btn)
    Button beautyBtn;
    /**
     * Record dot whose alpha is animated by startRecordAnimation while on air.
     */
    @BindView(R.id.anchor_iv_record_ball)
    ImageView anchorIvRecordBall;
    /**
     * On-air clock label, written once per second by the timer path.
     */
    @BindView(R.id.anchor_tv_broadcasting_time)
    TextView anchorTvBroadcastingTime;
    @BindView(R.id.anchor_btn_flash)
    Button anchorBtnFlash;
    /**
     * Floating-heart view; handlePraiseMsg adds one heart per praise message.
     */
    @BindView(R.id.heart_layout)
    TCHeartLayout heartLayout;
    @BindView(R.id.edit_liao)
    EditText editLiao;
    @BindView(R.id.re2)
    LinearLayout re2;
    @BindView(R.id.re1)
    RelativeLayout re1;
    @BindView(R.id.loadingImageView)
    ImageView loadingImageView;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Thumbnail of the goods item last broadcast by loadUpdateJiang, inside re3.
     */
    @BindView(R.id.re3)
    LinearLayout re3;
    @BindView(R.id.liner_xiaoguo)
    LinearLayout linerXiaoguo;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.re)
    RelativeLayout re;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.dai_btn)
    RelativeLayout daiBtn;
    /**
     * Badge holding the goods count returned by getCommodityPost.
     */
    @BindView(R.id.dai_size)
    TextView daiSize;

    /**
     * Shared room instance from sharedInstance; every preview, room, torch, camera and messaging
     * call goes through it.
     */
    private MLVBLiveRoom liveRoom;

    /**
     * Torch state as last confirmed by enableTorch; it is flipped only when that call returns
     * true.
     */
    private boolean mFlashOn;
    /**
     * Initial beauty parameters, passed once to setBeautyStyle in initView; nothing in this class
     * writes them afterwards.
     */
    private int mBeautyLevel = 5;
    private int mBeautyStyle = 0;
    private int mWhiteningLevel = 5;
    private int mRuddyLevel = 5;
    private TXLivePushConfig mLivePushConfig;
    private String headImg, nickName;
    /**
     * Both ids come from the launching intent's extras: room_id names the room to create, and
     * liveRecordId identifies the broadcast in every server request.
     */
    private String room_id;
    private String liveRecordId;
    private Dialog mDialog, mPicChsDialog;
    /**
     * coverImg, noticeTime, startTime, liveStatus and title are filled by loadRoomPost and read by
     * loadCode to build the share image; they are still null if sharing starts before the details
     * arrive.
     */
    private String coverImg;
    private String noticeTime;
    private String startTime;
    private String liveStatus;
    private ObjectAnimator mObjAnim;
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    private SwipeAnimationController mSwipeAnimationController;
    /**
     * Toggled by the more button; true means the effects row linerXiaoguo is hidden.
     */
    private boolean isZhan;
    private ShareViewLive shareView;
    private String title;
    /**
     * Ids from the last on-shelf list loaded by loadCommodityList1, sent by xiajiaAllPost; emptied
     * when the select-all box is unticked.
     */
    private List<String> onShelfGoodsIds = new ArrayList<>();
    /**
     * Ids from the last off-shelf list loaded by loadCommodityList, sent by shangjiaAllPost;
     * emptied together with onShelfGoodsIds.
     */
    private List<String> offShelfGoodsIds = new ArrayList<>();
    /**
     * List inside the goods popup, assigned by shouPopupDai; both list loaders set their adapter
     * on it, so it has to be assigned before their responses arrive.
     */
    private ListView listView;
    /**
     * Select-all state of the goods popup: null before any tick, "1" after ticking, "2" after
     * unticking, "" after a bulk request succeeds. The bulk buttons only test that it is
     * non-empty.
     */
    private String jia_flag;
    /**
     * Seconds on air. It is incremented on the Timer thread by BroadcastTimerTask and read on the
     * UI thread for the clock and the summary dialog.
     */
    protected long mSecond = 0;
    /**
     * Backing list of the chat adapter; it is changed only inside notifyMsg's UI-thread runnable,
     * which also caps its size.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private TXLivePusher mLivePusher;
    private TextMsgInputDialog mTextMsgInputDialog;
    private ArrayList<RoomListViewAdapter.TextChatMsg> mChatMsgList;
    private RoomListViewAdapter.ChatMessageAdapter mChatMsgAdapter;
    private TCChatMsgListAdapter mChatMsgListAdapter;
    private TCDanmuMgr mDanmuMgr;
    /**
     * mTotalMemberCount counts join messages from this session only. mCurrentMemberCount starts
     * from the server's seeCount and grows with each join, and mHeartCount starts from
     * thumbsUpCount and grows with each praise message.
     */
    protected long mTotalMemberCount = 0;
    protected long mCurrentMemberCount = 0;
    protected long mHeartCount = 0;
    /**
     * Raw strings from the room details, shown unchanged in the finish dialog; they stay null
     * there if the details never loaded.
     */
    private String shareCount;
    private String clickGoodsCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound view fields stay
        // unresolved.
        setContentView(R.layout.activity_push_live);
        ButterKnife.bind(this);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestPermissions is asynchronous, so initView starts the preview before the user
        // answers the permission prompt.
        checkPublishPermission();
        // The progress dialog opened here is closed by whichever createRoom callback runs.
        Utils.showProgressDialog(this);
        initView();
        loadUserInfoPost();
    }

    /**
     * Fills the header avatar and name from the profile cached in MyApplication; headImg and
     * nickName are reused later by the share image, the finish dialog and onRoomDestroy.
     */
    private void loadUserInfoPost() {
        GetShareData getShareData = MyApplication.getInstance.getGetShareData();
        headImg = getShareData.getHeadImg();
        nickName = getShareData.getNickName();
        ImageUtils.loadRoundImage(this, headImg, head);
        name.setText(nickName);
    }

    private void initView() {
        //动画
        mSwipeAnimationController = new SwipeAnimationController(this);
        // Touches on the root view go to the swipe controller, whose return value decides whether
        // the touch is consumed; the layer it slides is set just below.
        rlRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipeAnimationController.processEvent(event);
            }
        });

        mSwipeAnimationController.setAnimationView(anchorRlControllLayer);
        // The clock starts at zero; BroadcastTimerTask overwrites it each second once the room
        // exists.
        anchorTvBroadcastingTime.setText(String.format(Locale.US, "%s", "00:00:00"));
        //弹幕
        mDanmuView.setVisibility(View.VISIBLE);
        //设置弹幕属性座位初始化DanmuMgr:
        mDanmuMgr = new TCDanmuMgr(this);
        //设置弹幕View
        mDanmuMgr.setDanmakuView(mDanmuView);

        // The preview starts before createRoom so the camera shows while room creation is pending;
        // the pause_publish bitmap is handed to setCameraMuteImage.
        liveRoom = MLVBLiveRoom.sharedInstance(getApplicationContext());
        room_id = getIntent().getStringExtra("room_id");
        liveRecordId = getIntent().getStringExtra("liveRecordId");
        LogUtil.e(room_id);
        liveRoom.startLocalPreview(true, mPusherView);
        liveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
        liveRoom.setBeautyStyle(mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel);
        liveRoom.muteLocalAudio(false);
        // On success the UI goes live: the dot blinks, the timer starts, the room details and
        // begin-live requests are sent and the progress dialog closes. On error only the dialog
        // closes and a toast appears, and the activity stays open without a room.
        liveRoom.createRoom(room_id, MyApplication.getInstance.getGetShareData().getNickName(), new CreateRoomCallback() {
            @Override
            public void onSuccess(String roomID) {
                LogUtil.e(roomID);
                startRecordAnimation();
                startTimer();
                //请求接口获取直播详情信息
                loadRoomPost();
                loadBeginPost();
                Utils.hideProgressDialog();
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                LogUtil.e("创建直播间错误", errorInfo);
                LogUtil.e("创建直播间错误", errorCode);
                Utils.hideProgressDialog();
                XToast.showToast(PushLiveActivity.this, "创建直播间失败");
            }
        });
        // Registers this activity for room events; stopPublish clears it again with
        // setListener(null).
        liveRoom.setListener(this);

        // Beauty changes made on the panel reach the room through LiveRoomBeautyKit, not through
        // the level fields above.
        LiveRoomBeautyKit manager = new LiveRoomBeautyKit(liveRoom);
        mBeautyControl.setProxy(manager);

        mChatMsgListAdapter = new TCChatMsgListAdapter(this, chatListView, mArrayListChatEntity);
        chatListView.setAdapter(mChatMsgListAdapter);

        // Only IME_ACTION_DONE is handled: non-empty trimmed text is sent and the box is cleared,
        // and the keyboard is hidden even when the text is empty. Returning false for other
        // actions leaves them to the default handling.
        editLiao.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSend = false;
                String content = editLiao.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isSend = true;
                    if (!TextUtils.isEmpty(content)) {
                        sendMessage1(content);
                        editLiao.setText("");
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        View view = getCurrentFocus();
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                return isSend;
            }
        });

        // Fills the goods-count badge as soon as the views are set up, without waiting for room
        // creation.
        getCommodityPost(liveRecordId);
    }

    /**
     * The message is added to the local chat as "我: " before the network send, so it shows even if
     * sending fails; both callbacks are empty. It goes out as custom command "1", which
     * onRecvRoomCustomMsg here routes to handleTextMsg.
     */
    private void sendMessage1(final String content) {
        //刷新界面
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("我: ");
        entity.setContent(content);
        entity.setType(0);
        notifyMsg(entity);

        liveRoom.sendRoomCustomMsg(String.valueOf(1), content, new SendRoomCustomMsgCallback() {
            @Override
            public void onError(int errorCode, String errInfo) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    // 刷新聊天框
    private void notifyMsg(final TCChatEntity entity) {
        // Work is posted to the UI thread so callers running on any thread, such as room
        // callbacks, can add entries.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the list passes 1000 entries, the oldest are dropped until 900 remain. At
                // 1001 entries, 101 are removed and the new entry makes 901, so the list never
                // exceeds 1001.
                if (mArrayListChatEntity.size() > 1000) {
                    while (mArrayListChatEntity.size() > 900) {
                        mArrayListChatEntity.remove(0);
                    }
                }

                mArrayListChatEntity.add(entity);
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Posts liveRecordId and sets the daiSize badge to the number of returned goods. It runs at
     * start and again after every shelf change, so the badge follows the server's list.
     */
    private void getCommodityPost(String liveRecordId){
        LiveRecordIdModel liveRecordIdModel = new LiveRecordIdModel();
        liveRecordIdModel.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.COMMODITY_DAI, liveRecordIdModel, new HttpResponse(this, DaiModel.class) {
            @Override
            public void onResult(Object obj) {
                DaiModel daiModel = (DaiModel) obj;
                List<DaiModel.GoodsSpuTabVoListBean> goodsSpuTabVoList = daiModel.getGoodsSpuTabVoList();
                // The badge shows the item count, or 0 when the list is empty.
                if (goodsSpuTabVoList.size() > 0) {
                    daiSize.setText(String.valueOf(goodsSpuTabVoList.size()));
                } else {
                    daiSize.setText("0");
                }
            }
        });
    }

    /**
     * Tells the server the broadcast has begun; it runs once from the createRoom success path and
     * ignores the response body.
     */
    private void loadBeginPost() {
        LiveRecordIdModel liveRecordIdModel = new LiveRecordIdModel();
        liveRecordIdModel.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.BEGIN_LIVE, liveRecordIdModel, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
            }
        });
    }

    /**
     * Seeds the counters and share fields from the record detail. Long.parseLong throws if
     * seeCount or thumbsUpCount is not a plain integer, which leaves the later fields unset. The
     * viewer label here shows the raw number, unlike the abbreviated form that handleMemberJoinMsg
     * writes.
     */
    private void loadRoomPost() {
        LiveRoomDetailsModel.body body = new LiveRoomDetailsModel.body();
        body.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.LIVE_ROOM_INFO, body, new HttpResponse(this, LiveRoomDetailsModel.class) {
            @Override
            public void onResult(Object obj) {
                LiveRoomDetailsModel liveRoomDetailsModel = (LiveRoomDetailsModel) obj;
                LiveRoomDetailsModel.LiveRecordDetailVoBean liveRecordDetailVo = liveRoomDetailsModel.getLiveRecordDetailVo();
                mCurrentMemberCount= Long.parseLong(liveRecordDetailVo.getSeeCount());
                look.setText(mCurrentMemberCount+"人观看");
                huoId.setText("货播播ID: "+liveRecordDetailVo.getRoomNumber());
                mHeartCount = Long.parseLong(liveRecordDetailVo.getThumbsUpCount());
                zanNumber.setText(mHeartCount+"点赞");
                shareCount = liveRecordDetailVo.getShareCount();
                clickGoodsCount = liveRecordDetailVo.getClickGoodsCount();
                coverImg = liveRecordDetailVo.getCoverImg();
                startTime = liveRecordDetailVo.getStartTime();
                noticeTime = liveRecordDetailVo.getNoticeTime();
                liveStatus = liveRecordDetailVo.getLiveStatus();
                title = liveRecordDetailVo.getTitle();
            }
        });
    }


    /**
     * Confirmation popup for ending the broadcast. Confirming runs stopTimer (which freezes
     * mSecond), stopRecordAnimation, stopPublish and anchorOutPost in that order; the summary
     * dialog appears only from anchorOutPost's response.
     */
    private void shouPopupTui() {
        EasyPopup easyPopup = new ShowPopuUtil(this).shouP(R.layout.item_cancle_order, R.layout.activity_commodity_list);
        TextView cancle = (TextView) easyPopup.findViewById(R.id.cancle);
        TextView dui = (TextView) easyPopup.findViewById(R.id.dui);
        TextView tv1 = (TextView) easyPopup.findViewById(R.id.tv1);
        tv1.setText("是否停止直播?");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
                stopTimer();
                stopRecordAnimation();
                stopPublish();
                anchorOutPost();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsume = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            shouPopupTui();
        } else {
            isConsume = super.onKeyDown(keyCode, event);
        }

        return isConsume;
    }

    @OnClick({2131296334, 2131296460, 2131296794, 2131297044, 2131297170, 2131296892, 2131296330, 2131297108,
            2131296371})
    public void onViewClicked(View view) {
        // One click handler for the bound buttons, dispatched on the clicked view's id.
        switch (view.getId()) {
            case R.id.tui:
                shouPopupTui();
                break;
            case R.id.dai_btn:
                // The popup opens first because it assigns listView; the on-shelf list is
                // requested 500 ms later and fills that list.
                shouPopupDai();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadCommodityList1();
                    }
                }, 500);
                break;
            case R.id.anchor_btn_flash:
                // enableTorch is asked for the opposite of the current state. If liveRoom is null
                // or the call returns false, the toast shows and both mFlashOn and the icon stay
                // as they were.
                if (liveRoom == null || !liveRoom.enableTorch(!mFlashOn)) {
                    XToast.showToast(this, "打开闪光灯失败");
                    break;
                }
                mFlashOn = !mFlashOn;
                anchorBtnFlash.setBackgroundDrawable(mFlashOn ?
                        getResources().getDrawable(R.drawable.flash_on) :
                        getResources().getDrawable(R.drawable.flash_off));
                break;
            case R.id.share:
                // The progress dialog stays up through loadCode and is hidden either by its
                // delayed runnable or by responseEnd.
                Utils.showProgressDialog(this);
                loadCode();
                break;
            case R.id.anchor_rl_controllLayer:
                //隐藏美颜布局
                linerXiaoguo.setVisibility(View.GONE);
                re2.setVisibility(View.VISIBLE);
                mBeautyControl.setVisibility(View.GONE);
                break;
            case R.id.switch_cam:
                if (liveRoom != null) {
                    liveRoom.switchCamera();
                }
                break;
            case R.id.more:
                // isZhan starts false, so the first tap hides linerXiaoguo and the next shows it
                // again.
                isZhan = !isZhan;
                if (isZhan) {
                    linerXiaoguo.setVisibility(View.GONE);
                } else {
                    linerXiaoguo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.beauty_btn:
                // Shows only the beauty panel, hiding the effects row and re2; a tap on the
                // control layer reverses this.
                linerXiaoguo.setVisibility(View.GONE);
                re2.setVisibility(View.GONE);
                mBeautyControl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Fetches the room's share QR image and builds a ShareViewLive from the fields that
     * loadRoomPost stored; 2000 ms later it renders it into the share dialog. For liveStatus "1"
     * the shown time is noticeTime, and for any other value it is startTime.
     */
    private void loadCode() {
        LiveRecordIdModel model = new LiveRecordIdModel();
        model.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.GET_SHARE_LIVE_ROOM_QRCODE, model, new HttpResponse(this, QRCodelModel.class) {
            // Set once onResult has scheduled the runnable that hides the progress dialog.
            // responseEnd hides the dialog directly only while this is still false, so a request
            // that never reaches onResult still closes the spinner.
            private boolean posted;

            @Override
            public void onResult(Object obj) {
                QRCodelModel qrCodeModel = (QRCodelModel) obj;
                final String shareQrCodeImg = qrCodeModel.getShareQrCodeImg();
                shareView = new ShareViewLive(PushLiveActivity.this);
                //获取时间
                String time;
                if ("1".equals(liveStatus)) {
                    time = noticeTime;
                } else {
                    time = startTime;
                }

                shareView.setInfo(coverImg, title, time, headImg, nickName, liveStatus, shareQrCodeImg);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Utils.hideProgressDialog();
                        // The delayed runnable can fire after the activity starts finishing; it
                        // still hides the progress dialog but skips building and showing the share
                        // dialog.
                        if (isFinishing()) {
                            return;
                        }
                        initPhotoDialog();
                        mPicChsDialog.show();
                    }
                }, 2000);
                posted = true;
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (!posted) {
                    Utils.hideProgressDialog();
                }
            }
        });
    }

    /**
     * Builds a new bottom-anchored, full-width dialog on every call and renders shareView once
     * into a bitmap that every row shares. The two share rows pass an empty title and text, the
     * showShareXCX row passes title with the extra "2", and the save row writes the bitmap and
     * then waits 800 ms before its toast and dismiss.
     */
    private void initPhotoDialog() {
        mPicChsDialog = new Dialog(this, R.style.floag_dialog);
        mPicChsDialog.setContentView(R.layout.dialog_share_commodity_choose);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dlgwin = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.BOTTOM);
        lp.width = display.getWidth();
        mPicChsDialog.getWindow().setAttributes(lp);
        final Bitmap bitmap = shareView.createImage();
        ImageView imageView = (ImageView) mPicChsDialog.findViewById(R.id.img);
        imageView.setImageBitmap(bitmap);
        LinearLayout liner_p = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_wx_p);
        LinearLayout liner_wx = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_wx);
        LinearLayout liner_xcx = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_xcx);
        LinearLayout liner_xia = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_xia);
        RelativeLayout re_cancle = (RelativeLayout) mPicChsDialog.findViewById(R.id.re_cancle);
        liner_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.showShareCommodity(PushLiveActivity.this, bitmap, "", "", SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        liner_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.showShareCommodity(PushLiveActivity.this, bitmap, "", "", SHARE_MEDIA.WEIXIN);
            }
        });
        liner_xcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.showShareXCX(PushLiveActivity.this, bitmap, title, "", SHARE_MEDIA.WEIXIN, "2", "");
            }
        });
        liner_xia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.saveBitmapToLocal(bitmap, PushLiveActivity.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        XToast.showToast(PushLiveActivity.this, "保存成功");
                        mPicChsDialog.dismiss();
                    }
                }, 800);
            }
        });
        re_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPicChsDialog.dismiss();
            }
        });
    }

    /**
     * Loads the on-shelf goods into a fresh AnchorDaiListAdapter on listView and records their ids
     * for the take-down-all action. The adapter's callbacks hand a list of selected ids to jiaPost
     * or a single item to loadUpdateJiang.
     */
    private void loadCommodityList1() {
        LiveRoomDetailsModel.body body = new LiveRoomDetailsModel.body();
        body.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.LIVE_SHANGJIA_YES, body, new HttpResponse(this, AnchorDaiModel.class) {
            @Override
            public void onResult(Object obj) {
                AnchorDaiModel daiModel = (AnchorDaiModel) obj;
                List<AnchorDaiModel.GoodsSpuTabVoListBean> goodsSpuTabVoList = daiModel.getGoodsSpuTabVoList();
                AnchorDaiListAdapter adapter = new AnchorDaiListAdapter(PushLiveActivity.this);
                listView.setAdapter(adapter);
                adapter.updateRes(goodsSpuTabVoList);
                adapter.setItemOnClickListener(new AnchorDaiListAdapter.CallBack() {
                    @Override
                    public void goXiajia(List<String> list) {
                        jiaPost(list);
                    }

                    @Override
                    public void goJiang(final AnchorDaiModel.GoodsSpuTabVoListBean item) {
                        loadUpdateJiang(item);
                    }
                });

                //记录商品ID
                onShelfGoodsIds.clear();
                // The id list is rebuilt on each load, so it mirrors the most recent response
                // rather than earlier ones.
                for (int i = 0; i < goodsSpuTabVoList.size(); i++) {
                    onShelfGoodsIds.add(goodsSpuTabVoList.get(i).getGoodsSpuId());
                }
            }
        });
    }

    /**
     * Takes the given ids off the shelf. On success it reloads the on-shelf list and the badge and
     * sends custom command 6 with body "refreshread" to the room; send errors are ignored.
     */
    private void jiaPost(List<String> list) {
        JiaModel jiaModel = new JiaModel();
        jiaModel.setLiveRecordId(liveRecordId);
        jiaModel.setGoodsSpuIdList(list);
        HttpUtil.doPost(Constants.Url.LIVE_XIAJIA, jiaModel, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {

                XToast.showToast(PushLiveActivity.this, "下架成功");
                loadCommodityList1();
                getCommodityPost(liveRecordId);
                liveRoom.sendRoomCustomMsg(String.valueOf(6), "refreshread", new SendRoomCustomMsgCallback() {
                    @Override
                    public void onError(int errorCode, String errInfo) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        });
    }

    /**
     * Counterpart of loadCommodityList1 for off-shelf goods. It uses AnchorDaiListNoAdapter, whose
     * only callback puts selected ids up through shangJiaPost, and fills offShelfGoodsIds for the
     * put-up-all action.
     */
    private void loadCommodityList() {
        LiveRoomDetailsModel.body body = new LiveRoomDetailsModel.body();
        body.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.LIVE_SHANGJIA_NO, body, new HttpResponse(this, AnchorDaiModel.class) {
            @Override
            public void onResult(Object obj) {
                AnchorDaiModel daiModel = (AnchorDaiModel) obj;
                List<AnchorDaiModel.GoodsSpuTabVoListBean> goodsSpuTabVoList = daiModel.getGoodsSpuTabVoList();
                AnchorDaiListNoAdapter adapter = new AnchorDaiListNoAdapter(PushLiveActivity.this);
                listView.setAdapter(adapter);
                adapter.updateRes(goodsSpuTabVoList);
                adapter.setItemOnClickListener(new AnchorDaiListNoAdapter.CallBack() {
                    @Override
                    public void goShangjia(List<String> list) {
                        shangJiaPost(list);
                    }
                });

                //记录商品ID
                offShelfGoodsIds.clear();
                for (int i = 0; i < goodsSpuTabVoList.size(); i++) {
                    offShelfGoodsIds.add(goodsSpuTabVoList.get(i).getGoodsSpuId());
                }
            }
        });
    }

    /**
     * First saves the item's price, id, name and image against the broadcast on the server. It
     * then sends custom command 6 whose body is a JSON object with goodsSpuId, actPrice and
     * listPicUrl. The thumbnail in re3 appears only after the room send succeeds.
     */
    private void loadUpdateJiang(final AnchorDaiModel.GoodsSpuTabVoListBean item) {
        JiangModel jiangModel = new JiangModel();
        jiangModel.setPrice(item.getActPrice());
        jiangModel.setLiveRecordId(liveRecordId);
        jiangModel.setGoodsSpuId(item.getGoodsSpuId());
        jiangModel.setGoodsName(item.getGoodsSpuName());
        jiangModel.setGoodsImg(item.getListPicUrl());
        HttpUtil.doPost(Constants.Url.UPDATE_LIVERECORD_GOODS, jiangModel, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("goodsSpuId", item.getGoodsSpuId());
                    jsonObject.put("actPrice", item.getActPrice());
                    jsonObject.put("listPicUrl", item.getListPicUrl());
                    String cmd = jsonObject.toString();
                    LogUtil.e(cmd);
                    liveRoom.sendRoomCustomMsg(String.valueOf(6), cmd, new SendRoomCustomMsgCallback() {
                        @Override
                        public void onError(int errorCode, String errInfo) {

                        }

                        @Override
                        public void onSuccess() {
                            re3.setVisibility(View.VISIBLE);
                            ImageUtils.loadRadioImage(PushLiveActivity.this, item.getListPicUrl(), img, 10f);
                        }
                    });
                } catch (JSONException e) {
                    // On a JSONException no message is sent and no thumbnail is shown.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Mirror of jiaPost for putting items up: it reloads the off-shelf list and the badge and
     * sends command 6 with body "refresh".
     */
    private void shangJiaPost(List<String> list) {
        JiaModel jiaModel = new JiaModel();
        jiaModel.setLiveRecordId(liveRecordId);
        jiaModel.setGoodsSpuIdList(list);
        HttpUtil.doPost(Constants.Url.LIVE_SHANGJIA, jiaModel, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {

                XToast.showToast(PushLiveActivity.this, "上架成功");
                loadCommodityList();
                getCommodityPost(liveRecordId);
                liveRoom.sendRoomCustomMsg(String.valueOf(6), "refresh", new SendRoomCustomMsgCallback() {
                    @Override
                    public void onError(int errorCode, String errInfo) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        });
    }

    /**
     * Confirmation for taking down all items. Only the confirm button acts, and it leaves
     * dismissal to xiajiaAllPost's success path, so the popup stays open when there is nothing to
     * send.
     */
    private void shouPopup() {
        EasyPopup easyPopup = new ShowPopuUtil(this).shouP(R.layout.item_cancle_order, R.layout.activity_live_notice);
        TextView cancle = (TextView) easyPopup.findViewById(R.id.cancle);
        TextView dui = (TextView) easyPopup.findViewById(R.id.dui);
        TextView tv1 = (TextView) easyPopup.findViewById(R.id.tv1);
        tv1.setText("确定下架全部商品?");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiajiaAllPost(easyPopup);
            }
        });
    }

    /**
     * Confirmation for putting up all items; as in shouPopup, the popup is dismissed only by
     * shangjiaAllPost's success path.
     */
    private void shouPopupShang() {
        EasyPopup easyPopup = new ShowPopuUtil(this).shouP(R.layout.item_cancle_order, R.layout.activity_live_notice);
        TextView cancle = (TextView) easyPopup.findViewById(R.id.cancle);
        TextView dui = (TextView) easyPopup.findViewById(R.id.dui);
        TextView tv1 = (TextView) easyPopup.findViewById(R.id.tv1);
        tv1.setText("确定上架全部商品?");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shangjiaAllPost(easyPopup);
            }
        });
    }


    /**
     * Builds the two-tab goods popup. The re_shang tab shows jia_btn and loads loadCommodityList1,
     * and the re_xia tab shows shangjia_btn and loads loadCommodityList. The first load is started
     * by the caller, not here, and the two select-all images toggle jia_flag, which gates both
     * bulk buttons.
     */
    private void shouPopupDai() {
        EasyPopup easyPopup = new ShowPopuUtil(this).shouP(R.layout.popup_anchor_dai, R.layout.activity_push_live);
        easyPopup.setFocusAndOutsideEnable(true);
        View contentView = easyPopup.getContentView();
        View view = contentView.findViewById(R.id.view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        RelativeLayout re_shang = (RelativeLayout) contentView.findViewById(R.id.re_shangjia);
        RelativeLayout re_xia = (RelativeLayout) contentView.findViewById(R.id.re_xiajia);
        final View view_one = contentView.findViewById(R.id.view_one);
        final View view_two = contentView.findViewById(R.id.view_two);
        final TextView tv1 = (TextView) contentView.findViewById(R.id.tv1);
        final TextView tv2 = (TextView) contentView.findViewById(R.id.tv2);
        final ImageView check_img = (ImageView) contentView.findViewById(R.id.check_img);//不选择图片
        final ImageView check_img_yes = (ImageView) contentView.findViewById(R.id.check_img_yes);//选择图片
        ImageView jia_btn = (ImageView) contentView.findViewById(R.id.jia_btn);//下架按钮
        ImageView shangjia_btn = (ImageView) contentView.findViewById(R.id.shangjia_btn);//上架按钮
        PullToRefreshListView pull_list = (PullToRefreshListView) contentView.findViewById(R.id.pull_list);
        // Pull-to-refresh is off; the lists refresh only through tab taps and the reloads after
        // each action.
        pull_list.setMode(PullToRefreshBase.Mode.DISABLED);
        // listView is replaced each time the popup opens, so the list loaders target the popup
        // opened most recently.
        listView = pull_list.getRefreshableView();
        listView.setDivider(null);

        jia_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty jia_flag is the only check; the ids sent come from the list filled
                // by the last load, not from per-row selection.
                if (!TextUtils.isEmpty(jia_flag)) {
                    shouPopup();
                } else {
                    XToast.showToast(PushLiveActivity.this, "请选中全选");
                }
            }
        });

        shangjia_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(jia_flag)) {
                    shouPopupShang();
                } else {
                    XToast.showToast(PushLiveActivity.this, "请选中全选");
                }
            }
        });

        // Ticking select-all swaps the check images and labels and sets jia_flag to "1"; the id
        // lists are left as they are.
        check_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_img_yes.setVisibility(View.VISIBLE);
                check_img.setVisibility(View.GONE);
                tv2.setVisibility(View.VISIBLE);
                tv1.setVisibility(View.GONE);
                jia_flag = "1";
            }
        });

        // Unticking sets jia_flag to "2" and empties both id lists, so a following bulk action
        // finds no ids and sends nothing until a tab reloads its list.
        check_img_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_img.setVisibility(View.VISIBLE);
                check_img_yes.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                tv1.setVisibility(View.VISIBLE);
                jia_flag = "2";
                onShelfGoodsIds.clear();
                offShelfGoodsIds.clear();
            }
        });
        re_shang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_one.setVisibility(View.VISIBLE);
                view_two.setVisibility(View.GONE);
                jia_btn.setVisibility(View.VISIBLE);
                shangjia_btn.setVisibility(View.GONE);
                loadCommodityList1();
            }
        });

        re_xia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_one.setVisibility(View.GONE);
                view_two.setVisibility(View.VISIBLE);
                jia_btn.setVisibility(View.GONE);
                shangjia_btn.setVisibility(View.VISIBLE);
                loadCommodityList();
            }
        });
    }

    /**
     * Sends every id in onShelfGoodsIds to the take-down endpoint; with an empty list no request
     * is made. On success it dismisses the confirmation, resets jia_flag to "", reloads the list
     * and badge, and sends command 6 "refreshread" as jiaPost does.
     */
    private void xiajiaAllPost(final EasyPopup easyPopup) {
        JiaModel jiaModel = new JiaModel();
        jiaModel.setLiveRecordId(liveRecordId);
        LogUtil.e(onShelfGoodsIds.size());
        if (onShelfGoodsIds.size() > 0) {
            jiaModel.setGoodsSpuIdList(onShelfGoodsIds);
            HttpUtil.doPost(Constants.Url.LIVE_XIAJIA, jiaModel, new HttpResponse(this) {
                @Override
                public void onResult(Object obj) {
                    easyPopup.dismiss();
                    jia_flag = "";
                    XToast.showToast(PushLiveActivity.this, "下架成功");
                    loadCommodityList1();
                    getCommodityPost(liveRecordId);
                    liveRoom.sendRoomCustomMsg(String.valueOf(6), "refreshread", new SendRoomCustomMsgCallback() {
                        @Override
                        public void onError(int errorCode, String errInfo) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }
            });
        }
    }

    /**
     * Put-up-all counterpart of xiajiaAllPost: it uses offShelfGoodsIds, reloads the off-shelf
     * list and sends command 6 "refresh".
     */
    private void shangjiaAllPost(final EasyPopup easyPopup) {
        JiaModel jiaModel = new JiaModel();
        jiaModel.setLiveRecordId(liveRecordId);
        if (offShelfGoodsIds.size() > 0) {
            jiaModel.setGoodsSpuIdList(offShelfGoodsIds);
            HttpUtil.doPost(Constants.Url.LIVE_SHANGJIA, jiaModel, new HttpResponse(this) {
                @Override
                public void onResult(Object obj) {
                    easyPopup.dismiss();
                    jia_flag = "";
                    XToast.showToast(PushLiveActivity.this, "上架成功");
                    loadCommodityList();
                    getCommodityPost(liveRecordId);
                    liveRoom.sendRoomCustomMsg(String.valueOf(6), "refresh", new SendRoomCustomMsgCallback() {
                        @Override
                        public void onError(int errorCode, String errInfo) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }
            });
        }
    }

    @Override
    public void onPushEvent(int i, Bundle bundle) {

    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    /**
     * While the control layer is sliding the label is left alone; the next tick one second later
     * writes the current mSecond, so only the display skips and the count does not.
     */
    private void onBroadcasterTimeUpdate(long time) {
        if (!mSwipeAnimationController.isMoving()) {
            anchorTvBroadcastingTime.setText(TCUtils.formattedTime(time));
        }
    }

    /**
     * Creates a daemon Timer that fires every 1000 ms after an initial 1000 ms delay. The null
     * check stops a second call from starting a parallel timer, and mSecond is not reset, so a
     * restart would continue the count.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * Cancels both the task and the timer and nulls the timer so that startTimer can create a new
     * one; a second call does nothing. Both the stop popup and onDestroy call it.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
            mBroadcastTimer = null;
        }
    }

    /**
     * Runs on the Timer's background thread: it increments mSecond there and posts the label
     * update to the UI thread, because views may only be changed on that thread.
     */
    private class BroadcastTimerTask extends TimerTask {
        public void run() {
            mSecond++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBroadcasterTimeUpdate(mSecond);
                }
            });
        }
    }

    private void startRecordAnimation() {
        // The dot fades out and back in (alpha 1 to 0 to 1) over each 1000 ms cycle; a repeat
        // count of -1 is ValueAnimator.INFINITE, so it runs until stopRecordAnimation cancels it.
        mObjAnim = ObjectAnimator.ofFloat(anchorIvRecordBall, "alpha", 1f, 0f, 1f);
        mObjAnim.setDuration(1000);
        mObjAnim.setRepeatCount(-1);
        mObjAnim.start();
    }

    private void stopRecordAnimation() {
        // mObjAnim is still null if the room was never created, which the stop and destroy paths
        // can meet.
        if (mObjAnim != null) {
            mObjAnim.cancel();
        }
    }

    private void sendMessage(String message) {
        liveRoom.sendRoomTextMsg(message, new SendRoomTextMsgCallback() {
            @Override
            public void onError(int errorCode, String errInfo) {
                new AlertDialog.Builder(PushLiveActivity.this, R.style.RtmpRoomDialogTheme)
                        .setMessage(errInfo)
                        .setTitle("发送消息失败")
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }

            @Override
            public void onSuccess() {
            }
        });

    }

    private void addMessageItem(final String userName, final String message, final RoomListViewAdapter.TextChatMsg.Aligment aligment) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");
                mChatMsgList.add(new RoomListViewAdapter.TextChatMsg(userName, TIME_FORMAT.format(new Date()), message, aligment));
                mChatMsgAdapter.notifyDataSetChanged();

                chatListView.post(new Runnable() {
                    @Override
                    public void run() {
                        chatListView.setSelection(mChatMsgList.size() - 1);
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Danmu playback resumes with the activity and pauses in onPause below.
        if (mDanmuMgr != null) {
            mDanmuMgr.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mDanmuMgr != null) {
            mDanmuMgr.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Also covers leaving without the stop popup: the timer and animation stop, the danmu manager
     * is destroyed and nulled so the message handlers skip it, and the camera preview is stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
        stopRecordAnimation();
        // 页面销毁
        if (mDanmuMgr != null) {
            mDanmuMgr.destroy();
            mDanmuMgr = null;
        }
        liveRoom.stopLocalPreview();
    }

    /**
     * Leaves the room and clears the listener set in initView. Both exit callbacks are empty, so
     * in shouPopupTui anchorOutPost runs whatever the outcome of the exit.
     */
    protected void stopPublish() {
        liveRoom.exitRoom(new ExitRoomCallback() {
            @Override
            public void onError(int errorCode, String errorInfo) {
            }

            @Override
            public void onSuccess() {
            }
        });
        liveRoom.setListener(null);
    }

    private Bitmap decodeResource(Resources resources, int id) {
        TypedValue value = new TypedValue();
        resources.openRawResource(id, value);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(resources, id, opts);
    }

    /**
     * Reports the end of the broadcast and shows the summary on the server's response;
     * initPlayVideoDialog runs first because it creates mDialog.
     */
    private void anchorOutPost() {
        LiveRecordIdModel liveRecordIdModel = new LiveRecordIdModel();
        liveRecordIdModel.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.ANCHOR_OUT_LIVE, liveRecordIdModel, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                //弹出dialog
                initPlayVideoDialog();
                mDialog.show();

            }
        });
    }


    /**
     * 显示全屏宽度的消息输入框
     */
    private void showInputMsgDialog() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mTextMsgInputDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mTextMsgInputDialog.getWindow().setAttributes(lp);
        mTextMsgInputDialog.setCancelable(true);
        mTextMsgInputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mTextMsgInputDialog.show();
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // Every room error reported here ends the session through errorGoBack.
        errorGoBack("直播间错误", errorCode, errorMsg);
    }

    /**
     * Leaves the room first, then shows a dialog whose only button finishes the activity. The text
     * is errMsg followed by the code in brackets, so errMsg "x" with code 7 gives "x[7]". Codes -5
     * and 10036 get an extra blue clickable label that opens a page through ACTION_VIEW.
     */
    private void errorGoBack(String dlgTitle, int errCode, String errMsg) {
        liveRoom.exitRoom(null);
        String errInfo = errMsg + "[" + errCode + "]";
        SpannableStringBuilder spannableStrBuidler;
        if (errCode == -5) {
            // start and end are the lengths of the text before and through the label, so the span
            // covers exactly the label inside the trailing brackets; the 10036 branch measures its
            // fixed sentence the same way.
            int start = (errInfo + " 详情请点击[").length();
            int end = (errInfo + " 详情请点击[License 使用指南").length();
            spannableStrBuidler = new SpannableStringBuilder(errInfo + " 详情请点击[License 使用指南]");

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://cloud.tencent.com/document/product/454/34750");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            };
            spannableStrBuidler.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStrBuidler.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (errCode == 10036) {
            int start = "您当前使用的云通讯账号未开通音视频聊天室功能，创建聊天室数量超过限额，请前往腾讯云官网开通【".length();
            int end = "您当前使用的云通讯账号未开通音视频聊天室功能，创建聊天室数量超过限额，请前往腾讯云官网开通【IM音视频聊天室".length();
            spannableStrBuidler = new SpannableStringBuilder("您当前使用的云通讯账号未开通音视频聊天室功能，创建聊天室数量超过限额，请前往腾讯云官网开通【IM音视频聊天室】");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://buy.cloud.tencent.com/avc");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            };
            spannableStrBuidler.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStrBuidler.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            spannableStrBuidler = new SpannableStringBuilder(errInfo);
        }

        TextView tv = new TextView(this);
        // LinkMovementMethod lets the TextView pass taps to the ClickableSpan; without it the
        // label would be blue but inert.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableStrBuidler);
        tv.setPadding(20, 0, 20, 0);
        //dialog 使点击事件生效
        new AlertDialog.Builder(this)
                .setTitle(dlgTitle)
                .setView(tv)
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }

    @Override
    public void onDebugLog(String debugLog) {

    }

    /**
     * Shows a notice naming nickName. Dismissing it calls onBackPressed directly, which does not
     * go through onKeyDown, so the stop popup is skipped.
     */
    @Override
    public void onRoomDestroy(String roomID) {
        new HintDialog.Builder(this)
                .setTittle("系统消息")
                .setContent(String.format("直播间【%s】解散了", nickName != null ? nickName : "null"))
                .setButtonText("返回")
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onBackPressed();
                    }
                }).show();
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    /**
     * Plain room text messages are shown the same way as custom command 1.
     */
    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        handleTextMsg(userInfo, message);
    }

    /**
     * The command string must parse as an integer or the message is dropped. Handled values are 1
     * text, 2 member join, 4 praise, and 7 and 8 for handleQiuMsg and handleGuanMsg; any other
     * value, including the 6 this activity sends for goods updates, is ignored.
     */
    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        int nCmd;
        try {
            nCmd = Integer.valueOf(cmd).intValue();
        } catch (NumberFormatException e) {
            return;
        }
        switch (nCmd) {
            case 1:
                handleTextMsg(userInfo, message);
                break;
            case 4:
                handlePraiseMsg(userInfo);
                break;
            case 2:
                handleMemberJoinMsg(userInfo);
                break;
            case 7:
                handleQiuMsg(userInfo, message);
                break;
            case 8:
                handleGuanMsg(userInfo, message);
                break;
            default:
                break;
        }

    }

    /**
     * The danmu uses the sender's avatar and nickname, while the type-5 chat entry takes its
     * sender name from the message body rather than from userInfo.
     */
    private void handleGuanMsg(TCSimpleUserInfo userInfo, String senderName) {
        if(mDanmuMgr != null){
            mDanmuMgr.addDanmu(userInfo.avatar, userInfo.nickname, "关注了你");
        }
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(senderName);
        entity.setContent("关注了你");
        entity.setType(5);
        notifyMsg(entity);
    }

    /**
     * The second argument carries the message body, the goods number. It must parse as an int, or
     * the message is dropped. The parsed value (for example "03" gives 3) is inserted into a fixed
     * phrase shown both as danmu and as a type-4 chat entry.
     */
    private void handleQiuMsg(TCSimpleUserInfo userInfo, String goodsNoText) {
        int s;
        try {
            s = Integer.parseInt(goodsNoText);
        } catch (NumberFormatException e) {
            return;
        }
        String danmu="求讲解 "+s+"号商品";
        if(mDanmuMgr != null){
            mDanmuMgr.addDanmu(userInfo.avatar, userInfo.nickname, danmu);
        }
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent(danmu);
        entity.setType(4);
        notifyMsg(entity);
    }

    /**
     * Each praise message adds one floating heart and one to mHeartCount; the label goes through
     * intChange2Str, so a count of 15000 shows as "1.5W点赞".
     */
    private void handlePraiseMsg(TCSimpleUserInfo userInfo) {
        if(heartLayout != null){
            heartLayout.addFavor();
        }
        mHeartCount++;
        String s = intChange2Str(mHeartCount);
        zanNumber.setText(s+"点赞");
    }

    /**
     * Zero, negative values and values below 10000 print as plain digits. From 10000 up the value
     * is divided by 10000 and rounded to one decimal with mode 4, which is
     * BigDecimal.ROUND_HALF_UP, then suffixed "W". For example 9999 gives "9999", 12650 gives
     * 1.265 and then "1.3W", and 100000 gives "10.0W".
     */
    private String intChange2Str(long val) {
        String s;
        if(val <= 0){
            s = String.valueOf(val);
        }
        else if(val < 10000){
            s = ""+val;
        }else{
            double d = val / 10000.0;
            BigDecimal bd = new BigDecimal(d);
            d = bd.setScale(1, 4).doubleValue();
            s = d  + "W";
        }

        return s;
    }

    /**
     * Raises both counters, rewrites the viewer label in abbreviated form, floats a danmu and adds
     * a type-1 chat entry. onAudienceExit is empty, so the viewer label only grows during the
     * session.
     */
    private void handleMemberJoinMsg(TCSimpleUserInfo userInfo) {
        mTotalMemberCount++;
        mCurrentMemberCount++;
        //底部buttonpanel人数刷新
        String s = intChange2Str(mCurrentMemberCount);
        look.setText(s+"人观看");

        //弹幕飘入动画
        if(mDanmuMgr != null){
            mDanmuMgr.addDanmu(userInfo.avatar, userInfo.nickname, "加入直播间");
        }

        //刷新弹幕列表
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent("加入直播间");
        entity.setType(1);
        notifyMsg(entity);
    }

    /**
     * Adds a type-0 entry whose sender is the nickname followed by ": ", matching the layout of
     * the "我: " entries that sendMessage1 adds.
     */
    private void handleTextMsg(TCSimpleUserInfo userInfo,  String message) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname+": ");
        entity.setContent(message);
        entity.setType(0);
        notifyMsg(entity);

    }


    /**
     * On API 23 and above, collects whichever of the four permissions are not granted and requests
     * them together with request code 100, returning false. It returns true when none are missing,
     * or on older versions where permissions are granted at install time.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        100);
                return false;
            }

        }
        return true;
    }

    /**
     * Builds the centered, full-width summary. The duration comes from mSecond, look_number from
     * mTotalMemberCount (joins this session), zaixian_number from mHeartCount, and the share and
     * goods-click counts from the server details loaded at start. Its back button opens the main
     * screen, dismisses the dialog and finishes this activity.
     */
    private void initPlayVideoDialog() {
        mDialog = new Dialog(this, R.style.floag_dialog);
        mDialog.setContentView(R.layout.live_finish_layout);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dlgwin = mDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.CENTER);
        lp.width = display.getWidth();
        mDialog.getWindow().setAttributes(lp);
        ImageView head_img = (ImageView) mDialog.findViewById(R.id.head_img);
        TextView name = (TextView) mDialog.findViewById(R.id.name);
        TextView time = (TextView) mDialog.findViewById(R.id.time);
        TextView look_number = (TextView) mDialog.findViewById(R.id.look_number);
        TextView zaixian_number = (TextView) mDialog.findViewById(R.id.zaixian_number);
        TextView share_number = (TextView) mDialog.findViewById(R.id.share_number);
        TextView dianji_number = (TextView) mDialog.findViewById(R.id.dianji_number);
        TextView back_btn = (TextView) mDialog.findViewById(R.id.back_btn_live);
        //加载数据
        ImageUtils.loadRoundImage(this, headImg, head_img);
        name.setText(nickName);
        time.setText("直播时长: " + TCUtils.formattedTime(mSecond));
        look_number.setText(String.format(Locale.CHINA, "%d", mTotalMemberCount));
        zaixian_number.setText(String.format(Locale.CHINA, "%d", mHeartCount));
        share_number.setText(shareCount);
        dianji_number.setText(clickGoodsCount);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.goMainActivity(PushLiveActivity.this);
                mDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * 展示直播统计数据
     ***/
    protected void showPublishFinishDetailsDialog() {
        FinishDetailDialogFragment cdd = new FinishDetailDialogFragment();
        Bundle args = new Bundle();
        args.putString("time", TCUtils.formattedTime(mSecond));
        args.putString("heartCount", String.format(Locale.CHINA, "%d", mHeartCount));
        args.putString("totalMemberCount", String.format(Locale.CHINA, "%d", mTotalMemberCount));
        cdd.setArguments(args);
        cdd.setCancelable(false);
        if (cdd.isAdded()) {
            cdd.dismiss();
        } else {
            cdd.show(getFragmentManager(), "");
        }
    }

}
