package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

import io.sentry.android.core.AppLifecycleIntegration;

/**
 * caseId 0 hides the ChangeLanguageActivity progress view. Any other value treats target as an
 * AppLifecycleIntegration and removes its lifecycle observer (its close).
 */
public final class ChangeLanguageHideRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public ChangeLanguageHideRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ((ChangeLanguageActivity) this.target).binding.progressLayout.setVisibility(View.GONE);
                return;
            default:
                try {
                    ((AppLifecycleIntegration) this.target).close();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
