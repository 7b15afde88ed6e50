/*
 * Hosts a three-page vertical pager whose middle page is the live player fragment, and moves the
 * viewer between rooms by swiping. onCreate reads roomId, pass and liveRecordId from the intent
 * and hands them to LiveFragment as arguments. When a swipe settles on page 0 or page 2, the
 * current stream is stopped, a progress dialog is shown, and LIVE_NEXT is posted with pageSize
 * "-1" or "1" relative to the current liveRecordId. The reply replaces roomId and liveRecordId and
 * restarts playback in the same fragment. When scrolling goes idle after any movement, the pager
 * jumps back to page 1 without animation, so the viewer can keep swiping in either direction.
 */
package com.torrirel.rongdulive.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.LivePopupDaiAdapter;
import com.torrirel.rongdulive.fragment.LiveFragment;
import com.torrirel.rongdulive.fragment.OneFragment;
import com.torrirel.rongdulive.fragment.ThreeFragment;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.utils.TCChatEntity;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.utils.TCFrequeControl;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.RoomListViewAdapter;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.SwipeAnimationController;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.TCChatMsgListAdapter;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.TCDanmuMgr;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.TCHeartLayout;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.TextMsgInputDialog;
import com.torrirel.rongdulive.model.DaiModel;
import com.torrirel.rongdulive.model.LiveNextModel;
import com.torrirel.rongdulive.utils.StatusBarUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.view.VerticalViewPager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

