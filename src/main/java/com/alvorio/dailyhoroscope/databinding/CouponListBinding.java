/*
 * Holds the coupon list screen's coordinator root, its inner root_layout and a progress bar.
 * inflate creates the tree with no parent and hands it to bind, which resolves both ids once.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds activity_coupon_list.
 */
public final class CouponListBinding {
  public final CoordinatorLayout rootView;

  /**
   * Found by id under the root, so it is null if activity_coupon_list has no root_layout.
   */
  public final CoordinatorLayout rootLayout;

  public final ProgressBar progressBar;

  private CouponListBinding(CoordinatorLayout rootView, CoordinatorLayout rootLayout, ProgressBar progressBar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CouponListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_coupon_list, null, false));
  }

  public static CouponListBinding bind(View root) {
    // The cast fails with ClassCastException if the layout's root is not a CoordinatorLayout.
    return new CouponListBinding((CoordinatorLayout) root,
        root.findViewById(R.id.root_layout),
        root.findViewById(R.id.progress_bar));
  }
}
