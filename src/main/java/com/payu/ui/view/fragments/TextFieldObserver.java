/*
 * Observer with three branches, picked by kind. Kind 0 sets an InfoBannerFragment's title. Kind 1
 * shows its description when it is non-empty and not suppressed. Any other kind opens a
 * BottomSheetFragment's bottom sheet with the received layout id under the
 * "AccountType_Bottom_Sheet_Tag" tag.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

public final class TextFieldObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

    public TextFieldObserver(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                String title = (String) obj;
                TextView titleText = ((InfoBannerFragment) this.fragment).titleText;
                if (titleText != null) {
                    titleText.setText(title);
                    return;
                }
                return;
            case 1:
                String description = (String) obj;
                // A null or empty description returns without hiding the layout, and
                // descriptionSuppressed blocks even a non-empty one, so a description shown
                // earlier stays on screen.
                if (description != null && description.length() > 0) {
                    InfoBannerFragment infoBannerFragment = (InfoBannerFragment) this.fragment;
                    if (!infoBannerFragment.descriptionSuppressed) {
                        View descriptionLayout = infoBannerFragment.descriptionLayout;
                        if (descriptionLayout != null) {
                            descriptionLayout.setVisibility(View.VISIBLE);
                        }
                        TextView descriptionText = infoBannerFragment.descriptionText;
                        if (descriptionText != null) {
                            descriptionText.setText(description);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Integer layoutId = (Integer) obj;
                // The Integer is passed on without unboxing, so a null value reaches
                // openBottomSheet as it is.
                BottomSheetFragment.openBottomSheet((BottomSheetFragment) this.fragment, layoutId, "AccountType_Bottom_Sheet_Tag");
                return;
        }
    }
}
