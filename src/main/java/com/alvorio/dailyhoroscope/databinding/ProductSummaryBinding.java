/*
 * Binds the product summary section of an existing layout: prices, discount, rating, languages,
 * description, purchase count, a combo product list, a tag image and a view-sample button. bind
 * searches the supplied root for seventeen IDs in order. headview, pricelayout and txtavailable
 * only have to exist, while the other fourteen views plus the root go to the constructor. The
 * first missing ID stops the search with a NullPointerException naming it.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alvorio.horoscope.kannada.R;

public final class ProductSummaryBinding {

  /**
   * Filled from R.id.txtactualprice; it is a separate view from price, which comes from
   * R.id.txtprice.
   */
  public final TextView actualPrice;

  public final RecyclerView comboRecyclerView;

  public final TextView description;

  public final TextView discountPercentage;

  public final TextView included;

  public final TextView languages;

  public final LinearLayout ratingLayout;

  public final TextView price;

  public final TextView purchaseCount;

  /**
   * rating comes from R.id.txtrating and ratingValue from R.id.txtratingvalue; both are kept, so
   * code that writes a rating has to pick the right one.
   */
  public final TextView rating;

  public final TextView ratingValue;

  public final TextView reportName;

  /**
   * Declared as View, but bind only ever supplies a ConstraintLayout.
   */
  public final View rootView;

  public final ImageView tagImage;

  public final Button viewSampleButton;

  /**
   * Ten TextView parameters come one after another; the call in bind must keep this order, because
   * mixing them up still compiles.
   */
  public ProductSummaryBinding(ConstraintLayout rootView, Button viewSampleButton, ImageView tagImage,
      LinearLayout ratingLayout, RecyclerView comboRecyclerView, TextView actualPrice,
      TextView description, TextView discountPercentage, TextView included, TextView languages,
      TextView price, TextView purchaseCount, TextView rating, TextView ratingValue,
      TextView reportName) {
    this.rootView = rootView;
    this.viewSampleButton = viewSampleButton;
    this.tagImage = tagImage;
    this.ratingLayout = ratingLayout;
    this.comboRecyclerView = comboRecyclerView;
    this.actualPrice = actualPrice;
    this.description = description;
    this.discountPercentage = discountPercentage;
    this.included = included;
    this.languages = languages;
    this.price = price;
    this.purchaseCount = purchaseCount;
    this.rating = rating;
    this.ratingValue = ratingValue;
    this.reportName = reportName;
  }

  /**
   * Expects rootView to be inflated already; it is only searched, never changed.
   */
  public static ProductSummaryBinding bind(ConstraintLayout rootView) {
    int i = R.id.btnviewsample;
    Button viewSample = ViewBindings.findChildViewById(rootView, i);
    if (viewSample != null) {
      i = R.id.headview;
      // Presence check only; the result type is taken from the variable, so a view of another
      // class under this ID would throw ClassCastException rather than fall through to the null
      // branch.
      LinearLayout headview = ViewBindings.findChildViewById(rootView, i);
      if (headview != null) {
        i = R.id.imgtag;
        ImageView tag = ViewBindings.findChildViewById(rootView, i);
        if (tag != null) {
          i = R.id.pricelayout;
          // pricelayout has to exist but is not stored.
          LinearLayout pricelayout = ViewBindings.findChildViewById(rootView, i);
          if (pricelayout != null) {
            i = R.id.ratinglayout;
            LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, i);
            if (ratingLayout != null) {
              i = R.id.recycler_view_combo_product;
              RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
              if (recyclerView != null) {
                i = R.id.txtactualprice;
                TextView actualPrice = ViewBindings.findChildViewById(rootView, i);
                if (actualPrice != null) {
                  i = R.id.txtavailable;
                  // txtavailable has to exist but is not stored in the binding.
                  TextView available = ViewBindings.findChildViewById(rootView, i);
                  if (available != null) {
                    i = R.id.txtdescription;
                    TextView description = ViewBindings.findChildViewById(rootView, i);
                    if (description != null) {
                      i = R.id.txtdiscountpercentage;
                      TextView discountPercentage = ViewBindings.findChildViewById(rootView, i);
                      if (discountPercentage != null) {
                        i = R.id.txtincluded;
                        TextView included = ViewBindings.findChildViewById(rootView, i);
                        if (included != null) {
                          i = R.id.txtlanguages;
                          TextView languages = ViewBindings.findChildViewById(rootView, i);
                          if (languages != null) {
                            i = R.id.txtprice;
                            TextView txtprice = ViewBindings.findChildViewById(rootView, i);
                            if (txtprice != null) {
                              i = R.id.txtpurchasecount;
                              TextView purchaseCount = ViewBindings.findChildViewById(rootView, i);
                              if (purchaseCount != null) {
                                i = R.id.txtrating;
                                TextView txtrating = ViewBindings.findChildViewById(rootView, i);
                                if (txtrating != null) {
                                  i = R.id.txtratingvalue;
                                  TextView ratingValue = ViewBindings.findChildViewById(rootView, i);
                                  if (ratingValue != null) {
                                    i = R.id.txtreportname;
                                    TextView reportName = ViewBindings.findChildViewById(rootView, i);
                                    if (reportName != null) {
                                      return new ProductSummaryBinding((ConstraintLayout) rootView, viewSample, tag,
          ratingLayout, recyclerView, actualPrice, description, discountPercentage, included, languages, txtprice, purchaseCount, txtrating, ratingValue, reportName);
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
            }
          }
        }
      }
    }
    // The message ends with the resource name for i, e.g. R.id.txtreportname when every lookup but
    // the last succeeds.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(i)));
  }

}
