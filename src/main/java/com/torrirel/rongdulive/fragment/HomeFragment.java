/*
 * Builds the home screen from three server calls: a banner carousel, a horizontal row of goods and
 * a tab strip with one page per category. onViewCreated shows a progress dialog and requests the
 * banners, then onResume requests the goods row and the tab categories; each request's responseEnd
 * hides the dialog. Tab taps and page swipes both report a tab id to the hosting MainActivity:
 * fixed ids for the first two tabs and the server category id for the rest. Banner taps choose by
 * banner type between a web page, a goods detail screen and a live-room lookup that opens the
 * screen matching the room's status.
 */
package com.torrirel.rongdulive.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MainActivity;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.HomeReAdapter;
import com.torrirel.rongdulive.adapter.XTabAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;
import com.torrirel.rongdulive.model.BannerModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.HomeReXiaoModel;
import com.torrirel.rongdulive.model.HomeTabModel;
import com.torrirel.rongdulive.model.LiveRoomDetailsModel;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.CircleIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are injected by ButterKnife in onCreateView and released in onDestroyView, so every
 * network callback must check its view for null before touching it.
 */
public class HomeFragment  extends  Fragment implements ViewPager.OnPageChangeListener{

    @BindView(R.id.normal_banner)
    BannerViewPager normalBanner;
    @BindView(R.id.normal_indicator)
    CircleIndicator normalIndicator;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.xTab)
    XTabLayout xTab;
    @BindView(R.id.re_sousuo)
    RelativeLayout sousuo;
    @BindView(R.id.car_btn)
    ImageView car_btn;


    private HomeReAdapter adapter;
    private static final int[] RESID = {
            R.mipmap.beauty1,
            R.mipmap.beauty2,
            R.mipmap.beauty3,
    };

    private List<String> titleList;

    /**
     * Filled by the banner response right before showBanner hands it to the carousel as page data.
     */
    private List<BannerModel.BannerVoListBean> bannerVoList;

    private List<Fragment> fragList;//存放fragment的集合
    private XTabAdapter xTabAdapter;//适配器
    /**
     * Kept so the next onResume can remove the previous listener before adding a new one; without
     * that, every resume would add another listener and each tab change would be reported several
     * times.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private XTabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * Created in onCreateView and used in onDestroyView to release the injected views.
     */
    Unbinder unbinder;
    private List<String> mDatas = new ArrayList<>();

    private MLVBLiveRoom liveRoom;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The progress dialog opened here is hidden by whichever responseEnd runs, including those
        // of the requests started from onResume.
        liveRoom = MLVBLiveRoom.sharedInstance(getActivity());
        Utils.showProgressDialog(getActivity());
        loadBannerPost();
    }

    /**
     * Requests the category list and rebuilds the pager, its adapter, its listeners and its pages
     * from scratch on each response.
     */
    private void loadTabPost() {
        HeadModel model = new HeadModel();
        model.setPage(1);
        HttpUtil.doPost(Constants.Url.HOME_TAB, model, new HttpResponse(getActivity(), HomeTabModel.class) {
            @Override
            public void onResult(Object obj) {
                // A response that arrives after onDestroyView finds the bound views set to null
                // and is dropped.
                if (viewPager == null) {
                    return;
                }
                HomeTabModel s = (HomeTabModel) obj;
                final List<HomeTabModel.LiveCategoryVoListBean> liveCategoryVoList = s.getLiveCategoryVoList();


                titleList = new ArrayList<>();
                fragList = new ArrayList<>();//初始化集合
                // Moves back to the first page before a new adapter replaces the old one.
                viewPager.setCurrentItem(0);

                // Uses the child fragment manager because the pages are fragments nested in this
                // fragment.
                xTabAdapter = new XTabAdapter(getChildFragmentManager());

                titleList.add("精选");
                titleList.add("关注");
                // Two fixed titles come first, then one per category, so title index i maps to
                // category i-2; for example, categories [A, B] give four titles, and position 3
                // maps to B.
                for (int i = 0; i < liveCategoryVoList.size(); i++) {
                    titleList.add(liveCategoryVoList.get(i).getLiveCategoryName());
                }

                viewPager.setAdapter(xTabAdapter);
                if (pageChangeListener != null) {
                    viewPager.removeOnPageChangeListener(pageChangeListener);
                }
                if (tabSelectedListener != null) {
                    xTab.removeOnTabSelectedListener(tabSelectedListener);
                }
                pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                        // Assumes the host activity is a MainActivity; any other host makes this
                        // cast throw ClassCastException.
                        if (position==0){
                            ((MainActivity) getActivity()).setTab_id("j_x");
                        }else if (position==1){
                            ((MainActivity) getActivity()).setTab_id("g_z");
                        }else {
                            MainActivity activity=(MainActivity) getActivity();
                            // Subtracts two to skip the fixed tabs, matching the order in which
                            // titles were added.
                            activity.setTab_id(liveCategoryVoList.get(position-2).getLiveCategoryId());
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                };
                viewPager.addOnPageChangeListener(pageChangeListener);
                // Repeats the page listener's mapping so that tapping a tab reports the same id as
                // swiping to it.
                tabSelectedListener = new XTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(XTabLayout.Tab tab) {
                       int position=tab.getPosition();
                        if (position==0){
                            ((MainActivity) getActivity()).setTab_id("j_x");
                        }else if (position==1){
                            ((MainActivity) getActivity()).setTab_id("g_z");
                        }else {
                            MainActivity activity=(MainActivity) getActivity();
                            activity.setTab_id(liveCategoryVoList.get(position-2).getLiveCategoryId());
                        }
                    }

                    @Override
                    public void onTabUnselected(XTabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(XTabLayout.Tab tab) {

                    }
                };
                xTab.addOnTabSelectedListener(tabSelectedListener);

                // Creates one page fragment per title, so the pages and the titles have the same
                // count and order.
                for (int i = 0; i < titleList.size(); i++) {
                    HomeBottomFragment homeBottomFragment = new HomeBottomFragment();
                    fragList.add(homeBottomFragment);
                }

                xTabAdapter.setFragmentList(fragList);//调用方法传入集合
                xTabAdapter.setTitles(titleList);//调用方法传入集合
                // Runs last so the tabs are built from an adapter that already holds its fragments
                // and titles.
                xTab.setupWithViewPager(viewPager);//关联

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

        // Both lists are fetched again on every resume, and each response replaces what the
        // previous one built.
        loadReXiaoPost();
        loadTabPost();
    }

    private void loadReXiaoPost() {
        HeadModel model = new HeadModel();
        model.setPage(1);

        HttpUtil.doPost(Constants.Url.HOME_REXIAO, model, new HttpResponse(getActivity(), HomeReXiaoModel.class) {
            @Override
            public void onResult(Object obj) {
                if (recyclerView == null) {
                    return;
                }
                HomeReXiaoModel s = (HomeReXiaoModel) obj;
                final List<HomeReXiaoModel.LivesGoodsVoListBean> livesGoodsVoList = s.getLivesGoodsVoList();


                // Installs a new layout manager and adapter on every response, so a reload fully
                // replaces the row instead of appending to it.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                adapter = new HomeReAdapter(getActivity());
                recyclerView.setAdapter(adapter);
                adapter.setList(livesGoodsVoList);
                adapter.setOnItemClickListener(new HomeReAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(String goodsSpuId){

                        // With no token the detail screen opens in mode "1". When logged in, role
                        // "30" or "20" gets mode "3" and any other role gets "1". A goods id that
                        // is not numeric makes Long.parseLong throw.
                        if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                            IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(goodsSpuId),  "1");
                        } else {
                            if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30")||MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")){
                                IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(goodsSpuId),  "3");
                            }else {
                                IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(goodsSpuId),  "1");
                            }
                        }

                    }
                });

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });

    }


    /**
     * Source "1" is sent as the only request field; the response fills bannerVoList and shows the
     * carousel.
     */
    private void loadBannerPost() {
        BannerModel.body body = new BannerModel.body();
        body.setSource("1");
        HttpUtil.doPost(Constants.Url.HOME_BANNER, body, new HttpResponse(getActivity(), BannerModel.class) {
            @Override
            public void onResult(Object obj) {
                if (normalBanner == null) {
                    return;
                }
                BannerModel s = (BannerModel) obj;

                bannerVoList = s.getBannerVoList();

                showBanner(normalBanner, normalIndicator);

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void showBanner(BannerViewPager banner, CircleIndicator indicator) {
        //设置indicator
        banner.addIndicator(indicator);
        // Inflates loop_layout for each banner. bindView loads the image and registers loop_icon
        // as a child click target, which is what routes taps to onItemChildClick.
        banner.setPageListener(R.layout.loop_layout, bannerVoList, new PageHelperListener<BannerModel.BannerVoListBean>() {
            @Override
            public void bindView(View view, BannerModel.BannerVoListBean data, int position) {
                ImageView icon = (ImageView) view.findViewById(R.id.loop_icon);
                ImageUtils.loadNormalImage(getActivity(), data.getBannerImage(), icon);
                addChildrenClick(view, R.id.loop_icon, position);
            }

            @Override
            public void onItemChildClick(View childView, BannerModel.BannerVoListBean data, int position) {
                super.onItemChildClick(childView, data, position);
                String bannerType = data.getBannerType();
                String bannerData = data.getBannerData();


                // Runs on every banner tap whatever the type; its response is only written to the
                // log.
                loadKaiPost();
                if (!TextUtils.isEmpty(bannerType)) {
                    // Type "1" treats bannerData as a web address, type "2" as a goods id, and
                    // type "3" as a live record id; any other type, or an empty one, only triggers
                    // the request above.
                    if (bannerType.equals("1")) {
                        IntentManager.goWebBannerActivity(getActivity(), bannerData);
                    } else if (bannerType.equals("2")) {
                        if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                            IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(bannerData),  "1");
                        } else {
                            if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30")||MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")){
                                IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(bannerData),  "3");
                            }else {
                                IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(bannerData), "1");
                            }
                        }
                    } else if (bannerType.equals("3")) {
                        // The dialog is shown here because loadRoomPost's responseEnd hides it.
                        Utils.showProgressDialog(getActivity());
                        loadRoomPost(bannerData);


                    }
                }
            }

        });
    }


    /**
     * Looks up the live record and opens the live room, the notice screen or the playback screen
     * according to its status.
     */
    private void loadRoomPost(String liveRecordId) {
        LiveRoomDetailsModel.body body = new LiveRoomDetailsModel.body();
        body.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.LIVE_ROOM_INFO, body, new HttpResponse(getActivity(), LiveRoomDetailsModel.class) {
            @Override
            public void onResult(Object obj) {
                LiveRoomDetailsModel s = (LiveRoomDetailsModel) obj;
                LiveRoomDetailsModel.LiveRecordDetailVoBean liveRecordDetailVo = s.getLiveRecordDetailVo();

                String roomId = liveRecordDetailVo.getRoomId();
                String liveStatus = liveRecordDetailVo.getLiveStatus();//直播状态 0直播中，1未开始，2结束
                String liveRecordId = liveRecordDetailVo.getLiveRecordId();


                // A status outside the three listed opens nothing; the dialog is still hidden in
                // responseEnd.
                if (liveStatus.equals("0")){
                    IntentManager.goLiveActivity(getActivity(), roomId,"",liveRecordId);

                }else if (liveStatus.equals("1")){
                    IntentManager.goLiveNoticeActivity(getActivity(),liveRecordId,"1");

                }else if (liveStatus.equals("2")){
                    IntentManager.goPlayBackActivity(getActivity(), liveRecordId, "");
                }





            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }



    /**
     * Sends page 1 and expects a raw JSON string, since no model class is given to HttpResponse.
     */
    private void loadKaiPost() {
        HeadModel model = new HeadModel();
        model.setPage(1);
        HttpUtil.doPost(Constants.Url.SHARE_GET_REGISTER, model, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
                String s = (String) obj;
                try {
                    JSONObject json = new JSONObject(s);
                    // A response without this key throws JSONException, which is caught and only
                    // printed.
                    String inviteregisterurl = json.getString("inviteRegisterUrl");
                    LogUtil.e(inviteregisterurl);


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the @BindView fields are null, which the response callbacks check for.
        unbinder.unbind();
    }


    @OnClick({R.id.re_sousuo, R.id.car_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_sousuo:
                IntentManager.goSearchRoomActivity(getActivity());
                break;
            // The cart requires a login: with no token the login screen opens instead.
            case R.id.car_btn:
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goAppLoginActivity(getActivity());
                } else {
                    IntentManager.goShoppingCarListActivity(getActivity());
                }
                break;
        }
    }

    /**
     * Empty methods of the interface this class declares; page changes of the tab pager are
     * handled by pageChangeListener.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
