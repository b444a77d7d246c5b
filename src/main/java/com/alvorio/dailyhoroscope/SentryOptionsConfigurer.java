package com.alvorio.dailyhoroscope;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.LiveData;

import com.alvorio.dailyhoroscope.data.network.GoogleSync;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ChooseCompatabilityProfileActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ObserverAdapters;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

/**
 * One object serves two roles. When configure() runs, application must be a MyApplication, and when
 * onSyncComplete() runs it must be a ChooseCompatabilityProfileActivity. Any other type throws
 * ClassCastException.
 */
public final class SentryOptionsConfigurer implements Sentry.OptionsConfiguration<SentryAndroidOptions>, GoogleSync.GoogleSyncListener {
    public final ContextWrapper application;

    public SentryOptionsConfigurer(ContextWrapper application) {
        this.application = application;
    }

    @Override
    public final void configure(SentryAndroidOptions sentryOptions) {
        Context context = (MyApplication) application;
        final SentryAndroidOptions options = (SentryAndroidOptions) sentryOptions;
        MyApplication currentInstance = MyApplication.instance;
        options.setDsn(application.getString(com.alvorio.horoscope.kannada.R.string.sentry_dsn_value));

        // Add a callback that will be used before the event is sent to Sentry.
        // With this callback, you can modify the event or, when returning a null value, don't send the event.
        options.setBeforeSend(new SentryBeforeSendFilter(0));

        // These flags attach a screenshot, the view hierarchy and ANR thread dumps to events, so
        // captured events can include what was on screen.
        options.setAttachViewHierarchy(true);
        options.setEnableFramesTracking(true);
        options.enableAllAutoBreadcrumbs(true);
        options.setEnableActivityLifecycleBreadcrumbs(true);
        options.setEnableAppLifecycleBreadcrumbs(true);
        options.setAttachAnrThreadDump(true);
        options.setAttachScreenshot(true);
        options.setEnableAppComponentBreadcrumbs(true);
        options.setEnableAutoSessionTracking(true);
    }

    /**
     * The activity's profile list is emptied first, so entries from an earlier fetch are not kept.
     */
    @Override
    public final void onSyncComplete(String value) {
        ((ChooseCompatabilityProfileActivity)application).profileList.clear();
        LiveData profilesLiveData = ((ChooseCompatabilityProfileActivity)application).getViewModel().getProfileList();
        ObserverAdapters.FunctionObserver observer = new ObserverAdapters.FunctionObserver(new ChooseCompatabilityProfileActivity.ProfilesLoadedHandler(((ChooseCompatabilityProfileActivity)application)));

        // With the activity as lifecycle owner, LiveData stops delivering to this observer once
        // the activity is destroyed.
        profilesLiveData.observe(((ChooseCompatabilityProfileActivity)application), observer);
    }
}
