package com.alvorio.dailyhoroscope.view.prediction.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.horoscope.kannada.R;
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

    /** A screen that comes up while offline shows the offline snackbar until the network is back. */
    @Override
    protected void onResume() {
        super.onResume();
        if (!StaticMethods.isNetworkAvailable(this)) {
            offlineSnackbar = Snackbar.make(findViewById(android.R.id.content), R.string.network_error, Snackbar.LENGTH_INDEFINITE);
            offlineSnackbar.show();
        }
    }
}
