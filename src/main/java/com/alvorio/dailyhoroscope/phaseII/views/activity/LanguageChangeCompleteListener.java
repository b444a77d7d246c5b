/*
 * Completion listener for a language-change Task on ChangeLanguageActivity: on success it hides
 * the progress layout and applies the language through LanguageUtils.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

import com.alvorio.dailyhoroscope.databinding.ChangeLanguageBinding;
import com.alvorio.dailyhoroscope.phaseII.utils.LanguageUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LanguageChangeCompleteListener implements OnCompleteListener {

    public final ChangeLanguageActivity activity;

    public LanguageChangeCompleteListener(ChangeLanguageActivity changeLanguageActivity) {
        this.activity = changeLanguageActivity;
    }

    @Override
    public final void onComplete(Task task) {
        // On failure nothing runs, so the progress layout stays as it was.
        if (task.isSuccessful()) {
            ChangeLanguageActivity changeLanguageActivity = this.activity;
            ChangeLanguageBinding changeLanguageBinding = changeLanguageActivity.binding;
            changeLanguageBinding.progressLayout.setVisibility(View.GONE);
            LanguageUtils.applyLanguage(changeLanguageActivity);
        }
    }
}
