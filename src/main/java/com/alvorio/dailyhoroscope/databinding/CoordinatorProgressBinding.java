/*
 * Holds a CoordinatorLayout root and a ProgressBar passed in directly; no lookup or inflation
 * happens here.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorProgressBinding {

  public final ProgressBar progressBar;

  public final CoordinatorLayout rootView;

  public CoordinatorProgressBinding(CoordinatorLayout rootView, CoordinatorLayout root,
      ProgressBar progressBar) {
    // rootView comes from the second argument, root, and the first parameter is not stored.
    this.rootView = root;
    this.progressBar = progressBar;
  }

}
