/*
 * Routes a click to one of two hosts picked by the integer kind. Kind 0 treats the target as a
 * LoginActivity, shows its progress bar and passes a new LoginCoroutine, the activity's lifecycle
 * scope and the IO dispatcher to h0.o. Any other kind treats the target as a PredictionFragment
 * and calls handleSelection with its own currentSelection.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.alvorio.dailyhoroscope.databinding.LoginBinding;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;

import kotlinx.coroutines.Dispatchers;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value takes the fragment branch, so the kind must match the
     * target's real type.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                LoginActivity activity = (LoginActivity) target;
                LoginBinding binding = activity.binding;
                binding.progressBar.setVisibility(View.VISIBLE);
                com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(activity),
                        Dispatchers.getIO(), new LoginCoroutine(activity, true, null), 2);
                break;
            default:
                // Throws ClassCastException if the target is not a PredictionFragment.
                PredictionFragment fragment = (PredictionFragment) target;
                fragment.handleSelection(fragment.currentSelection);
                break;
        }
    }
}