//直播间
public class LiveActivity extends BaseActivity {
    @BindView(R.id.pusher_tx_cloud_view)//视频播放层
            TXCloudVideoView mPlayerView;
    @BindView(R.id.tui)//推
            ImageView tui;
    @BindView(R.id.dai_btn)//带按钮
            RelativeLayout daiBtn;
    @BindView(R.id.img)
            ImageView img;
    @BindView(R.id.tv)
            TextView tv;
    @BindView(R.id.re_jiang)
            LinearLayout reJiang;
    @BindView(R.id.huo_id_text)//火id
            TextView huoIdText;
    @BindView(R.id.share)//分享
            ImageView share;
    @BindView(R.id.more)//更多
            ImageView more;
    @BindView(R.id.re)
            RelativeLayout re;
    @BindView(R.id.head)//头像
            ImageView head;
    @BindView(R.id.name)//名称
            TextView name;
    @BindView(R.id.guanzhu)//关注
            ImageView guanzhu;
    @BindView(R.id.cancle_guanzhu)//取消关注
            ImageView cancle_guanzhu;
    @BindView(R.id.look)//观看人数
            TextView look;
    @BindView(R.id.re_liao)
            RelativeLayout reLiao;
    @BindView(R.id.xin)//心
            ImageView xin;
    @BindView(R.id.xin_totle)//心总计
            TextView xinTotle;
    @BindView(R.id.liner_xin)//心
            LinearLayout linerXin;
    @BindView(R.id.dai_total)//带总计
            TextView daiTotal;
    @BindView(R.id.chat_list_view)
    ListView chatListView;
    @BindView(R.id.anchor_rl_controllLayer)
    RelativeLayout anchorRlControllLayer;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.heart_layout)
    TCHeartLayout heartLayout;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.chat_layout)
    RelativeLayout chatLayout;
    @BindView(R.id.re_bottom)
    LinearLayout reBottom;
    @BindView(R.id.join_text)
    TextView joinText;
    @BindView(R.id.re_join)
    RelativeLayout reJoin;
    @BindView(R.id.edit_liao)
    EditText editLiao;
    @BindView(R.id.anchor_danmaku_view)
    DanmakuView mDanmuView;//弹幕
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private TCDanmuMgr mDanmuMgr;
    private GestureDetector gd;
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();//聊天集合
    private TextMsgInputDialog mTextMsgInputDialog;
    private TCChatMsgListAdapter mChatMsgListAdapter;
    private String headImgUrl;
    private long mStartPlayTS = 0;                          //开始播放的时间戳
    private boolean mCancelRecordFlag = false;
    private Dialog mPicChsDialog;
    private SwipeAnimationController mSwipeAnimationController;
    private TCFrequeControl mLikeFrequeControl;
    private MLVBLiveRoom liveRoom;
    private ArrayList<RoomListViewAdapter.TextChatMsg> mChatMsgList;
    private RoomListViewAdapter.ChatMessageAdapter mChatMsgAdapter;
    @BindView(R.id.loadingImageView)
    ImageView mLoadingView;
    @BindView(R.id.viewPager)
    VerticalViewPager viewPager;
    private String roomId;
    private String pass;
    private String liveRecordId;
    private String anchorName;
    private String liveStatus;
    private List<DaiModel.GoodsSpuTabVoListBean> goodsSpuTabVoList;
    private String liveAnchorId;
    private String goodsSpuId;
    private LivePopupDaiAdapter adapter;
    private String headImg;
    private String createTime;
    private String seeCount;
    private long getThumbsUpCount;
    private String title;
    private String noticeTime;
    private String nickName;
    private String startTime;

    private String coverImg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        ButterKnife.bind(this);
        // Keeps the display awake while this window is visible, so the screen timeout does not
        // interrupt a stream the viewer is only watching.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        // The extras must be read before initViewPager, which copies them into the fragment
        // arguments; swapping the order would pass nulls to LiveFragment.
        roomId = getIntent().getStringExtra("roomId");
        pass = getIntent().getStringExtra("pass");
        liveRecordId = getIntent().getStringExtra("liveRecordId");
        initViewPager();
    }


    /**
     * The order of this list fixes the page indexes: 0 is OneFragment, 1 is the live fragment, and
     * 2 is ThreeFragment.
     */
    List<Fragment> list = new ArrayList<>();
    /**
     * Set by every onPageScrolled callback and cleared at idle, so the snap-back in
     * onPageScrollStateChanged runs only after an actual scroll.
     */
    private boolean mIsChanged = false;
    /**
     * This is the page the pager returns to when idle. Every branch of onPageScrolled sets it to
     * 1, so the snap-back always lands on the live page.
     */
    private int mCurrentPagePosition = FIRST_ITEM_INDEX;
    /**
     * Index of the live fragment in list. Starting here leaves one page above and one below, so a
     * swipe in either direction reaches a neighbour.
     */
    private static final int FIRST_ITEM_INDEX = 1;

    /**
     * A single instance is kept so that the page callbacks can stop and restart playback on it.
     * Changing rooms reuses this fragment instead of creating a new one.
     */
    private LiveFragment liveFragment;

    private void initViewPager() {
        OneFragment oneFragment = new OneFragment();
        liveFragment = new LiveFragment();
        ThreeFragment threeFragment = new ThreeFragment();
        list.add(oneFragment);
        list.add(liveFragment);
        list.add(threeFragment);
        // The arguments are attached before the adapter is set, because a fragment's arguments
        // have to be in place before the fragment manager adds it.
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("pass", pass);
        bundle.putString("liveRecordId", liveRecordId);
        liveFragment.setArguments(bundle);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list));
        // Passing false skips the smooth scroll, so opening the screen shows the live page at once
        // instead of animating from page 0.
        viewPager.setCurrentItem(FIRST_ITEM_INDEX, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Every branch below writes 1. For example, a drag from page 1 towards page 0
                // reports position 0 and still leaves the snap-back target at 1.
                mIsChanged = true;
                Log.e("onPageScrolled", String.valueOf(position));
                if (position == 0) {
                    mCurrentPagePosition = 1;
                    Log.e("TAG", "下滑");
                } else if (position == 2) {
                    Log.e("TAG", "上滑");
                    mCurrentPagePosition = 1;

                } else {
                    mCurrentPagePosition = 1;
                }
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("onPageSelected", String.valueOf(position));
                // Stopping before the request keeps the old stream from playing while the next
                // room loads. The dialog shown here is hidden in the request's responseEnd.
                if (position == 0) {
                    liveFragment.stopPlay();
                    Utils.showProgressDialog(LiveActivity.this);
                    loadPostXia();
                } else if (position == 2) {
                    liveFragment.stopPlay();
                    Utils.showProgressDialog(LiveActivity.this);
                    loadPostShang();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Returning to page 1 without animation puts the newly loaded room back on the
                // middle page. The viewer sees the same fragment, and both neighbours stay
                // swipeable.
                if (state == ViewPager.SCROLL_STATE_IDLE) {//0
                    Log.e("onPageStateChanged", String.valueOf(mCurrentPagePosition));
                    if (mIsChanged) {
                        mIsChanged = false;
                        viewPager.setCurrentItem(mCurrentPagePosition, false);
                    }
                }
            }
        });
    }

    /**
     * Asks LIVE_NEXT with pageSize "1" relative to liveRecordId, then plays the returned room in
     * the existing live fragment. liveRecordId follows the returned room, so the next swipe is
     * relative to the room on screen.
     */
    private void loadPostShang() {
        LiveNextModel.body body = new LiveNextModel.body();
        body.setPageSize("1");
        body.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.LIVE_NEXT, body, new HttpResponse(LiveActivity.this, LiveNextModel.class) {
            @Override
            public void onResult(Object obj) {
                LiveNextModel s = (LiveNextModel) obj;
                // The current roomId and record are replaced, so later code in this activity sees
                // the new room.
                roomId = s.getRoomId();
                liveRecordId = s.getLiveRecordId();
                liveFragment.startPlay(roomId, liveRecordId);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Hides the progress dialog that onPageSelected showed before this request was
                // sent.
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Mirrors loadPostShang but sends pageSize "-1". liveRecordId is overwritten with the returned
     * record, so repeated swipes to page 0 keep stepping from whichever room is showing.
     */
    private void loadPostXia() {
        LiveNextModel.body body = new LiveNextModel.body();
        body.setPageSize("-1");
        body.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.LIVE_NEXT, body, new HttpResponse(LiveActivity.this, LiveNextModel.class) {
            @Override
            public void onResult(Object obj) {
                LiveNextModel s = (LiveNextModel) obj;
                roomId = s.getRoomId();
                liveRecordId = s.getLiveRecordId();
                // Playback restarts in the existing live fragment. The pager's snap to page 1 at
                // idle is what brings that fragment back on screen.
                liveFragment.startPlay(roomId, liveRecordId);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    protected static final float FLIP_DISTANCE = 50;

    private float mPoxX;
    private float mPoxY;
    private float mCurPoxX;
    private float mCurPoxY;


    /**
     * Serves the pages straight from the shared fragment list. Because the fragments are created
     * once in initViewPager, each position always returns the same instance.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // The pager passes positions from 0 to getCount() - 1, so with three fragments
            // list.get never goes out of range.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        // Pages are kept alive; nothing is destroyed.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
