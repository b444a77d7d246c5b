/*
 * Builds the home screen by nesting the LauncherBinding content inside the SignInBinding drawer
 * and wiring buttons, drawer entries, app bar and spinner to listener objects. onCreate also loads
 * the first predictions fragment, follows the deep-link extras and starts an in-app update check.
 * The option buttons share selection state with selectOption, which restyles every button, records
 * the choice and swaps in a PredictionFragment of that kind. Sign-in results arrive through
 * onActivityResult and GoogleSync, and onSyncComplete stores the email and refreshes the shown
 * name. The update listener registered in onCreate is unregistered in onDestroy.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.data.network.GoogleSync;
import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.databinding.LauncherBinding;
import com.alvorio.dailyhoroscope.databinding.SignInBinding;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.LauncherViewModel;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.consultancy.activity.ConsultancyDialogFragment;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;
import com.alvorio.horoscope.kannada.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The home screen.
 */
public class LauncherActivity extends LauncherActivityBase implements GoogleSync.GoogleSyncListener {

    /** The sign-in request GoogleSync starts. */
    public static final int GOOGLE_SYNC_REQUEST = 345;
    /** The request of the in-app update's flow. */
    public static final int UPDATE_REQUEST = 346;

    public static class LauncherCompanion {
    }

    public static final class Companion extends LauncherCompanion {
    }

    public static final Companion Companion = new Companion();
    /**
     * Both fields hold the same instance, one typed as the subclass and one as its base.
     */
    public static final LauncherCompanion companion = Companion;

