/*
 * Click handler bound to one profile string. A click closes the activity's profile dialog, then
 * passes that profile to onProfileChosen().
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

public final class CompatibilityProfileClickListener implements View.OnClickListener {
    public final ChooseCompatabilityProfileActivity activity;
    /**
     * Set at construction, so every click on this listener reports the same profile.
     */
    public final String profile;

    public CompatibilityProfileClickListener(ChooseCompatabilityProfileActivity activity, String profile) {
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        ChooseCompatabilityProfileActivity activity = this.activity;
        activity.profileDialog.dismiss();
        activity.onProfileChosen(this.profile);
    }
}
