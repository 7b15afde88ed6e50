/*
 * Shows an anchor's live records in a two-column pull-to-refresh grid, loaded page by page, and
 * opens the live, notice or playback screen for a tapped record. The anchor id comes from the
 * fragment arguments under "id". onViewCreated builds the grid and adapter before onResume
 * triggers the first page load. Each non-empty page also sends its first record to the host
 * through CallBackValue, which the attaching context must implement. The page field holds the next
 * page to request and advances only when a response contains records.
 */
package com.torrirel.rongdulive.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.AnchorFragmentAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.liveroom.IMLVBLiveRoomListener;
import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.RoomInfo;
import com.torrirel.rongdulive.model.AnchorDynamicsModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.Model;
import com.torrirel.rongdulive.model.UserInfoModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AnchorDynamicsFragment extends Fragment{
    @BindView(R.id.grid)
    PullToRefreshGridView grid;
    Unbinder unbinder;
    CallBackValue callBackValue;
    List<Model> list = new ArrayList<>();
    private AnchorFragmentAdapter adapter;
    /**
     * Next page number to request; a fresh load resets it to 1, and it becomes pageNum + 1 only
     * after a non-empty response.
     */
    private int page = 1;
    private GridView gridView;
    /**
     * Anchor id read from the arguments and sent as liveAnchorId in every page request.
     */
    private String id;
    /**
     * Filled asynchronously by loadUserInfoPost and null until that response arrives.
     */
    private String nickName, headImgUrl;
    /**
     * Set right after initView in onViewCreated, before any grid item can be tapped.
     */
    private MLVBLiveRoom liveRoom;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup    container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_anchor, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws if the fragment was created without arguments; the id must be in place before
        // initView and any request.
        id = getArguments().getString("id");
        initView();
        loadUserInfoPost();
        liveRoom = MLVBLiveRoom.sharedInstance(getActivity());
    }

    /**
     * Requests the user info with page 1 and keeps only the nickname and head image URL from the
     * base info.
     */
    private void loadUserInfoPost() {
        HeadModel head = new HeadModel();
        head.setPage(1);
        HttpUtil.doPost(Constants.Url.USER_INFO, head, new HttpResponse(getActivity(), UserInfoModel.class) {
            @Override
            public void onResult(Object result) {
                UserInfoModel tempRes = (UserInfoModel) result;
                UserInfoModel.UserBaseVoBean userBaseVo = tempRes.getUserBaseVo();
                nickName = userBaseVo.getNickName();
                headImgUrl = userBaseVo.getHeadImgUrl();
            }
        });
    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    protected void onAttachToContext(Context context) {
        // The hosting context must implement CallBackValue; otherwise this cast throws
        // ClassCastException during attach.
        callBackValue = (CallBackValue) context;

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so returning to the screen replaces the grid
        // contents.
        loadNewData();

    }

    private void loadNewData() {
        // The progress dialog is hidden again in loadPost's responseEnd.
        Utils.showProgressDialog(getActivity());
            if (adapter!=null){
                page = 1;
                loadPost(page);
            }
    }

    /**
     * Requests one page of 20 records; page 1 replaces the adapter contents and later pages
     * append. Example: with page at 1, a response of 20 records moves page to 2. A pull-up then
     * requests page 2, and if that page returns no records, page stays 2, so the next pull-up asks
     * for page 2 again.
     */
    private void loadPost(final int pageNum) {
        AnchorDynamicsModel.body model = new AnchorDynamicsModel.body();
        model.setLiveAnchorId(id);
        model.setPage(pageNum);
        model.setPageSize(20);
        HttpUtil.doPost(Constants.Url.LIVE_ANCHOR_DONGTAI, model, new HttpResponse(getActivity(), AnchorDynamicsModel.class) {
            @Override
            public void onResult(Object result) {
                AnchorDynamicsModel tempRes = (AnchorDynamicsModel) result;
                List<AnchorDynamicsModel.LiveRecordVoListBean> liveRecordVoList = tempRes.getLiveRecordVoList();
                // Only a non-empty page notifies the host, passing its first record, and moves the
                // page counter forward.
                if (liveRecordVoList.size()>0){
                    AnchorDynamicsModel.LiveRecordVoListBean liveRecordVoListBean = liveRecordVoList.get(0);
                    callBackValue.SendMessageValue(liveRecordVoListBean);
                    page = pageNum + 1;
                }
                if (AnchorDynamicsFragment.this.adapter!=null){
                    if (pageNum==1){
                        adapter.updateRes(liveRecordVoList);
                    }else{
                        adapter.addRes(liveRecordVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // The response can finish after onDestroyView has set grid to null through the
                // unbinder, so grid is checked first.
                if (grid != null) {
                    grid.onRefreshComplete();
                }
                Utils.hideProgressDialog();
            }
        });
    }

    private void initView() {
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the stored
        // next page.
        grid.setMode(PullToRefreshBase.Mode.BOTH);
        grid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                loadPost(page);
            }
        });
        gridView = grid.getRefreshableView();
        gridView.setNumColumns(2);
        // Created with no data; rows arrive through updateRes and addRes.
        adapter = new AnchorFragmentAdapter(getActivity(),null,R.layout.item_fragment_anchor);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                AnchorDynamicsModel.LiveRecordVoListBean item = adapter.getItem(position);
                final String liveStatus = item.getLiveStatus();
                final String liveRecordId = item.getLiveRecordId();
                final String roomId = item.getRoomId();
                // Status values other than "0", "1" and "2" fall through with no action.
                if (liveStatus.equals("0")){
                    //正在直播中，跳进看直播
                    liveRoom.getRoomList(0, 100, new IMLVBLiveRoomListener.GetRoomListCallback() {
                        @Override
                        public void onSuccess(ArrayList<RoomInfo> roomInfoList) {
                            IntentManager.goLiveActivity(getActivity(),roomId,"",liveRecordId);
                        }

                        @Override
                        public void onError(int errCode, String errInfo) {

                        }
                    });
                }else if (liveStatus.equals("1")){
                    //预约,跳转到预约页面
                    IntentManager.goLiveNoticeActivity(getActivity(),liveRecordId,"1");
                }else if (liveStatus.equals("2")){
                    //回放,跳转回放页面
                    IntentManager.goPlayBackActivity(getActivity(),liveRecordId,"");
                }
            }
        });
    }
    /**
     * Implemented by the host activity to receive the first record of each non-empty page.
     */
    public interface CallBackValue{
        public void SendMessageValue(AnchorDynamicsModel.LiveRecordVoListBean liveRecordVoListBean);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound grid field, which responseEnd checks for null.
        unbinder.unbind();
    }
}
