/*
 * Builds a form for a freight template: a header with a name field and a province picker for free
 * shipping, a list of fee rows that each have their own province picker, and a footer button that
 * appends rows. If the intent carries an "id" extra, the screen fetches that template, fills the
 * rows and rebuilds itself for editing. Province picks from every popup are kept in list_p, each
 * tagged with the row position it belongs to (-1 for the header), and shouPopup uses that list to
 * mark provinces already taken by other rows. Row data comes back through TestAdapter1 callbacks,
 * which start the validated create or update request.
 */
package com.torrirel.rongdulive.activity;

import android.content.Intent;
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

public class AddTextActivity extends BaseActivity {

    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.recy)
    RecyclerView recy;
    private EditText editText_name;
    private TestAdapter1 testAdapter1;
    /**
     * The rows shown between header and footer. The adapter is built over this same list, so
     * changes made here appear after notifyDataSetChanged.
     */
    List<freightTempletExtendList> list = new ArrayList<>();
    private TextView textView1;
    /**
     * Every province pick from any popup, tagged with its row position as a string. goDelete keeps
     * these tags in step with list, and shouPopup reads them to mark provinces that are taken.
     */
    private List<PModel> list_p = new ArrayList<>();
    /**
     * Holds only the names picked in the popup that is open now. It is cleared each time a popup
     * opens and joined into the province text when the pick is confirmed.
     */
    private List<String> list_p1 = new ArrayList<>();
    /**
     * The free-shipping provinces joined by slashes, taken from the header picker or a loaded
     * template. Both requests refuse to send while it is empty.
     */
    private String s1;
    private List<JifeiModel.FreightTempletVoBean.FreightTempletExtendVoListBean> freightTempletExtendVoList;
    private List<String> list_top = new ArrayList<>();
    /**
     * The template id from the intent. When it is non-empty the screen is in edit mode and submits
     * through loadUpdatePost.
     */
    private String id;
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_text);
        ButterKnife.bind(this);
        initView();
        init();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            loadDetailsPost(id);
        }
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AddTextActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        testAdapter1 = new TestAdapter1(R.layout.layout_add_view, list, commit);
        View view1 = LayoutInflater.from(AddTextActivity.this).inflate(R.layout.header_view_text, null);
        View view = LayoutInflater.from(AddTextActivity.this).inflate(R.layout.footer_view_text, null);
        textView1 = view1.findViewById(R.id.select_provice);
        editText_name = view1.findViewById(R.id.edit_moban);
        TextView add = view.findViewById(R.id.add);
        testAdapter1.addHeaderView(view1);
        testAdapter1.addFooterView(view);
        recy.setAdapter(testAdapter1);
        // Position -1 tells shouPopup that the picks belong to the header, so on confirm they go
        // into s1 and textView1. The new model passed along is not used on that path.
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                freightTempletExtendList model = new freightTempletExtendList();
                int position = -1;
                loadProvicePost(position, model);
            }
        });
        // Appends an empty row, whose provinces and amounts are filled in through the row's own
        // views.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                freightTempletExtendList model = new freightTempletExtendList();
                list.add(model);
                testAdapter1.notifyDataSetChanged();
            }
        });
        testAdapter1.setItemOnClickListener(new TestAdapter1.ItemOnClickListener() {
            @Override
            public void goAdd(int position) {
            }

            @Override
            public void goDelete(int position) {
                // list_p is walked backwards so that removing an entry does not skip the next one.
                // Picks of the deleted row are dropped and picks of later rows shift down by one.
                // For example, deleting row 1 of rows 0, 1, 2 removes the picks tagged "1" and
                // retags "2" as "1". Header picks tagged "-1" stay as they are when row 0 or a
                // later row is deleted.
                list.remove(position);
                for (int i = list_p.size() - 1; i >= 0; i--) {
                    PModel pModel = list_p.get(i);
                    int p = Integer.parseInt(pModel.getPosition());
                    if (p == position) {
                        list_p.remove(i);
                    } else if (p > position) {
                        pModel.setPosition(String.valueOf(p - 1));
                    }
                }
                testAdapter1.notifyDataSetChanged();
            }

            @Override
            public void goPopup(int position, TextView textView, freightTempletExtendList model) {
                // Stores the row's model and its province TextView in fields, because the confirm
                // handler in shouPopup writes the chosen provinces back through them.
                freightTempletExtendList1 = model;
                AddTextActivity.this.textView = textView;
                loadProvicePost(position, freightTempletExtendList1);
            }

            @Override
            public void goCommit(List<freightTempletExtendList> list) {
                // Logs each row's amounts and provinces, then passes the rows to loadPost for
                // validation and the create request.
                LogUtil.e(list.size());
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

    /**
     * Runs the same checks in the same order as loadPost: name, then header provinces s1, then at
     * least one row. Only when all three pass is the update sent with the template id, and on
     * success the screen closes.
     */
    private void loadUpdatePost(List<freightTempletExtendList> list) {
        String name = editText_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            XToast.showToast(AddTextActivity.this, "请输入模板名称");
        } else if (TextUtils.isEmpty(s1)) {
            XToast.showToast(AddTextActivity.this, "请选择包邮省份");
        } else if (list.size() > 0) {
            UpdateFreModel addFreModel = new UpdateFreModel();
            addFreModel.setFreightTempletId(id);
            addFreModel.setFreightTempletName(name);
            addFreModel.setProvinceList(s1);
            addFreModel.setFreightTempletExtendList(list);
            HttpUtil.doPost(Constants.Url.UPDATE_JIFEI_MOBAN, addFreModel, new HttpResponse(AddTextActivity.this) {
                @Override
                public void onResult(Object s) {
                    XToast.showToast(AddTextActivity.this, "修改成功");
                    finish();
                }
            });
        } else {
            XToast.showToast(AddTextActivity.this, "请选择付邮省份");
        }
    }

    private void initView() {
        setTitleText("新建运费模板");
        commit.setTextColor(getResources().getColor(R.color.c_4873db));
        commit.setText("保存");
    }

    /**
     * Copies the four fields of each returned entry into a new row in list, then calls init again.
     * That builds a new adapter over the filled list with a fresh header and footer, so
     * editText_name and textView1 point to the new header before the name and s1 are written into
     * them. setFlag("1") is applied to this new adapter.
     */
    private void loadDetailsPost(String id) {
        FreightTempletIdModel model = new FreightTempletIdModel();
        model.setFreightTempletId(id);
        HttpUtil.doPost(Constants.Url.GET_JIFEI_MOBAN, model, new HttpResponse(AddTextActivity.this, JifeiModel.class) {
            @Override
            public void onResult(Object s) {
                JifeiModel s1 = (JifeiModel) s;
                JifeiModel.FreightTempletVoBean freightTempletVo = s1.getFreightTempletVo();
                // The local s1 shadows the field, so the qualified form is needed to store the
                // province string.
                AddTextActivity.this.s1 = freightTempletVo.getProvinceList();
                String freightTempletName = freightTempletVo.getFreightTempletName();
                freightTempletExtendVoList = freightTempletVo.getFreightTempletExtendVoList();
                for (int i = 0; i < freightTempletExtendVoList.size(); i++) {
                    freightTempletExtendList model1 = new freightTempletExtendList();
                    JifeiModel.FreightTempletVoBean.FreightTempletExtendVoListBean templetExtendVoListBean = freightTempletExtendVoList.get(i);
                    model1.setProvinceList(templetExtendVoListBean.getProvinceList());
                    model1.setCostFreeMoneyNum(templetExtendVoListBean.getCostFreeMoneyNum());
                    model1.setOverflowSingleGoodsMoney(templetExtendVoListBean.getOverflowSingleGoodsMoney());
                    model1.setSingleGoodsMoney(templetExtendVoListBean.getSingleGoodsMoney());
                    AddTextActivity.this.list.add(model1);
                }
                init();
                testAdapter1.setFlag("1");
                editText_name.setText(freightTempletName);
                textView1.setText(AddTextActivity.this.s1);
            }
        });

    }

    /**
     * The order of the checks decides which toast appears: an empty name is reported first, then
     * missing header provinces, then an empty row list. With a name and s1 set but no rows,
     * nothing is sent.
     */
    private void loadPost(List<freightTempletExtendList> list) {
        String name = editText_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            XToast.showToast(AddTextActivity.this, "请输入模板名称");
        } else if (TextUtils.isEmpty(s1)) {
            XToast.showToast(AddTextActivity.this, "请选择包邮省份");
        } else if (list.size() > 0) {
            AddFreModel addFreModel = new AddFreModel();
            addFreModel.setFreightTempletName(name);
            addFreModel.setProvinceList(s1);
            addFreModel.setFreightTempletExtendList(list);
            HttpUtil.doPost(Constants.Url.ADD_JIFEI_MOBAN, addFreModel, new HttpResponse(AddTextActivity.this) {
                @Override
                public void onResult(Object s) {
                    XToast.showToast(AddTextActivity.this, "添加成功");
                    finish();
                }
            });
        } else {
            XToast.showToast(AddTextActivity.this, "请选择付邮省份");
        }
    }

    /**
     * Fetches the province list (page 1) each time a picker opens, then shows the popup. The
     * callback captures position and model.
     */
    private void loadProvicePost(int position, freightTempletExtendList model) {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.GET_ALL_PROVICE, headModel, new HttpResponse(AddTextActivity.this, ProvicenModel.class) {
            @Override
            public void onResult(Object s) {
                ProvicenModel provicenModel = (ProvicenModel) s;
                List<ProvicenModel.RegionVoListBean> regionVoList = provicenModel.getRegionVoList();
                shouPopup(regionVoList, position, model);
            }
        });
    }

    /**
     * Builds the picker: a province list with pull-to-refresh disabled, provinces taken by other
     * rows marked, and click handlers that record picks in both list_p and list_p1.
     */
    private void shouPopup(List<ProvicenModel.RegionVoListBean> regionVoList, final int position2, freightTempletExtendList model) {
        ShowPopuUtil showPopuUtil = new ShowPopuUtil(AddTextActivity.this);
        final EasyPopup easyPopup = showPopuUtil.shouP(R.layout.popup_provice_layut, R.layout.activity_add_text);
        View contentView = easyPopup.getContentView();
        TextView all_select = contentView.findViewById(R.id.all_select);
        TextView cancle = contentView.findViewById(R.id.cancle);
        TextView determine = contentView.findViewById(R.id.determine);
        PullToRefreshListView listView = contentView.findViewById(R.id.pull_list);
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView refreshableView = listView.getRefreshableView();
        refreshableView.setDivider(null);
        final ProvicenAdapter provicenAdapter = new ProvicenAdapter(AddTextActivity.this, determine);
        refreshableView.setAdapter(provicenAdapter);
        // A province already picked for another row gets flag "1". Every other province keeps
        // the flag "".
        if (list_p.size() > 0) {
            for (int i = 0; i < regionVoList.size(); i++) {
                ProvicenModel.RegionVoListBean RegionVoListBean = regionVoList.get(i);
                String name1 = RegionVoListBean.getName();
                RegionVoListBean.setFlag("");

                for (int j = 0; j < list_p.size(); j++) {
                    PModel pModel = list_p.get(j);
                    String provice = pModel.getProvice();
                    String position1 = pModel.getPosition();
                    if (!String.valueOf(position2).equals(position1)) {
                        if (provice.equals(name1)) {
                            RegionVoListBean.setFlag("1");
                        }
                    }
                }
            }
        }
        provicenAdapter.updateRes(regionVoList);
        // Clearing list_p1 here means the confirm handler joins only the names picked in this
        // popup, while list_p keeps its entries across popups.
        if (list_p1.size() > 0) {
            list_p1.clear();
        }
        provicenAdapter.setItemOnClickListener(new ProvicenAdapter.ItemOnClickListener() {
            @Override
            public void goOnClick(int position, ProvicenModel.RegionVoListBean regionVoListBean) {
                // Toggles the item's check state. A first tap adds a PModel tagged with this
                // popup's position to list_p and adds the name to list_p1. A second tap unchecks
                // the item and calls remove on list_p with a new PModel of the same name and
                // position, and on list_p1 with the name.
                ProvicenModel.RegionVoListBean voListBean = provicenAdapter.getItem(position);
                final String name = voListBean.getName();
                boolean check = voListBean.isCheck();
                PModel model1 = new PModel();
                model1.setProvice(name);
                model1.setPosition(String.valueOf(position2));
                if (!check) {
                    list_p.add(model1);
                    list_p1.add(name);
                    voListBean.setCheck(true);
                } else {
                    list_p.remove(model1);
                    list_p1.remove(name);
                    voListBean.setCheck(false);
                }
                provicenAdapter.notifyDataSetChanged();
            }
        });
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm needs at least one pick somewhere in list_p. If this popup added none,
                // list_p1 is empty and the popup closes without changing any text. Otherwise the
                // names are joined (picks A then B give "A/B") and written to the header for
                // position -1, or to the row stored by goPopup.
                if (list_p.size() > 0) {
                    if (list_p1.size() > 0) {
                        if (position2 == -1) {
                            s1 = listToString(list_p1);
                            textView1.setText(s1);
                            String trim = (String) textView1.getText();
                            LogUtil.e(trim);
                        } else {
                            String s = listToString(list_p1);
                            freightTempletExtendList1.setProvinceList(s);
                            textView.setText(s);
                        }
                    }
                    easyPopup.dismiss();
                } else {
                    XToast.showToast(AddTextActivity.this, "请选择省份");
                }

            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyPopup.dismiss();
            }
        });
    }

    /**
     * The row model and province TextView of the row whose picker is open. goPopup sets them and
     * the confirm handler reads them.
     */
    private freightTempletExtendList freightTempletExtendList1;
    private TextView textView;

    /**
     * Puts "/" between items and nothing at either end. [A, B, C] gives "A/B/C", a single item
     * gives itself, an empty list gives an empty string, and null gives null.
     */
    public static String listToString(List<String> stringList) {
        if (stringList == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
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
        // Drops every recorded province pick when the screen is destroyed.
        list_p.clear();
    }
}
