/*
 * Binds each freight-template row to three editable amount fields and a province selector, and
 * writes edits straight back into that row's model object. The data index is the layout position
 * minus one, and position 0 gets no data binding. Each EditText keeps its current TextWatcher in
 * its view tag, so a recycled row can drop the previous row's watcher before new text is set.
 * Delete, commit and province clicks are forwarded to the ItemOnClickListener given to
 * setItemOnClickListener, which must be set before any click arrives.
 */
package com.torrirel.rongdulive.adapters;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.freightTempletExtendList;

import java.util.ArrayList;
import java.util.List;

public class TestAdapter1 extends BaseQuickAdapter<freightTempletExtendList,BaseViewHolder> {

    /**
     * Holds the same list reference that is passed to the superclass, so model edits made by the
     * watchers show up in the list handed to goCommit and goCommitUpdate.
     */
    private List<freightTempletExtendList> datas=new ArrayList<>();
    private  TextView commit_btn;
    /**
     * Callbacks supplied by the host; the positions passed to goDelete and goPopup are already
     * data indices, that is, layout position minus one.
     */
    public interface  ItemOnClickListener{
        void goAdd(int position);
        void goDelete(int position);
        void goCommit(List<freightTempletExtendList> datas);
        void goCommitUpdate(List<freightTempletExtendList> datas);
        void goPopup(int position, TextView textView,freightTempletExtendList item);
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    private  ItemOnClickListener itemOnClickListener;

    /**
     * commit is an external button whose click listener is set again on every data-row bind; each
     * of those listeners submits the whole shared list.
     */
    public TestAdapter1(int layoutResId, @Nullable List<freightTempletExtendList> data,TextView commit) {
        super(layoutResId, data);
        datas=data;
        commit_btn=commit;
    }

    /**
     * Chooses the commit callback: a null or empty flag calls goCommit, and any other value calls
     * goCommitUpdate.
     */
    private String flag;
    public void setFlag(String flag){
        this.flag=flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, freightTempletExtendList item) {
        //赋值数据
        EditText   dan=helper.getView(R.id.edit_danjian);
        EditText   dan_more=helper.getView(R.id.edit_dan_more);
        EditText   mianfei=helper.getView(R.id.edit_dan_mianfei);
        TextView   select_provice=helper.getView(R.id.select_provice);
        TextView delete=helper.getView(R.id.delete);
        // Captured once per bind, so the click handlers use the position at bind time; for
        // example, layout position 3 maps to data index 2.
        final int layoutPosition = helper.getLayoutPosition();

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete handler is wired before the position check, so every row gets it.
                itemOnClickListener.goDelete(layoutPosition-1);
            }
        });
        // Rows at layout position 0 are skipped, so the first data item (index 0) appears at
        // layout position 1.
        if(layoutPosition>0){
            final freightTempletExtendList freightTemplet = datas.get(layoutPosition-1);
            // The watchers left by a previously bound row must be detached before setText;
            // otherwise the new text would be written into that older row's model.
            dropWatcher(dan);
            dropWatcher(dan_more);
            dropWatcher(mianfei);
            //添加数据
            dan.setText(freightTemplet.getSingleGoodsMoney());
            dan_more.setText(freightTemplet.getOverflowSingleGoodsMoney());
            mianfei.setText(freightTemplet.getCostFreeMoneyNum());
            // An empty or null list clears the view's text.
            String provinceList=freightTemplet.getProvinceList();
            if(!TextUtils.isEmpty(provinceList)){
                select_provice.setText(provinceList);
            }else{
                select_provice.setText("");
            }
            // Each watcher writes only while its field has focus, so setText calls made during
            // binding do not change the model.
            TextWatcher textWatcher1=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(dan.hasFocus()){
                        String s1=s.toString();
                        freightTemplet.setSingleGoodsMoney(s1);
                    }
                }
            };
            TextWatcher textWatcher2=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(dan_more.hasFocus()){
                        String s1=s.toString();
                        freightTemplet.setOverflowSingleGoodsMoney(s1);
                    }
                }
            };

            TextWatcher textWatcher3=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(mianfei.hasFocus()){

                        String s1=s.toString();
                        freightTemplet.setCostFreeMoneyNum(s1);
                    }
                }
            };
            // Stores the new watchers in the tags; they are attached now only if the field already
            // has focus, and otherwise the focus listeners attach them.
            attachWatcher(dan, textWatcher1);
            attachWatcher(dan_more, textWatcher2);
            attachWatcher(mianfei, textWatcher3);
            // Gaining focus attaches the watcher and losing focus removes it, so only the field
            // being edited feeds its model.
            dan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        dan.addTextChangedListener(textWatcher1);
                    }else{
                        dan.removeTextChangedListener(textWatcher1);
                    }
                }
            });
            dan_more.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        dan_more.addTextChangedListener(textWatcher2);
                    }else{
                        dan_more.removeTextChangedListener(textWatcher2);
                    }
                }
            });
            mianfei.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        mianfei.addTextChangedListener(textWatcher3);
                    }else{
                        mianfei.removeTextChangedListener(textWatcher3);
                    }
                }
            });


            //提交
            commit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(flag)){
                        itemOnClickListener.goCommit(datas);
                    }else{
                        //新增和修改
                        itemOnClickListener.goCommitUpdate(datas);
                    }

                }
            });
            // Hands the popup the data index, the province TextView and the bound model object.
            select_provice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnClickListener.goPopup(layoutPosition-1, select_provice,freightTemplet);
                }
            });
        }

    }

    /**
     * Removes the watcher stored in the tag, if there is one, and then clears the tag; a view
     * whose tag is null only has the tag reset.
     */
    private void dropWatcher(EditText field){
        Object old=field.getTag();
        if(old instanceof TextWatcher){
            field.removeTextChangedListener((TextWatcher) old);
        }
        field.setTag(null);
    }

    /**
     * Records the watcher in the tag so the next bind of this recycled view can remove it, and
     * attaches it at once only when the field is focused, matching the focus listener.
     */
    private void attachWatcher(EditText field, TextWatcher watcher){
        field.setTag(watcher);
        if(field.hasFocus()){
            field.addTextChangedListener(watcher);
        }
    }
}
