package com.torrirel.rongdulive.liveroom.roomutil.commondef.widget;

import android.widget.BaseAdapter;

/**
 * Chat message types of the room's message list.
 */
public class RoomListViewAdapter {

    /**
     * One chat message: sender, time ("HH:mm"), text, and which side it is shown on.
     */
    public static class TextChatMsg {
        private final String userName;
        private final String time;
        private final String msg;
        private final Aligment aligment;

        public TextChatMsg(String userName, String time, String msg, Aligment aligment) {
            this.userName = userName;
            this.time = time;
            this.msg = msg;
            this.aligment = aligment;
        }

        public enum Aligment {
            LEFT, RIGHT
        }
    }

    /**
     * The list adapter type for TextChatMsg rows. Nothing in the app builds one.
     */
    public abstract static class ChatMessageAdapter extends BaseAdapter {
    }
}
