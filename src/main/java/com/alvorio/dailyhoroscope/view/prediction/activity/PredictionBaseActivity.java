package com.alvorio.dailyhoroscope.view.prediction.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.horoscope.kannada.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * The base of the app's screens.
 */
public abstract class PredictionBaseActivity extends AppCompatActivity {

    /** Dismisses the offline snackbar (StaticMethods.snackbarStaticView) once the network is back. */
    public static void hideSnackbar() {
        Snackbar offlineSnackbar = StaticMethods.snackbarStaticView;
        if (offlineSnackbar != null && offlineSnackbar.isShown()) {
            offlineSnackbar.dismiss();
        }
    }

    /** A screen that comes up while offline shows the offline snackbar until the network is back. */
    @Override
    protected void onResume() {
        super.onResume();
        if (!StaticMethods.isNetworkAvailable(this)) {
            StaticMethods.snackbarStaticView = Snackbar.make(findViewById(android.R.id.content), R.string.network_error, Snackbar.LENGTH_INDEFINITE);
            StaticMethods.snackbarStaticView.show();
        }
    }
}
