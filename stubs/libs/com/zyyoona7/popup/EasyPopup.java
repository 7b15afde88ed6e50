// Stand-in for EasyPopup (com.zyyoona7.popup): a PopupWindow holds the inflated content; the
// activity behind is dimmed through its overlay while the popup shows. Only the members the app calls.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * setContentView must come first: it inflates the layout, builds the PopupWindow that every other
 * setter and lookup uses, and ties dismissal to clearDim. When dimming is on and the context is an
 * Activity, showAtLocation overlays the root with dimColor at alpha 255 × dimValue (0.7 gives
 * 178); dismissal removes that overlay.
 */
public class EasyPopup {

    private Context context;
    private PopupWindow popupWindow;
    private boolean dimEnable;
    private float dimValue = 0.7f;
    private int dimColor = Color.BLACK;
    private ColorDrawable dimDrawable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId, int width, int height) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim();
            }
        });
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
        return this;
    }

    /** Focusable, and a touch outside the content dismisses the popup. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        popupWindow.setFocusable(enable);
        popupWindow.setOutsideTouchable(enable);
        popupWindow.setBackgroundDrawable(enable ? new ColorDrawable(Color.TRANSPARENT) : null);
        return this;
    }

    public EasyPopup setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        dimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    public EasyPopup setInputMethodMode(int mode) {
        popupWindow.setInputMethodMode(mode);
        return this;
    }

    public EasyPopup setSoftInputMode(int mode) {
        popupWindow.setSoftInputMode(mode);
        return this;
    }

    /** The PopupWindow is built in setContentView already; the dim settings apply at show time. */
    public EasyPopup apply() {
        return this;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (dimEnable && context instanceof Activity) {
            ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
            dimDrawable = new ColorDrawable(dimColor);
            dimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
            dimDrawable.setAlpha((int) (255 * dimValue));
            root.getOverlay().add(dimDrawable);
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public View getContentView() {
        return popupWindow.getContentView();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) popupWindow.getContentView().findViewById(id);
    }

    private void clearDim() {
        if (dimDrawable != null) {
            ((ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView()).getOverlay().remove(dimDrawable);
            dimDrawable = null;
        }
    }
}
