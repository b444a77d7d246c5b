/*
 * Closes a testimonial video dialog on click. It releases testimonialVideo from the binding before
 * dismissing the dialog, so the player is released while its view still exists.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Dialog;
import android.view.View;

import com.alvorio.dailyhoroscope.databinding.DialogTestimonialVideoBinding;

public final class ReleaseDialogClickListener implements View.OnClickListener {

    public final DialogTestimonialVideoBinding binding;
    public final Dialog dialog;

    public ReleaseDialogClickListener(DialogTestimonialVideoBinding dialogTestimonialVideoBinding, Dialog dialog) {
        this.binding = dialogTestimonialVideoBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.binding.testimonialVideo.release();
        this.dialog.dismiss();
    }
}
