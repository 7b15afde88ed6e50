/*
 * Builds the end-of-broadcast summary dialog from three string arguments; its only button closes
 * the dialog and then the hosting activity.
 */
package com.torrirel.rongdulive.liveroom.roomutil.commondef.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * 直播结束统计
 * Shows the arguments "time", "heartCount" and "totalMemberCount"; its button closes the screen.
 */
public class FinishDetailDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be set before the dialog is created, and each of the three keys is read
        // with getString, so a key that was never put shows as "null" in the text.
        Bundle args = getArguments();
        String detail = "直播时长: " + args.getString("time")
                + "\n点赞数: " + args.getString("heartCount")
                + "\n观看人数: " + args.getString("totalMemberCount");
        return new AlertDialog.Builder(getActivity())
                .setTitle("直播已结束")
                .setMessage(detail)
                .setPositiveButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                        // finish runs after dismiss, so the summary closes first, then the screen
                        // it sits on.
                        getActivity().finish();
                    }
                })
                .create();
    }
}
