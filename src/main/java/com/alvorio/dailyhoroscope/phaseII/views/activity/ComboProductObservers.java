package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observers of the combo screen's data.
 */
public final class ComboProductObservers {

    /** Hands each combo-data value to its handler. */
    public static final class ComboDataObserver implements Observer<Object> {
        private final Function1<Object, ?> handler;

        public ComboDataObserver(Function1<Object, ?> handler) {
            this.handler = handler;
        }

        @Override
        public void onChanged(Object value) {
            handler.invoke(value);
        }
    }
}
