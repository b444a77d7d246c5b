/*
 * Holds typed views for the compatibility-profile chooser: a coordinator root, a nested
 * root_layout, a progress bar and a close button. inflate creates the tree without a parent and
 * bind resolves each id once, so callers never search the tree themselves.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds activity_choose_compatibility_profile.
 */
public final class CompatibilityProfileBinding {
  public final CoordinatorLayout rootView;

  /**
   * rootLayout comes from a lookup by id inside the root, separate from the cast that gives
   * rootView, and it is null if root_layout is absent.
   */
  public final CoordinatorLayout rootLayout;

  public final ProgressBar progressBar;

  public final ImageView closeButton;

  private CompatibilityProfileBinding(CoordinatorLayout rootView, CoordinatorLayout rootLayout, ProgressBar progressBar,
      ImageView closeButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.closeButton = closeButton;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CompatibilityProfileBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_choose_compatibility_profile, null, false));
  }

  public static CompatibilityProfileBinding bind(View root) {
    // The cast throws ClassCastException unless the inflated root is a CoordinatorLayout.
    return new CompatibilityProfileBinding((CoordinatorLayout) root,
        root.findViewById(R.id.root_layout),
        root.findViewById(R.id.progress_bar),
        root.findViewById(R.id.close_button));
  }
}
