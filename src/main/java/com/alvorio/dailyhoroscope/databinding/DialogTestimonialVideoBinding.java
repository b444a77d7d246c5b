/*
 * Inflates the testimonial video dialog layout and exposes its close icon, YouTube player view and
 * title. inflate checks four child IDs in order and keeps three of them. It throws a
 * NullPointerException naming the first missing ID. The root must be a CardView for the final
 * cast.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alvorio.horoscope.kannada.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class DialogTestimonialVideoBinding {

  public final ImageView imgClose;

  /**
   * Cast from the inflated root in inflate; a different root element in dialog_testimonial_video
   * would throw ClassCastException there.
   */
  public final CardView rootView;

  public final YouTubePlayerView testimonialVideo;

  public final TextView txtTitle;

  public DialogTestimonialVideoBinding(CardView rootView, ImageView imgClose,
      YouTubePlayerView testimonialVideo, TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.testimonialVideo = testimonialVideo;
    this.txtTitle = txtTitle;
  }

  public static DialogTestimonialVideoBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_testimonial_video, null, false);
    int i = R.id.headview;
    // headview only has to exist and is not stored.
    ConstraintLayout headview = ViewBindings.findChildViewById(rootView, i);
    if (headview != null) {
      i = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, i);
      if (imgClose != null) {
        i = R.id.testimonial_video;
        YouTubePlayerView testimonialVideo = ViewBindings.findChildViewById(rootView, i);
        if (testimonialVideo != null) {
          i = R.id.txttitle;
          TextView txtTitle = ViewBindings.findChildViewById(rootView, i);
          if (txtTitle != null) {
            return new DialogTestimonialVideoBinding((CardView) rootView, imgClose,
                testimonialVideo, txtTitle);
          }
        }
      }
    }
    // i holds the last ID tried, e.g. R.id.txttitle when only the title is missing.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
  }

}
