/*
 * Completion listener for a Play services Task that ignores the result, whether it succeeded or
 * failed.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LauncherTaskCompleteListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
    }
}
