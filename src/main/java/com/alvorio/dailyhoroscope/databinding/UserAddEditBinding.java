/*
 * Inflates the user add/edit form layout and wraps it: inflate() looks up 21 child views by id,
 * keeps 15 of them with the ConstraintLayout root in final fields and returns the binding. The
 * gender radio buttons, the name and place images and the name and place-of-birth rows must exist
 * but are not kept. A missing view ends the lookups with a NullPointerException that names its
 * resource id, so a returned binding has every field set.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alvorio.horoscope.kannada.R;

public final class UserAddEditBinding {
  /**
   * Typed ConstraintLayout, which matches the cast in inflate().
   */
  public final ConstraintLayout rootView;

  public final ImageView dateImage;

  public final ImageView timeImage;

  public final ConstraintLayout dobLayout;

  public final ConstraintLayout tobLayout;

  public final ConstraintLayout userActionLayout;

  public final NestedScrollView nestedScroll;

  public final ProgressBar placeLoading;

  public final ProgressBar userProgress;

  public final RadioGroup genderToggle;

  public final TextView dobText;

  public final TextView headingText;

  public final EditText nameInput;

  public final AutoCompleteTextView placeInput;

  public final TextView timeText;

  public final TextView userActionText;

  /**
   * Stores references only; the argument order is images, layouts, scroll view, progress bars,
   * radio group, then text fields, and inflate() passes them in that order.
   */
  public UserAddEditBinding(ConstraintLayout rootView, ImageView dateImage,
      ImageView timeImage, ConstraintLayout dobLayout,
      ConstraintLayout tobLayout, ConstraintLayout userActionLayout,
      NestedScrollView nestedScroll, ProgressBar placeLoading,
      ProgressBar userProgress, RadioGroup genderToggle, TextView dobText,
      TextView headingText, EditText nameInput,
      AutoCompleteTextView placeInput, TextView timeText,
      TextView userActionText) {
    this.rootView = rootView;
    this.dateImage = dateImage;
    this.timeImage = timeImage;
    this.dobLayout = dobLayout;
    this.tobLayout = tobLayout;
    this.userActionLayout = userActionLayout;
    this.nestedScroll = nestedScroll;
    this.placeLoading = placeLoading;
    this.userProgress = userProgress;
    this.genderToggle = genderToggle;
    this.dobText = dobText;
    this.headingText = headingText;
    this.nameInput = nameInput;
    this.placeInput = placeInput;
    this.timeText = timeText;
    this.userActionText = userActionText;
  }

  public static UserAddEditBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned detached and its own layout_
    // attributes are not applied, so the caller decides where to attach it.
    View root = inflater.inflate(R.layout.activity_useradd_edit, null, false);
    int id;
    missingId: {
      // The two radio buttons are checked for presence first, but only toggle_gender is kept.
      id = R.id.btn_female;
      RadioButton btnFemale = ViewBindings.findChildViewById(root, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      RadioButton btnMale = ViewBindings.findChildViewById(root, id);
      if (btnMale == null) {
        break missingId;
      }

      // The root cast comes after the two radio checks; if the layout's root is not a
      // ConstraintLayout, this throws ClassCastException rather than the missing-view exception.
      ConstraintLayout rootView = (ConstraintLayout) root;

      id = R.id.img_date;
      ImageView dateImage = ViewBindings.findChildViewById(root, id);
      if (dateImage == null) {
        break missingId;
      }

      // img_name and img_place are required but not kept, unlike img_date and img_time.
      id = R.id.img_name;
      ImageView imgName = ViewBindings.findChildViewById(root, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.img_place;
      ImageView imgPlace = ViewBindings.findChildViewById(root, id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView timeImage = ViewBindings.findChildViewById(root, id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.layout_dob;
      ConstraintLayout dobLayout = ViewBindings.findChildViewById(root, id);
      if (dobLayout == null) {
        break missingId;
      }

      // layout_name and layout_pob are LinearLayouts that are required but not kept, while
      // layout_dob and layout_tob are ConstraintLayouts that are kept.
      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(root, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_pob;
      LinearLayout layoutPob = ViewBindings.findChildViewById(root, id);
      if (layoutPob == null) {
        break missingId;
      }

      id = R.id.layout_tob;
      ConstraintLayout tobLayout = ViewBindings.findChildViewById(root, id);
      if (tobLayout == null) {
        break missingId;
      }

      id = R.id.layout_user_action;
      ConstraintLayout userActionLayout = ViewBindings.findChildViewById(root, id);
      if (userActionLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(root, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pb_input_place_loading;
      ProgressBar placeLoading = ViewBindings.findChildViewById(root, id);
      if (placeLoading == null) {
        break missingId;
      }

      id = R.id.progress_user;
      ProgressBar userProgress = ViewBindings.findChildViewById(root, id);
      if (userProgress == null) {
        break missingId;
      }

      id = R.id.toggle_gender;
      RadioGroup genderToggle = ViewBindings.findChildViewById(root, id);
      if (genderToggle == null) {
        break missingId;
      }

      id = R.id.txt_dob;
      TextView dobText = ViewBindings.findChildViewById(root, id);
      if (dobText == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView headingText = ViewBindings.findChildViewById(root, id);
      if (headingText == null) {
        break missingId;
      }

      // txt_name must be an EditText and txt_place an AutoCompleteTextView; a view of another
      // class under those ids makes the assignment throw ClassCastException.
      id = R.id.txt_name;
      EditText nameInput = ViewBindings.findChildViewById(root, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.txt_place;
      AutoCompleteTextView placeInput = ViewBindings.findChildViewById(root, id);
      if (placeInput == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView timeText = ViewBindings.findChildViewById(root, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.txt_user_action;
      TextView userActionText = ViewBindings.findChildViewById(root, id);
      if (userActionText == null) {
        break missingId;
      }

      return new UserAddEditBinding(rootView, dateImage, timeImage, dobLayout,
              tobLayout, userActionLayout, nestedScroll, placeLoading, userProgress, genderToggle, dobText,
              headingText, nameInput, placeInput, timeText, userActionText);
    }
    // id is the id of the lookup that failed, assigned just before that lookup, and root supplies
    // the resources that turn it into a name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
