/*
 * Shows bottom-anchored UI for a stored context. shouP builds and displays a full-screen EasyPopup
 * that dims the rest of the screen by half and closes on an outside touch. showDialog shows the
 * picture choice layout as a dialog stretched to the screen width. The context given to the
 * constructor serves both calls, and shouP needs it to be an Activity.
 */
package com.torrirel.rongdulive.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.torrirel.rongdulive.R;
import com.zyyoona7.popup.EasyPopup;

public class ShowPopuUtil {

    Context context;

    public ShowPopuUtil(Context context) {
        this.context = context;
    }

    /**
     * layoutId fills the popup at full width and height. id is not used; the activity's decor view
     * anchors showAtLocation, and the popup sits at the bottom with zero offset.
     */
    public EasyPopup shouP(int layoutId, int id) {

        EasyPopup mCirclePop;
        mCirclePop = EasyPopup.create()
                .setContentView(context, layoutId, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(true)
                .setFocusable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        // The cast throws ClassCastException when the stored context is not an Activity.
        View view = ((Activity) context).getWindow().getDecorView();

        mCirclePop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        return mCirclePop;
    }


    public void showDialog() {
        Dialog picChsDialog = new Dialog(context
                ,
                R.style.floag_dialog);
        picChsDialog.setContentView(
                R.layout.dialog_pic_choose);        //调整dialog背景大小
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window dlgwin = picChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.BOTTOM);
        // Only the width is forced to the display width; the height keeps the dialog style's
        // value, and gravity pins the window to the screen bottom.
        lp.width = display.getWidth();
        picChsDialog.getWindow().setAttributes(lp);
        picChsDialog.show();
    }
}
