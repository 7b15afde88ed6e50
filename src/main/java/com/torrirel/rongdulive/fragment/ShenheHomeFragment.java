/*
 * Shows a home screen of goods: a pull-to-refresh list of paged items under a header that holds a
 * banner carousel and a horizontal row of goods. onViewCreated builds the list and header, then
 * requests the banner and the horizontal row once. onResume reloads the list from its first page,
 * and pull gestures reload it or append pages. Taps on list items, row items and banners open a
 * goods detail screen, a web page or a live-room screen, and the list adapter's callback sends a
 * goods id to be added to the anchor's goods. The page counter and the list adapter are shared
 * between the refresh listener and the request callbacks.
 */
package com.torrirel.rongdulive.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.HomeReAdapter;
import com.torrirel.rongdulive.adapter.SelectedFragmentAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.BannerModel;
import com.torrirel.rongdulive.model.GoodsSpuIdModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.HomeReXiaoModel;
import com.torrirel.rongdulive.model.LiveRoomDetailsModel;
import com.torrirel.rongdulive.model.SelectedRexiaoModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.CircleIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.List;

/**
 * Description：审核版本
 */

public class ShenheHomeFragment extends Fragment implements SelectedFragmentAdapter.Callback {

    /**
     * Set in onCreateView and released in onDestroyView. ButterKnife's unbind clears the bound
     * view fields, which is why the response callbacks check pullList for null.
     */
    Unbinder unbinder;
    @BindView(R.id.sousuo)
    ImageView sousuo;
    @BindView(R.id.car_btn)
    ImageView carBtn;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    private ListView listView;
    /**
     * These header widgets are not bound by ButterKnife. createHeaderView assigns them and the
     * banner and row responses read them, so they stay null until initView has run.
     */
    private BannerViewPager banner;
    private CircleIndicator indicator;
    private RecyclerView recy;

