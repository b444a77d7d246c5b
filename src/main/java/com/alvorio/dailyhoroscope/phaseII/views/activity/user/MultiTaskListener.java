/*
 * A listener class whose single host is cast to a different type in each callback. apply runs two
 * SQL statements on the database it is given: it deletes every row of log_event_dropped, then sets
 * last_metrics_upload_ms in global_log_event_state to the value of host.b.a(). onTimeSet writes a
 * 12-hour time into LoginActivity's time text. onSuccess stores a session id on a
 * HoroscopeWebFragment and posts a PurchaseOrStartRunnable to its web view.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.alvorio.dailyhoroscope.data.customDatePicker.DatePickerDialogs;
import com.alvorio.dailyhoroscope.databinding.LoginDetailsBinding;
import com.alvorio.dailyhoroscope.databinding.WebViewProgressBinding;
import com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope.PurchaseOrStartRunnable;
import com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope.HoroscopeWebFragment;
import com.alvorio.dailyhoroscope.view.helper.PriceApiResponseListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class MultiTaskListener
        implements
        DatePickerDialogs.DatePickerListener,
        PriceApiResponseListener.ResponseCallback,
        com.google.android.datatransport.runtime.scheduling.persistence.w.a {
    /**
     * Its runtime type must match the callback in use, or the cast in that method throws
     * ClassCastException.
     */
    public final Object host;

    public MultiTaskListener(Object host) {
        this.host = host;
    }

    @Override
    public Object apply(Object db) {
        com.google.android.datatransport.runtime.scheduling.persistence.w params =
                (com.google.android.datatransport.runtime.scheduling.persistence.w) host;
        SQLiteDatabase input = (SQLiteDatabase) db;
        com.google.android.datatransport.c encoding =
                com.google.android.datatransport.runtime.scheduling.persistence.w.f;
        // There is no WHERE clause, so every dropped-event row is removed before the timestamp
        // update runs.
        String statement = "DELETE FROM log_event_dropped";
        SQLiteStatement sqLiteStatement = input.compileStatement(statement);
        sqLiteStatement.execute();
        // The value is concatenated into the SQL text: 1000 gives "UPDATE global_log_event_state
        // SET last_metrics_upload_ms=1000", which applies to every row.
        String str = "UPDATE global_log_event_state SET last_metrics_upload_ms=" + params.b.a();
        sqLiteStatement = input.compileStatement(str);
        sqLiteStatement.execute();
        // Null is returned because the caller only needs the side effects.
        return null;
    }

    @Override
    public void onTimeSet(int hour, int minute) {
        LoginActivity params = (LoginActivity) host;
        // Only the hour and minute come from the picker; year, month and day are taken from today.
        Calendar c = Calendar.getInstance();
        // The picked time is placed on today's date.
        Calendar mcurrentTime = new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                hour, minute);
        // Hour 9 and minute 30 give "09:30 AM".
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        String time = format.format(mcurrentTime.getTime());
        LoginDetailsBinding binding = params.detailsBinding;
        binding.timeText.setText(time);
    }

    @Override
    public void onSuccess(String sessionId) {
        HoroscopeWebFragment fragment = (HoroscopeWebFragment) host;
        fragment.sessionId = sessionId;
        WebViewProgressBinding binding = fragment.binding;
        // Posting queues the runnable on the web view's UI thread after the session id has been
        // stored on the fragment; the runnable is built with mode 0 and the same session id.
        binding.webView.post(new PurchaseOrStartRunnable(0, fragment, sessionId));
    }
}
