package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.data.network.GoogleSync;
import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.databinding.LauncherBinding;
import com.alvorio.dailyhoroscope.databinding.SignInBinding;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.LauncherViewModel;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.consultancy.activity.ConsultancyDialogFragment;
import com.alvorio.horoscope.kannada.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * The home screen.
 */
public class LauncherActivity extends HiltBaseActivity implements GoogleSync.GoogleSyncListener {

    /** The sign-in request GoogleSync starts. */
    public static final int GOOGLE_SYNC_REQUEST = 345;

    public static class LauncherCompanion {
    }

    public static final class Companion extends LauncherCompanion {
    }

    public static final Companion Companion = new Companion();
    public static final LauncherCompanion companion = Companion;

    public AppUpdateManager appUpdateManager;
    public Button[] optionButtons;
    public int selectedOption;
    public LauncherBinding contentBinding;
    public SignInBinding drawerBinding;
    public String signInSource = "";
    public ConsultancyDialogFragment consultancyDialog = new ConsultancyDialogFragment();
    public int currentPage;
    public boolean appBarExpanded = true;
    /** 0 while the subscription dialog offers the plans, otherwise it checks the subscription. */
    public int dialogMode;
    public int selectedPosition;
    public GoogleSync googleSync;

    public LauncherViewModel getLauncherViewModel() {
        return new ViewModelProvider(this).get(LauncherViewModel.class);
    }

    /** An update finished downloading: offer to install it. */
    public void onUpdateDownloaded() {
        Snackbar.make(findViewById(android.R.id.content), getString(R.string.update_downloaded), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.restart), new AppUpdateClickListener(this))
                .show();
    }

    /** Shows an option button as not chosen. */
    public void resetOptionButton(Button button, int index) {
        button.setSelected(false);
        button.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        button.setTextColor(ContextCompat.getColor(this, R.color.applegreen));
    }

    /** A dialog of the home screen closed: the screen shows the stored state again. */
    public void afterDialogDismissed() {
        retrieveSharedPrefUpdateUI();
    }

    /** Shows the stored default profile's name. */
    public void retrieveSharedPrefUpdateUI() {
        if (contentBinding != null) {
            contentBinding.userNameText.setText(StaticMethods.getUserName(this));
        }
    }

    /** The Google account is linked: its address is kept and the screen refreshed. */
    @Override
    public void onSyncComplete(String gMail) {
        SharedPreferenceMethods.setToSharedPreference(this, "emailId", gMail);
        retrieveSharedPrefUpdateUI();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_SYNC_REQUEST && googleSync != null) {
            googleSync.handleSignInGoogleSyncResult(data);
        }
    }
}
