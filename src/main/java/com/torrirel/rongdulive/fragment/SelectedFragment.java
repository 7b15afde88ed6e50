/*
 * Drives a shopping home screen: a pull-to-refresh product list whose header holds an ad banner
 * carousel, up to four category tiles and a fifth tile that opens the full category list.
 * onViewCreated builds the header and adapter through initView, shows a progress dialog and
 * requests the banner. Every onResume requests the categories again, along with the first page of
 * products, and each request's responseEnd hides the dialog. The page field is shared by
 * pull-down, which resets it to 1, and pull-up, which loads the next page; loadPost advances it
 * only when a page returns items. Taps on products, banners and tiles go through IntentManager,
 * which picks a detail mode from the login token and role id.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.SelectedFragmentAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;
import com.torrirel.rongdulive.model.BannerModel;
import com.torrirel.rongdulive.model.GoodsSpuIdModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.LiveRoomDetailsModel;
import com.torrirel.rongdulive.model.SelectBannerModel;
import com.torrirel.rongdulive.model.SelectedModel;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 精选
 */

public class SelectedFragment extends Fragment implements SelectedFragmentAdapter.Callback {
    private ListView listView;
    private SelectedFragmentAdapter adapter;
    private List<String> mDatas = new ArrayList<>();
    @BindView(R.id.car_btn)
    ImageView carBtn;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    @BindView(R.id.sousuo)
    ImageView sousuo;
    Unbinder unbinder;
    private BannerViewPager banner;
    private CircleIndicator indicator;
    /**
     * Banner ads from the last banner response, stored in a field because showBanner hands this
     * list to the pager.
     */
    private List<SelectBannerModel.AdvertVoListBean> advertVoList;
    private MLVBLiveRoom liveRoom;
    /**
     * Set by createHeaderView; the category name and id fields are filled by getFenleiPost and
     * read by the tile click listeners, so a tile tapped before any category response passes null.
     */
    private ImageView img1, img2, img3, img4;
    private String categoryName1, categoryName2, categoryName3, categoryName4;
    private String categoryId1, categoryId2, categoryId3, categoryId4;
    private TextView name1, name2, name3, name4;
    /**
     * Next page to ask for on a pull-up: reset to 1 on pull-down or resume, and incremented only
     * after a non-empty page arrives.
     */
    private int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selected, container, false);
        // Binds sousuo, pullList and carBtn and their click handler; the returned Unbinder must be
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because it creates the banner, indicator and adapter that
        // loadBannerPost and the later loadNewData rely on.
        initView(view);
        // The dialog opened here is hidden by whichever responseEnd runs; the banner, category and
        // product requests each call hideProgressDialog.
        Utils.showProgressDialog(getActivity());
        loadBannerPost();
        liveRoom = MLVBLiveRoom.sharedInstance(getActivity());
    }

    /**
     * Fetches the category tiles, always as page 1, and copies up to four entries into the
     * header's image, name and id slots.
     */
    private void getFenleiPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.SELECTED_CATEGORY, headModel, new HttpResponse(getActivity(), SelectedModel.class) {
            @Override
            public void onResult(Object obj) {
                SelectedModel selectedModel = (SelectedModel) obj;
                List<SelectedModel.IndexCategoryVoListBean> indexCategoryVoList = selectedModel.getIndexCategoryVoList();
                // The case is picked by list size: with 3 entries, slots 1 to 3 are filled and
                // slot 4 keeps whatever it held. A size of 0, or one above 4, matches no case and
                // changes nothing.
                switch (indexCategoryVoList.size()) {
                    case 4:
                        ImageUtils.loadNormalImage(getActivity(), indexCategoryVoList.get(0).getCategoryImage(), img1);
                        categoryName1 = indexCategoryVoList.get(0).getCategoryName();
                        categoryId1 = indexCategoryVoList.get(0).getCategoryId();
                        name1.setText(categoryName1);

                        ImageUtils.loadNormalImage(getActivity(), indexCategoryVoList.get(1).getCategoryImage(), img2);
                        categoryName2 = indexCategoryVoList.get(1).getCategoryName();
                        categoryId2 = indexCategoryVoList.get(1).getCategoryId();
                        name2.setText(categoryName2);

                        ImageUtils.loadNormalImage(getActivity(), indexCategoryVoList.get(2).getCategoryImage(), img3);
                        categoryName3 = indexCategoryVoList.get(2).getCategoryName();
                        categoryId3 = indexCategoryVoList.get(2).getCategoryId();
                        name3.setText(categoryName3);

                        ImageUtils.loadNormalImage(getActivity(), indexCategoryVoList.get(3).getCategoryImage(), img4);
                        categoryName4 = indexCategoryVoList.get(3).getCategoryName();
                        categoryId4 = indexCategoryVoList.get(3).getCategoryId();
                        name4.setText(categoryName4);
                        break;
                    case 3:
                        ImageUtils.loadNormalImage(getActivity(), indexCategoryVoList.get(0).getCategoryImage(), img1);
                        categoryName1 = indexCategoryVoList.get(0).getCategoryName();
                        categoryId1 = indexCategoryVoList.get(0).getCategoryId();
                        name1.setText(categoryName1);

                        ImageUtils.loadNormalImage(getActivity(), indexCategoryVoList.get(1).getCategoryImage(), img2);
                        categoryName2 = indexCategoryVoList.get(1).getCategoryName();
                        categoryId2 = indexCategoryVoList.get(1).getCategoryId();
                        name2.setText(categoryName2);

                        ImageUtils.loadNormalImage(getActivity(), indexCategoryVoList.get(2).getCategoryImage(), img3);
                        categoryName3 = indexCategoryVoList.get(2).getCategoryName();
                        categoryId3 = indexCategoryVoList.get(2).getCategoryId();
                        name3.setText(categoryName3);
                        break;
                    case 2:
                        ImageUtils.loadNormalImage(getActivity(), indexCategoryVoList.get(0).getCategoryImage(), img1);
                        categoryName1 = indexCategoryVoList.get(0).getCategoryName();
                        categoryId1 = indexCategoryVoList.get(0).getCategoryId();
                        name1.setText(categoryName1);

                        ImageUtils.loadNormalImage(getActivity(), indexCategoryVoList.get(1).getCategoryImage(), img2);
                        categoryName2 = indexCategoryVoList.get(1).getCategoryName();
                        categoryId2 = indexCategoryVoList.get(1).getCategoryId();
                        name2.setText(categoryName2);
                        break;
                    case 1:
                        ImageUtils.loadNormalImage(getActivity(), indexCategoryVoList.get(0).getCategoryImage(), img1);
                        categoryName1 = indexCategoryVoList.get(0).getCategoryName();
                        categoryId1 = indexCategoryVoList.get(0).getCategoryId();
                        name1.setText(categoryName1);
                        break;
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from another screen refreshes the
        // tiles and resets the product list to page 1.
        getFenleiPost();
        loadNewData();
    }


    /**
     * 默认加载网络数据
     */
    private void loadNewData() {
        // adapter is null only before initView has run; once it exists the list restarts from page
        // 1, and loadPost then replaces the rows instead of appending.
        if (adapter!=null){
            page = 1;
            loadPost(page);
        }
    }

    /**
     * The parameter page shadows the field: the parameter is the page this request carries, and
     * the field is the next page to ask for.
     */
    private void loadPost(final int page) {
        SelectedRexiaoModel.body body = new SelectedRexiaoModel.body();
        body.setPage(page);
        body.setPageSize(20);
        HttpUtil.doPost(Constants.Url.SELECTED_REXIAO, body, new HttpResponse(getActivity(), SelectedRexiaoModel.class) {
            @Override
            public void onResult(Object obj) {
                SelectedRexiaoModel selectedRexiaoModel = (SelectedRexiaoModel) obj;
                List<SelectedRexiaoModel.PlatformGoodsVoListBean> platformGoodsVoList = selectedRexiaoModel.getPlatformGoodsVoList();
                // The field advances only when items come back: after page 1 returns 20 items it
                // becomes 2. If page 2 then returns none it stays at 2, so the next pull-up asks
                // for page 2 again.
                if (platformGoodsVoList.size()>0){
                    SelectedFragment.this.page = page + 1;
                }
                if (adapter != null) {
                    // Page 1, from a pull-down or a resume, replaces the adapter's rows; later
                    // pages are appended.
                    if (page == 1) {
                        adapter.updateRes(platformGoodsVoList);
                    } else {
                        adapter.addRes(platformGoodsVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // unbind sets pullList to null in onDestroyView, so a response that arrives after
                // the view is gone skips resetting the refresh state.
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
                Utils.hideProgressDialog();
            }
        });
    }

    private void loadBannerPost() {
        BannerModel.body body = new BannerModel.body();
        body.setSource("1");
        body.setAdvertPosition("1");
        HttpUtil.doPost(Constants.Url.SELECTED_BANNER, body, new HttpResponse(getActivity(), SelectBannerModel.class) {
            @Override
            public void onResult(Object obj) {
                SelectBannerModel selectBannerModel = (SelectBannerModel) obj;
                advertVoList = selectBannerModel.getAdvertVoList();
                banner.addIndicator(indicator);
                showBanner(banner, indicator);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and detaches their click listeners; any callback that runs
        // afterwards sees pullList as null.
        unbinder.unbind();
    }

    private void initView(View view) {
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the page
        // held in the page field.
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
        //添加头部View
        listView.addHeaderView(createHeaderView(), null, false);
        // Starts with a null data list; rows arrive later through updateRes or addRes in loadPost.
        adapter = new SelectedFragmentAdapter(getActivity(), null, R.layout.item_selected_fragment);
        listView.setAdapter(adapter);
        // Registers this fragment to receive goAdd, which the adapter calls with a goods id.
        adapter.setCallback(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts 2 from the list position to get the adapter index, skipping the header
                // rows that come before the first product, one of which is the header added above.
                SelectedRexiaoModel.PlatformGoodsVoListBean bean = adapter.getItem(position - 2);
                String goodsSpuId = bean.getGoodsSpuId();
                // Without a token the detail screen opens in mode "1"; a logged-in user whose role
                // id is "30" or "20" gets mode "3", and any other role gets "1". Long.parseLong
                // expects a numeric id and throws NumberFormatException otherwise.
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

    private View createHeaderView() {
        // Inflated with a null parent; the child views are looked up here and kept in fields for
        // the banner and category callbacks.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_selected, null);
        banner = headerView.findViewById(R.id.normal_banner);
        indicator = headerView.findViewById(R.id.normal_indicator);
        img1 = headerView.findViewById(R.id.img1);
        img2 = headerView.findViewById(R.id.img2);
        img3 = headerView.findViewById(R.id.img3);
        img4 = headerView.findViewById(R.id.img4);
        name1 = headerView.findViewById(R.id.name1);
        name2 = headerView.findViewById(R.id.name2);
        name3 = headerView.findViewById(R.id.name3);
        name4 = headerView.findViewById(R.id.name4);
        LinearLayout liner_one = headerView.findViewById(R.id.liner_one);
        LinearLayout liner_two = headerView.findViewById(R.id.liner_two);
        LinearLayout liner_three = headerView.findViewById(R.id.liner_three);
        LinearLayout liner_four = headerView.findViewById(R.id.liner_four);
        LinearLayout liner_five = headerView.findViewById(R.id.liner_five);

        // Tiles 1 to 4 read the category fields at click time, so each one uses whatever
        // getFenleiPost stored last.
        liner_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.goSearchCommodityTwoActivity(getActivity(), categoryId1, categoryName1);
            }
        });
        liner_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.goSearchCommodityTwoActivity(getActivity(), categoryId2, categoryName2);
            }
        });
        liner_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.goSearchCommodityTwoActivity(getActivity(), categoryId3, categoryName3);
            }
        });
        liner_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.goSearchCommodityTwoActivity(getActivity(), categoryId4, categoryName4);
            }
        });
        // The fifth tile opens the full category list and does not depend on any loaded data.
        liner_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.goClassificationListActivity(getActivity());
            }
        });
        return headerView;
    }

    /**
     * 轮播
     */
    private void showBanner(final BannerViewPager bvp, CircleIndicator indicator) {
        bvp.addIndicator(indicator);
        //初始化
        bvp.setPageListener(R.layout.loop_layout, advertVoList, new PageHelperListener<SelectBannerModel.AdvertVoListBean>() {
            @Override
            public void bindView(View view, SelectBannerModel.AdvertVoListBean advertVoListBean, int realPosition) {
                ImageView loop_icon = view.findViewById(R.id.loop_icon);
                ImageUtils.loadNormalImage(getActivity(), advertVoListBean.getAdvertImage(), loop_icon);
                addChildrenClick(view, R.id.loop_icon, realPosition);
            }

            @Override
            public void onItemChildClick(View childView, SelectBannerModel.AdvertVoListBean item, int position) {
                super.onItemChildClick(childView, item, position);
                String bannerType = item.getAdvertType();
                String advertData = item.getAdvertData();
                // An empty advertType does nothing, and types other than "1", "2" and "3" are
                // ignored. Depending on the type, advertData is passed as web banner data, as a
                // goods id or as a live record id.
                if (!TextUtils.isEmpty(bannerType)) {
                    if (bannerType.equals("1")) {
                        //网页
                        IntentManager.goWebBannerActivity(getActivity(), advertData);
                    } else if (bannerType.equals("2")) {
                        //商品
                        if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                            IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(advertData), "1");
                        } else {
                            if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                                IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(advertData), "3");
                            } else {
                                IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(advertData), "1");
                            }
                        }
                    } else if (bannerType.equals("3")) {//直播
                        // This dialog stays up until loadRoomPost's responseEnd hides it.
                        Utils.showProgressDialog(getActivity());
                        loadRoomPost(advertData);
                    }
                }
            }

        });
    }

    /**
     * Looks up the live record by id and opens the screen that matches its status; roomId is used
     * only for a broadcast that is live.
     */
    private void loadRoomPost(String advertData) {
        LiveRoomDetailsModel.body body = new LiveRoomDetailsModel.body();
        body.setLiveRecordId(advertData);
        HttpUtil.doPost(Constants.Url.LIVE_ROOM_INFO, body, new HttpResponse(getActivity(), LiveRoomDetailsModel.class) {
            @Override
            public void onResult(Object obj) {
                LiveRoomDetailsModel liveRoomDetailsModel = (LiveRoomDetailsModel) obj;
                LiveRoomDetailsModel.LiveRecordDetailVoBean liveRecordDetailVo = liveRoomDetailsModel.getLiveRecordDetailVo();
                String roomId = liveRecordDetailVo.getRoomId();
                String liveStatus = liveRecordDetailVo.getLiveStatus();
                String recordId = liveRecordDetailVo.getLiveRecordId();
                // A status other than "0", "1" or "2" opens nothing.
                if (liveStatus.equals("0")) {
                    //直播中
                    IntentManager.goLiveActivity(getActivity(), roomId, "", recordId);
                } else if (liveStatus.equals("1")) {
                    //直播预告
                    IntentManager.goLiveNoticeActivity(getActivity(), recordId, "1");
                } else if (liveStatus.equals("2")) {
                    //直播回放
                    IntentManager.goPlayBackActivity(getActivity(), recordId, "");
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.sousuo, R.id.car_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sousuo:
                IntentManager.goSearchCommodityActivity(getActivity());
                break;
            case R.id.car_btn:
                // The cart needs a login, so without a token the login screen opens instead.
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goAppLoginActivity(getActivity());
                } else {
                    IntentManager.goShoppingCarListActivity(getActivity());
                }
                break;
        }
    }

    @Override
    public void goAdd(String goodsSpuId) {
        // Adapter callback: shows the dialog, then posts the goods id; loadAddPost's responseEnd
        // hides the dialog.
        Utils.showProgressDialog(getActivity());
        loadAddPost(goodsSpuId);
    }

    private void loadAddPost(String goodsSpuId) {
        GoodsSpuIdModel goodsSpuIdModel = new GoodsSpuIdModel();
        goodsSpuIdModel.setGoodsSpuId(goodsSpuId);
        // No response class is given, so onResult ignores the payload and only shows the success
        // toast.
        HttpUtil.doPost(Constants.Url.ANCHOR_ADD_GOODS, goodsSpuIdModel, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(getActivity(), "商品上架成功");
            }
            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }
}
