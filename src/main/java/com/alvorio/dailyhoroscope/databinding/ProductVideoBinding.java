/*
 * Binds a product-video layout by looking up a play image, a product image and a YouTubePlayerView
 * under a given root and keeping them together with that root. bind() either returns a complete
 * binding or throws, so callers never receive one with a null view.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alvorio.horoscope.kannada.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ProductVideoBinding {
  public final View rootView;

  public final ImageView playImage;

  public final ImageView productImage;

  public final YouTubePlayerView productVideo;

  public ProductVideoBinding(ConstraintLayout rootView, ImageView playImage,
      ImageView productImage, YouTubePlayerView productVideo) {
    this.rootView = rootView;
    this.playImage = playImage;
    this.productImage = productImage;
    this.productVideo = productVideo;
  }

  public static ProductVideoBinding bind(ConstraintLayout rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id holding the view
    // that was not found; the lookups stop at the first missing view.
    missingId: {
      id = R.id.img_play;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_video;
      YouTubePlayerView productVideo = ViewBindings.findChildViewById(rootView, id);
      if (productVideo == null) {
        break missingId;
      }

      return new ProductVideoBinding((ConstraintLayout) rootView, playImage, productImage,
          productVideo);
    }
    // Turns the numeric id into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
