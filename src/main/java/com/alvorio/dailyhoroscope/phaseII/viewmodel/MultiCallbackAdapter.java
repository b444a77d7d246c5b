/*
 * Adapts one stored target to several callback interfaces, casting it per method: both
 * ResultListener interfaces share onResult, which replaces a HoroscopeWebFragment's url; apply
 * treats target as a w store; and run treats it as a c from Sentry's gestures package. Only the
 * method matching the target's real type can run; the others throw ClassCastException.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.database.Cursor;

import com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope.HoroscopeWebFragment;
import com.alvorio.dailyhoroscope.view.helper.CouponCodeRedemption;
import com.alvorio.dailyhoroscope.view.prediction.apicalls.ApiDataProcess;

import io.sentry.IScope;
import io.sentry.ScopeCallback;

public final class MultiCallbackAdapter implements CouponCodeRedemption.ResultListener, ApiDataProcess.ResultListener,
        com.google.android.datatransport.runtime.scheduling.persistence.w.a, ScopeCallback {

    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(String s) {
        HoroscopeWebFragment fragment = (HoroscopeWebFragment) target;
        fragment.url = (s);
    }

    @Override
    public Object apply(Object input) {
        com.google.android.datatransport.runtime.scheduling.persistence.w store = (com.google.android.datatransport.runtime.scheduling.persistence.w) target;
        final Cursor cursor = (Cursor) input;
        // Each remaining row is read as an int event number in column 0 and a transport name in
        // column 1, and passed to store.m with MAX_RETRIES_REACHED; an empty cursor changes
        // nothing, and null is always returned.
        while (cursor.moveToNext()) {
            int eventNumber = cursor.getInt(0);
            String transportName = cursor.getString(1);
            store.m(eventNumber, com.google.android.datatransport.runtime.firebase.transport.c.a.MAX_RETRIES_REACHED, transportName);
        }
        return null;
    }

    @Override
    public void run(IScope scope) {
        io.sentry.android.core.internal.gestures.c listener = (io.sentry.android.core.internal.gestures.c) target;
        // The new GestureScopeCallback is given both the listener and this same scope before
        // withTransaction receives it.
        scope.withTransaction(new com.alvorio.dailyhoroscope.view.prediction.fragment.GestureScopeCallback(listener, scope));
    }
}