    public AppUpdateManager appUpdateManager;
    public Button[] optionButtons;
    /**
     * Stays 0 until an option is picked, because selectOption stores the index plus one.
     */
    public int selectedOption;
    public LauncherBinding contentBinding;
    public SignInBinding drawerBinding;
    public String signInSource = "";
    public ConsultancyDialogFragment consultancyDialog = new ConsultancyDialogFragment();
    /**
     * Set from the list_position extra in onCreate, and left at 0 when that extra is missing.
     */
    public int currentPage;
    public boolean appBarExpanded = true;
    /** 0 while the subscription dialog offers the plans, otherwise it checks the subscription. */
    public int dialogMode;
    public int selectedPosition;
    public GoogleSync googleSync;
    /**
     * Kept so that onDestroy unregisters the very instance registered in onCreate.
     */
    private AppUpdateDownloadListener updateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawerBinding = SignInBinding.inflate(getLayoutInflater());
        contentBinding = LauncherBinding.inflate(getLayoutInflater());
        // The content root goes into the drawer's container, and the drawer root then becomes the
        // window content.
        drawerBinding.launcherContainer.addView(contentBinding.getRoot());
        setContentView(drawerBinding.getRoot());
        optionButtons = contentBinding.options;
        for (int i = 0; i < optionButtons.length; i++) {
            // Each lambda captures its own copy of the index, so the second button calls
            // selectOption(1).
            int option = i;
            optionButtons[i].setOnClickListener(v -> selectOption(option));
            resetOptionButton(optionButtons[i], i);
        }
        contentBinding.resetButton.setOnClickListener(new ButtonClickListener(this, 0));
        contentBinding.addUserButton.setOnClickListener(new PanchangaClickListener(this, 0));
        contentBinding.consultButton.setOnClickListener(new LauncherClickListener(this, 0));
        contentBinding.appBar.addOnOffsetChangedListener(new LauncherOffsetListener(this));
        contentBinding.kindSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        drawerBinding.signIn.setOnClickListener(new DialogClickListener(this, 0));
        drawerBinding.myProfiles.setOnClickListener(v -> com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(this), null,
                (scope, continuation) -> new MyProfilesClickCoroutine(this).run((Continuation<? super Unit>) continuation), 2));
        drawerBinding.subscription.setOnClickListener(v -> showSubscriptionDialog());

        String position = getIntent().getStringExtra("list_position");
        if (position != null) {
            // A non-numeric extra makes parseInt throw NumberFormatException here. A value of "3"
            // sets currentPage to 3.
            currentPage = Integer.parseInt(position);
        }
        // On recreation the fragment manager restores the previous fragment itself, so the initial
        // one is added only on first creation.
        if (savedInstanceState == null) {
            showPredictions(0);
        }
        // The consultancy link (category 7) opens the consultancy dialog, the reward link (32) the reward points.
        String category = getIntent().getStringExtra("category_id");
        // Calling equals on the literal lets a missing extra, which is null, fall through both
        // branches.
        if ("7".equals(category)) {
            contentBinding.consultButton.performClick();
        } else if ("32".equals(category)) {
            startActivity(new Intent(this, RewardPointActivity.class));
        }

        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(this);
        }
        // The listener is registered before the update info is requested, so a download started by
        // the flow is reported through onUpdateDownloaded.
        updateListener = new AppUpdateDownloadListener(this);
        appUpdateManager.registerListener(updateListener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::offerUpdate).addOnCompleteListener(new LauncherTaskCompleteListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the main looper defers the refresh until the current onResume work has
        // finished.
        new Handler(Looper.getMainLooper()).post(new LauncherRefreshRunnable(this));
    }

    @Override
    protected void onDestroy() {
        appUpdateManager.unregisterListener(updateListener);
        super.onDestroy();
    }

    /** A flexible update is downloaded in the background once the user accepts it. */
    private void offerUpdate(AppUpdateInfo info) {
        // Both conditions must hold, so an available update that only allows the immediate type is
        // ignored.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, UPDATE_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                // A failure to start the flow is only logged, and the launcher carries on without
                // the update.
                e.printStackTrace();
            }
        }
    }

    /** Shows the predictions of one kind: 0 sun sign, 1 numerology, 2 panchanga. */
    private void showPredictions(int kind) {
        // commitNow applies the replace synchronously, so the new fragment is attached when this
        // returns. Any previous fragment in prediction_container is removed.
        getSupportFragmentManager().beginTransaction().replace(R.id.prediction_container, PredictionFragment.newInstance(kind)).commitNow();
    }

    /** An option button picks the kind of predictions: it shows as chosen, and the reset appears. */
    public void selectOption(int option) {
        // Every button is reset first, so only the tapped one ends up selected.
        for (int i = 0; i < optionButtons.length; i++) {
            resetOptionButton(optionButtons[i], i);
        }
        optionButtons[option].setSelected(true);
        optionButtons[option].setBackgroundColor(ContextCompat.getColor(this, R.color.applegreen));
        optionButtons[option].setTextColor(ContextCompat.getColor(this, R.color.white));
        // For example, option 2, which is panchanga, stores 3.
        selectedOption = option + 1;
        contentBinding.selectionLayout.setVisibility(View.VISIBLE);
        showPredictions(option);
    }

    /** The subscription dialog: it offers the plans (mode 0), or checks a held subscription. */
    public void showSubscriptionDialog() {
        // Picks mode 1 when the stored isSubscribed flag is true and 0 otherwise, before the
        // dialog's listeners are created.
        dialogMode = SharedPreferenceMethods.getBoolean(this, "isSubscribed") ? 1 : 0;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.subscription_dialog);
        dialog.findViewById(R.id.subscription_continue).setOnClickListener(new LauncherSubscriptionClickListener(this, dialog));
        dialog.findViewById(R.id.subscription_close).setOnClickListener(new LauncherDialogDismissListener(this, dialog));
        dialog.show();
    }

    public LauncherViewModel getLauncherViewModel() {
        // Builds a new provider on each call, but the ViewModelStore returns the same instance for
        // this activity.
        return new ViewModelProvider(this).get(LauncherViewModel.class);
    }

    /** An update finished downloading: offer to install it. */
    public void onUpdateDownloaded() {
        // LENGTH_INDEFINITE keeps the bar visible until the restart action is taken or the bar is
        // dismissed.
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
        // Guards against calls that arrive before onCreate has inflated contentBinding.
        if (contentBinding != null) {
            contentBinding.userNameText.setText(StaticMethods.getUserName(this));
        }
    }

    /** The Google account is linked: its address is kept and the screen refreshed. */
    @Override
    public void onSyncComplete(String gMail) {
        // The email is stored before the refresh.
        SharedPreferenceMethods.setToSharedPreference(this, "emailId", gMail);
        retrieveSharedPrefUpdateUI();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, including UPDATE_REQUEST, reach only super. A result that arrives
        // while googleSync is null is ignored.
        if (requestCode == GOOGLE_SYNC_REQUEST && googleSync != null) {
            googleSync.handleSignInGoogleSyncResult(data);
        }
    }
}
