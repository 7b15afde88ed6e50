// Stand-in for pickerview (com.airsaid.pickerviewlibrary): a bottom dialog with year, month, day,
// hour and minute wheels; 确定 hands the chosen Date (seconds 0) to the OnTimeSelectListener.
// Only the members the app calls.
package com.airsaid.pickerviewlibrary;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds five NumberPicker wheels on a PickerDialog, each starting at the current date and time.
 * Changing the year or month sets the day wheel's maximum to that month's length. The submit
 * button dismisses the dialog and, if a listener is set, passes it a Calendar-built Date of the
 * chosen values.
 */
public class TimePickerView {

    public enum Type {
        ALL
    }

    private final PickerDialog picker;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        picker = new PickerDialog(context);
        Calendar now = Calendar.getInstance();
        year = picker.addWheel(1900, 2100, now.get(Calendar.YEAR));
        month = picker.addWheel(1, 12, now.get(Calendar.MONTH) + 1);
        day = picker.addWheel(1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        hour = picker.addWheel(0, 23, now.get(Calendar.HOUR_OF_DAY));
        minute = picker.addWheel(0, 59, now.get(Calendar.MINUTE));
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);
        picker.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.dialog.dismiss();
                if (listener != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    calendar.set(year.getValue(), month.getValue() - 1, day.getValue(),
                            hour.getValue(), minute.getValue(), 0);
                    listener.onTimeSelect(calendar.getTime());
                }
            }
        });
    }

    /** Whether the wheels wrap around at their ends. */
    public void setCyclic(boolean cyclic) {
        year.setWrapSelectorWheel(cyclic);
        month.setWrapSelectorWheel(cyclic);
        day.setWrapSelectorWheel(cyclic);
        hour.setWrapSelectorWheel(cyclic);
        minute.setWrapSelectorWheel(cyclic);
    }

    public void setTitle(String title) {
        picker.title.setText(title);
    }

    public void setCancelable(boolean cancelable) {
        picker.setCancelable(cancelable);
    }

    /** The library's wheel text size; NumberPicker keeps its own text size here. */
    public void setTextSize(float textSize) {
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        picker.dialog.show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
