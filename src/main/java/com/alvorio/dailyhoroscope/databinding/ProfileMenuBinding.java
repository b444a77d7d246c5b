/*
 * Binds a product profile menu: given a ConstraintLayout root, bind() looks up 25 child views by
 * id and keeps 15 of them, with the root, in final fields for callers. The other ten, such as
 * badgelayout, profileview and the pages, pdf and authentic images, must exist but are not stored.
 * A binding is returned only when every lookup succeeds; the first missing id ends the lookups and
 * is reported in a NullPointerException.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alvorio.horoscope.kannada.R;
import com.google.android.material.button.MaterialButton;

public final class ProfileMenuBinding {
  public final View rootView;

  public final MaterialButton addCartButton;

  public final MaterialButton buyNowButton;

  public final Button changeLanguageButton;

  public final Button changeProfileButton;

  public final ImageView remediesImage;

  public final ImageView vedicImage;

  public final LinearLayout pagesLayout;

  /**
   * Typed as plain View, so whatever view class the layout uses under profilelayout passes the
   * lookup.
   */
  public final View profileLayout;

  public final TextView authenticText;

  public final TextView languageNameText;

  public final TextView pagesText;

  public final TextView pdfText;

  public final TextView profileNameText;

  public final TextView remediesText;

  public final TextView vedicText;

  /**
   * Stores the views as passed with no null checks; bind() is the path that checks each one is
   * present.
   */
  public ProfileMenuBinding(ConstraintLayout rootView,
      MaterialButton addCartButton, MaterialButton buyNowButton,
      Button changeLanguageButton, Button changeProfileButton,
      ImageView remediesImage, ImageView vedicImage,
      LinearLayout pagesLayout, View profileLayout, TextView authenticText,
      TextView languageNameText, TextView pagesText, TextView pdfText,
      TextView profileNameText, TextView remediesText,
      TextView vedicText) {
    this.rootView = rootView;
    this.addCartButton = addCartButton;
    this.buyNowButton = buyNowButton;
    this.changeLanguageButton = changeLanguageButton;
    this.changeProfileButton = changeProfileButton;
    this.remediesImage = remediesImage;
    this.vedicImage = vedicImage;
    this.pagesLayout = pagesLayout;
    this.profileLayout = profileLayout;
    this.authenticText = authenticText;
    this.languageNameText = languageNameText;
    this.pagesText = pagesText;
    this.pdfText = pdfText;
    this.profileNameText = profileNameText;
    this.remediesText = remediesText;
    this.vedicText = vedicText;
  }

  /**
   * The checks run in a fixed order from badgelayout to txtvedic, so when several views are
   * missing the exception names the first one in this order.
   */
  public static ProfileMenuBinding bind(ConstraintLayout rootView) {
    int id;
    missingId: {
      // badgelayout is only checked for presence; its reference is dropped after this check.
      id = R.id.badgelayout;
      ConstraintLayout badgelayout = ViewBindings.findChildViewById(rootView, id);
      if (badgelayout == null) {
        break missingId;
      }

      id = R.id.btnaddcart;
      MaterialButton addCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addCartButton == null) {
        break missingId;
      }

      id = R.id.btnbuynow;
      MaterialButton buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.btnchangelanguage;
      Button changeLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageButton == null) {
        break missingId;
      }

      id = R.id.btnchangeprofile;
      Button changeProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (changeProfileButton == null) {
        break missingId;
      }

      // img_recycleview is looked up as a LinearLayout and is not kept; if the view under that id
      // is of another class, the assignment throws ClassCastException instead of the missing-view
      // exception.
      id = R.id.img_recycleview;
      LinearLayout imgRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycleview == null) {
        break missingId;
      }

      id = R.id.imgauthentic;
      ImageView imgauthentic = ViewBindings.findChildViewById(rootView, id);
      if (imgauthentic == null) {
        break missingId;
      }

      id = R.id.imgpages;
      ImageView imgpages = ViewBindings.findChildViewById(rootView, id);
      if (imgpages == null) {
        break missingId;
      }

      id = R.id.imgpdf;
      ImageView imgpdf = ViewBindings.findChildViewById(rootView, id);
      if (imgpdf == null) {
        break missingId;
      }

      id = R.id.imgremedies;
      ImageView remediesImage = ViewBindings.findChildViewById(rootView, id);
      if (remediesImage == null) {
        break missingId;
      }

      id = R.id.imgvedic;
      ImageView vedicImage = ViewBindings.findChildViewById(rootView, id);
      if (vedicImage == null) {
        break missingId;
      }

      id = R.id.layout_pages;
      LinearLayout pagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagesLayout == null) {
        break missingId;
      }

      // ll_language and ll_profile must be present but are not stored.
      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.profilelayout;
      View profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // profileview is a ConstraintLayout separate from the profileLayout View found just above,
      // and only profileLayout is kept.
      id = R.id.profileview;
      ConstraintLayout profileview = ViewBindings.findChildViewById(rootView, id);
      if (profileview == null) {
        break missingId;
      }

      id = R.id.txtauthentic;
      TextView authenticText = ViewBindings.findChildViewById(rootView, id);
      if (authenticText == null) {
        break missingId;
      }

      // txtlanguage, and txtprofile further down, are required but not stored, unlike
      // txtlanguagename and txtprofilename, which are.
      id = R.id.txtlanguage;
      TextView txtlanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtlanguage == null) {
        break missingId;
      }

      id = R.id.txtlanguagename;
      TextView languageNameText = ViewBindings.findChildViewById(rootView, id);
      if (languageNameText == null) {
        break missingId;
      }

      id = R.id.txtpages;
      TextView pagesText = ViewBindings.findChildViewById(rootView, id);
      if (pagesText == null) {
        break missingId;
      }

      id = R.id.txtpdf;
      TextView pdfText = ViewBindings.findChildViewById(rootView, id);
      if (pdfText == null) {
        break missingId;
      }

      id = R.id.txtprofile;
      TextView txtprofile = ViewBindings.findChildViewById(rootView, id);
      if (txtprofile == null) {
        break missingId;
      }

      id = R.id.txtprofilename;
      TextView profileNameText = ViewBindings.findChildViewById(rootView, id);
      if (profileNameText == null) {
        break missingId;
      }

      id = R.id.txtremedies;
      TextView remediesText = ViewBindings.findChildViewById(rootView, id);
      if (remediesText == null) {
        break missingId;
      }

      id = R.id.txtvedic;
      TextView vedicText = ViewBindings.findChildViewById(rootView, id);
      if (vedicText == null) {
        break missingId;
      }

      // The argument order must match the constructor, which takes the buttons, images and layouts
      // before the text views.
      return new ProfileMenuBinding((ConstraintLayout) rootView, addCartButton, buyNowButton,
          changeLanguageButton, changeProfileButton, remediesImage, vedicImage, pagesLayout,
          profileLayout, authenticText, languageNameText, pagesText, pdfText, profileNameText,
          remediesText, vedicText);
    }
    // id still holds the id of the failed lookup here, because every check assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
