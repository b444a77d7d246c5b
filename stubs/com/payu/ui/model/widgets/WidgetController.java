// Stand-in: PayU checkout's controller of a loading widget; reset hides its loader.
package com.payu.ui.model.widgets;

import android.view.View;

public class WidgetController {
    private final View loader;

    public WidgetController(View loader) {
        this.loader = loader;
    }

    public void reset() {
        loader.setVisibility(View.GONE);
    }
}
