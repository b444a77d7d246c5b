/*
 * Click handler shared by two screens and chosen by type. Type 0 closes the LauncherActivity
 * navigation drawer and opens a Google-link dialog whose sign-in button is wired to
 * SignInClickListener. Any other type shows the PredictionFragment's prediction layout.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.alvorio.dailyhoroscope.databinding.SignInBinding;
import com.alvorio.dailyhoroscope.phaseII.utils.SignInClickListener;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;
import com.alvorio.horoscope.kannada.R;

public final class DialogClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public DialogClickListener(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                LauncherActivity launcherActivity = (LauncherActivity) obj;
                SignInBinding signInBinding = launcherActivity.drawerBinding;
                signInBinding.navigationDrawer.closeDrawers();
                // Set before the dialog is shown, so the value is already in place when the
                // dialog's button is clicked.
                launcherActivity.signInSource = "NAVIGATION_DRAWER_SIGNIN";
                Dialog dialog = new Dialog(launcherActivity);
                Button button = (Button) UiComponentRegistrar.createDialogView(0, dialog.getWindow(), dialog, R.layout.google_link_dialog, R.id.btnsignin);
                // A null transformation method turns off the button's default text transformation,
                // such as all caps, so the label shows as written.
                button.setTransformationMethod(null);
                button.setOnClickListener(new SignInClickListener(launcherActivity, dialog));
                dialog.show();
                return;
            default:
                PredictionFragment predictionFragment = (PredictionFragment) obj;
                predictionFragment.showLayout(predictionFragment.predictionLayout);
                return;
        }
    }
}
