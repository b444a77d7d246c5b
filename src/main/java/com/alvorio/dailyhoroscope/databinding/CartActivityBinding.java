package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds activity_cart.
 */
public final class CartActivityBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final TextView couponCodeView;

  public final ProgressBar progressView;

  private CartActivityBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, TextView couponCodeView, ProgressBar progressView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.couponCodeView = couponCodeView;
    this.progressView = progressView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CartActivityBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_cart, null, false));
  }

  public static CartActivityBinding bind(View root) {
    return new CartActivityBinding((ConstraintLayout) root,
        root.findViewById(R.id.content_layout),
        root.findViewById(R.id.coupon_code_view),
        root.findViewById(R.id.progress_view));
  }
}
