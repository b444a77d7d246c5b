/*
 * When the context becomes available, passes a ChangeLanguageActivityBase to its generated
 * component through LanguageChangeCallback.onLanguageSelected, once per instance.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

public final class ChangeLanguageContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ChangeLanguageActivityBase owner;

    public ChangeLanguageContextListener(ChangeLanguageActivityBase changeLanguageActivityBase) {
        this.owner = changeLanguageActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ChangeLanguageActivityBase changeLanguageActivityBase = this.owner;
        // Later callbacks return here. The flag is set before the call, so a failing call is not
        // retried, and the owner must be a ChangeLanguageActivity for the cast to succeed.
        if (changeLanguageActivityBase.injected) {
            return;
        }
        changeLanguageActivityBase.injected = true;
        ((LanguageChangeCallback) changeLanguageActivityBase.generatedComponent()).onLanguageSelected((ChangeLanguageActivity) changeLanguageActivityBase);
    }
}
