package com.torrirel.rongdulive.liveroom.roomutil.commondef.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * 消息输入框 (a dialog for typing a room message).
 */
public class TextMsgInputDialog extends Dialog {

    public TextMsgInputDialog(Context context, int theme) {
        super(context, theme);
    }
}
