/*
 * Completion listener holding a remote-config object of type f; when the observed Task succeeds it
 * calls a() on that object, and on failure it does nothing.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import com.google.android.gms.tasks.OnCompleteListener;

public final class RemoteConfigActivator implements OnCompleteListener {
    public RemoteConfigActivator(com.google.firebase.remoteconfig.f remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public final com.google.firebase.remoteconfig.f remoteConfig;

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        if (task.isSuccessful()) {
            remoteConfig.a();
        }
    }

}
