/*
 * Gives the cart screen typed references to the views in its layout. inflate builds the view tree
 * and hands it to bind, which looks up each id once and stores the result in a final field.
 * Callers then reach the coupon, item list, total, progress and button views through this object
 * instead of searching the tree again. The root must be a ConstraintLayout or bind throws
 * ClassCastException.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

  public final LinearLayout cartItems;

  public final TextView totalView;

  public final ImageView clearCoupon;

  public final TextView viewCoupons;

  public final Button buyNow;

  public final Button pay;

  private CartActivityBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, TextView couponCodeView, ProgressBar progressView,
      LinearLayout cartItems, TextView totalView, ImageView clearCoupon, TextView viewCoupons, Button buyNow, Button pay) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.couponCodeView = couponCodeView;
    this.progressView = progressView;
    this.cartItems = cartItems;
    this.totalView = totalView;
    this.clearCoupon = clearCoupon;
    this.viewCoupons = viewCoupons;
    this.buyNow = buyNow;
    this.pay = pay;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CartActivityBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and attachToRoot false, so the caller decides where
    // the root is attached.
    return bind(inflater.inflate(R.layout.activity_cart, null, false));
  }

  public static CartActivityBinding bind(View root) {
    // Each id is looked up only under root. An id absent from the layout leaves that field null
    // instead of failing here.
    return new CartActivityBinding((ConstraintLayout) root,
        root.findViewById(R.id.content_layout),
        root.findViewById(R.id.coupon_code_view),
        root.findViewById(R.id.progress_view),
        root.findViewById(R.id.cart_items),
        root.findViewById(R.id.total_view),
        root.findViewById(R.id.clear_coupon),
        root.findViewById(R.id.view_coupons),
        root.findViewById(R.id.buy_now),
        root.findViewById(R.id.pay));
  }
}
