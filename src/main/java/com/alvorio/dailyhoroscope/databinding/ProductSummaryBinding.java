package com.alvorio.dailyhoroscope.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds an existing product summary layout. bind takes an already inflated root and inflates
 * nothing itself.
 */
public final class ProductSummaryBinding {

  public final TextView actualPrice;

  public final RecyclerView comboRecyclerView;

  public final TextView description;

  public final TextView discountPercentage;

  public final TextView included;

  public final TextView languages;

  public final LinearLayout ratingLayout;

  public final TextView price;

  public final TextView purchaseCount;

  public final TextView rating;

  public final TextView ratingValue;

  public final TextView reportName;

  /**
   * The field is typed View even though the constructor requires a ConstraintLayout.
   */
  public final View rootView;

  public final ImageView tagImage;

  public final Button viewSampleButton;

  /**
   * Parameter order differs from field order: the button, image and layouts come first, then the
   * text views. The single positional call in bind must follow this exact order, or views land in
   * the wrong fields.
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

  public static ProductSummaryBinding bind(ConstraintLayout rootView) {
    // Checks run in a fixed order and each one overwrites i. When several views are missing, only
    // the first in this sequence is reported.
    int i = R.id.btnviewsample;
    Button viewSample = (Button) androidx.viewbinding.a.a(i, rootView);
    if (viewSample != null) {
      i = R.id.headview;
      // headview, pricelayout and txtavailable must be present, but they are not kept in the
      // binding.
      LinearLayout headview = (LinearLayout) androidx.viewbinding.a.a(i, rootView);
      if (headview != null) {
        i = R.id.imgtag;
        ImageView tag = (ImageView) androidx.viewbinding.a.a(i, rootView);
        if (tag != null) {
          i = R.id.pricelayout;
          LinearLayout pricelayout = (LinearLayout) androidx.viewbinding.a.a(i, rootView);
          if (pricelayout != null) {
            i = R.id.ratinglayout;
            LinearLayout ratingLayout = (LinearLayout) androidx.viewbinding.a.a(i, rootView);
            if (ratingLayout != null) {
              i = R.id.recycler_view_combo_product;
              RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.a.a(i, rootView);
              if (recyclerView != null) {
                i = R.id.txtactualprice;
                TextView actualPrice = (TextView) androidx.viewbinding.a.a(i, rootView);
                if (actualPrice != null) {
                  i = R.id.txtavailable;
                  TextView available = (TextView) androidx.viewbinding.a.a(i, rootView);
                  if (available != null) {
                    i = R.id.txtdescription;
                    TextView description = (TextView) androidx.viewbinding.a.a(i, rootView);
                    if (description != null) {
                      i = R.id.txtdiscountpercentage;
                      TextView discountPercentage = (TextView) androidx.viewbinding.a.a(i, rootView);
                      if (discountPercentage != null) {
                        i = R.id.txtincluded;
                        TextView included = (TextView) androidx.viewbinding.a.a(i, rootView);
                        if (included != null) {
                          i = R.id.txtlanguages;
                          TextView languages = (TextView) androidx.viewbinding.a.a(i, rootView);
                          if (languages != null) {
                            i = R.id.txtprice;
                            TextView txtprice = (TextView) androidx.viewbinding.a.a(i, rootView);
                            if (txtprice != null) {
                              i = R.id.txtpurchasecount;
                              TextView purchaseCount = (TextView) androidx.viewbinding.a.a(i, rootView);
                              if (purchaseCount != null) {
                                i = R.id.txtrating;
                                TextView txtrating = (TextView) androidx.viewbinding.a.a(i, rootView);
                                if (txtrating != null) {
                                  i = R.id.txtratingvalue;
                                  TextView ratingValue = (TextView) androidx.viewbinding.a.a(i, rootView);
                                  if (ratingValue != null) {
                                    i = R.id.txtreportname;
                                    TextView reportName = (TextView) androidx.viewbinding.a.a(i, rootView);
                                    if (reportName != null) {
                                      // rootView is already a ConstraintLayout, so the cast cannot
                                      // fail here.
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
    // Builds the message with concat instead of +. The result is the same: the prefix followed by
    // the resource name of the id in i.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(i)));
  }

}
