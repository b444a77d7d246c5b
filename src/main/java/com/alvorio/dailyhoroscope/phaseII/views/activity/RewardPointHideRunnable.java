/*
 * Runnable with two actions that caseId chooses. Case 0 hides the progress view of a
 * RewardPointActivity. Any other value passes the target, cast to Bank, to Bank.m.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

import com.payu.custombrowser.Bank;

public final class RewardPointHideRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public RewardPointHideRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ((RewardPointActivity) this.target).binding.progressView.setVisibility(View.GONE);
                return;
            default:
                Bank.m((Bank) this.target);
                return;
        }
    }
}
