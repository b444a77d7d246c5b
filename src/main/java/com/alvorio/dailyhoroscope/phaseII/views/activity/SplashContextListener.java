package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs once the activity has a context. The injected flag limits injection to the first call. The
 * component must be a SplashActivityInjector, or the cast throws.
 */
public final class SplashContextListener implements OnContextAvailableListener
{
    public final SplashActivityBase activity;

    public SplashContextListener(SplashActivityBase activity4)
    {
        this.activity = activity4;
    }

    @Override
    public final void onContextAvailable(Context context)
    {
        SplashActivityBase activity4 = this.activity;
        if (!activity4.injected)
        {
            activity4.injected = true;
            SplashActivityInjector injector = (SplashActivityInjector) activity4.generatedComponent();
            SplashActivity splashActivity = (SplashActivity) activity4;
            injector.injectSplashActivity(splashActivity);
        }
    }
}
