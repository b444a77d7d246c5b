// Stand-in: PayU checkout's holder of the widget currently shown and its controller.
package com.payu.ui.model.widgets;

public class WidgetHolder {
    public static WidgetHolder current;
    public final WidgetController controller;

    public WidgetHolder(WidgetController controller) {
        this.controller = controller;
    }
}
