// Shrunk name of kotlinx.coroutines' launch with its default arguments (BuildersKt.launch$default),
// which the shrinker placed among the billing library's classes: o(scope, context, block, mask)
// starts block in scope, in the scope's own context when context is null.
package com.android.billingclient.api;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class h0 {
    public static Job o(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }
}
