/*
 * Click handler shared by two screens and chosen by the type given at construction. Type 0 treats
 * the target as a LauncherActivity and clears its option selection. Any other type treats it as a
 * PredictionFragment and starts the numerology subscription.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;
import android.widget.Button;

import com.alvorio.dailyhoroscope.databinding.LauncherBinding;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;

public final class ButtonClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ButtonClickListener(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                LauncherActivity launcherActivity = (LauncherActivity) obj;
                Button[] optionButtons = launcherActivity.optionButtons;
                int length = optionButtons.length;
                while (i < length) {
                    // Every button in optionButtons is reset with its own index before
                    // selectedOption goes back to 0 and the panel is hidden.
                    launcherActivity.resetOptionButton(optionButtons[i], i);
                    i++;
                }
                launcherActivity.selectedOption = 0;
                LauncherBinding launcherBinding = launcherActivity.contentBinding;
                // The hidden layout takes up no space.
                launcherBinding.selectionLayout.setVisibility(View.GONE);
                return;
            default:
                // A target that doesn't match the type value throws ClassCastException when the
                // click happens, not at construction.
                PredictionFragment predictionFragment = (PredictionFragment) obj;
                predictionFragment.startSubscription("numerology", "Numerology Subscription", "subs");
                return;
        }
    }
}
