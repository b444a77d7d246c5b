// Stand-in: the shrunk name of Sentry's SentryGestureListener as the merged code holds it: the
// transaction it started for a gesture.
package io.sentry.android.core.internal.gestures;

import io.sentry.ITransaction;

public final class c {
    public ITransaction transaction;
}
