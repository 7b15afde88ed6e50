/*
 * Shows a paged, pull-to-refresh list of shareable items and lets the user share each one, either
 * as a popup with its image or as a generated poster that carries a QR code fetched from the
 * server. onViewCreated builds the list and adapter. onResume and pull-down reload from page 1,
 * and pull-up requests the page number held in page. The adapter calls goShare: type "1" fetches
 * the QR code and fills shareView, then after a delay builds the choice dialog from shareView's
 * rendered bitmap. Tapping a row opens the item's details in a mode chosen from login state and
 * role id.
 */
package com.torrirel.rongdulive.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.EarnMoneyNewAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.EarnMoneyModel;
import com.torrirel.rongdulive.model.GoodsSpuIdModel;
import com.torrirel.rongdulive.model.QRCodelModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.ShareUtils;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.torrirel.rongdulive.view.SharePopupWindow;
import com.torrirel.rongdulive.view.ShareViewCommodity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * 分享赚钱
 */
public class EarnMoneyFragment extends BaseFragment implements EarnMoneyNewAdapter.CallBack {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.l)
    LinearLayout l;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    private Unbinder unbinder;
    private EarnMoneyNewAdapter adapter;
    /**
     * Next page to request: reset to 1 on reload and advanced only after a non-empty response.
     */
    private int page = 1;
    private ListView listView;
    /**
     * Rebuilt by every initPhotoDialog call, so it always refers to the most recently shown poster
     * dialog.
     */
    private Dialog mPicChsDialog;
    /**
     * Filled in loadCode's response and read by initPhotoDialog, so it must be set before the
     * dialog is built.
     */
    private ShareViewCommodity shareView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_earn_money, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // The progress dialog stays up until the first load, started from onResume, reaches
        // responseEnd.
        Utils.showProgressDialog(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadNewData();
    }

    /**
     * Does nothing until initView has created the adapter. Because onResume calls it, each return
     * to the fragment resets the list to page 1.
     */
    private void loadNewData() {
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    /**
     * A pageNum of 1 replaces the adapter's items and any other page appends, 20 rows per request.
     */
    private void loadPost(final int pageNum) {
        EarnMoneyModel.body body = new EarnMoneyModel.body();
        body.setPage(pageNum);
        body.setPageSize(20);
        HttpUtil.doPost(Constants.Url.EARN_MONEY_LIST, body, new HttpResponse(getActivity(), EarnMoneyModel.class) {

            @Override
            public void onResult(Object obj) {
                EarnMoneyModel moneyModel = (EarnMoneyModel) obj;
                List<EarnMoneyModel.ShareMomentsVoListBean> shareMomentsVoList = moneyModel.getShareMomentsVoList();
                // For example, if loading page 2 returns rows, page becomes 3. If it returns none,
                // page stays 2, so the next pull-up asks for page 2 again.
                if (shareMomentsVoList.size() > 0) {
                    page = pageNum + 1;
                }
                // The adapter check skips updating rows when no adapter has been created.
                if (adapter != null) {
                    if (pageNum == 1) {
                        adapter.updateRes(shareMomentsVoList);
                    } else {
                        adapter.addRes(shareMomentsVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
                // ButterKnife sets bound views to null on unbind, so a response arriving after
                // onDestroyView must not touch pullList.
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
            }
        });
    }

    private void initView(View view) {
        setTitle(view, "享赚");
        backIv.setVisibility(View.GONE);
        // Mode BOTH enables both gestures: pull-down reloads from page 1, and pull-up loads the
        // page stored in page.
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
        adapter = new EarnMoneyNewAdapter(getActivity());
        listView.setAdapter(adapter);
        adapter.callBackListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row position is shifted down by one before indexing the adapter, so row
                // position 1 maps to adapter item 0.
                EarnMoneyModel.ShareMomentsVoListBean item = adapter.getItem(position - 1);
                // Without a token, details open with mode "1". A logged-in user whose role id is
                // "30" or "20" gets mode "3", and any other role gets "1". The goods id must parse
                // as a long.
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(item.getGoodsSpuId()), "1");
                } else {
                    if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                        IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(item.getGoodsSpuId()), "3");
                    } else {
                        IntentManager.goCommodityDetailsActivity(getActivity(), Long.parseLong(item.getGoodsSpuId()), "1");
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, which nulls backIv, l and
        // pullList.
        unbinder.unbind();
    }

    @Override
    public void goShare(EarnMoneyModel.ShareMomentsVoListBean item, String type) {
        // Type "1" shows a spinner and builds the QR poster. Any other type opens SharePopupWindow
        // at the bottom of l, with empty text and the item's moments image.
        if (type.equals("1")) {
            Utils.showProgressDialog(getActivity());
            loadCode(item);
        } else {
            String shareContent = "";
            SharePopupWindow spw = new SharePopupWindow(getActivity(), shareContent, item.getShareMomentsImage());
            spw.showAtLocation(l, Gravity.BOTTOM, 0, 0);
        }
    }

    private void loadCode(final EarnMoneyModel.ShareMomentsVoListBean item) {
        GoodsSpuIdModel model = new GoodsSpuIdModel();
        model.setGoodsSpuId(item.getGoodsSpuId());
        HttpUtil.doPost(Constants.Url.GET_SHARE_GOODS_QRCODE, model, new HttpResponse(getActivity(), QRCodelModel.class) {
            // Marks that onResult scheduled the dialog, which then owns hiding the spinner.
            private boolean posted;

            @Override
            public void onResult(Object obj) {
                QRCodelModel qrCodeModel = (QRCodelModel) obj;
                String shareQrCodeImg = qrCodeModel.getShareQrCodeImg();
                shareView = new ShareViewCommodity(getActivity());
                shareView.setInfo(item.getShareMomentsMessage(), "", item.getShareMomentsIcon(), shareQrCodeImg);
                // The dialog is built two seconds after setInfo, and createImage then renders
                // shareView as it stands at that moment.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Utils.hideProgressDialog();
                        // If the fragment has left its activity during the delay, getActivity
                        // would return null, so the dialog is skipped.
                        if (!isAdded()) {
                            return;
                        }
                        initPhotoDialog(item);
                        mPicChsDialog.show();
                    }
                }, 2000);
                posted = true;
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Hides the spinner only when no result arrived; otherwise the delayed task hides
                // it.
                if (!posted) {
                    Utils.hideProgressDialog();
                }
            }
        });
    }

    private void initPhotoDialog(final EarnMoneyModel.ShareMomentsVoListBean item) {
        String shareMomentsIcon = item.getShareMomentsIcon();
        Utils.GetImageInputStream(shareMomentsIcon);
        mPicChsDialog = new Dialog(getActivity(), R.style.floag_dialog);
        mPicChsDialog.setContentView(R.layout.dialog_share_commodity_choose);
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dlgwin = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.BOTTOM);
        // Stretches the bottom-anchored dialog to the full display width.
        lp.width = display.getWidth();
        mPicChsDialog.getWindow().setAttributes(lp);
        // The single bitmap rendered from shareView is reused for the preview and for every share
        // and save action below.
        final Bitmap bitmap2 = shareView.createImage();
        ImageView imageView = (ImageView) mPicChsDialog.findViewById(R.id.img);
        imageView.setImageBitmap(bitmap2);
        LinearLayout liner_p = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_wx_p);
        LinearLayout liner_wx = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_wx);
        LinearLayout liner_xcx = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_xcx);
        LinearLayout liner_xia = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_xia);
        RelativeLayout re_cancle = (RelativeLayout) mPicChsDialog.findViewById(R.id.re_cancle);
        liner_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the poster with the moments message to SHARE_MEDIA.WEIXIN_CIRCLE. The
                // plain WEIXIN option shares the image with no text.
                ShareUtils.showShareCommodity(getActivity(), bitmap2, item.getShareMomentsMessage(), "", SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        liner_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.showShareCommodity(getActivity(), bitmap2, "", "", SHARE_MEDIA.WEIXIN);
            }
        });
        liner_xcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item's goods id and "1" alongside the bitmap through
                // ShareUtils.showShareXCX on SHARE_MEDIA.WEIXIN.
                ShareUtils.showShareXCX(getActivity(), bitmap2, "", "", SHARE_MEDIA.WEIXIN, "1", item.getGoodsSpuId());
            }
        });
        liner_xia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.saveBitmapToLocal(bitmap2, getActivity());
                // The toast and dismissal wait 800 ms after the save call; the dialog stays open
                // until then.
                new android.os.Handler().postDelayed(new Runnable() {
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
                // Cancel only dismisses the dialog, and the next QR share builds a new one.
                mPicChsDialog.dismiss();
            }
        });
    }
}
