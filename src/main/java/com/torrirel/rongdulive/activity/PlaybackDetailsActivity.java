/*
 * Plays back a recorded live session in a Tencent VOD player and wraps it with room, anchor, goods
 * and share screens. The intent's id and optional pass drive a room-info POST. Its result supplies
 * the playback URL and the share-card details, then chains the anchor-info request and startPlay.
 * A goods request started alongside fills goodsSpuTabVoList for the goods popup. Player events
 * drive the seek bar and time labels, and mStartSeek and mTrackingTouchTS stop those updates from
 * fighting a user drag. mPlaying and mVideoPause decide whether the play button resumes, pauses or
 * restarts, and the lifecycle callbacks pause, resume and stop the player.
 */
package com.torrirel.rongdulive.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.PlayBackPopupDaiAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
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
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * 回放页面
 */
public class PlaybackDetailsActivity extends BaseActivity implements ITXVodPlayListener {

    /**
     * Created in onCreate and set to null in onDestroy. Every playback call in this class goes
     * through this one instance.
     */
    private TXVodPlayer mTXVodPlayer;
    /**
     * One config object reused by every startPlay call. Its cache folder and item limit are
     * applied again before each start.
     */
    private TXVodPlayConfig mTXConfig = new TXVodPlayConfig();
    /**
     * True while the user's finger is on the seek bar. onPlayEvent skips progress updates during
     * that time so the thumb is not pulled away from the finger.
     */
    private boolean mStartSeek;
    /**
     * Time in ms of the last seek release or the last applied progress update. Progress events
     * within 500 ms of it are ignored: after a seek at t=10000, an event at t=10300 is dropped and
     * one at t=10600 is applied.
     */
    private long mTrackingTouchTS;
    /**
     * True after the user paused with the play button, so onResume leaves the player paused. It is
     * reset to false when playback ends.
     */
    private boolean mVideoPause;
    /**
     * Set only when startPlay gets a zero result and cleared by stopPlay. When it is false, the
     * play button calls startPlay instead of pausing or resuming.
     */
    private boolean mPlaying;
    @BindView(R.id.pusher_tx_cloud_view)
    TXCloudVideoView pusherTxCloudView;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.dai_btn)
    RelativeLayout daiBtn;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.re_bottom)
    RelativeLayout reBottom;
    @BindView(R.id.start_end_btn)
    ImageView startEndBtn;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.anchor_rl_controllLayer)
    RelativeLayout anchorRlControllLayer;
    @BindView(R.id.dai_total)
    TextView daiTotal;
    @BindView(R.id.huo_id_text)
    TextView huoIdText;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.loadingImageView)
    ImageView loadingImageView;
    @BindView(R.id.xin_totle)
    TextView xinTotle;
    /**
     * Filled from the room-info response. startPlay hands it to the player, so it stays empty
     * until that response arrives.
     */
    private String mPlayUrl = "";
    /**
     * Raw status string from room info. The share card uses noticeTime when it equals "1" and
     * startTime1 otherwise, and it also receives the status itself.
     */
    private String liveStatus;
    private String startTime1;
    private String noticeTime;
    private String coverImg;
    private String title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.guanzhu)
    ImageView guanzhu;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.liner_xin)
    LinearLayout linerXin;
    /**
     * Live record id from the launching intent. It is sent with the room-info, goods-list and
     * share QR code requests.
     */
    private String id;
    @BindView(R.id.chat_layout)
    RelativeLayout chatLayout;
    @BindView(R.id.chat_list_view)
    ListView chatListView;
    @BindView(R.id.re_jiang)
    RelativeLayout reJiang;
    @BindView(R.id.jiang_money)
    TextView jiangMoney;
    @BindView(R.id.share)
    ImageView share;
    private ShareViewLive shareView;
    private Dialog mPicChsDialog;
    @BindView(R.id.re)
    RelativeLayout re;
    /**
     * Filled by the anchor-info response and reused for the share card, together with headImg.
     */
    private String anchorName;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.xin)
    ImageView xin;
    @BindView(R.id.tui)
    ImageView tui;
    /**
     * Taken from room info and used by the anchor-info, follow, unfollow and profile-navigation
     * calls. It stays null until room info arrives.
     */
    private String liveAnchorId;
    private String headImg;
    @BindView(R.id.cancle_guanzhu)
    ImageView cancleGuanzhu;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Set by the goods request. The goods popup gives it to its adapter, and the badge shows its
     * size.
     */
    private List<DaiModel.GoodsSpuTabVoListBean> goodsSpuTabVoList;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.heart_layout)
    TCHeartLayout heartLayout;
    /**
     * Optional password from the intent. It is added to the room-info request only when non-empty.
     */
    private String pass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback_details);
        // Views must be bound before initView touches seekbar and pusherTxCloudView.
        ButterKnife.bind(this);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The player is created before initView so the seek-bar listener finds it non-null.
        mTXVodPlayer = new TXVodPlayer(this);
        initView();
    }

    /**
     * Configures the shared player and starts mPlayUrl. It is called when room info succeeds, and
     * from the play button when nothing is playing.
     */
    private void startPlay() {

        // getExternalFilesDir returns null when external storage is not available, so the cache
        // folder is set only when a directory exists.
        File sdcardDir = getExternalFilesDir(null);
        if (sdcardDir != null) {
            mTXConfig.setCacheFolderPath(sdcardDir.getAbsolutePath() + "/xzbcache");
        }
        mTXConfig.setMaxCacheItems(3);
        mTXVodPlayer.setPlayerView(pusherTxCloudView);
        mTXVodPlayer.setRenderRotation(0);
        mTXVodPlayer.setRenderMode(0);
        // The listener is attached again here because stopPlay detaches it. Without this, a
        // restarted playback would deliver no progress or end events.
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.setConfig(mTXConfig);
        mTXVodPlayer.setAutoPlay(true);
        // A non-zero result means the player refused the URL. -1 gets its own log text, and for
        // any non-zero value playback is stopped and the activity closes.
        int result = mTXVodPlayer.startPlay(mPlayUrl);
        if (result != 0) {
            Intent rstData = new Intent();
            if (-1 == result) {
                LogUtil.e("非腾讯云链接，若要放开限制请联系腾讯云商务团队");
                rstData.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
            } else {
                LogUtil.e("视频流播放失败，Error:");
                rstData.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
            }
            stopPlay(true);
            finish();
        } else {

            // Only this branch marks playback as running, which lets the play button pause and
            // resume instead of restarting.
            mPlaying = true;
        }
    }
    /**
     * Detaches the listener before stopping so no later event touches the UI, then clears
     * mPlaying. true clears the last video frame from the view and false keeps it shown. It does
     * nothing once onDestroy has nulled the player.
     */
    private void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setVodListener(null);
            mTXVodPlayer.stopPlay(clearLastFrame);
            mPlaying = false;
        }
    }

    private void initView() {
        // Both network requests start here. The progress dialog shown next is hidden when the
        // room-info request ends.
        id = getIntent().getStringExtra("id");
        pass = getIntent().getStringExtra("pass");
        Utils.showProgressDialog(this);
        loadPost(id,pass);
        getCommodityPost(id);
        pusherTxCloudView.setLogMargin(10,10,45,55);

        // Seek-bar values are whole seconds, matching the player's progress events and seek call.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean bFromUser) {
                if (startTime != null) {
                    // Formats seconds as hh:mm:ss. For example, 3725 gives 3725/3600=1, 125/60=2
                    // and 125%60=5, so the label reads 01:02:05.
                    startTime.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", progress / 3600, (progress % 3600) / 60, (progress % 3600) % 60));
                }
                if (endTime != null) {
                    // The end label comes from the bar's max, which onPlayEvent sets to the video
                    // duration.
                    endTime.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", seekBar.getMax() / 3600, (seekBar.getMax() % 3600) / 60, (seekBar.getMax() % 3600) % 60));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mStartSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the released position and stamps the time. Progress events from before
                // the seek that arrive within 500 ms therefore cannot snap the thumb back.
                mTXVodPlayer.seek(seekBar.getProgress());
                mTrackingTouchTS = System.currentTimeMillis();
                mStartSeek = false;
            }
        });
    }
    /**
     * 直播间信息
     */
    private void loadPost(String id,String pass) {
        // Sends the live record id, plus the password only when one was passed in.
        LiveRoomDetailsModel.body body = new LiveRoomDetailsModel.body();
        body.setLiveRecordId(id);
        if(!TextUtils.isEmpty(pass)) {
            body.setPassword(pass);
        }
        HttpUtil.doPost(Constants.Url.LIVE_ROOM_INFO, body, new HttpResponse(this, LiveRoomDetailsModel.class) {

            @Override
            public void onResult(Object obj) {
                LiveRoomDetailsModel details = (LiveRoomDetailsModel) obj;
                LiveRoomDetailsModel.LiveRecordDetailVoBean liveRecordDetailVo= details.getLiveRecordDetailVo();
                look.setText(liveRecordDetailVo.getSeeCount() + "人观看");
                huoIdText.setText("货播播ID: "+liveRecordDetailVo.getRoomNumber());
                String thumbsCount = liveRecordDetailVo.getThumbsUpCount();

                // The URL is stored before startPlay at the end of this callback, so playback
                // never starts before room info has arrived.
                mPlayUrl = liveRecordDetailVo.getPlaybackUrl();
                xinTotle.setText(thumbsCount);
                liveStatus = liveRecordDetailVo.getLiveStatus();
                startTime1 = liveRecordDetailVo.getStartTime();
                noticeTime = liveRecordDetailVo.getNoticeTime();
                coverImg = liveRecordDetailVo.getCoverImg();
                title = liveRecordDetailVo.getTitle();
                look.setText(liveRecordDetailVo.getSeeCount() + "人观看");
                liveAnchorId = liveRecordDetailVo.getLiveAnchorId();
                // The anchor request needs liveAnchorId from this response, so it is chained here
                // rather than started in initView.
                loadAnchorInfo(liveAnchorId);
                startPlay();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Hides the progress dialog that initView showed for this request.
                Utils.hideProgressDialog();
            }
        });
    }
    /**
     * 获取直播间商品
     */
    private void getCommodityPost(String liveRecordId) {
        LiveRecordIdModel liveRecordIdModel = new LiveRecordIdModel();
        liveRecordIdModel.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.COMMODITY_DAI,liveRecordIdModel,new HttpResponse(this, DaiModel.class){
            @Override
            public void onResult(Object obj) {
                DaiModel dai = (DaiModel) obj;
                goodsSpuTabVoList = dai.getGoodsSpuTabVoList();
                // The badge is updated only for a non-empty list. An empty list leaves the badge
                // text as laid out.
                if (goodsSpuTabVoList.size() > 0){
                    daiTotal.setText(String.valueOf(goodsSpuTabVoList.size()));
                }
            }
        });
    }
    /**
     * 主播信息
     */
    private void loadAnchorInfo(String liveAnchorId) {
        AnchorInfoModel.body body = new AnchorInfoModel.body();
        body.setLiveAnchorId(liveAnchorId);
        HttpUtil.doPost(Constants.Url.ANCHOR_INFO, body, new HttpResponse(this, AnchorInfoModel.class) {

            @Override
            public void onResult(Object obj) {
                AnchorInfoModel model = (AnchorInfoModel) obj;
                AnchorInfoModel.LiveAnchorVoBean liveAnchorVo = model.getLiveAnchorVo();
                anchorName = liveAnchorVo.getAnchorName();
                name.setText(anchorName);
                headImg = liveAnchorVo.getHeadImg();
                ImageUtils.loadRoundImage(PlaybackDetailsActivity.this, headImg, head);
                String isAttention = liveAnchorVo.getIsAttention();
                // "0" shows the follow button and "1" shows the unfollow button. An empty string
                // or any other value leaves both buttons as laid out.
                if (!TextUtils.isEmpty(isAttention)){
                    if (isAttention.equals("0")){
                        guanzhu.setVisibility(View.VISIBLE);
                        cancleGuanzhu.setVisibility(View.GONE);
                    }else if (isAttention.equals("1")){
                        guanzhu.setVisibility(View.GONE);
                        cancleGuanzhu.setVisibility(View.VISIBLE);
                    }
                }
            }

        });
    }
    /**
     * Handles three player events: progress updates the bar and labels, network loss is only
     * logged, and end-of-playback resets the controls.
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {

        // 2005: 播放进度
        if (event == 2005) {
           // While the user drags, progress events are skipped entirely.
           if (!mStartSeek) {
                int progress = param.getInt("EVT_PLAY_PROGRESS");
                int duration = param.getInt("EVT_PLAY_DURATION");

                long curTS = System.currentTimeMillis();

                // Drops events within 500 ms of the last applied update or seek release, then
                // moves the stamp forward. With events every 200 ms starting from an applied one
                // at 0, those at 200 and 400 are dropped and the one at 600 is applied.
                if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                    return;
                }
                mTrackingTouchTS = curTS;

                if (seekbar != null) {
                    seekbar.setProgress(progress);
                }

                if (startTime != null) {
                    startTime.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", progress / 3600, (progress % 3600) / 60, (progress % 3600) % 60));
                }
                if (endTime != null) {
                    endTime.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", duration / 3600, (duration % 3600) / 60, (duration % 3600) % 60));
                }

                if (seekbar != null) {
                    seekbar.setMax(duration);
                }
            }
        } else if (event == -2301) {
            // -2301: 网络断开
            LogUtil.e("网络异常，请检查网络");
        } else if (event == 2006) {
            // 2006: 播放结束
            stopPlay(false);
            // stopPlay(false) keeps the last frame on screen and clears mPlaying, so the next
            // play-button press restarts from the beginning. Resetting mVideoPause lets onResume
            // resume normally again.
            mVideoPause = false;
            if (startTime != null) {
                startTime.setText(String.format(Locale.CHINA, "%s", "00:00:00/00:00:00"));
            }
            if (endTime != null) {
                endTime.setText(String.format(Locale.CHINA, "%s", "00:00:00/00:00:00"));
            }
            if (seekbar != null) {
                seekbar.setProgress(0);
            }
            if (startEndBtn != null) {
                startEndBtn.setBackgroundResource(R.drawable.play_start);
            }
        }
    }
    /**
     * Runs on every status update. Videos wider than tall are rendered rotated 270 degrees and all
     * others at 0, so the rotation follows the current stream.
     */
    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle status) {

        // 横屏视频旋转 270 度显示
        if (status.getInt("VIDEO_WIDTH") > status.getInt("VIDEO_HEIGHT")) {
            mTXVodPlayer.setRenderRotation(270);
        } else {
            mTXVodPlayer.setRenderRotation(0);
        }
    }

    /**
     * Dispatches taps on the bound views. The follow and unfollow cases show a progress dialog
     * that their requests hide when they end.
     */
    @OnClick({R.id.head, R.id.guanzhu, R.id.tui, R.id.share, R.id.dai_btn, R.id.cancle_guanzhu, R.id.start_end_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head:
                // Opens the anchor's profile, passing "2" as it stands.
                IntentManager.goPersonHeadActivity(this, liveAnchorId,"2");
                break;
            //关注
            case R.id.guanzhu:
                Utils.showProgressDialog(this);
                loadCollectAnchorPost();
                break;
            //取消关注
            case R.id.cancle_guanzhu:
                Utils.showProgressDialog(this);
                loadCancleCollectAnchorPost();
                break;
            //退出观看
            case R.id.tui:
                finish();
                break;
            //分享
            case R.id.share:
                loadCode();
                break;
            case R.id.dai_btn:
                shouPopup();
                break;
            case R.id.start_end_btn:
                // Playing and paused resumes and shows the pause icon. Playing and not paused
                // pauses and shows the start icon. Not playing, after an end or a failed start,
                // restarts through startPlay. mVideoPause only flips in the playing branch.
                if (mPlaying) {
                    if (mVideoPause) {
                        mTXVodPlayer.resume();
                        if (startEndBtn != null) {
                            startEndBtn.setBackgroundResource(R.drawable.play_pause);
                        }
                    } else {
                        mTXVodPlayer.pause();
                        if (startEndBtn != null) {
                            startEndBtn.setBackgroundResource(R.drawable.play_start);
                        }
                    }
                    mVideoPause = !mVideoPause;
                } else {
                    if (startEndBtn != null) {
                        startEndBtn.setBackgroundResource(R.drawable.play_pause);
                    }
                    startPlay();
                }
                break;

        }
    }
    /**
     * 生成分享二维码
     */
    private void loadCode() {
        // Fetches the share QR code, fills a ShareViewLive with the cached room and anchor
        // details, and opens the share dialog 2000 ms later.
        LiveRecordIdModel model = new LiveRecordIdModel();
        model.setLiveRecordId(id);
        HttpUtil.doPost(Constants.Url.GET_SHARE_LIVE_ROOM_QRCODE, model, new HttpResponse(this, QRCodelModel.class) {

            @Override
            public void onResult(Object obj) {
                QRCodelModel qrCode = (QRCodelModel) obj;
                String shareQrCodeImg = qrCode.getShareQrCodeImg();


                shareView = new ShareViewLive(PlaybackDetailsActivity.this);
                String time;
                // Status "1" shares the notice time. Any other status, including null, shares the
                // start time.
                if ("1".equals(liveStatus)) {
                    time = noticeTime;
                } else {
                    time = startTime1;
                }
                shareView.setInfo(coverImg, title, time, headImg, anchorName, liveStatus, shareQrCodeImg);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the dialog if the activity is already closing when the delayed
                        // task runs.
                        if (isFinishing()) {
                            return;
                        }
                        initPhotoDialog();
                        mPicChsDialog.show();
                    }
                }, 2000);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();

            }
        });
    }
    /**
     * Builds a bottom-anchored dialog as wide as the display and renders shareView into one bitmap
     * that all four share actions reuse. It requires loadCode to have set shareView first.
     */
    private void initPhotoDialog() {
        mPicChsDialog = new Dialog(this, R.style.floag_dialog);
        mPicChsDialog.setContentView(R.layout.dialog_share_commodity_choose);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dlgwin = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.BOTTOM);
        lp.width = display.getWidth(); // 宽度
        mPicChsDialog.getWindow().setAttributes(lp);
        Bitmap bitmap = shareView.createImage();
        ImageView imageView = mPicChsDialog.findViewById(R.id.img);
        imageView.setImageBitmap(bitmap);
        LinearLayout liner_p = mPicChsDialog.findViewById(R.id.liner_wx_p);
        LinearLayout liner_wx = mPicChsDialog.findViewById(R.id.liner_wx);
        LinearLayout liner_xcx = mPicChsDialog.findViewById(R.id.liner_xcx);
        LinearLayout liner_xia = mPicChsDialog.findViewById(R.id.liner_xia);
        RelativeLayout re_cancle = mPicChsDialog.findViewById(R.id.re_cancle);

        //朋友圈
        liner_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.showShareCommodity(PlaybackDetailsActivity.this, bitmap, "", "", SHARE_MEDIA.WEIXIN_CIRCLE);

            }
        });
        //微信
        liner_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.showShareCommodity(PlaybackDetailsActivity.this, bitmap, "", "", SHARE_MEDIA.WEIXIN);
            }
        });
        //小程序
        liner_xcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mini-program share passes the room title and "2" as they stand.
                ShareUtils.showShareXCX(PlaybackDetailsActivity.this, bitmap, title, "", SHARE_MEDIA.WEIXIN, "2", "");
            }
        });
        //保存本地
        liner_xia.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // After saving, the toast and the dialog dismissal wait 800 ms.
                Utils.saveBitmapToLocal(bitmap, PlaybackDetailsActivity.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        XToast.showToast(PlaybackDetailsActivity.this, "保存成功");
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
     * 是否退出观看
     */
    private void shouPopupTui() {
        // Confirmation popup: cancel only closes it, and confirm closes it and finishes the
        // activity.
        ShowPopuUtil popuUtil = new ShowPopuUtil(this);
        EasyPopup easyPopup = popuUtil.shouP(R.layout.item_cancle_order, R.layout.activity_commodity_list);
        TextView cancle = easyPopup.findViewById(R.id.cancle);
        TextView dui = easyPopup.findViewById(R.id.dui);
        TextView tv1 = easyPopup.findViewById(R.id.tv1);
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
                easyPopup.dismiss();
                finish();
            }
        });
    }
    /**
     * 创建popu
     */
    private void shouPopup() {
        // Goods popup. Tapping the content background dismisses it, and the list shows
        // goodsSpuTabVoList as it stands when the popup opens.
        ShowPopuUtil popuUtil = new ShowPopuUtil(this);
        EasyPopup easyPopup = popuUtil.shouP(R.layout.dai_layout, R.layout.activity_live);
        easyPopup.setFocusAndOutsideEnable(true);

        View contentView = easyPopup.getContentView();
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        ImageView che_btn = contentView.findViewById(R.id.gou_btn);
        PullToRefreshListView pull = contentView.findViewById(R.id.pull_list);
        // 设置能否刷新.PULL_FROM_START:下拉刷新，PULL_FROM_END：上拉加载, BOTH:上拉下拉刷新都能用
        pull.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = pull.getRefreshableView();
        listView.setDivider(null);
        PlayBackPopupDaiAdapter adapter = new PlayBackPopupDaiAdapter(this);
        listView.setAdapter(adapter);
        adapter.updateRes(goodsSpuTabVoList);
        che_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart button opens the shopping cart list.
                IntentManager.goShoppingCarListActivity(PlaybackDetailsActivity.this);
            }
        });
    }

    /**
     * 关注主播
     */
    private void loadCollectAnchorPost() {
        // On success, hides the follow button and shows the unfollow button; the dialog is hidden
        // when the request ends.
        AnchorInfoModel.body body = new AnchorInfoModel.body();
        body.setLiveAnchorId(liveAnchorId);
        HttpUtil.doPost(Constants.Url.COLLECT_ANCHOR, body, new HttpResponse(this) {

            @Override
            public void onResult(Object obj) {
                XToast.showToast(PlaybackDetailsActivity.this, "关注成功");
                guanzhu.setVisibility(View.GONE);
                cancleGuanzhu.setVisibility(View.VISIBLE);
            }
            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * 取消关注主播
     */
    private void loadCancleCollectAnchorPost() {
        // On success, shows the follow button again and hides the unfollow button; the dialog is
        // hidden when the request ends.
        AnchorInfoModel.body body = new AnchorInfoModel.body();
        body.setLiveAnchorId(liveAnchorId);
        HttpUtil.doPost(Constants.Url.CANCLE_COLLECT_ANCHOR, body, new HttpResponse(this) {

            @Override
            public void onResult(Object obj) {
                XToast.showToast(PlaybackDetailsActivity.this, "取消关注成功");
                guanzhu.setVisibility(View.VISIBLE);
                cancleGuanzhu.setVisibility(View.GONE);
            }
            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes unless the user paused with the play button. This also runs on the first resume,
        // before any playback has started.
        if (!mVideoPause) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whenever the activity leaves the foreground without touching mVideoPause, so
        // onResume can restore the user's own choice.
        mTXVodPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and clears the last frame, then drops the player so any later stopPlay
        // call does nothing.
        stopPlay(true);
        mTXVodPlayer = null;
    }
}
