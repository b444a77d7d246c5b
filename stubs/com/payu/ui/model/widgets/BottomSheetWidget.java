// Stand-in: PayU checkout's bottom sheet showing the layout given as argument "layoutId".
package com.payu.ui.model.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetWidget extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = requireArguments().getInt("layoutId");
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : new FrameLayout(requireContext());
    }
}
