package com.alvorio.dailyhoroscope;

import com.alvorio.dailyhoroscope.phaseII.viewmodel.RemoteConfigActivator;

import io.sentry.android.core.SentryAndroid;

/**
 * The application: injected by BaseApplication, then it starts Sentry and activates the remote
 * config once its fetch completes.
 */
public class MyApplication extends BaseApplication {

    public static MyApplication instance;

    public static boolean isAppvisible = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SentryAndroid.init(this, new SentryOptionsConfigurer(this));
        com.google.firebase.remoteconfig.f remoteConfig = com.google.firebase.remoteconfig.f.getInstance();
        remoteConfig.fetch().addOnCompleteListener(new RemoteConfigActivator(remoteConfig));
    }
}
