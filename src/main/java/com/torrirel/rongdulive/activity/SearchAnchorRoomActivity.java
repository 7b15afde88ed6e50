/*
 * Searches live rooms by typed text and shows the results in a two-column pull-to-refresh grid,
 * fetched 20 at a time. A text watcher keeps the search text in content, and a search starts from
 * the search button, the keyboard action with id 3, or a pull-down; a pull-up fetches the next
 * page using the shared page counter. Tapping a result routes by liveStatus: "0" opens the live
 * screen, "1" a notice screen, and "2" playback. For statuses "0" and "2" a room with isPrivate
 * other than "0" first asks for a password, which the server must accept before the room opens
 * with that password.
 */
package com.torrirel.rongdulive.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.SearchLiveRoomAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.LivePassModel;
import com.torrirel.rongdulive.model.SearchRoomModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.StatusBarUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchAnchorRoomActivity extends Activity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_btn)
    ImageView searchBtn;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.pull_grid)
    PullToRefreshGridView pullGrid;
    private GridView gridView;
    private SearchLiveRoomAdapter adapter;
    /**
     * Next page to request on pull-up; reset to 1 by loadNewData and advanced only when a page
     * comes back non-empty.
     */
    private int page = 1;
    /**
     * Latest text of the search box, null until the first edit; it is sent as the room number on
     * every page request, pull-up included.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_anchor_room);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
    }

    private void initView() {
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                content = editable.toString();
            }
        });
        pullGrid.setMode(PullToRefreshBase.Mode.BOTH);
        pullGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                loadPost(page);
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the editor action with id 3 triggers a search, and that path does not check
                // content for emptiness the way the search button does; returning false for other
                // ids leaves them to default handling.
                if (actionId == 3) {
                    hideKeyboard(textView);
                    loadNewData();
                    return true;
                }
                return false;
            }
        });
        gridView = pullGrid.getRefreshableView();
        // Two items per row.
        gridView.setNumColumns(2);
        adapter = new SearchLiveRoomAdapter(this, null, R.layout.item_layout_search_anchor_room);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SearchRoomModel.LiveRecordVoListBean o = adapter.getItem(i);

                String liveStatus = o.getLiveStatus();
                String isPrivate = o.getIsPrivate();//是否加密 0 : 不加密，1：加密
                String liveRecordId = o.getLiveRecordId();
                // Status "1" opens the notice screen without checking isPrivate, and a status
                // other than "0", "1" or "2" does nothing on tap.
                if (liveStatus.equals("0")) {
                    if (isPrivate.equals("0")) {
                        IntentManager.goLiveActivity(SearchAnchorRoomActivity.this, o.getRoomId(), "", liveRecordId);
                    } else {
                        // The third argument tells loadPassPost where to go once the password is
                        // accepted: "1" opens the live screen, any other value opens playback.
                        shouPopup(liveRecordId, o.getRoomId(), "1");
                    }
                } else if (liveStatus.equals("1")) {
                    IntentManager.goLiveNoticeActivity(SearchAnchorRoomActivity.this, liveRecordId, "1");
                } else if (liveStatus.equals("2")) {
                    if (isPrivate.equals("0")) {
                        IntentManager.goPlayBackActivity(SearchAnchorRoomActivity.this, liveRecordId, "");
                    } else {
                        shouPopup(liveRecordId, o.getRoomId(), "2");
                    }
                }
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View v) {
        // Looks up the input method service through the view's context and hides the keyboard
        // attached to that view's window.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void shouPopup(final String liveRecordId, final String roomId, final String flag) {
        // Password prompt for a private room: a trimmed empty entry shows a toast and keeps the
        // popup open, otherwise the password goes to loadPassPost.
        final EasyPopup easyPopup = new ShowPopuUtil(this).shouP(R.layout.item_simi_popup, R.layout.activity_search_anchor_room);
        TextView cancle = easyPopup.findViewById(R.id.cancle);
        TextView dui = easyPopup.findViewById(R.id.dui);
        final EditText code = easyPopup.findViewById(R.id.edit_code);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String codeNumber = code.getText().toString().trim();
                if (TextUtils.isEmpty(codeNumber)) {
                    XToast.showToast(SearchAnchorRoomActivity.this, "请输入房间密码");
                } else {
                    loadPassPost(codeNumber, easyPopup, liveRecordId, roomId, code, flag);
                }
            }
        });
    }

    /**
     * The reply arrives as a raw string and is parsed as JSON; a parse error is only logged,
     * leaving the popup open with nothing else happening.
     */
    private void loadPassPost(final String codeNumber, final EasyPopup easyPopup, final String liveRecordId, final String roomId, final EditText code, final String flag) {
        LivePassModel livePassModel = new LivePassModel();
        livePassModel.setLiveRecordId(liveRecordId);
        livePassModel.setPassword(codeNumber);
        HttpUtil.doPost(Constants.Url.LIVE_PASS, livePassModel, new HttpResponse(this) {
            @Override
            public void onResult(Object t) {
                String s = (String) t;
                try {
                    JSONObject object = new JSONObject(s);
                    String isright = object.getString("isRight");
                    // Here "1" in isRight means the password was rejected: the field is cleared
                    // and the popup stays open for another try, while any other value closes the
                    // popup and opens the room with the entered password.
                    if (isright.equals("1")) {
                        XToast.showToast(SearchAnchorRoomActivity.this, "密码错误请重新输入");
                        code.setText("");
                    } else {
                        easyPopup.dismiss();
                        if (flag.equals("1")) {
                            IntentManager.goLiveActivity(SearchAnchorRoomActivity.this, roomId, codeNumber, liveRecordId);
                        } else {
                            IntentManager.goPlayBackActivity(SearchAnchorRoomActivity.this, liveRecordId, codeNumber);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Shows the dialog and starts again from page 1, so loadPost's pageNum == 1 branch replaces
     * the grid contents.
     */
    private void loadNewData() {
        Utils.showProgressDialog(this);
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    private void loadPost(final int pageNum) {
        SearchRoomModel.body body = new SearchRoomModel.body();
        body.setPage(pageNum);
        body.setPageSize(20);
        body.setRoomNumber(content);
        HttpUtil.doPost(Constants.Url.SEARCH_LIVE_ROOM, body, new HttpResponse(this, SearchRoomModel.class) {
            @Override
            public void onResult(Object t) {
                SearchRoomModel model = (SearchRoomModel) t;
                List<SearchRoomModel.LiveRecordVoListBean> liveRecordVoList = model.getLiveRecordVoList();
                // Same paging rule as the address list: an empty reply keeps page where it is, so
                // a later pull-up asks for the same page again.
                if (liveRecordVoList.size() > 0) {
                    page = pageNum + 1;
                }
                if (adapter != null) {
                    if (pageNum == 1) {
                        adapter.updateRes(liveRecordVoList);
                    } else {
                        adapter.addRes(liveRecordVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Stops the grid's refresh animation after either pull direction and hides the
                // progress dialog.
                pullGrid.onRefreshComplete();
                Utils.hideProgressDialog();
            }
        });
    }


    @OnClick({R.id.back, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_btn:
                // An empty or never-typed query only shows a hint toast and sends no request.
                if (TextUtils.isEmpty(content)) {
                    XToast.showToast(SearchAnchorRoomActivity.this, "请输入直播间ID或房间名称");
                } else {
                    loadNewData();
                }
                break;
        }
    }


}
