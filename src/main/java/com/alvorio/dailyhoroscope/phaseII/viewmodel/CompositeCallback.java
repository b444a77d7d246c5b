/*
 * Bundles four unrelated callbacks behind one class whose single target field is cast to a
 * different type in each method: a ReportChildViewModel for price replies, a TaskCompletionSource
 * for the RxJava error mapper and a UserEditActivity for time picks, while then never reads
 * target. An instance therefore works only through the interface matching the object it was built
 * with; calling another method throws ClassCastException.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.util.Log;

import com.alvorio.dailyhoroscope.data.customDatePicker.DatePickerDialogs;
import com.alvorio.dailyhoroscope.databinding.UserAddEditBinding;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.UserEditActivity;
import com.alvorio.dailyhoroscope.view.helper.PriceApiResponseListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

public final class CompositeCallback implements PriceApiResponseListener.PriceResponseCallback, DatePickerDialogs.DatePickerListener, Continuation, io.reactivex.functions.Function {
    public final Object target;

    public CompositeCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onPriceResponse(HashMap map) {
        ReportChildViewModel viewModel = (ReportChildViewModel) target;
        // An empty map counts as failure: ERROR is posted with no data and an empty message, and
        // postValue allows this from a background thread.
        if (!map.isEmpty()) {
            viewModel.reportLiveData.postValue(new Resource(Status.SUCCESS, map, null));
        } else {
            viewModel.reportLiveData.postValue(new Resource(Status.ERROR, null, ""));
        }
    }

    @Override
    public final Object apply(Object x) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
        Throwable throwable = (Throwable) x;

        // setException accepts only Exception, so an Error or other non-Exception Throwable is
        // wrapped in a RuntimeException that keeps it as cause.
        if (throwable instanceof Exception) {
            taskCompletionSource.setException((Exception) throwable);
        } else {
            taskCompletionSource.setException(new RuntimeException(throwable));
        }

        // Returning the empty Maybe lets the stream complete without a value once the failure has
        // been handed to the task.
        return io.reactivex.internal.operators.maybe.MaybeEmpty.INSTANCE;
    }

    @Override
    public final void onTimeSet(int hourOfDay, int minute) {
        UserEditActivity activity = (UserEditActivity) target;
        Calendar mCalendar = Calendar.getInstance();
        // Keeps today's date and sets only the chosen time, e.g. 14:05 is shown as "02:05 PM";
        // Locale.ENGLISH keeps the AM/PM marker English on any device locale.
        Calendar tempcal = new GregorianCalendar(mCalendar.get(Calendar.YEAR), mCalendar
                .get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minute);
        UserAddEditBinding binding = activity.binding;
        (!(activity.binding != null)?null:binding).timeText.setText(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(tempcal.getTime()));
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        final boolean reportSentSuccessfully;
        if (task.isSuccessful()) {
            com.google.firebase.crashlytics.internal.common.h0 report = (com.google.firebase.crashlytics.internal.common.h0) task.getResult();
            com.android.billingclient.api.t0 logger = com.android.billingclient.api.t0.a_4;
            logger.e("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            final File reportFile = report.b();
            // A failed delete goes to logger.i, but the result is still true because it depends
            // only on task.isSuccessful().
            if (reportFile.delete()) {
                logger.e("Deleted report file: " + reportFile.getPath());
            } else {
                logger.i("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            reportSentSuccessfully = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            reportSentSuccessfully = false;
        }
        return reportSentSuccessfully;
    }
}
