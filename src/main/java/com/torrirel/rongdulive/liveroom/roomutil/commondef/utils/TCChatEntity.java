package com.torrirel.rongdulive.liveroom.roomutil.commondef.utils;

/**
 * One line of the room's chat list. type: 0 text, 1 joined, 4 asks to explain goods, 5 followed.
 */
public class TCChatEntity {
    private String senderName;
    private String content;
    private int type;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
