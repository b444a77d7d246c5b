package com.alvorio.dailyhoroscope;

import android.content.Intent;

import com.alvorio.dailyhoroscope.data.utilities.ConnectionStateMonitor;
import com.alvorio.dailyhoroscope.data.utilities.NetworkCheckerService;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.RemoteConfigActivator;

import io.sentry.android.core.SentryAndroid;

/**
 * The application: injected by BaseApplication, then it starts Sentry, activates the remote
 * config once its fetch completes, watches the network and runs the network check.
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
        new ConnectionStateMonitor().enable(this);
        startService(new Intent(this, NetworkCheckerService.class));
    }
}
