package com.alvorio.dailyhoroscope.view.prediction.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

/**
 * The base of the app's screens.
 */
public abstract class PredictionBaseActivity extends AppCompatActivity {

    /** The "no internet" snackbar a screen shows while offline, if any. */
    public static Snackbar offlineSnackbar;

    /** Dismisses the offline snackbar once the network is back. */
    public static void hideSnackbar() {
        if (offlineSnackbar != null && offlineSnackbar.isShown()) {
            offlineSnackbar.dismiss();
        }
    }
}
