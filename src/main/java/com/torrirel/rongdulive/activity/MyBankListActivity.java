/*
 * Shows the user's bank accounts in a list with pulling turned off, fetching them again from the
 * server on every resume and letting each row ask to be deleted. onCreate binds the views and
 * builds the list with an add-account footer, and onResume calls loadPost, whose result replaces
 * the adapter's rows. A row's delete tap comes back through the adapter Callback as goDelete,
 * which opens a confirmation popup. Confirming posts the delete, and on success the popup closes
 * and loadPost runs again so the list matches the server. Each request shows the shared progress
 * dialog and hides it in responseEnd.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.UserBankListAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.MyBankListModel;
import com.torrirel.rongdulive.model.UserBaseBankAccountIdModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

/**
 * function: 我的银行卡
 */
public class MyBankListActivity extends BaseActivity implements View.OnClickListener, UserBankListAdapter.Callback {

    /**
     * Created once in initView and reused; loadPost replaces its rows each time rather than
     * appending to them.
     */
    private UserBankListAdapter adapter;
    private ListView listView;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("银行卡");
        // With pull gestures disabled, the list is only refreshed by onResume and by a successful
        // delete.
        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        // The footer holds the add button, whose click goes to onClick and opens the add-account
        // screen; coming back from that screen triggers onResume and so a reload.
        View footer = LayoutInflater.from(this).inflate(R.layout.bank_footer, null);
        RelativeLayout re_add = (RelativeLayout) footer.findViewById(R.id.re_add_btn);
        re_add.setOnClickListener(this);
        listView.addFooterView(footer);

        adapter = new UserBankListAdapter(this);
        listView.setAdapter(adapter);
        // Registering this activity as the Callback is what routes a row's delete tap to goDelete.
        adapter.setCallback(this);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the list when the screen first appears and
        // again whenever the user returns to it, for example after adding a card.
        loadPost();
    }
    private void loadPost() {
        HeadModel head = new HeadModel();
        // Only page 1 is ever requested; no further pages are loaded.
        head.setPage(1);
        Utils.showProgressDialog(this);
        HttpUtil.doPost(Constants.Url.USER_BANK_LIST, head, new HttpResponse(this, MyBankListModel.class) {
            @Override
            public void onResult(Object obj) {
                MyBankListModel model = (MyBankListModel) obj;
                List<MyBankListModel.UserBaseBankAccountVoListBean> userBaseBankAccountVoList = model.getUserBaseBankAccountVoList();
                // updateRes swaps in the whole returned list as the adapter's contents.
                adapter.updateRes(userBaseBankAccountVoList);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_add_btn:
                IntentManager.goAddBankActivity(MyBankListActivity.this);
                break;
        }
    }
    /**
     * Builds the delete confirmation for one account id. The cancel view only dismisses it, while
     * the confirm view shows the progress dialog and hands the id and popup to loadDelete, so the
     * popup stays open until the server reports success.
     */
    private void shouPopup(final String id) {

        ShowPopuUtil showPopuUtil = new ShowPopuUtil(this);

        final EasyPopup easyPopup = showPopuUtil.shouP(R.layout.item_cancle_order, R.layout.activity_my_bank_list);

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

                Utils.showProgressDialog(MyBankListActivity.this);
                loadDelete(id,easyPopup);

            }
        });
    }

    @Override
    public void goDelete(String id) {
        shouPopup(id);
    }

    /**
     * Posts the account id to the delete endpoint. On success it dismisses the confirmation popup,
     * shows a toast and calls loadPost to fetch the list again.
     */
    private void loadDelete(String id, final EasyPopup easyPopup) {
        UserBaseBankAccountIdModel model = new UserBaseBankAccountIdModel();
        model.setUserBaseBankAccountId(id);
        HttpUtil.doPost(Constants.Url.DELETE_BANK, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                easyPopup.dismiss();
                XToast.showToast(MyBankListActivity.this,"银行卡删除成功");
                loadPost();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }
}
