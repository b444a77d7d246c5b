/*
 * Adapts a Kotlin Function1 to a LiveData Observer. Each value from onChanged is passed unchanged
 * to the function, and its return value is dropped.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observers that hand each value to a Kotlin function.
 */
public final class ObserverAdapters {

    /**
     * The raw types let it observe any LiveData, so nothing here checks the value's type.
     */
    public static final class FunctionObserver implements Observer {
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public void onChanged(Object value) {
            function.invoke(value);
        }
    }
}
