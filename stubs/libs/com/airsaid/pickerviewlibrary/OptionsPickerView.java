// Stand-in for pickerview (com.airsaid.pickerviewlibrary): a bottom dialog with one wheel showing the
// items' toString(); 确定 hands the chosen index to the OnOptionsSelectListener (options2 and
// options3 are 0, single-level picker). Only the members the app calls.
package com.airsaid.pickerviewlibrary;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;

/**
 * Each setPicker call replaces the wheel. The select listener runs only after the dialog closes,
 * and only when both a listener and a wheel are set. An empty list still leaves one wheel that
 * reports index 0.
 */
public class OptionsPickerView<T> {

    private final PickerDialog picker;
    private NumberPicker wheel;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        picker = new PickerDialog(context);
        picker.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.dialog.dismiss();
                if (listener != null && wheel != null) {
                    listener.onOptionsSelect(wheel.getValue(), 0, 0);
                }
            }
        });
    }

    public void setTitle(String title) {
        picker.title.setText(title);
    }

    public void setTitleColor(int color) {
        picker.title.setTextColor(color);
    }

    public void setCancelTextColor(int color) {
        picker.cancel.setTextColor(color);
    }

    public void setSubmitTextColor(int color) {
        picker.submit.setTextColor(color);
    }

    public void setHeadBackgroundColor(int color) {
        picker.head.setBackgroundColor(color);
    }

    public void setPicker(ArrayList<T> items) {
        picker.wheels.removeAllViews();
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel = picker.addWheel(0, Math.max(0, names.length - 1), 0);
        wheel.setDisplayedValues(names.length == 0 ? null : names);
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        picker.dialog.show();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3);
    }
}
