// Stand-in for SublimePicker's SelectedDate (its AAR isn't served here): the date that the app's
// SublimePickerFragment hands back.
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

public class SelectedDate {

    private final Calendar startDate;

    public SelectedDate(Calendar date) {
        this.startDate = date;
    }

    public Calendar getStartDate() {
        return startDate;
    }
}
