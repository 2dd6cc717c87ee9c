/*
 * Shows a date-only dialog built in code, a DatePicker above an OK button. On OK the chosen day
 * goes into a Calendar and reaches the Callback as a SelectedDate with an hour and minute, and
 * then the dialog closes. newInstance builds the same dialog for any PickerType.
 */
package com.caldalix.hhfx.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;

import java.util.Calendar;

/**
 * 日期选择弹窗
 */
public class SublimePickerFragment extends DialogFragment {

    /**
     * Not kept in the fragment arguments. After the system recreates the fragment it is null, and
     * OK then only dismisses.
     */
    private Callback callback;

    public static SublimePickerFragment newInstance(PickerType type) {
        // 只有日期选择一种
        return new SublimePickerFragment();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout ll = new LinearLayout(getContext());
        ll.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(getContext());
        ll.addView(datePicker);

        Button btnOk = new Button(getContext());
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    Calendar calendar = Calendar.getInstance();
                    // Only year, month (0-based in both DatePicker and Calendar) and day are set.
                    // Hour, minute and seconds keep the current time from getInstance, and the
                    // callback receives those. Example: picking a day at 14:05 reports hourOfDay
                    // 14 and minute 5.
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    callback.onDateTimeRecurrenceSet(new SelectedDate(calendar),
                            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                }
                // The dialog closes whether or not a callback is set.
                dismiss();
            }
        });
        ll.addView(btnOk);
        return ll;
    }

    public enum PickerType {
        DATE
    }

    public interface Callback {
        void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute);
    }
}
