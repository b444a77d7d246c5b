/*
 * Checks the feedback dialog's input on click, and only when both checks pass does it close the
 * dialog, show a thank-you snackbar and send the rating, product id and text to the product page's
 * view model.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import com.alvorio.dailyhoroscope.databinding.FeedbackBinding;
import com.alvorio.horoscope.kannada.R;
import com.google.android.material.snackbar.Snackbar;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final ProductDetails activity;
    public final FeedbackBinding binding;
    public final Dialog dialog;

    public FeedbackSubmitListener(FeedbackBinding binding, ProductDetails productDetails, Dialog dialog) {
        this.binding = binding;
        activity = productDetails;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Editable feedbackText = binding.feedbackInput.getText();
        // The float rating is cut to an int, so a half-star rating of 0.5 becomes 0 and counts as
        // no rating.
        int rating = (int) binding.ratingBar.getRating();
        // The text check runs first, so a missing rating is reported only once the text is long
        // enough; for example "ok" has 2 characters and gets the field error.
        if (feedbackText.length() < 4) {
            binding.feedbackInput.setError(activity.getString(R.string.pls_add_your_feedback));
            binding.feedbackInput.requestFocus();
        } else if (rating == 0) {
            Snackbar.make(activity.binding.paymentButton, activity.getString(R.string.pls_add_your_review), Snackbar.LENGTH_LONG).show();
        } else {
            // The thank-you snackbar is shown before submitReview is called, without waiting for
            // its result.
            dialog.dismiss();
            Snackbar.make(activity.binding.paymentButton, activity.getString(R.string.thankyou_review), Snackbar.LENGTH_LONG).show();
            activity.getViewModel().submitReview(rating, activity.productId, feedbackText.toString());
        }
    }
}
