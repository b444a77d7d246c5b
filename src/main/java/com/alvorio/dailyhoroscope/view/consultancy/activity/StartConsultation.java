/*
 * Hosts the FindAstro module's fragments in the module's container layout, and registers itself as
 * the module's navigator so the module can ask for its login screen. The first page is added only
 * on a fresh start.
 */
package com.alvorio.dailyhoroscope.view.consultancy.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;
import com.alvorio.module.findastro.FindAstroFragment;
import com.alvorio.module.findastro.FindAstroIds;
import com.alvorio.module.findastro.FindAstroSession;
import com.alvorio.module.findastro.LoginFragment;

/**
 * A consultation: hosts the FindAstro module's screens, starting with its page, and shows its login
 * when asked.
 */
public class StartConsultation extends PredictionBaseActivity implements FindAstroSession.Navigator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.alvorio.module.findastro.R.layout.findastro_container);
        // Set before any module fragment runs so their requests reach this activity; the static
        // field keeps the most recently created instance.
        FindAstroSession.navigator = this;
        // After recreation the fragment manager restores the current fragment, and replacing it
        // would send the user back to the first page.
        if (savedInstanceState == null) {
            show(new FindAstroFragment());
        }
    }

    @Override
    public void showLogin() {
        show(new LoginFragment());
    }

    /**
     * Each screen replaces the last without a back-stack entry, so Back leaves the activity.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(FindAstroIds.frameLayoutfindastro, fragment).commit();
    }
}
