/*
 * Plays one live room as a viewer through the shared MLVBLiveRoom and keeps its side panels in
 * step. onCreateView reads the room from the arguments, sets up chat, danmaku, likes and the chat
 * input, and calls startPlay. startPlay posts for the room details and the goods, and enters the
 * room with this fragment as the listener. The details response chains into the anchor lookup and
 * stores the fields that sharing reuses later. Incoming custom messages update the counters, chat,
 * danmaku and the explained-goods banner, and this viewer's own actions send the same commands.
 * onDestroyView leaves the room and drops the listener before unbinding.
 */
package com.torrirel.rongdulive.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.LivePopupDaiAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.liveroom.IMLVBLiveRoomListener;
import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.AnchorInfo;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.AudienceInfo;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.utils.HintDialog;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.utils.TCChatEntity;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.utils.TCFrequeControl;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.SwipeAnimationController;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.TCChatMsgListAdapter;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.TCDanmuMgr;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.TCHeartLayout;
import com.torrirel.rongdulive.model.AnchorInfoModel;
import com.torrirel.rongdulive.model.DaiModel;
import com.torrirel.rongdulive.model.LiveRecordIdModel;
import com.torrirel.rongdulive.model.LiveRoomDetailsModel;
import com.torrirel.rongdulive.model.QRCodelModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.ShareUtils;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.torrirel.rongdulive.view.ShareViewLive;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 观看直播
 * The live page of LiveActivity: plays the room, shows the anchor (follow), counts, chat, danmaku,
 * likes, the explained goods and the goods popup, and shares the room.
 * Room messages (custom cmd): 1 text, 2 joined, 4 like, 6 goods changed (keyword) or explained
 * goods (JSON), 7 asks to explain goods number N, 8 followed (body: follower's name).
 */
public class LiveFragment extends Fragment implements IMLVBLiveRoomListener {

    @BindView(R.id.pusher_tx_cloud_view)
    TXCloudVideoView mPlayerView;
    @BindView(R.id.loadingImageView)
    ImageView mLoadingView;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.anchor_rl_controllLayer)
    RelativeLayout anchorRlControllLayer;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.guanzhu)
    ImageView guanzhu;
    @BindView(R.id.cancle_guanzhu)
    ImageView cancleGuanzhu;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.huo_id_text)
    TextView huoIdText;
    @BindView(R.id.anchor_danmaku_view)
    DanmakuView mDanmuView;
    @BindView(R.id.chat_list_view)
    ListView chatListView;
    @BindView(R.id.heart_layout)
    TCHeartLayout heartLayout;
    @BindView(R.id.re_jiang)
    LinearLayout reJiang;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.edit_liao)
    EditText editLiao;
    @BindView(R.id.dai_total)
    TextView daiTotal;
    @BindView(R.id.xin_totle)
    TextView xinTotle;
    Unbinder unbinder;

    /**
     * The app-wide room instance, shared rather than owned, so leaving and clearing the listener
     * happen explicitly in onDestroyView.
     */
    private MLVBLiveRoom liveRoom;
    private String roomId;
    /**
     * Password for a private room. It comes from the arguments and is sent with every details
     * request.
     */
    private String pass;
    private String liveRecordId;
    private String liveAnchorId;
    private String anchorName;
    private String headImg;
    private String liveStatus;
    private String startTime;
    private String noticeTime;
    private String coverImg;
    private String title;
    /**
     * Goods id of the item being explained, set from a cmd 6 JSON message. startPlay clears it,
     * and tapping the banner opens it.
     */
    private String jiangGoodsSpuId;
    /**
     * Seeded from the room details, then raised by one for each join message (cmd 2).
     */
    private long seeCount;
    /**
     * Seeded from the room details, then raised by one for each like, whether local or received as
     * cmd 4.
     */
    private long thumbsUpCount;
    /**
     * Replaced by every goods response, and read by the goods popup when it opens.
     */
    private List<DaiModel.GoodsSpuTabVoListBean> goodsSpuTabVoList;
    /**
     * Backing list of the chat adapter. addChat appends to it and stopPlay empties it.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private TCChatMsgListAdapter mChatMsgListAdapter;
    private TCDanmuMgr mDanmuMgr;
    private SwipeAnimationController mSwipeAnimationController;
    private TCFrequeControl mLikeFrequeControl;
    /**
     * Rebuilt on each share. initPhotoDialog draws it into the bitmap.
     */
    private ShareViewLive shareView;
    /**
     * Rebuilt for each share before it is shown.
     */
    private Dialog mPicChsDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        // Binding comes first because initView and startPlay both touch the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Set by LiveActivity before the pager attaches this fragment.
        roomId = getArguments().getString("roomId");
        pass = getArguments().getString("pass");
        liveRecordId = getArguments().getString("liveRecordId");
        // Taken before startPlay, which sets the listener on it and enters the room.
        liveRoom = MLVBLiveRoom.sharedInstance(getActivity());
        initView();
        startPlay(roomId, liveRecordId);
        return view;
    }

    private void initView() {
        // A sideways swipe moves the controls out of the picture and back.
        mSwipeAnimationController = new SwipeAnimationController(getActivity());
        mSwipeAnimationController.setAnimationView(anchorRlControllLayer);
        rlRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch on the root goes to the swipe controller, whose result decides
                // whether the event is consumed.
                return mSwipeAnimationController.processEvent(event);
            }
        });
        mDanmuMgr = new TCDanmuMgr(getActivity());
        // Danmaku lines appear on the bound DanmakuView, and onResume, onPause and onDestroyView
        // drive the manager.
        mDanmuMgr.setDanmakuView(mDanmuView);
        mChatMsgListAdapter = new TCChatMsgListAdapter(getActivity(), chatListView, mArrayListChatEntity);
        chatListView.setAdapter(mChatMsgListAdapter);
        // At most 2 likes a second reach the room and the server; every tap still shows a heart.
        mLikeFrequeControl = new TCFrequeControl();
        mLikeFrequeControl.init(2, 1);

        editLiao.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done key sends. Other actions return false so the editor handles them
                // itself.
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                String content = editLiao.getText().toString().trim();
                // Blank or whitespace-only text is not sent, but the keyboard is still hidden
                // below.
                if (!TextUtils.isEmpty(content)) {
                    sendTextMsg(content);
                    editLiao.setText("");
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editLiao.getWindowToken(), 0);
                return true;
            }
        });
    }

    /**
     * Loads the record's room data and goods, enters roomId and plays its stream; LiveActivity also
     * calls it after a swipe, with the neighbouring room.
     */
    public void startPlay(String roomId, String liveRecordId) {
        this.roomId = roomId;
        this.liveRecordId = liveRecordId;
        // Clears the previous room's explained goods, so no stale banner shows while the new room
        // loads.
        jiangGoodsSpuId = null;
        reJiang.setVisibility(View.GONE);
        // The details and goods requests run side by side; neither waits for the other or for
        // entering the room.
        loadRoomPost();
        getCommodityPost();
        mLoadingView.setVisibility(View.VISIBLE);
        // Set before enterRoom so the new room's messages arrive here from the start.
        liveRoom.setListener(this);
        liveRoom.enterRoom(roomId, mPlayerView, new EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // The callback can arrive after the fragment has left its activity, and
                // getActivity would then be null.
                if (isAdded()) {
                    XToast.showToast(getActivity(), "进入直播间失败: " + errInfo);
                }
            }

            @Override
            public void onSuccess() {
                if (isAdded()) {
                    mLoadingView.setVisibility(View.GONE);
                    // Tells the room's anchor and viewers that one more is watching.
                    liveRoom.sendRoomCustomMsg("2", "", null);
                }
            }
        });
    }

    /**
     * Leaves the current room and clears its chat.
     */
    public void stopPlay() {
        // Only leaves the room and empties the chat. The counters and anchor views keep their
        // values until the next details response overwrites them.
        liveRoom.exitRoom(null);
        mArrayListChatEntity.clear();
        mChatMsgListAdapter.notifyDataSetChanged();
    }

    private void loadRoomPost() {
        LiveRoomDetailsModel.body body = new LiveRoomDetailsModel.body();
        body.setLiveRecordId(liveRecordId);
        // A private room's password is sent only when one was given.
        if (!TextUtils.isEmpty(pass)) {
            body.setPassword(pass);
        }
        HttpUtil.doPost(Constants.Url.LIVE_ROOM_INFO, body, new HttpResponse(getActivity(), LiveRoomDetailsModel.class) {
            @Override
            public void onResult(Object obj) {
                // look is null once the view's bindings are released, so a late reply is dropped.
                if (look == null) {
                    return;
                }
                LiveRoomDetailsModel.LiveRecordDetailVoBean detail = ((LiveRoomDetailsModel) obj).getLiveRecordDetailVo();
                // The counts arrive as strings and are parsed into the long fields that the
                // message handlers increment.
                seeCount = Long.parseLong(detail.getSeeCount());
                look.setText(seeCount + "人观看");
                thumbsUpCount = Long.parseLong(detail.getThumbsUpCount());
                xinTotle.setText(String.valueOf(thumbsUpCount));
                huoIdText.setText("货播播ID: " + detail.getRoomNumber());
                liveAnchorId = detail.getLiveAnchorId();
                liveStatus = detail.getLiveStatus();
                startTime = detail.getStartTime();
                noticeTime = detail.getNoticeTime();
                coverImg = detail.getCoverImg();
                title = detail.getTitle();
                // Chained here because the anchor lookup needs liveAnchorId, which only this
                // response provides.
                loadAnchorInfo();
            }
        });
    }

    private void loadAnchorInfo() {
        AnchorInfoModel.body body = new AnchorInfoModel.body();
        body.setLiveAnchorId(liveAnchorId);
        HttpUtil.doPost(Constants.Url.ANCHOR_INFO, body, new HttpResponse(getActivity(), AnchorInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                // A late reply is dropped once the view's bindings are released.
                if (name == null) {
                    return;
                }
                AnchorInfoModel.LiveAnchorVoBean anchor = ((AnchorInfoModel) obj).getLiveAnchorVo();
                anchorName = anchor.getAnchorName();
                headImg = anchor.getHeadImg();
                name.setText(anchorName);
                ImageUtils.loadRoundImage(getActivity(), headImg, head);
                // "1": already following, so only the unfollow button shows.
                boolean following = "1".equals(anchor.getIsAttention());
                guanzhu.setVisibility(following ? View.GONE : View.VISIBLE);
                cancleGuanzhu.setVisibility(following ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void getCommodityPost() {
        LiveRecordIdModel model = new LiveRecordIdModel();
        model.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.COMMODITY_DAI, model, new HttpResponse(getActivity(), DaiModel.class) {
            @Override
            public void onResult(Object obj) {
                // Stored even when the view is gone, because the popup reads it later. Only the
                // count label needs the view.
                goodsSpuTabVoList = ((DaiModel) obj).getGoodsSpuTabVoList();
                if (daiTotal != null) {
                    daiTotal.setText(String.valueOf(goodsSpuTabVoList.size()));
                }
            }
        });
    }

    @OnClick({R.id.head, R.id.guanzhu, R.id.cancle_guanzhu, R.id.tui, R.id.share, R.id.dai_btn, R.id.liner_xin, R.id.re_jiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head:
                // Opens the anchor's profile page with flag "1".
                IntentManager.goPersonHeadActivity(getActivity(), liveAnchorId, "1");
                break;
            case R.id.guanzhu:
                // The progress dialog is hidden in the request's responseEnd.
                Utils.showProgressDialog(getActivity());
                loadCollectAnchorPost();
                break;
            case R.id.cancle_guanzhu:
                Utils.showProgressDialog(getActivity());
                loadCancleCollectAnchorPost();
                break;
            case R.id.tui:
                shouPopupTui();
                break;
            case R.id.share:
                loadCode();
                break;
            case R.id.dai_btn:
                // Reports the goods view to the server, then opens the popup with the goods
                // already loaded.
                goodsCountPost();
                shouPopupDai();
                break;
            case R.id.liner_xin:
                like();
                break;
            case R.id.re_jiang:
                // The banner is only visible after handleGoodsMsg has set jiangGoodsSpuId.
                goodsCountPost();
                goCommodityDetails(jiangGoodsSpuId);
                break;
        }
    }

    private void like() {
        heartLayout.addFavor();
        // The frequency control drops taps beyond its rate, so those taps only show a heart.
        if (!mLikeFrequeControl.canTrigger()) {
            return;
        }
        // The count is raised locally without waiting for the server's reply.
        thumbsUpCount++;
        xinTotle.setText(String.valueOf(thumbsUpCount));
        // cmd 4 makes the other clients in the room add a heart and raise their own count.
        liveRoom.sendRoomCustomMsg("4", "", null);
        LiveRecordIdModel model = new LiveRecordIdModel();
        model.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.LIVE_ROOM_ZAN, model, new HttpResponse(getActivity()) {
            // The reply is ignored; the like only needs to be recorded.
            @Override
            public void onResult(Object obj) {
            }
        });
    }

    private void goodsCountPost() {
        LiveRecordIdModel model = new LiveRecordIdModel();
        model.setLiveRecordId(liveRecordId);
        // Only reports the event; the reply is not used.
        HttpUtil.doPost(Constants.Url.UPDATE_GOODS_COUNT, model, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
            }
        });
    }

    private void shareCountPost() {
        LiveRecordIdModel model = new LiveRecordIdModel();
        model.setLiveRecordId(liveRecordId);
        // Only reports the share; the reply is not used.
        HttpUtil.doPost(Constants.Url.UPDATE_SHARE_COUNT, model, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
            }
        });
    }

    /**
     * Details open in mode "3" for anchors and suppliers (roles 20, 30), else "1".
     */
    private void goCommodityDetails(String goodsSpuId) {
        String role = MyApplication.getInstance.getGetShareData().getAppRoleId();
        String flag = "20".equals(role) || "30".equals(role) ? "3" : "1";
        // goodsSpuId comes as a string and is parsed to the long id that the details page takes.
        IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(goodsSpuId), flag);
    }

    private void loadCollectAnchorPost() {
        AnchorInfoModel.body body = new AnchorInfoModel.body();
        body.setLiveAnchorId(liveAnchorId);
        HttpUtil.doPost(Constants.Url.COLLECT_ANCHOR, body, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(getActivity(), "关注成功");
                // The follow buttons are swapped only while the view is still bound.
                if (guanzhu != null) {
                    guanzhu.setVisibility(View.GONE);
                    cancleGuanzhu.setVisibility(View.VISIBLE);
                }
                // cmd 8 carries the follower's own nickname, which receivers show as the danmaku
                // and chat name.
                liveRoom.sendRoomCustomMsg("8", MyApplication.getInstance.getGetShareData().getNickName(), null);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void loadCancleCollectAnchorPost() {
        AnchorInfoModel.body body = new AnchorInfoModel.body();
        body.setLiveAnchorId(liveAnchorId);
        HttpUtil.doPost(Constants.Url.CANCLE_COLLECT_ANCHOR, body, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(getActivity(), "取消关注成功");
                // The follow button comes back only while the view is still bound.
                if (guanzhu != null) {
                    guanzhu.setVisibility(View.VISIBLE);
                    cancleGuanzhu.setVisibility(View.GONE);
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void shouPopupTui() {
        // Reuses the two-button confirm layout, replacing its text with the leave question.
        final EasyPopup easyPopup = new ShowPopuUtil(getActivity()).shouP(R.layout.item_cancle_order, R.layout.fragment_one);
        TextView cancle = (TextView) easyPopup.findViewById(R.id.cancle);
        TextView dui = (TextView) easyPopup.findViewById(R.id.dui);
        TextView tv1 = (TextView) easyPopup.findViewById(R.id.tv1);
        tv1.setText("是否退出观看?");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving the room happens in onDestroyView.
                easyPopup.dismiss();
                getActivity().finish();
            }
        });
    }

    /**
     * The room's goods; a row's button asks the anchor to explain that goods (cmd 7 with its
     * number in the list).
     */
    private void shouPopupDai() {
        final EasyPopup easyPopup = new ShowPopuUtil(getActivity()).shouP(R.layout.dai_layout, R.layout.fragment_one);
        // With focus and outside touches enabled, touching outside the popup closes it.
        easyPopup.setFocusAndOutsideEnable(true);
        View contentView = easyPopup.getContentView();
        // A tap on the content view itself also dismisses the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        ImageView che_btn = (ImageView) contentView.findViewById(R.id.gou_btn);
        PullToRefreshListView pull = (PullToRefreshListView) contentView.findViewById(R.id.pull_list);
        // DISABLED turns off both pull directions, so the list shows only what is already loaded.
        pull.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = pull.getRefreshableView();
        listView.setDivider(null);
        LivePopupDaiAdapter adapter = new LivePopupDaiAdapter(getActivity());
        listView.setAdapter(adapter);
        // The list is what getCommodityPost has loaded so far.
        if (goodsSpuTabVoList != null) {
            adapter.updateRes(goodsSpuTabVoList);
        }
        adapter.setOnClickListener(new LivePopupDaiAdapter.CallBack() {
            @Override
            public void goJiang(DaiModel.GoodsSpuTabVoListBean bean, int num) {
                // cmd 7 carries only the row's number, which receivers show as "求讲解 N号商品".
                liveRoom.sendRoomCustomMsg("7", String.valueOf(num), null);
                // The request is added to this viewer's own chat here.
                addChat("我: ", "求讲解 " + num + "号商品", 4);
            }
        });
        che_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart button opens the shopping cart list.
                IntentManager.goShoppingCarListActivity(getActivity());
            }
        });
    }

    private void loadCode() {
        LiveRecordIdModel model = new LiveRecordIdModel();
        model.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.GET_SHARE_LIVE_ROOM_QRCODE, model, new HttpResponse(getActivity(), QRCodelModel.class) {
            @Override
            public void onResult(Object obj) {
                String shareQrCodeImg = ((QRCodelModel) obj).getShareQrCodeImg();
                shareView = new ShareViewLive(getActivity());
                // A notice ("1") shows its notice time on the card, a live its start time.
                String time = "1".equals(liveStatus) ? noticeTime : startTime;
                shareView.setInfo(coverImg, title, time, headImg, anchorName, liveStatus, shareQrCodeImg);
                // The card's images load meanwhile; it is drawn into the bitmap after 2 s.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have been removed during the 2 s delay.
                        if (!isAdded()) {
                            return;
                        }
                        initPhotoDialog();
                        mPicChsDialog.show();
                    }
                }, 2000);
            }
        });
    }

    private void initPhotoDialog() {
        mPicChsDialog = new Dialog(getActivity(), R.style.floag_dialog);
        mPicChsDialog.setContentView(R.layout.dialog_share_commodity_choose);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Window dlgwin = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.BOTTOM);
        // Stretches the bottom dialog to the full display width.
        lp.width = display.getWidth();
        dlgwin.setAttributes(lp);
        // Drawn once and shared by every share target and by saving.
        final Bitmap bitmap = shareView.createImage();
        ImageView imageView = (ImageView) mPicChsDialog.findViewById(R.id.img);
        imageView.setImageBitmap(bitmap);
        LinearLayout liner_p = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_wx_p);
        LinearLayout liner_wx = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_wx);
        LinearLayout liner_xcx = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_xcx);
        LinearLayout liner_xia = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_xia);
        RelativeLayout re_cancle = (RelativeLayout) mPicChsDialog.findViewById(R.id.re_cancle);
        // Each share counts once on the server.
        liner_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareCountPost();
                // WEIXIN_CIRCLE posts the card to the moments feed, and WEIXIN below sends it to a
                // chat.
                ShareUtils.showShareCommodity(getActivity(), bitmap, "", "", SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        liner_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareCountPost();
                ShareUtils.showShareCommodity(getActivity(), bitmap, "", "", SHARE_MEDIA.WEIXIN);
            }
        });
        liner_xcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareCountPost();
                // Shares as a mini-program card with the room title, under its own set of
                // arguments.
                ShareUtils.showShareXCX(getActivity(), bitmap, title, "", SHARE_MEDIA.WEIXIN, "2", "");
            }
        });
        liner_xia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After saving, the toast and dismissal wait 800 ms.
                Utils.saveBitmapToLocal(bitmap, getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        XToast.showToast(getActivity(), "保存成功");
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

    private void sendTextMsg(String content) {
        // The message appears locally at once with the "我: " label, then goes to the room as cmd
        // 1.
        addChat("我: ", content, 0);
        liveRoom.sendRoomCustomMsg("1", content, null);
    }

    private void addChat(String senderName, String content, int type) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(senderName);
        entity.setContent(content);
        // type selects the chat row style: 0 text, 1 joined, 4 explain request, 5 followed, as
        // used in this class.
        entity.setType(type);
        mArrayListChatEntity.add(entity);
        mChatMsgListAdapter.notifyDataSetChanged();
    }

    // ---- room events ----

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        // Plain text messages are shown as chat under the sender's name.
        addChat(userName + ": ", message, 0);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        // Commands arrive as strings. Any command not listed here is ignored.
        switch (cmd) {
            case "1":
                addChat(userName + ": ", message, 0);
                break;
            case "2":
                // Each join message counts one more viewer on top of the figure from the room
                // details.
                seeCount++;
                look.setText(seeCount + "人观看");
                mDanmuMgr.addDanmu(userAvatar, userName, "加入直播间");
                addChat(userName, "加入直播间", 1);
                break;
            case "4":
                heartLayout.addFavor();
                thumbsUpCount++;
                xinTotle.setText(String.valueOf(thumbsUpCount));
                break;
            case "6":
                handleGoodsMsg(message);
                break;
            case "7":
                addChat(userName, "求讲解 " + message + "号商品", 4);
                break;
            case "8":
                // For cmd 8 the message body is the follower's name, so it stands in for the
                // sender name.
                mDanmuMgr.addDanmu(userAvatar, message, "关注了主播");
                addChat(message, "关注了主播", 5);
                break;
            default:
                break;
        }
    }

    /**
     * "refresh" / "refreshread": the room's goods changed; a JSON object {goodsSpuId, actPrice,
     * listPicUrl}: the goods the anchor explains now.
     */
    private void handleGoodsMsg(String message) {
        // A message that does not start with "{" is a keyword. Example: "refresh" reloads the
        // goods list and count.
        if (!message.startsWith("{")) {
            getCommodityPost();
            return;
        }
        try {
            // Example: {"goodsSpuId":"12","actPrice":"9.90","listPicUrl":...} stores "12" and
            // shows ¥9.90 with the picture in the banner.
            JSONObject goods = new JSONObject(message);
            jiangGoodsSpuId = goods.getString("goodsSpuId");
            tv.setText("¥" + goods.getString("actPrice"));
            ImageUtils.loadRadioImage(getActivity(), goods.getString("listPicUrl"), img, 10f);
            reJiang.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            LogUtil.e(e.toString());
        }
    }

    @Override
    public void onRoomDestroy(String roomID) {
        // Shows that the live has ended. Closing the dialog finishes the activity.
        new HintDialog.Builder(getActivity())
                .setTittle("系统消息")
                .setContent("直播已结束")
                .setButtonText("返回")
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        getActivity().finish();
                    }
                }).show();
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        // Room errors are only shown as a toast; playback state is not changed here.
        XToast.showToast(getActivity(), errMsg);
    }

    /**
     * The room callbacks below are part of the listener interface, and this viewer does nothing
     * with them.
     */
    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    @Override
    public void onDebugLog(String log) {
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

    @Override
    public void onResume() {
        super.onResume();
        // Danmaku follow the fragment's visibility, resuming here and pausing in onPause.
        mDanmuMgr.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDanmuMgr.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves the room and then drops the listener, so later room events do not reach views
        // that unbind is about to clear.
        liveRoom.exitRoom(null);
        liveRoom.setListener(null);
        mDanmuMgr.destroy();
        unbinder.unbind();
    }
}
