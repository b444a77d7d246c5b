// Stand-in: the shrunk name of Sentry's SentryTracer as the merged code holds it: the transaction
// it finishes.
package io.sentry;

public final class c4 {
    public ITransaction transaction;
}
