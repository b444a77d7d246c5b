/*
 * Observer with three branches, picked by kind, each casting the held fragment to the type it
 * needs. Kind 0 sets a drawable background resource on a BottomSheetFragment's backgroundView.
 * Kind 1 puts a Bitmap into its iconImage. Any other kind sets the width of an AmountFragment's
 * resizableView in pixels.
 */
package com.payu.ui.view.fragments;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

public final class FragmentViewObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

    public FragmentViewObserver(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Integer backgroundId = (Integer) obj;
                View backgroundView = ((BottomSheetFragment) this.fragment).backgroundView;
                if (backgroundView != null) {
                    backgroundView.setBackgroundResource(backgroundId.intValue());
                    return;
                }
                return;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                ImageView iconImage = ((BottomSheetFragment) this.fragment).iconImage;
                if (iconImage != null) {
                    iconImage.setImageBitmap(bitmap);
                    return;
                }
                return;
            default:
                Integer width = (Integer) obj;
                View resizableView = ((AmountFragment) this.fragment).resizableView;
                if (resizableView != null) {
                    // The layout params are changed in place, so requestLayout is needed for the
                    // new width to take effect; a value of 300 makes the view 300 px wide on the
                    // next layout pass.
                    resizableView.getLayoutParams().width = width.intValue();
                    resizableView.requestLayout();
                    return;
                }
                return;
        }
    }
}
