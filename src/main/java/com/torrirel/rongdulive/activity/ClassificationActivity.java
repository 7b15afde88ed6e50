/*
 * Shows a two-level category browser: a list of top categories beside a three-column grid of the
 * chosen category's children. onCreate binds views, builds both adapters, shows a progress dialog
 * and requests the category tree. The response fills the list, titles the screen with the first
 * category and fills the grid with that category's children. Tapping a top category swaps the
 * grid's contents, and tapping a child opens the search results for it. The activity registers
 * itself with the application on create and unregisters on destroy.
 */
package com.torrirel.rongdulive.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.CategoryGridAdapter;
import com.torrirel.rongdulive.adapter.CategoryListAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.CategoryModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.StatusBarUtil;
import com.torrirel.rongdulive.utils.Utils;

import java.util.List;

public class ClassificationActivity extends Activity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.re_search)
    RelativeLayout searchBtn;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    @BindView(R.id.pull_grid)
    PullToRefreshGridView pullGrid;
    @BindView(R.id.text)
    TextView text;
    private ListView listView;
    private CategoryListAdapter adapter;
    private CategoryGridAdapter adapter1;
    private GridView gridView;
    /**
     * Set by the category response; the list click handler checks its size before updating the
     * grid.
     */
    private List<CategoryModel.CategoryVoListBean> categoryVoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        // Shown before the request and hidden in its responseEnd.
        Utils.showProgressDialog(this);
        loadPost();
        // Paired with removeActivity in onDestroy so the application's list of activities drops
        // this screen when it closes.
        MyApplication.getInstance.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(this);
    }

    private void initView() {
        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        adapter = new CategoryListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As in the other pull lists, the list position is one ahead of the adapter index.
                adapter.setChecked(position - 1);
                adapter.notifyDataSetInvalidated();
                CategoryModel.CategoryVoListBean item = adapter.getItem(position - 1);
                text.setText(item.getCategoryName());
                if (adapter1 != null && categoryVoList.size() > 0) {
                    List<CategoryModel.CategoryVoListBean.ChildrenBean> children = item.getChildren();
                    // updateRes replaces the grid's children, whereas the first load in loadPost
                    // uses addRes on the still empty grid.
                    adapter1.updateRes(children);
                }
            }
        });
        pullGrid.setMode(PullToRefreshBase.Mode.DISABLED);
        gridView = pullGrid.getRefreshableView();
        gridView.setNumColumns(3);
        adapter1 = new CategoryGridAdapter(this);
        gridView.setAdapter(adapter1);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid indexes its adapter directly by position, with no offset.
                CategoryModel.CategoryVoListBean.ChildrenBean item = adapter1.getItem(position);
                IntentManager.goSearchCommodityTwoActivity(ClassificationActivity.this, item.getCategoryId(), item.getCategoryName());
            }
        });
    }


    /**
     * Requests page 1 of the category tree.
     */
    private void loadPost() {
        HeadModel model = new HeadModel();
        model.setPage(1);
        String urls = Constants.Url.CATEGORY_LIST;
        HttpUtil.doPost(urls, model, new HttpResponse(this, CategoryModel.class) {
            @Override
            public void onResult(Object obj) {
                CategoryModel model = (CategoryModel) obj;
                categoryVoList = model.getCategoryVoList();
                if (adapter != null) {
                    adapter.addRes(categoryVoList);
                    if (categoryVoList.size() > 0) {
                        text.setText(categoryVoList.get(0).getCategoryName());
                    }
                }
                // The grid is filled only when a first category exists and its children list is
                // not null; otherwise it stays empty until a category is tapped.
                if (adapter1 != null && categoryVoList.size() > 0 && categoryVoList.get(0).getChildren() != null) {
                    List<CategoryModel.CategoryVoListBean.ChildrenBean> children = categoryVoList.get(0).getChildren();
                    adapter1.addRes(children);
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }



    @OnClick({R.id.back, R.id.re_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.re_search:
                IntentManager.goSearchCommodityActivity(this);
                break;
        }
    }
}
