/*
 * Holds references to the product-details screen's views, built by inflating
 * activity_product_details. inflate looks up twelve child IDs in a fixed order and stops at the
 * first one that is missing. Only when all twelve are found does it call the constructor, which
 * keeps the root plus five of the found views. The buy and continue images, the buy-now text and
 * the add-to-cart, banner, description and features containers are existence checks only, and
 * their results are discarded.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alvorio.horoscope.kannada.R;

public final class ActivityProductDetailsBinding {

  /**
   * Bound from R.id.btnpayment, while paymentLayout comes from R.id.ll_btn_payment, so the field
   * names do not follow the IDs.
   */
  public final LinearLayout paymentButton;

  public final ConstraintLayout paymentLayout;

  /**
   * The inflated root is cast to ConstraintLayout in inflate, so a different top element in the
   * layout would throw ClassCastException there.
   */
  public final ConstraintLayout rootView;

  public final RecyclerView parentRecyclerView;

  public final NestedScrollView nestedScroll;

  public final ProgressBar progressDetails;

  /**
   * Stores the views as given, with no null checks; inflate is the path that ensures every
   * argument is non-null.
   */
  public ActivityProductDetailsBinding(ConstraintLayout rootView, LinearLayout paymentButton,
      ConstraintLayout paymentLayout, NestedScrollView nestedScroll,
      RecyclerView parentRecyclerView, ProgressBar progressDetails) {
    this.rootView = rootView;
    this.paymentButton = paymentButton;
    this.paymentLayout = paymentLayout;
    this.nestedScroll = nestedScroll;
    this.parentRecyclerView = parentRecyclerView;
    this.progressDetails = progressDetails;
  }

  public static ActivityProductDetailsBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller places the returned root itself.
    View rootView = inflater.inflate(R.layout.activity_product_details, null, false);

    // i always holds the ID being looked up, so after a failed check it names the missing view in
    // the exception message.
    int i = R.id.btnpayment;
    LinearLayout paymentButton = ViewBindings.findChildViewById(rootView, i);
    if (paymentButton != null) {
      i = R.id.ib_buy;
      // buy and buyContinue are checked for presence only and are not stored.
      AppCompatImageView buy = ViewBindings.findChildViewById(rootView, i);
      if (buy != null) {
        i = R.id.ib_continue;
        AppCompatImageView buyContinue = ViewBindings.findChildViewById(rootView, i);
        if (buyContinue != null) {
          i = R.id.ll_btn_payment;
          ConstraintLayout paymentLayout = ViewBindings.findChildViewById(rootView, i);
          if (paymentLayout != null) {
            i = R.id.nested_scroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, i);
            if (nestedScroll != null) {
              i = R.id.parent_recycler_view;
              RecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, i);
              if (parentRecyclerView != null) {
                i = R.id.progress_details;
                ProgressBar progressDetails = ViewBindings.findChildViewById(rootView, i);
                if (progressDetails != null) {
                  i = R.id.tv_buy_now;
                  AppCompatTextView buyNow = ViewBindings.findChildViewById(rootView, i);
                  if (buyNow != null) {
                    i = R.id.view_add_to_cart;
                    ConstraintLayout addToCart = ViewBindings.findChildViewById(rootView, i);
                    if (addToCart != null) {
                      i = R.id.view_banner;
                      ConstraintLayout banner = ViewBindings.findChildViewById(rootView, i);
                      if (banner != null) {
                        i = R.id.view_description;
                        ConstraintLayout description = ViewBindings.findChildViewById(rootView, i);
                        if (description != null) {
                          i = R.id.view_features;
                          ConstraintLayout features = ViewBindings.findChildViewById(rootView, i);
                          if (features != null) {
                            return new ActivityProductDetailsBinding((ConstraintLayout) rootView,
                                paymentButton, paymentLayout, nestedScroll, parentRecyclerView,
                                progressDetails);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returns null; for example, if view_banner is absent, i equals
    // R.id.view_banner and the message ends with that view's resource name.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
  }

}
