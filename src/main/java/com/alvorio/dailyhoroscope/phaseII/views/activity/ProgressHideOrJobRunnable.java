/*
 * Runnable whose action caseId chooses. Case 0 hides the progress layout of a
 * ChangeLanguageActivity. Any other value wraps the target in a new r and passes it to the
 * target's d.i(). target must have the type the case expects, since both branches cast it
 * unchecked.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

public final class ProgressHideOrJobRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public ProgressHideOrJobRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ((ChangeLanguageActivity) this.target).binding.progressLayout.setVisibility(View.GONE);
                return;
            default: {
                com.google.android.datatransport.runtime.scheduling.jobscheduling.s scheduler =
                        (com.google.android.datatransport.runtime.scheduling.jobscheduling.s) this.target;
                // A new wrapper is built on every run, each around the same target.
                com.google.android.datatransport.runtime.scheduling.jobscheduling.r task =
                        new com.google.android.datatransport.runtime.scheduling.jobscheduling.r(scheduler);
                scheduler.d.i(task);
                return;
            }
        }
    }
}
