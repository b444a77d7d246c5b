/*
 * One class serves five unrelated callback interfaces, and each method casts the single host to
 * the type its caller expects. A session-id success reloads an item on a HoroscopeDetailFragment.
 * A generic success hands a value at most once to the MaybeObserver held by the host. An activity
 * result passes a push-permission answer to MoEngage and closes PermissionActivity. A time pick
 * fills UserAddActivity's time text, and a Sentry scope callback stores the scope's transaction in
 * an AtomicReference.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;

import com.alvorio.dailyhoroscope.data.customDatePicker.DatePickerDialogs;
import com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope.HoroscopeDetailFragment;
import com.alvorio.dailyhoroscope.databinding.UserAddEditBinding;
import com.alvorio.dailyhoroscope.view.helper.PriceApiResponseListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.moengage.pushbase.internal.activity.PermissionActivity;

import io.reactivex.internal.disposables.DisposableHelper;
import io.sentry.IScope;
import io.sentry.ScopeCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class MixedResultListener
        implements
        DatePickerDialogs.DatePickerListener,
        OnSuccessListener,
        ActivityResultCallback,
        PriceApiResponseListener.ResponseCallback,
        ScopeCallback {
    /**
     * Its runtime type decides which callback may be used; a mismatched call throws
     * ClassCastException at the cast.
     */
    public final Object host;

    public MixedResultListener(Object host) {
        this.host = host;
    }

    @Override
    public void onSuccess(@NonNull String sessionId) {
        HoroscopeDetailFragment params = (HoroscopeDetailFragment) host;
        params.sessionId = sessionId;
        // The fragment's itemId is loaded with the fixed code "CP", after the new session id has
        // been stored on the fragment.
        params.loadItem("CP", params.itemId);
    }

    @Override
    public void onSuccess(Object value) {
        io.reactivex.internal.operators.maybe.c.a parent =
                (io.reactivex.internal.operators.maybe.c.a) host;
        // The reference holds a Disposable or the DISPOSED marker. The read followed by getAndSet
        // lets only the first caller swap in DISPOSED, so a second onSuccess or a racing disposal
        // delivers nothing.
        Object current = parent.get();
        DisposableHelper disposedSentinel = DisposableHelper.DISPOSED;
        if (current != disposedSentinel) {
            io.reactivex.disposables.Disposable d = (io.reactivex.disposables.Disposable) parent.getAndSet(disposedSentinel);
            if (d != disposedSentinel) {
                io.reactivex.MaybeObserver serial = parent.a_4;
                try {
                    // RxJava 2 forbids null values, so a null becomes onError with a
                    // NullPointerException instead of onSuccess.
                    if (value == null) {
                        serial.onError(new NullPointerException(
                                "onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        serial.onSuccess(value);
                    }
                } finally {
                    // The previous Disposable is disposed whether or not the observer threw; null
                    // means none was ever set.
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }
        // a() is called on every path, including when the reference was already DISPOSED.
        parent.a();
    }

    @Override
    public void onActivityResult(Object value) {
        PermissionActivity activity = (PermissionActivity) host;
        // Unboxing happens outside the try, so a null or non-Boolean value throws here and is not
        // logged.
        boolean isPushNotificationEnabled = (boolean) value;
        int requestCode = PermissionActivity.c;
        try {
            com.moengage.core.internal.global.b.a()
                    .execute(new com.moengage.pushbase.internal.permission.g(isPushNotificationEnabled));
            // The granted and denied branches call l.b and l.a respectively, both with the
            // application context and the launching intent's extras.
            if (isPushNotificationEnabled) {
                com.moengage.core.internal.logger.a loggerCompanion = com.moengage.core.internal.logger.h.d;
                com.moengage.core.internal.logger.h.a.a(0, null, null, new PermissionActivity.f(activity), 7);
                com.moengage.pushbase.internal.permission.l.b(activity.getApplicationContext(),
                        activity.getIntent().getExtras());
            } else {
                com.moengage.core.internal.logger.a loggerCompanion = com.moengage.core.internal.logger.h.d;
                com.moengage.core.internal.logger.h.a.a(0, null, null, new PermissionActivity.g(activity), 7);
                com.moengage.pushbase.internal.permission.l.a(activity.getApplicationContext(),
                        activity.getIntent().getExtras());
            }
            com.moengage.core.internal.logger.h.a.a(0, null, null, new PermissionActivity.h(activity), 7);
            // Reached only if dispatching and logging succeeded; any throw above is logged with
            // the throwable and the activity stays open.
            activity.finish();
        } catch (Throwable t) {
            com.moengage.core.internal.logger.a loggerCompanion = com.moengage.core.internal.logger.h.d;
            com.moengage.core.internal.logger.h.a.a(1, t, null, new PermissionActivity.i(activity), 4);
        }
    }

    @Override
    public void onTimeSet(int hour, int minute) {
        UserAddActivity params = (UserAddActivity) host;
        Calendar c = Calendar.getInstance();
        // Only hour and minute come from the picker, so the date is today.
        Calendar mcurrentTime = new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                hour, minute);
        // hh is a 12-hour field with an AM/PM marker in English: hour 18 and minute 5 give "06:05
        // PM".
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        String time = format.format(mcurrentTime.getTime());
        UserAddEditBinding binding = params.binding;
        binding.timeText.setText(time);
    }

    @Override
    public void run(IScope value) {
        ((AtomicReference) host).set(value.getTransaction());
    }
}
