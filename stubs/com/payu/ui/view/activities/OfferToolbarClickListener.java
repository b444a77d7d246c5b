// Stand-in: PayU checkout's offer bar: a tap shows or hides the offers below it.
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import com.payu.ui.ViewIds;

public final class OfferToolbarClickListener implements View.OnClickListener {
    private final RelativeLayout layout;

    public OfferToolbarClickListener(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        View offers = layout.getRootView().findViewById(ViewIds.offersContainer);
        if (offers != null) {
            offers.setVisibility(offers.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
