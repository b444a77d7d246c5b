package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

/**
 * Kinds 0 and 1 need an InfoBannerFragment and set the title or description. Any other kind needs
 * a BottomSheetFragment, which is opened with the Integer value.
 */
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
                String str = (String) obj;
                TextView textView = ((InfoBannerFragment) this.fragment).titleText;
                if (textView != null) {
                    textView.setText(str);
                    return;
                }
                return;
            case 1:
                String str2 = (String) obj;
                // A null or empty description, or a suppressed one, leaves the layout as it was.
                // Otherwise the layout is shown and filled.
                if (str2 != null && str2.length() > 0) {
                    InfoBannerFragment infoBannerFragment = (InfoBannerFragment) this.fragment;
                    if (!infoBannerFragment.descriptionSuppressed) {
                        View view = infoBannerFragment.descriptionLayout;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                        TextView textView2 = infoBannerFragment.descriptionText;
                        if (textView2 != null) {
                            textView2.setText(str2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Integer num = (Integer) obj;
                // Every value opens the sheet under the same fixed tag, and the Integer is passed
                // on as is, null included.
                BottomSheetFragment.openBottomSheet((BottomSheetFragment) this.fragment, num, "AccountType_Bottom_Sheet_Tag");
                return;
        }
    }
}
