/*
 * Lists the user's own live records in a two-column pull-to-refresh grid and acts on each record
 * according to its liveStatus. The first load and pull-down call loadNewData, which resets page to
 * 1, and pull-up calls loadNewPost with the current page. Tapping an item enters the live room,
 * opens the notice screen or opens the details screen, depending on status. The adapter CallBack
 * sends delete taps to a confirmation popup and share taps to loadCode, which fetches a QR code,
 * fills a ShareViewLive and, after a delay, shows a bottom share dialog built from its rendered
 * bitmap.
 */
package com.torrirel.rongdulive.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.MyLiveAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;
import com.torrirel.rongdulive.model.LiveRecordIdModel;
import com.torrirel.rongdulive.model.LiveSignModel;
import com.torrirel.rongdulive.model.MyLiveListModel;
import com.torrirel.rongdulive.model.QRCodelModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LoadLiveSignUtils;
import com.torrirel.rongdulive.utils.ShareUtils;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.torrirel.rongdulive.view.ShareViewLive;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

/**
 * function: 我的直播列表
 */
public class MyLiveListActivity extends BaseActivity implements MyLiveAdapter.CallBack {


    @BindView(R.id.grid_view)
    PullToRefreshGridView gridView;
    private MyLiveAdapter adapter;
    private GridView refreshableView;
    /**
     * Next page to request. It starts at 1, is reset to 1 by loadNewData, and becomes pageNum + 1
     * only when a page comes back non-empty, so after an empty page the next pull-up asks for that
     * same page again.
     */
    private int page=1;
    /**
     * The shared instance obtained in onCreate, passed to LoadLiveSignUtils when an item with
     * status "0" is tapped.
     */
    private MLVBLiveRoom liveRoom;
    /**
     * Rebuilt on every share request in loadCode; initPhotoDialog renders it into the share
     * bitmap, so loadCode must set it before that dialog is built.
     */
    private ShareViewLive shareView;
    /**
     * Rebuilt by initPhotoDialog on each share; the delayed runnable in loadCode shows it, and the
     * save and cancel handlers dismiss it.
     */
    private Dialog mPicChsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_live_list);
        ButterKnife.bind(this);
        // initView must run before loadNewData, because loadNewData only requests data when the
        // adapter exists and initView is what creates it.
        initView();
        liveRoom = MLVBLiveRoom.sharedInstance(this);
        loadNewData();
    }

    private void loadNewData() {
        Utils.showProgressDialog(this);
        // If there is no adapter, nothing is requested. Resetting page to 1 makes loadNewPost
        // replace the grid contents instead of appending to them.
        if (adapter != null) {
            page = 1;
            loadNewPost(page);
        }
    }

    private void  loadNewPost(final int pageNum) {

        MyLiveListModel.body body = new MyLiveListModel.body();
        body.setPage(pageNum);
        // Each request asks for 20 records.
        body.setPageSize(20);
        HttpUtil.doPost(Constants.Url.MY_LIVE_LIST, body, new HttpResponse(this, MyLiveListModel.class) {
            @Override
            public void onResult(Object obj) {
                MyLiveListModel model= (MyLiveListModel) obj;
                List<MyLiveListModel.LiveRecordVoListBean> list = model.getLiveRecordVoList();
                // Example: requesting page 2 and receiving 20 rows sets page to 3, while receiving
                // 0 rows leaves page at 2.
                if (list.size() > 0) {
                    page = pageNum + 1;
                }
                if (adapter != null) {
                    // Page 1 replaces the adapter's rows, which covers the first load, pull-down
                    // and the reload after a delete; every other page is appended.
                    if (pageNum == 1) {
                        adapter.updateRes(list);
                    } else {
                        adapter.addRes(list);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Ends the pull animation whether the request came from a pull gesture or from
                // loadNewData.
                gridView.onRefreshComplete();
                Utils.hideProgressDialog();
            }

        });
    }

    private void initView() {
        setTitleText("我的直播");
        // BOTH turns on pull-down, which reloads from page 1, and pull-up, which asks for the next
        // page.
        gridView.setMode(PullToRefreshBase.Mode.BOTH);
        gridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                loadNewData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                loadNewPost(page);
            }
        });

        refreshableView = gridView.getRefreshableView();
        refreshableView.setNumColumns(2);
        // The adapter starts empty (null data) and is filled by loadNewPost.
        // setItemOnClickListener routes its delete and share callbacks to goDelete and goShare.
        adapter = new MyLiveAdapter(this, null, R.layout.item_my_live_list);
        refreshableView.setAdapter(adapter);
        adapter.setItemOnClickListener(this);

        refreshableView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyLiveListModel.LiveRecordVoListBean model = adapter
                        .getItem(position);
                String liveStatus = model.getLiveStatus();
                // Status "0" fetches a live sign and sets up the room, "1" opens the notice screen
                // with the flag "1", and "2" opens the details screen; any other value does
                // nothing. liveStatus must not be null, because equals is called on it.
                if (liveStatus.equals("0")) {
                        Utils.showProgressDialog(MyLiveListActivity.this);
                    loadLiveLoginSign(model.getLiveRecordId());

                } else if (liveStatus.equals("1")) {
                    IntentManager.goLiveNoticeActivity(MyLiveListActivity.this, model.getLiveRecordId(), "1");

                } else if (liveStatus.equals("2")) {
                    IntentManager.goLiveDetailsActivity(MyLiveListActivity.this, model.getLiveRecordId());
                }

            }
        });


    }
    /**
     * This fetches userId and userSig for the record and hands them to LoadLiveSignUtils with the
     * shared liveRoom. The progress dialog is hidden when the request ends.
     */
    private void loadLiveLoginSign(final String liveRecordId) {
        LiveRecordIdModel liveRecordIdModel = new LiveRecordIdModel();
        // String.valueOf on a String gives back the same text, or "null" if the id is null.
        liveRecordIdModel.setLiveRecordId(String.valueOf(liveRecordId));
        HttpUtil.doPost(Constants.Url.LIVE_LOGIN_SIGN, liveRecordIdModel, new HttpResponse(this, LiveSignModel.class) {
            @Override
            public void onResult(Object obj) {
                LiveSignModel signModel= (LiveSignModel) obj;
                String userId = signModel.getUserId();
                String userSig = signModel.getUserSig();

                // Passes the returned userId and userSig, two empty strings, the record id and the
                // literal "2" to set up the shared live room.
                LoadLiveSignUtils.internalInitializeLiveRoom1(MyLiveListActivity.this, liveRoom, userId, userSig, "", "",
                        liveRecordId, "2");

                Utils.hideProgressDialog();

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });

    }
    @Override
    public void goDelete(String liveRecordId) {
        shouPopup(liveRecordId);
    }

    @Override
    public void goShare(MyLiveListModel.LiveRecordVoListBean model) {
        // The progress dialog stays up through the QR request and the delay that follows. The
        // delayed runnable hides it, or responseEnd hides it if no runnable was posted.
        Utils.showProgressDialog(this);
        loadCode(model);
    }

    //获取二维码
    private void loadCode(final MyLiveListModel.LiveRecordVoListBean model) {
        LiveRecordIdModel liveModel = new LiveRecordIdModel();
        liveModel.setLiveRecordId(model.getLiveRecordId());
        HttpUtil.doPost(Constants.Url.GET_SHARE_LIVE_ROOM_QRCODE, liveModel, new HttpResponse(this,QRCodelModel.class) {
            // Set once onResult has posted the delayed runnable; responseEnd reads it to decide
            // whether to hide the progress dialog itself.
            private boolean posted;

            @Override
            public void onResult(Object obj) {
                QRCodelModel qrCodeModel= (QRCodelModel) obj;
                String shareQrCodeImg = qrCodeModel.getShareQrCodeImg();
                shareView = new ShareViewLive(MyLiveListActivity.this);
                String coverImg = model.getCoverImg();
                String noticeTime = model.getNoticeTime();
                String startTime = model.getStartTime();
                String time;
                // Status "1" puts the notice time on the share card; every other status puts the
                // start time.
                if (model.getLiveStatus().equals("1")) {
                    time=noticeTime;
                } else {
                    time=startTime;
                }

                String title = model.getTitle();
                String liveAnchorImg = model.getLiveAnchorImg();
                // The same anchor image is passed for both image parameters of setInfo.
                String zhuboImg = model.getLiveAnchorImg();
                String liveStatus = model.getLiveStatus();
                shareView.setInfo(coverImg,title,time,liveAnchorImg,zhuboImg,liveStatus,shareQrCodeImg);
                //延迟2秒执行
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Utils.hideProgressDialog();
                        if (isFinishing()) {
                            return;
                        }
                        initPhotoDialog(model);
                        mPicChsDialog.show();
                    }
                }, 2000);
                posted = true;

            }

            @Override
            public void responseEnd() {
                // When the delayed runnable above was posted, it hides the progress dialog.
                super.responseEnd();
                if (!posted) {
                    Utils.hideProgressDialog();
                }
            }
        });
    }

    /**
     * Builds a new full-width dialog pinned to the bottom each time it runs. It renders shareView
     * into one bitmap, which the preview and every share and save option reuse, so shareView must
     * already have been set by loadCode.
     */
    private void initPhotoDialog(final MyLiveListModel.LiveRecordVoListBean model) {
        mPicChsDialog = new Dialog(this,R.style.floag_dialog);
        mPicChsDialog.setContentView(R.layout.dialog_share_commodity_choose);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        Window dlgwin = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.BOTTOM);
        // Stretches the dialog window to the display width; setGravity(BOTTOM) above keeps it at
        // the bottom of the screen.
        lp.width = display.getWidth(); //设置宽度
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
                // Shares the rendered bitmap, with an empty title and empty text, to the
                // WEIXIN_CIRCLE target; the next handler does the same for WEIXIN.
                ShareUtils.showShareCommodity(MyLiveListActivity.this,bitmap,"","", SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        liner_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.showShareCommodity(MyLiveListActivity.this,bitmap,"","", SHARE_MEDIA.WEIXIN);
            }
        });
        liner_xcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the two handlers above, this passes the record's title along with the
                // bitmap, the WEIXIN target and the literal "2".
                ShareUtils.showShareXCX(MyLiveListActivity.this,bitmap,model.getTitle(),"", SHARE_MEDIA.WEIXIN,"2","");
            }
        });
        liner_xia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is saved first; the toast and the dialog dismissal follow 800 ms
                // later.
                Utils.saveBitmapToLocal(bitmap,MyLiveListActivity.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        XToast.showToast(MyLiveListActivity.this,"保存成功");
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
     * 删除弹框
     * @param id
     */
    private void shouPopup(final String id) {

        ShowPopuUtil showPopuUtil = new ShowPopuUtil(this);

        final EasyPopup easyPopup = showPopuUtil.shouP(R.layout.item_cancle_order, R.layout.activity_my_live_list);

        TextView cancle = (TextView) easyPopup.findViewById(R.id.cancle);
        TextView dui = (TextView) easyPopup.findViewById(R.id.dui);

        TextView tv1 = (TextView) easyPopup.findViewById(R.id.tv1);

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

                Utils.showProgressDialog(MyLiveListActivity.this);
                deletePost(id,easyPopup);

            }
        });
    }

    /**
     * On success it dismisses the popup, shows a toast and calls loadNewData, which resets to page
     * 1 and replaces the grid contents.
     */
    private void deletePost(String id, final EasyPopup easyPopup) {
        LiveRecordIdModel liveRecordIdModel = new LiveRecordIdModel();
        liveRecordIdModel.setLiveRecordId(id);
        HttpUtil.doPost(Constants.Url.DELETE_YUGAO, liveRecordIdModel, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                easyPopup.dismiss();
                XToast.showToast(MyLiveListActivity.this,"删除成功");
                loadNewData();
            }
            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

}
