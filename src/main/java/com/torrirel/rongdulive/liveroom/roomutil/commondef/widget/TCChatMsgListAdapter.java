/*
 * Adapts the caller's list of chat entries to a ListView, reusing row views and drawing each entry
 * as one styled line of text. The adapter keeps a reference to the list, not a copy, so callers
 * change the list and then call notifyDataSetChanged, which also scrolls the ListView to its last
 * row.
 */
package com.torrirel.rongdulive.liveroom.roomutil.commondef.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.utils.TCChatEntity;

import java.util.ArrayList;

/**
 * 聊天列表
 * One row per chat entry: the sender in yellow, then the text; the list keeps the newest row in
 * view.
 */
public class TCChatMsgListAdapter extends BaseAdapter {
    private final Context context;
    private final ListView listView;
    private final ArrayList<TCChatEntity> list;

    public TCChatMsgListAdapter(Context context, ListView listView, ArrayList<TCChatEntity> list) {
        this.context = context;
        this.listView = listView;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TCChatEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates a row only when the ListView has no recycled view to pass in; a recycled row
        // has its text set again below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_live_chat, parent, false);
        }
        TCChatEntity item = list.get(position);
        String name = item.getSenderName();
        // The sender name must not be null. A space goes in only when the name does not already
        // end with one, so "Ann" and "Ann " both give "Ann hi" for the content "hi".
        SpannableStringBuilder text = new SpannableStringBuilder(name + (name.endsWith(" ") ? "" : " ") + item.getContent());
        // The colour covers exactly the name's characters, from index 0 up to name.length(), and
        // leaves the separator and the message in the row's own colour.
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD36C")), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) view.findViewById(R.id.chat_text)).setText(text);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after the base notification so the ListView has the new count before it jumps to
        // the newest row.
        listView.setSelection(getCount() - 1);
    }
}
