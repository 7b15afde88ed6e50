/*
 * Wraps AlertDialog.Builder in a small fluent builder: each setter stores one value and returns
 * the same builder, and show creates, displays and returns the dialog in one call. Values left
 * unset stay null and are passed on as null.
 */
package com.torrirel.rongdulive.liveroom.roomutil.commondef.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A one-button notice: title, text, and a button that closes it.
 */
public class HintDialog {

    /**
     * Values are only stored here and reach the platform dialog when show is called, so the order
     * of the setter calls does not matter.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        private String buttonText;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTittle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * The positive button has a null click listener, so pressing it just closes the dialog,
         * which then runs dismissListener as any other way of closing would.
         */
        public AlertDialog show() {
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(buttonText, null)
                    .setOnDismissListener(dismissListener)
                    .show();
        }
    }
}
