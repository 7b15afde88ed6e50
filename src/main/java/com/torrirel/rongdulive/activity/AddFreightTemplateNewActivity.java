/*
 * Provides a screen that creates a freight template or, when started with an "id" extra, edits
 * one. A RecyclerView adapter shows one row per freightTempletExtendList entry in the list field.
 * Its header holds the template name field and a province selector, and its footer button appends
 * an empty row. The adapter reports row deletes, popup requests and save actions through
 * ItemOnClickListener, and saving goes to loadPost or loadUpdatePost, which check the name, the s1
 * province string and the row count before posting. onCreate starts the province request that
 * feeds the selection popup, and in edit mode a details request fills the rows and rebuilds the
 * adapter.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.ProvicenAdapter;
import com.torrirel.rongdulive.adapters.TestAdapter1;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.AddFreModel;
import com.torrirel.rongdulive.model.FreightTempletIdModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.JifeiModel;
import com.torrirel.rongdulive.model.NameIdModel;
import com.torrirel.rongdulive.model.PModel;
import com.torrirel.rongdulive.model.ProvicenModel;
import com.torrirel.rongdulive.model.UpdateFreModel;
import com.torrirel.rongdulive.model.freightTempletExtendList;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class AddFreightTemplateNewActivity extends BaseActivity {

    @BindView(R.id.recy)
    RecyclerView recy;

    /**
     * Rows handed to TestAdapter1 at construction. The add, delete and detail-load paths change
     * this list and then notify or rebuild the adapter.
     */
    List<freightTempletExtendList> list = new ArrayList<>();
    @BindView(R.id.commit)
    TextView commit;
    private TextView textView;
    private EditText editText_name;
    private TextView textView1;
    private List<PModel> list_p = new ArrayList<>();
    private List<String> list_p1 = new ArrayList<>();
    private List<String> list_top = new ArrayList<>();
    private freightTempletExtendList freightTempletExtendList1;
    private List<ProvicenModel.RegionVoListBean> regionVoList;
    /**
     * Provinces picked in the popup, as name/id pairs. The list is kept across popup openings and
     * used on reopen to flag regions already chosen.
     */
    private List<NameIdModel> list_name = new ArrayList<>();
    private String id;
    private List<JifeiModel.FreightTempletVoBean.FreightTempletExtendVoListBean> freightTempletExtendVoList;
    private TestAdapter1 testAdapter1;
    /**
     * Province string for the template as a whole. In the code shown it is set only from the
     * details response, and both save paths refuse to post while it is empty.
     */
    private String s1;
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_freight_template_new);
        ButterKnife.bind(this);
        initView();
        // Province data arrives asynchronously; regionVoList stays unset until this response
        // returns, and the popup reads it.
        loadProvicePost();
        init();
        // id is read after init, so the adapter first starts with an empty list; in edit mode
        // loadDetailsPost then fills the list and calls init again.
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            loadDetailsPost(id);
        }
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        testAdapter1 = new TestAdapter1(R.layout.layout_add_view, list, commit);
        // Header and footer are inflated on every init call, so each rebuild replaces the header
        // views that textView1 and editText_name point to.
        final View headView = LayoutInflater.from(this).inflate(R.layout.header_view_text, null);
        final View footView = LayoutInflater.from(this).inflate(R.layout.footer_view_text, null);
        textView1 = (TextView) headView.findViewById(R.id.select_provice);
        editText_name = (EditText) headView.findViewById(R.id.edit_moban);
        TextView add = (TextView) footView.findViewById(R.id.add);
        testAdapter1.addHeaderView(headView);
        testAdapter1.addFooterView(footView);
        recy.setAdapter(testAdapter1);
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header selector opens the popup with position -1 and a fresh row object
                // rather than an existing row.
                shouPopup(-1, new freightTempletExtendList());
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freightTempletExtendList freightTempletExtendList1 = new freightTempletExtendList();
                // A new row has no values set; the adapter redraws with it before the footer.
                list.add(freightTempletExtendList1);
                testAdapter1.notifyDataSetChanged();
            }
        });
        testAdapter1.setItemOnClickListener(new TestAdapter1.ItemOnClickListener() {
            @Override
            public void goAdd(int position) {

            }

            @Override
            public void goDelete(int position) {
                // Deletes the row at the position the adapter reports, then redraws.
                list.remove(position);
                testAdapter1.notifyDataSetChanged();
            }

            @Override
            public void goPopup(int position, TextView vText, freightTempletExtendList freightTempletExtendList) {
                AddFreightTemplateNewActivity.this.freightTempletExtendList1 = freightTempletExtendList;
                textView = vText;
                shouPopup(position, AddFreightTemplateNewActivity.this.freightTempletExtendList1);
            }

            @Override
            public void goCommit(List<freightTempletExtendList> list) {
                // Logs each row's four values before handing the list to loadPost for checking and
                // posting.
                for (int i = 0; i < list.size(); i++) {
                    LogUtil.e(list.get(i).getSingleGoodsMoney());
                    LogUtil.e(list.get(i).getOverflowSingleGoodsMoney());
                    LogUtil.e(list.get(i).getCostFreeMoneyNum());
                    LogUtil.e(list.get(i).getProvinceList());
                }
                loadPost(list);
            }

            @Override
            public void goCommitUpdate(List<freightTempletExtendList> list) {
                loadUpdatePost(list);
            }

        });
    }

    private void loadUpdatePost(List<freightTempletExtendList> list) {
        String name = editText_name.getText().toString().trim();
        // Checks run in order: name, then s1, then at least one row. Only the first failure gives
        // a toast, and nothing is posted until all three pass.
        if (TextUtils.isEmpty(name)) {
            XToast.showToast(this, "请输入模板名称");
        } else if (TextUtils.isEmpty(s1)) {
            XToast.showToast(this, "请选择包邮省份");
        } else if (list.size() <= 0) {
            XToast.showToast(this, "请选择付邮省份");
        } else {
            UpdateFreModel addFreModel = new UpdateFreModel();
            addFreModel.setFreightTempletId(id);
            addFreModel.setFreightTempletName(name);
            addFreModel.setProvinceList(s1);
            addFreModel.setFreightTempletExtendList(list);
            // The update request carries the template id plus the same fields as the add request.
            HttpUtil.doPost(Constants.Url.UPDATE_JIFEI_MOBAN, addFreModel, new HttpResponse(this) {
                @Override
                public void onResult(Object obj) {
                    XToast.showToast(AddFreightTemplateNewActivity.this, "修改成功");
                    finish();
                }
            });
        }
    }

    private void initView() {
        setTitleText("新建运费模板");
        commit.setTextColor(getResources().getColor(R.color.c_4873db));
        commit.setText("保存");

    }

    private void loadDetailsPost(String id) {
        FreightTempletIdModel model = new FreightTempletIdModel();
        model.setFreightTempletId(id);
        HttpUtil.doPost(Constants.Url.GET_JIFEI_MOBAN, model, new HttpResponse(this, JifeiModel.class) {
            @Override
            public void onResult(Object obj) {
                JifeiModel jifeiModel = (JifeiModel) obj;
                JifeiModel.FreightTempletVoBean freightTempletVo = jifeiModel.getFreightTempletVo();
                s1 = freightTempletVo.getProvinceList();
                String freightTempletName = freightTempletVo.getFreightTempletName();
                freightTempletExtendVoList = freightTempletVo.getFreightTempletExtendVoList();
                // Copies the four values of each server row into a new request-type row, so the
                // same objects can be posted back on save.
                for (int i = 0; i < freightTempletExtendVoList.size(); i++) {
                    freightTempletExtendList model = new freightTempletExtendList();
                    JifeiModel.FreightTempletVoBean.FreightTempletExtendVoListBean freightTempletExtendVoListBean = freightTempletExtendVoList.get(i);
                    model.setProvinceList(freightTempletExtendVoListBean.getProvinceList());
                    model.setCostFreeMoneyNum(freightTempletExtendVoListBean.getCostFreeMoneyNum());
                    model.setOverflowSingleGoodsMoney(freightTempletExtendVoListBean.getOverflowSingleGoodsMoney());
                    model.setSingleGoodsMoney(freightTempletExtendVoListBean.getSingleGoodsMoney());
                    list.add(model);
                }
                // Rebuilds the adapter, header and footer over the now-filled list. The name and
                // province text are set afterwards so they land in the new header views, and
                // setFlag is called on the new adapter.
                init();
                testAdapter1.setFlag("1");
                editText_name.setText(freightTempletName);
                textView1.setText(s1);

            }
        });
    }

    private void loadPost(List<freightTempletExtendList> list) {
        String name = editText_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            XToast.showToast(this, "请输入模板名称");
        } else if (TextUtils.isEmpty(s1)) {
            XToast.showToast(this, "请选择包邮省份");
        } else if (list.size() <= 0) {
            XToast.showToast(this, "请选择付邮省份");
        } else {
            AddFreModel addFreModel = new AddFreModel();
            addFreModel.setFreightTempletName(name);
            addFreModel.setProvinceList(s1);
            addFreModel.setFreightTempletExtendList(list);
            HttpUtil.doPost(Constants.Url.ADD_JIFEI_MOBAN, addFreModel, new HttpResponse(this) {
                @Override
                public void onResult(Object obj) {
                    XToast.showToast(AddFreightTemplateNewActivity.this, "添加成功");
                    finish();
                }
            });
        }
    }

    private void loadProvicePost() {
        HeadModel headModel = new HeadModel();
        // Only page 1 is requested; its region list is kept as the popup source.
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_ALL_PROVICE, headModel, new HttpResponse(this, ProvicenModel.class) {
            @Override
            public void onResult(Object obj) {
                ProvicenModel provicenModel = (ProvicenModel) obj;
                regionVoList = provicenModel.getRegionVoList();
            }
        });
    }

    /**
     * The position parameter is not read in this method; the popup lists regionVoList, and
     * selections accumulate in list_name.
     */
    private void shouPopup(int position, freightTempletExtendList freightTempletExtendList1) {
        ShowPopuUtil showPopuUtil = new ShowPopuUtil(this);
        final EasyPopup easyPopup = showPopuUtil.shouP(R.layout.popup_provice_layut, R.layout.activity_add_text);
        View contentView = easyPopup.getContentView();
        TextView textView = (TextView) contentView.findViewById(R.id.all_select);
        TextView cancle = (TextView) contentView.findViewById(R.id.cancle);
        TextView determine = (TextView) contentView.findViewById(R.id.determine);
        final PullToRefreshListView pullToRefreshListView = (PullToRefreshListView) contentView.findViewById(R.id.pull_list);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView refreshableView = pullToRefreshListView.getRefreshableView();
        refreshableView.setDivider(null);
        final ProvicenAdapter provicenAdapter = new ProvicenAdapter(this, determine);
        refreshableView.setAdapter(provicenAdapter);
        provicenAdapter.updateRes(regionVoList);
        // When selections exist, each region's check flag is cleared and setIdCaozuo records
        // whether its id appears in list_name. The inner loop breaks at the first match. For
        // example, a region matching the second entry is first set false for entry 0, then true
        // for entry 1.
        if (list_name.size() > 0) {
            for (int i = 0; i < regionVoList.size(); i++) {
                regionVoList.get(i).setCheck(false);
                for (int j = 0; j < list_name.size(); j++) {
                    String s = regionVoList.get(i).getRegionId();
                    String id = list_name.get(j).getId();
                    if (s.equals(id)) {
                        regionVoList.get(i).setIdCaozuo(true);
                        break;
                    } else {
                        regionVoList.get(i).setIdCaozuo(false);
                    }
                }
            }
        }
        provicenAdapter.setItemOnClickListener(new ProvicenAdapter.ItemOnClickListener() {
            @Override
            public void goOnClick(int position, ProvicenModel.RegionVoListBean vo) {
                // An unchecked region becomes checked and its name and id are appended. A checked
                // region has its first list_name entry with the same id removed and is unchecked,
                // so two taps on one region leave list_name as before.
                boolean check1 = vo.isCheck();
                if (!check1) {
                    vo.setCheck(true);
                    NameIdModel nameIdModel = new NameIdModel();
                    nameIdModel.setName(vo.getName());
                    nameIdModel.setId(vo.getRegionId());
                    list_name.add(nameIdModel);
                } else {
                    // remove the selected entry for this region by id
                    for (int k = 0; k < list_name.size(); k++) {
                        if (TextUtils.equals(list_name.get(k).getId(), vo.getRegionId())) {
                            list_name.remove(k);
                            break;
                        }
                    }
                    vo.setCheck(false);
                }
                provicenAdapter.notifyDataSetChanged();
            }
        });
        // Confirm logs only the selection count; the popup stays open until cancel dismisses it.
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e(list_name.size());
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
    }

    /**
     * Joins the strings with "/" between them, for example ["a","b","c"] gives "a/b/c". A null
     * list gives null, an empty list gives "", and a null element is appended as "null".
     */
    public static String listToString(List<String> stringList) {
        if (stringList == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        // False only before the first element, so no separator comes before it.
        boolean flag = false;
        for (String string : stringList) {
            if (flag) {
                result.append("/");
            } else {
                flag = true;
            }
            result.append(string);
        }
        return result.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties list_p when the activity is destroyed.
        list_p.clear();
    }

}
