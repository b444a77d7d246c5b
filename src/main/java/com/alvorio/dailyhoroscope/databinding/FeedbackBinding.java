/*
 * Gives the feedback dialog typed access to its text field and rating bar, so the caller can read
 * the written feedback and the chosen rating. inflate builds the tree without a parent, and bind
 * casts the root and looks up both ids once.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds feedback_dialog.
 */
public final class FeedbackBinding {
  public final ConstraintLayout rootView;

  public final EditText feedbackInput;

  public final RatingBar ratingBar;

  private FeedbackBinding(ConstraintLayout rootView, EditText feedbackInput, RatingBar ratingBar) {
    this.rootView = rootView;
    this.feedbackInput = feedbackInput;
    this.ratingBar = ratingBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FeedbackBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.feedback_dialog, null, false));
  }

  public static FeedbackBinding bind(View root) {
    // Either field is null if its id is missing from feedback_dialog.
    return new FeedbackBinding((ConstraintLayout) root,
        root.findViewById(R.id.feedback_input),
        root.findViewById(R.id.rating_bar));
  }
}
