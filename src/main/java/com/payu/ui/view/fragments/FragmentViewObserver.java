package com.payu.ui.view.fragments;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

/**
 * Kinds 0 and 1 need a BottomSheetFragment and take a background resource id or an icon bitmap.
 * Any other kind needs an AmountFragment and takes a width.
 */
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
                Integer num = (Integer) obj;
                View view = ((BottomSheetFragment) this.fragment).backgroundView;
                if (view != null) {
                    view.setBackgroundResource(num.intValue());
                    return;
                }
                return;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                ImageView imageView = ((BottomSheetFragment) this.fragment).iconImage;
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                    return;
                }
                return;
            default:
                Integer num2 = (Integer) obj;
                View view2 = ((AmountFragment) this.fragment).resizableView;
                if (view2 != null) {
                    // The width is written into the existing layout params as given: pixels, or -1
                    // and -2 for match and wrap parent.
                    view2.getLayoutParams().width = num2.intValue();
                    view2.requestLayout();
                    return;
                }
                return;
        }
    }
}
