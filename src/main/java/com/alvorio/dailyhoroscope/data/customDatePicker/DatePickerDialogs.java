package com.alvorio.dailyhoroscope.data.customDatePicker;

import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * The pickers of a profile's birth date and time.
 */
public class DatePickerDialogs {

    /** Gets the picked time. */
    public interface DatePickerListener {
        void onTimeSet(int hourOfDay, int minute);
    }

    /** Offers the time now and hands the picked one to the listener. */
    public static void showTimePicker(Context context, DatePickerListener listener) {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(context, (view, hourOfDay, minute) -> listener.onTimeSet(hourOfDay, minute),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show();
    }
}
