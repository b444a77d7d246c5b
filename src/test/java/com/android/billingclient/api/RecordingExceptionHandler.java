/*
 * Records every exception it is given and throws IllegalStateException when the message is "fail",
 * so the j0 tests can check delivery and the case where a handler itself fails.
 */
package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** A coroutine exception handler registered for the tests (META-INF/services): keeps what it sees, fails on "fail". */
public class RecordingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * A copy-on-write list stays consistent if exceptions arrive from another thread while a test
     * reads it.
     */
    static final List<Throwable> seen = new CopyOnWriteArrayList<>();

    public RecordingExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        seen.add(exception);
        if ("fail".equals(exception.getMessage())) throw new IllegalStateException("handler failed");
    }
}
