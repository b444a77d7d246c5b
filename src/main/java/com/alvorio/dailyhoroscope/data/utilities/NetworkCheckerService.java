/*
 * When a() runs, it checks connectivity and records the result in the shared static
 * networkAvailable flag. When the device is online, it also clears snackbars the same way
 * ConnectionStateMonitor does.
 */
package com.alvorio.dailyhoroscope.data.utilities;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;
import com.firebase.jobdispatcher.p;
import com.google.android.material.snackbar.Snackbar;

public class NetworkCheckerService extends p {

  /**
   * Null until the first check, then TRUE or FALSE; it is public and static, so other code can
   * read the last result.
   */
  public static Boolean networkAvailable = null;

  @Override
  public final void a() {
    try {
      if (!StaticMethods.isNetworkAvailable(getApplicationContext())) {
        // When offline, the flag becomes FALSE, from TRUE or on the first check. No snackbar work
        // happens on this branch.
        if (networkAvailable == null || networkAvailable) {
          networkAvailable = Boolean.FALSE;
        }
      } else {
        // Online: the flag is set on every run and snackbars are hidden; a NullPointerException
        // from any step, including the context lookup, is caught and printed.
        networkAvailable = Boolean.TRUE;
        PredictionBaseActivity.hideSnackbar();
        if (StaticMethods.snackbarStaticView != null && StaticMethods.snackbarStaticView
            .isShown()) {
          StaticMethods.snackbarStaticView
              .dismiss();
        }
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void b() {
  }
}
