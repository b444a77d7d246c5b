/*
 * Watches for cellular or Wi-Fi networks and clears snackbars when a matching network is present.
 * enable registers this object with the system ConnectivityManager using the shared request. It
 * then reads the network flag held by SnackbarStateHolder, so a snackbar already on screen is
 * cleared without waiting for a callback. onAvailable repeats the same clearing whenever the
 * system reports a matching network. Both paths hide the activity-level snackbar through
 * PredictionBaseActivity, then dismiss the static snackbar in StaticMethods if it is showing.
 */
package com.alvorio.dailyhoroscope.data.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;
import com.google.android.material.snackbar.Snackbar;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public class ConnectionStateMonitor extends ConnectivityManager.NetworkCallback {

  /**
   * Built once per instance and reused for each registration; a network with either the cellular
   * or the Wi-Fi transport matches.
   */
  private final NetworkRequest networkRequest = new NetworkRequest.Builder()
      .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
      .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      .build();

  public void enable(Context context) {
    try {
      ConnectivityManager connectivityManager =
          (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      // Registration happens before the flag check, so callbacks are set up even if the check
      // below throws; any exception here, including a failed cast, is caught and only printed.
      connectivityManager.registerNetworkCallback(networkRequest, this);
      // Read the delegated network-available flag held by the state holder
      ObservableProperty delegate = SnackbarStateHolder.networkAvailableDelegate;
      // getValue needs the delegate's property descriptor, taken from index 0; it returns an
      // Object that is cast to Boolean, and a null value would throw on unboxing and land in the
      // catch.
      KProperty<Object> property = SnackbarStateHolder.delegatedProperties[0];
      if ((Boolean) delegate.getValue(SnackbarStateHolder.INSTANCE, property)) {
        PredictionBaseActivity.hideSnackbar();
        // The null check covers the case where no static snackbar exists yet; isShown skips one
        // that is already off screen.
        if (StaticMethods.snackbarStaticView != null && StaticMethods.snackbarStaticView
            .isShown()) {
          StaticMethods.snackbarStaticView
              .dismiss();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onAvailable(Network network) {
    // Runs for each newly available matching network, so repeated calls just repeat the hide and
    // the conditional dismiss.
    PredictionBaseActivity.hideSnackbar();
    if (StaticMethods.snackbarStaticView != null && StaticMethods.snackbarStaticView.isShown()) {
      StaticMethods.snackbarStaticView.dismiss();
    }
  }

  @Override
  public void onLost(Network network) {

  }
}
