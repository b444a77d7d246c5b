/*
 * Binds the brand, featured and review section of an already inflated layout to typed fields. bind
 * searches the given root for fifteen child IDs in a fixed order. Only if every one is found does
 * it pass thirteen views plus the root to the constructor; img_brand_layout and reviewlayout are
 * verified but not kept. A missing view ends the search at once with a NullPointerException naming
 * that ID, so callers get either a fully populated binding or an exception.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alvorio.horoscope.kannada.R;

public final class BrandReviewsBinding {

  public final TextView addReview;

  public final TextView alsoFeatureHeading;

  /**
   * Despite its name, this is a HorizontalScrollView found under R.id.brand_recycler_view, not a
   * RecyclerView.
   */
  public final HorizontalScrollView brandRecyclerView;

  public final TextView brandDescription;

  public final TextView brandHeading;

  /**
   * Also a HorizontalScrollView, found under R.id.featured_list_view.
   */
  public final HorizontalScrollView featuredListView;

  public final LinearLayout imgBrandRow1;

  public final LinearLayout imgBrandRow2;

  public final LinearLayout imgFeaturedUrl;

  public final RecyclerView reviewRecyclerView;

  public final TextView reviewHeading;

  /**
   * Typed as View, although the constructor only accepts a ConstraintLayout.
   */
  public final View rootView;

  /**
   * Filled from R.id.testmonial_recycler_view, and the ID keeps that spelling, so a search for
   * "testimonial" in layouts will not find it.
   */
  public final RecyclerView testimonialRecyclerView;

  public final TextView testimonialHeading;

  /**
   * Parameters are grouped by view type, not by field or lookup order; swapping two arguments of
   * the same type, such as the two HorizontalScrollViews, still compiles but binds the wrong
   * views.
   */
  public BrandReviewsBinding(ConstraintLayout rootView, HorizontalScrollView brandRecyclerView,
      HorizontalScrollView featuredListView, LinearLayout imgBrandRow1, LinearLayout imgBrandRow2,
      LinearLayout imgFeaturedUrl, RecyclerView reviewRecyclerView,
      RecyclerView testimonialRecyclerView, TextView addReview, TextView alsoFeatureHeading,
      TextView brandDescription, TextView brandHeading, TextView reviewHeading,
      TextView testimonialHeading) {
    this.rootView = rootView;
    this.brandRecyclerView = brandRecyclerView;
    this.featuredListView = featuredListView;
    this.imgBrandRow1 = imgBrandRow1;
    this.imgBrandRow2 = imgBrandRow2;
    this.imgFeaturedUrl = imgFeaturedUrl;
    this.reviewRecyclerView = reviewRecyclerView;
    this.testimonialRecyclerView = testimonialRecyclerView;
    this.addReview = addReview;
    this.alsoFeatureHeading = alsoFeatureHeading;
    this.brandDescription = brandDescription;
    this.brandHeading = brandHeading;
    this.reviewHeading = reviewHeading;
    this.testimonialHeading = testimonialHeading;
  }

  /**
   * Does no inflation: rootView must already contain the section and is only searched with
   * ViewBindings.findChildViewById.
   */
  public static BrandReviewsBinding bind(ConstraintLayout rootView) {
    int i = R.id.brand_recycler_view;
    HorizontalScrollView brandRecyclerView = ViewBindings.findChildViewById(rootView, i);
    if (brandRecyclerView != null) {
      i = R.id.featured_list_view;
      HorizontalScrollView featuredListView = ViewBindings.findChildViewById(rootView, i);
      if (featuredListView != null) {
        i = R.id.img_brand_layout;
        // imgBrandLayout is a presence check only and is not passed on.
        LinearLayout imgBrandLayout = ViewBindings.findChildViewById(rootView, i);
        if (imgBrandLayout != null) {
          i = R.id.img_brand_row1;
          LinearLayout imgBrandRow1 = ViewBindings.findChildViewById(rootView, i);
          if (imgBrandRow1 != null) {
            i = R.id.img_brand_row2;
            LinearLayout imgBrandRow2 = ViewBindings.findChildViewById(rootView, i);
            if (imgBrandRow2 != null) {
              i = R.id.img_featured_url;
              LinearLayout imgFeaturedUrl = ViewBindings.findChildViewById(rootView, i);
              if (imgFeaturedUrl != null) {
                i = R.id.review_recycler_view;
                RecyclerView reviewRecyclerView = ViewBindings.findChildViewById(rootView, i);
                if (reviewRecyclerView != null) {
                  i = R.id.reviewlayout;
                  // reviewlayout is a presence check only and is not passed on.
                  LinearLayout reviewlayout = ViewBindings.findChildViewById(rootView, i);
                  if (reviewlayout != null) {
                    i = R.id.testmonial_recycler_view;
                    RecyclerView testmonialRecyclerView = ViewBindings.findChildViewById(rootView, i);
                    if (testmonialRecyclerView != null) {
                      i = R.id.txtaddreview;
                      TextView txtaddreview = ViewBindings.findChildViewById(rootView, i);
                      if (txtaddreview != null) {
                        i = R.id.txtalsofeatureheading;
                        TextView txtalsofeatureheading = ViewBindings.findChildViewById(rootView, i);
                        if (txtalsofeatureheading != null) {
                          i = R.id.txtbranddescription;
                          TextView txtbranddescription = ViewBindings.findChildViewById(rootView, i);
                          if (txtbranddescription != null) {
                            i = R.id.txtbrandheading;
                            TextView txtbrandheading = ViewBindings.findChildViewById(rootView, i);
                            if (txtbrandheading != null) {
                              i = R.id.txtreviewheading;
                              TextView txtreviewheading = ViewBindings.findChildViewById(rootView, i);
                              if (txtreviewheading != null) {
                                i = R.id.txttestmonialheading;
                                TextView txttestmonialheading = ViewBindings.findChildViewById(rootView, i);
                                if (txttestmonialheading != null) {
                                  return new BrandReviewsBinding((ConstraintLayout) rootView,
          brandRecyclerView, featuredListView, imgBrandRow1, imgBrandRow2, imgFeaturedUrl, reviewRecyclerView, testmonialRecyclerView, txtaddreview, txtalsofeatureheading, txtbranddescription, txtbrandheading, txtreviewheading, txttestmonialheading);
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
    // String.concat gives the same message as "+" would; i names the first ID that returned null,
    // e.g. R.id.txtbrandheading if only that text view is missing.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(i)));
  }

}
