/*
 * Serves as both a Task completion listener and an RxJava Action; when run as the Action it passes
 * a fixed success message to p0.logd.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import com.google.android.gms.tasks.OnCompleteListener;

public final class ImpressionWriteListener implements OnCompleteListener, io.reactivex.functions.Action {
    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        if (task.isSuccessful()) {
        }
    }

    @Override
    public void run() {
        com.android.billingclient.api.p0.logd("Impression store write success");
    }
}
