/*
 * Stateless observer, shared through the static instance. On a true value it resets the controller
 * of the current WidgetHolder; a false value, a missing holder or a missing controller does
 * nothing.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

import com.payu.ui.model.widgets.WidgetController;
import com.payu.ui.model.widgets.WidgetHolder;

public final class LoaderHideObserver<T> implements Observer {

    public static final LoaderHideObserver instance = new LoaderHideObserver<>();


    @Override
    public final void onChanged(Object reset) {

        if ((Boolean) reset) {
            WidgetHolder current = WidgetHolder.current;
            if (current != null) {
                WidgetController controller = current.controller;
                if (controller != null) {
                    controller.reset();
                }
            }
        }
    }
}