    private SelectedFragmentAdapter adapter;
    private HomeReAdapter adapter_re;
    /**
     * Next page to request from the paged list. It starts at 1, is reset to 1 on a full reload and
     * advances only when a page comes back non-empty.
     */
    private int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_shenhe, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first because it creates the header that assigns banner, indicator
        // and recy, which the two requests below use when their responses arrive. The paged list
        // is not requested here; onResume, which follows, loads it.
        initView(view);
        loadBannerPost();
        loadReXiaoPost();

    }

    /**
     * Always fetches page 1 of the horizontal goods row. Each response installs a fresh horizontal
     * layout manager and HomeReAdapter on recy before handing it the list.
     */
    private void loadReXiaoPost() {

        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.HOME_REXIAO, headModel, new HttpResponse(getActivity(), HomeReXiaoModel.class) {
            @Override
            public void onResult(Object obj) {
                HomeReXiaoModel model = ((HomeReXiaoModel) obj);
                final List<HomeReXiaoModel.LivesGoodsVoListBean> list = model.getLivesGoodsVoList();
                recy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                adapter_re = new HomeReAdapter(getActivity());
                recy.setAdapter(adapter_re);
                adapter_re.setList(list);

                adapter_re.setOnItemClickListener(new HomeReAdapter.ItemClickListener() {
                    // The detail screen gets mode "3" only for a logged-in user whose role id is
                    // "30" or "20"; no token, or any other role, gives "1". The id string must
                    // parse as a long.
                    @Override
                    public void onItemClick(String goodsSpuId) {
                        //跳转到详情
                        if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                            IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(goodsSpuId), "1");
                        } else {
                            if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                                IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(goodsSpuId), "3");
                            } else {
                                IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(goodsSpuId), "1");
                            }
                        }

                    }
                });

            }
        });

    }

    /**
     * Runs on first display as well as on each return to this screen, so the paged list is
     * reloaded from page 1 every time.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadNewData();
    }

    /**
     * Full reload: resets page and requests page 1. It does nothing while adapter is null, that
     * is, before initView has created it.
     */
    private void loadNewData() {
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    /**
     * Requests page p with 20 items per page. Example: p=1 returns 20 items, so page becomes 2 and
     * the adapter's rows are replaced. A pull-up then calls loadPost(2); if that returns nothing,
     * page stays 2 and the next pull-up asks for page 2 again.
     */
    private void loadPost(final int p) {

        SelectedRexiaoModel.body body = new SelectedRexiaoModel.body();
        body.setPage(p);
        body.setPageSize(20);
        HttpUtil.doPost(Constants.Url.SELECTED_REXIAO, body, new HttpResponse(getActivity(), SelectedRexiaoModel.class) {
            @Override
            public void onResult(Object obj) {
                SelectedRexiaoModel model = ((SelectedRexiaoModel) obj);
                List<SelectedRexiaoModel.PlatformGoodsVoListBean> list = model.getPlatformGoodsVoList();
                if (list.size() > 0) {
                    page = p + 1;
                }
                if (adapter != null) {
                    // Page 1 replaces the adapter's rows, so a pull-down drops any appended pages;
                    // later pages are appended to what is shown.
                    if (p == 1) {
                        adapter.updateRes(list);
                    } else {
                        adapter.addRes(list);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                //结束刷新
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Banner items from the last banner response, set in the callback just before showBanner reads
     * them.
     */
    private List<BannerModel.BannerVoListBean> bannerVoList;

    /**
     * Shows a progress dialog that responseEnd hides, requests banners with source "1" and passes
     * the result to showBanner.
     */
    private void loadBannerPost() {
        Utils.showProgressDialog(getActivity());
        BannerModel.body body = new BannerModel.body();
        body.setSource("1");
        HttpUtil.doPost(Constants.Url.HOME_BANNER, body, new HttpResponse(getActivity(), BannerModel.class) {
            @Override
            public void onResult(Object obj) {
                BannerModel bannerModel = ((BannerModel) obj);
                bannerVoList = bannerModel.getBannerVoList();
                showBanner(banner, indicator);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Pull-down reloads from page 1, and pull-up requests whatever page currently holds. The
     * adapter starts with no rows until loadPost fills it, and it is given this fragment as its
     * Callback so that goAdd receives its requests.
     */
    private void initView(View view) {
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPost(page);
            }
        });
        listView = pullList.getRefreshableView();
        listView.setDivider(null);

        listView.addHeaderView(createHeaderView(), null, false);

        adapter = new SelectedFragmentAdapter(getActivity(), null, R.layout.item_selected_fragment);
        listView.setAdapter(adapter);
        adapter.setCallback(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracting 2 turns the list position into an adapter index by skipping the rows
                // above the first item, one of which is the header added above. That header is
                // added as not selectable.
                SelectedRexiaoModel.PlatformGoodsVoListBean bean = adapter.getItem(position - 2);
                String goodsSpuId = bean.getGoodsSpuId();
                //跳转到详情
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(goodsSpuId), "1");
                } else {
                    if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                        IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(goodsSpuId), "3");
                    } else {
                        IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(goodsSpuId), "1");
                    }
                }
            }
        });
    }


    /**
     * Inflates the header without a parent and stores its banner, indicator and recycler view in
     * fields for the later responses.
     */
    private View createHeaderView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.header_home_shenhe, null);
        banner = view.findViewById(R.id.normal_banner);
        indicator = view.findViewById(R.id.normal_indicator);
        recy = view.findViewById(R.id.recycler_view);
        return view;
    }


    /**
     * Fills the carousel with one loop_layout page per item of bannerVoList and makes each page's
     * image a clickable child.
     */
    private void showBanner(BannerViewPager banner, CircleIndicator indicator) {
        banner.addIndicator(indicator);
        banner.setPageListener(R.layout.loop_layout, bannerVoList, new PageHelperListener<BannerModel.BannerVoListBean>() {
            @Override
            public void bindView(View view, BannerModel.BannerVoListBean data, int position) {
                ImageView imageView = view.findViewById(R.id.loop_icon);
                ImageUtils.loadNormalImage(getActivity(), data.getBannerImage(), imageView);
                addChildrenClick(view, R.id.loop_icon, position);
            }

            @Override
            public void onItemChildClick(View childView, final BannerModel.BannerVoListBean data, int position) {
                super.onItemChildClick(childView, data, position);
                // bannerType chooses the action and bannerData is its argument. "1" opens
                // bannerData as a web page, "2" treats it as a goods id under the same role rule
                // as the list, and "3" treats it as a live record id for loadRoomPost. An empty or
                // other type does nothing.
                String bannerType = data.getBannerType();
                String bannerData = data.getBannerData();
                if (!TextUtils.isEmpty(bannerType)) {
                    if (bannerType.equals("1")) {//网页
                        IntentManager.goWebBannerActivity(getActivity(), bannerData);
                    } else if (bannerType.equals("2")) {
                        //商品
                        if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                            IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(bannerData), "1");
                        } else {
                            if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                                IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(bannerData), "3");
                            } else {
                                IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(bannerData), "1");
                            }
                        }
                    } else if (bannerType.equals("3")) {
                        //直播
                        loadRoomPost(bannerData);
                    }
                }
            }
        });

    }

    /**
     * Looks up a live record and opens the screen that matches its liveStatus: "0" the live room,
     * "1" the notice for a broadcast not yet started, and "2" the playback. Other statuses open
     * nothing. The ids passed on come from the response, not from the argument.
     */
    private void loadRoomPost(String liveRecordId) {
        LiveRoomDetailsModel.body body = new LiveRoomDetailsModel.body();
        body.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.LIVE_ROOM_INFO, body, new HttpResponse(getActivity(), LiveRoomDetailsModel.class) {
            @Override
            public void onResult(Object obj) {
                LiveRoomDetailsModel model = ((LiveRoomDetailsModel) obj);
                LiveRoomDetailsModel.LiveRecordDetailVoBean liveRecordDetailVo = model.getLiveRecordDetailVo();

                String roomId = liveRecordDetailVo.getRoomId();
                String liveStatus = liveRecordDetailVo.getLiveStatus();
                String liveRecordId = liveRecordDetailVo.getLiveRecordId();

                if (liveStatus.equals("0")) {
                    //去直播间
                    IntentManager.goLiveActivity(getActivity(), roomId, "", liveRecordId);
                } else if (liveStatus.equals("1")) {
                    //待开播
                    IntentManager.goLiveNoticeActivity(getActivity(), liveRecordId, "1");
                } else if (liveStatus.equals("2")) {
                    //回播
                    IntentManager.goPlayBackActivity(getActivity(), liveRecordId, "");
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The cart needs a login; without a token the user is sent to the login screen instead.
     */
    @OnClick({R.id.car_btn, R.id.sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sousuo:
                IntentManager.goSearchCommodityActivity(getActivity());
                break;
            case R.id.car_btn:
                //跳转到登录
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goAppLoginActivity(getActivity());
                } else {
                    IntentManager.goShoppingCarListActivity(getActivity());
                }
                break;
        }
    }

    public void onViewClicked() {
    }

    /**
     * Called by SelectedFragmentAdapter, which received this fragment through setCallback in
     * initView.
     */
    @Override
    public void goAdd(String goodsSpuId) {
        loadAddPost(goodsSpuId);
    }

    //添加到主播推荐的商品
    private void loadAddPost(String goodsSpuId) {
        GoodsSpuIdModel goodsSpuIdModel = new GoodsSpuIdModel();
        goodsSpuIdModel.setGoodsSpuId(goodsSpuId);
        // No response class is passed here, and the result is used only to show a success toast.
        HttpUtil.doPost(Constants.Url.ANCHOR_ADD_GOODS, goodsSpuIdModel, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(getActivity(), "商品上架成功");
            }
        });

    }
}
