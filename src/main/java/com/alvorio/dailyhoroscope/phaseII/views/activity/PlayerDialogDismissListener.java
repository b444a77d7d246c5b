/*
 * Closes the testimonial video dialog on a click, first releasing the video view held in its
 * binding.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Dialog;
import android.view.View;

import com.alvorio.dailyhoroscope.databinding.DialogTestimonialVideoBinding;

public final class PlayerDialogDismissListener implements View.OnClickListener {
    public final DialogTestimonialVideoBinding binding;
    public final Dialog dialog;

    public PlayerDialogDismissListener(DialogTestimonialVideoBinding dialogTestimonialVideoBinding, Dialog dialog) {
        this.binding = dialogTestimonialVideoBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Order matters: the player is released first, then the dialog that shows it is dismissed.
        this.binding.testimonialVideo.release();
        this.dialog.dismiss();
    }
}
