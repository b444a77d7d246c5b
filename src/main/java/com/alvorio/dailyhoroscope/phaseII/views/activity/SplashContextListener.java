/*
 * Runs Hilt field injection on the splash activity the first time its context becomes available.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashContextListener implements OnContextAvailableListener
{
    public final SplashActivityBase activity;

    public SplashContextListener(SplashActivityBase activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context)
    {
        SplashActivityBase activity = this.activity;
        // The flag is set before injecting, so any repeat callback skips. The casts require the
        // component to implement SplashActivityInjector and the activity to be a SplashActivity.
        if (!activity.injected)
        {
            activity.injected = true;
            SplashActivityInjector injector = (SplashActivityInjector) activity.generatedComponent();
            SplashActivity splashActivity = (SplashActivity) activity;
            injector.injectSplashActivity(splashActivity);
        }
    }
}
