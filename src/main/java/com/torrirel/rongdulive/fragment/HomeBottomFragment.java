/*
 * Shows a paged, pull-to-refresh list of live broadcasts for the home screen's current tab, and
 * sends taps on a broadcast or product to the matching screen. When the fragment becomes visible,
 * getData1 reads the tab id from MainActivity and chooses one of three feeds: followed, all, or a
 * single category. Each feed loader records its feed in flag and resets page to 1. The refresh and
 * load-more listeners read flag, page and that feed's last reply to decide which request to
 * repeat. A page-1 reply replaces the adapter's content, and later pages are passed to setList.
 */
package com.torrirel.rongdulive.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MainActivity;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.HomeBAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.liveroom.IMLVBLiveRoomListener;
import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.RoomInfo;
import com.torrirel.rongdulive.model.HomeLiveListModel;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.XToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HomeBottomFragment extends Fragment {


    /**
     * Bound by ButterKnife in onCreateView and set to null in onDestroy, so the delayed listener
     * runnables check it before use.
     */
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    /**
     * Created in initView, and the three feed loaders do nothing while it is still null, that is,
     * before the view exists.
     */
    private HomeBAdapter adapter;
    /**
     * Tab id taken from MainActivity, where "g_z" selects the followed feed, "j_x" selects the all
     * feed, and any other value is sent as the category id.
     */
    private String tab_id;
    /**
     * Next page to request, moved to num + 1 only when a reply holds at least one item, so an
     * empty page is asked for again.
     */
    private int page = 1;
    /**
     * Feed now shown: "1" followed, "2" all, "3" category. It stays empty until the first load,
     * and until then refresh and load-more request nothing.
     */
    private String flag = "";

    Unbinder unbinder;
    /**
     * Each of these three lists holds only the latest reply of its feed, not every page so far.
     * Each is null before that feed's first reply, which load-more treats as a reason to keep
     * asking.
     */
    private List<HomeLiveListModel.LiveRecordVoListBean> allLiveList;
    private List<HomeLiveListModel.LiveRecordVoListBean> followedLiveList;
    private List<HomeLiveListModel.LiveRecordVoListBean> categoryLiveList;
    /**
     * Shared live-room instance, used only to fetch the room list before a live broadcast is
     * opened.
     */
    private MLVBLiveRoom liveRoom;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_home_bottom, container, false);
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MainActivity activity = (MainActivity) getActivity();
        // Read here once so tab_id is set before any refresh, and read again in getData1 each time
        // the fragment is shown.
        tab_id = activity.getTab_id();

        initView();
        liveRoom = MLVBLiveRoom.sharedInstance(getActivity());
    }

    /**
     * Each time a pager makes this fragment visible, the current tab's feed reloads from page 1.
     * If this fires before onViewCreated, the loaders skip the request because adapter is still
     * null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getData1();
        }
    }

    /**
     * 加载关注的直播列表
     */
    private void loadNewCollectData() {
        if (adapter != null) {
            flag = "1";
            page = 1;
            loadLiveCollectListPost(page);
        }
    }

    /**
     * 加载一个全部
     */
    private void loadAllData() {
        if (adapter != null) {
            flag = "2";
            page = 1;
            loadLiveAllListPost(page);
        }
    }

    /**
     * 加载一个每个栏目
     */
    private void loadListData() {
        if (adapter != null) {
            flag = "3";
            page = 1;
            loadLiveListPost(tab_id, page);
        }
    }

    /**
     * Waits 50 ms on the main thread before reading the tab id, then picks the feed. For "g_z" the
     * followed feed loads only when a login token exists, and otherwise nothing is requested and
     * flag keeps its earlier value.
     */
    private void getData1() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                MainActivity activity = (MainActivity) getActivity();
                tab_id = activity.getTab_id();
                if (!TextUtils.isEmpty(tab_id)) {
                    LogUtil.e(tab_id);
                }
                if (tab_id.equals("g_z")) {
                    if (!TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                        loadNewCollectData();
                    }
                } else if (tab_id.equals("j_x")) {
                    loadAllData();
                } else {
                    loadListData();
                }
            }
        }, 50);
    }

    /**
     * 加载全部的直播列表
     */
    private void loadLiveAllListPost(int num) {
        // Asks for page num with 20 items per page and an empty category id, which is how the all
        // feed differs from a category request to the same URL.
        HomeLiveListModel.body body = new HomeLiveListModel.body();
        body.setPage(num);
        body.setPageSize(20);
        body.setLiveCategoryId("");

        HttpUtil.doPost(Constants.Url.HOME_LIVE_LIST, body, new HttpResponse(getActivity(), HomeLiveListModel.class) {
            @Override
            public void onResult(Object obj) {
                HomeLiveListModel liveListModel = (HomeLiveListModel) obj;
                allLiveList = liveListModel.getLiveRecordVoList();
                // For example, num = 2 with 20 items sets page to 3, and an empty reply leaves
                // page at 2.
                if (allLiveList.size() > 0) {
                    page = num + 1;
                }
                if (adapter != null) {
                    // Page 1 goes to updateRes, later pages to setList. Each reply overwrites
                    // allLiveList, which load-more checks to decide whether to ask again.
                    if (num == 1) {
                        adapter.updateRes(allLiveList);
                    } else {
                        adapter.setList(allLiveList);
                    }
                }

            }
        });
    }

    /**
     * 加载关注的直播列表
     */
    private void loadLiveCollectListPost(int num) {
        // Same paging as the all feed, but sent to the followed-list URL with no category id.
        HomeLiveListModel.body body = new HomeLiveListModel.body();
        body.setPage(num);
        body.setPageSize(20);

        HttpUtil.doPost(Constants.Url.HOME_COLLECT_LIVE_LIST, body, new HttpResponse(getActivity(), HomeLiveListModel.class) {
            @Override
            public void onResult(Object obj) {
                HomeLiveListModel liveListModel = (HomeLiveListModel) obj;
                followedLiveList = liveListModel.getLiveRecordVoList();
                if (followedLiveList.size() > 0) {
                    page = num + 1;
                }
                if (adapter != null) {
                    if (num == 1) {
                        adapter.updateRes(followedLiveList);
                    } else {
                        adapter.setList(followedLiveList);
                    }
                }

            }
        });
    }

    /**
     * The category id is added to the request only when tab_id is non-empty.
     */
    private void loadLiveListPost(String tab_id, int num) {
        HomeLiveListModel.body body = new HomeLiveListModel.body();
        body.setPage(num);
        body.setPageSize(20);
        if (!TextUtils.isEmpty(tab_id)) {
            body.setLiveCategoryId(tab_id);
        }

        HttpUtil.doPost(Constants.Url.HOME_LIVE_LIST, body, new HttpResponse(getActivity(), HomeLiveListModel.class) {
            @Override
            public void onResult(Object obj) {
                HomeLiveListModel liveListModel = (HomeLiveListModel) obj;
                categoryLiveList = liveListModel.getLiveRecordVoList();
                if (categoryLiveList.size() > 0) {
                    page = num + 1;
                }
                if (adapter != null) {
                    if (num == 1) {
                        adapter.updateRes(categoryLiveList);
                    } else {
                        adapter.setList(categoryLiveList);
                    }

                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the XRecyclerView and nulls the field, so a refresh or load-more runnable still
        // pending after destruction skips its completion call.
        if (recyclerView != null) {
            recyclerView.destroy();
            recyclerView = null;
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        //实例化线性布局管理器并设置为垂直方向，将布局管理器设置给recylerview
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        // Pull and load-more styling for XRecyclerView, with both pull-to-refresh and load-more
        // switched on.
        recyclerView.setDragRate(1);
        recyclerView.setArrowImageView(R.drawable.default_ptr_rotate);
        recyclerView.setRefreshProgressStyle(1);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After 1 s, reloads page 1 of the feed named by flag, then ends the refresh
                // indicator at once without waiting for the network reply.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (flag.equals("1")) {
                            if (!TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                                loadNewCollectData();
                            }
                        } else if (flag.equals("2")) {
                            loadAllData();
                        } else if (flag.equals("3")) {
                            loadListData();
                        }
                        if (recyclerView != null) {
                            recyclerView.refreshComplete();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // After 1 s, requests the stored page of the current feed unless that feed's last
                // reply was empty. For example, if page 3 of the followed feed came back empty, a
                // toast is shown instead of a request.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (flag.equals("1")) {
                            if (followedLiveList == null || followedLiveList.size() > 0) {
                                loadLiveCollectListPost(page);
                            } else {
                                XToast.showToast(getActivity(), "已加载全部数据");
                            }
                        } else if (flag.equals("2")) {
                            if (allLiveList == null || allLiveList.size() > 0) {
                                loadLiveAllListPost(page);
                            } else {
                                XToast.showToast(getActivity(), "已加载全部数据");
                            }
                        } else if (flag.equals("3")) {
                            if (categoryLiveList == null || categoryLiveList.size() > 0) {
                                loadLiveListPost(tab_id, page);
                            } else {
                                XToast.showToast(getActivity(), "已加载全部数据");
                            }
                        }
                        if (recyclerView != null) {
                            // Ends the load-more indicator at once, before the reply arrives.
                            recyclerView.loadMoreComplete();
                        }
                    }
                }, 1000);
            }
        });

        adapter = new HomeBAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        adapter.setItemOnClickListener(new HomeBAdapter.ItemOnClickListener() {
            @Override
            public void goItem(HomeLiveListModel.LiveRecordVoListBean data) {
                // Tapping a broadcast without a login token opens the login screen. With a token,
                // status "2" opens playback, "0" opens the live room, "1" opens the notice screen,
                // and any other status does nothing.
                final String liveStatus = data.getLiveStatus(); //直播状态：0:直播中,1:预告中,2:回看
                if (!TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    final String liveRecordId = data.getLiveRecordId();//直播记录id
                    if (liveStatus.equals("2")) {
                        IntentManager.goPlayBackActivity(getActivity(), liveRecordId, "");
                    } else if (liveStatus.equals("0")) {
                        final String roomId = data.getRoomId();//房间id
                        // Fetches up to 100 rooms starting at index 0. The result list is not
                        // used: success opens the live room by the tapped item's roomId, and an
                        // error does nothing.
                        liveRoom.getRoomList(0, 100, new IMLVBLiveRoomListener.GetRoomListCallback() {
                            @Override
                            public void onSuccess(ArrayList<RoomInfo> list) {
                                IntentManager.goLiveActivity(getActivity(), roomId, "", liveRecordId);
                            }

                            @Override
                            public void onError(int errCode, String errInfo) {

                            }
                        });
                    } else if (liveStatus.equals("1")) {
                        IntentManager.goLiveNoticeActivity(getActivity(), liveRecordId, "1");
                    }
                } else {
                    IntentManager.goAppLoginActivity(getActivity());
                }
            }

            @Override
            public void goCommodity(String goodsSpuId) {
                // Mode "3" is passed only for a logged-in user whose role id is "30" or "20".
                // Guests and every other role get "1".
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(goodsSpuId), "1");
                } else if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                    IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(goodsSpuId), "3");
                } else {
                    IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(goodsSpuId), "1");
                }
            }

            @Override
            public void goCommodityList(String liveRecordId) {
                // Opens the product list of the tapped broadcast, with no login check.
                IntentManager.goHomeCommodityActivity(getActivity(), liveRecordId);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the ButterKnife-bound recyclerView field, which the null checks in
        // onDestroy and the delayed runnables rely on.
        super.onDestroyView();
        unbinder.unbind();
    }
}
