/*
 * Passes a ChooseCompatabilityProfileActivityBase to its generated component through
 * ProfileListener.onProfileChosen the first time its context becomes available.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

public final class CompatibilityProfileContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ChooseCompatabilityProfileActivityBase owner;

    public CompatibilityProfileContextListener(ChooseCompatabilityProfileActivityBase chooseCompatabilityProfileActivityBase) {
        this.owner = chooseCompatabilityProfileActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ChooseCompatabilityProfileActivityBase chooseCompatabilityProfileActivityBase = this.owner;
        if (chooseCompatabilityProfileActivityBase.injected) {
            return;
        }
        // Set before the call, so later context callbacks return early even if the call throws.
        chooseCompatabilityProfileActivityBase.injected = true;
        ProfileListener profileListener = (ProfileListener) chooseCompatabilityProfileActivityBase.generatedComponent();
        // The cast requires the owner to be the concrete ChooseCompatabilityProfileActivity, which
        // is the type ProfileListener accepts.
        ChooseCompatabilityProfileActivity activity = (ChooseCompatabilityProfileActivity) chooseCompatabilityProfileActivityBase;
        profileListener.onProfileChosen(activity);
    }
}
