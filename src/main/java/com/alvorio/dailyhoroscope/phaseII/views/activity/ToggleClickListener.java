/*
 * Handles two click actions picked by the type given at construction. Type 0 toggles notifications
 * from the settings screen; any other value switches a prediction fragment back to the current
 * sookshma section. For settings, the switch state is saved through UserVarients, the on and off
 * views are swapped, and an enable or disable coroutine is passed with the activity's lifecycle
 * scope and the IO dispatcher. The target is cast in each branch, so the type must match the
 * target's class.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.alvorio.dailyhoroscope.databinding.SettingsBinding;
import com.alvorio.dailyhoroscope.model.UserVarients;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;
import com.alvorio.horoscope.kannada.R;

import kotlinx.coroutines.Dispatchers;

public final class ToggleClickListener implements View.OnClickListener
{
    public final int type;

    public final Object target;

    public ToggleClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void onClick(View view) {

        switch (type) {
            case 0:
                Object target = this.target;
                SettingsActivity activity3 = (SettingsActivity)target;

                // The value saved is the switch's own state at click time, read from the binding
                // rather than from the clicked view.
                UserVarients.setEnableNotifications(view.getContext(), activity3.binding.notificationSwitch.isChecked());
                SettingsBinding activitySettingsBinding = activity3.binding;
                // An unchecked switch shows the off state and passes
                // DisableNotificationsCoroutine; a checked switch does the reverse with
                // EnableNotificationsCoroutine. Each coroutine gets the activity and the clicked
                // view.
                if (!activitySettingsBinding.notificationSwitch.isChecked()) {
                    activity3.showNotificationsOn(false);
                    activity3.showNotificationsOff(true);
                    com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(activity3), Dispatchers.getIO(), new DisableNotificationsCoroutine(activity3, view, null), 2);
                } else {
                    activity3.showNotificationsOn(true);
                    activity3.showNotificationsOff(false);
                    com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(activity3), Dispatchers.getIO(), new EnableNotificationsCoroutine(activity3, view, null), 2);
                }
                break;
            default:
                PredictionFragment predictionFragment = (PredictionFragment)(this.target);
                try {
                    // Content for predictionKeys[0] is loaded into section 0. A failure is only
                    // printed, and the focus and styling below still run.
                    predictionFragment.showSookshmaPrediction(0, predictionFragment.getPredictionContent(predictionFragment.predictionKeys[0]));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                predictionFragment.focusSection(predictionFragment.sookshmaSection);
                // This mirrors action 1 of NavigationClickListener: the animation runs from the
                // next button to the current one, and the current button ends up selected.
                StaticMethods.viewWeightAnimationHelper(predictionFragment.nextSookshmaButton, predictionFragment.currentSookshmaButton);
                // Highlights the selected button and resets the other one
                androidx.datastore.preferences.protobuf.e.b(predictionFragment, R.color.applegreen, predictionFragment.currentSookshmaButton);
                androidx.core.splashscreen.c.d(predictionFragment, R.color.white, predictionFragment.currentSookshmaButton);
                predictionFragment.currentSookshmaButton.setSelected(true);
                androidx.datastore.preferences.protobuf.e.b(predictionFragment, R.color.btnprediction, predictionFragment.nextSookshmaButton);
                androidx.core.splashscreen.c.d(predictionFragment, R.color.applegreen, predictionFragment.nextSookshmaButton);
                predictionFragment.nextSookshmaButton.setSelected(false);
                break;
        }
    }
}
