// Stand-in: the shrunk name of the SentryTracer callback that clears the scope's transaction when
// it is the one that finished.
package io.sentry;

public final class b4 implements Scope.IWithTransaction {
    private final c4 tracer;
    private final IScope scope;

    public b4(c4 tracer, IScope scope) {
        this.tracer = tracer;
        this.scope = scope;
    }

    @Override
    public void accept(ITransaction transaction) {
        if (transaction == tracer.transaction) {
            scope.clearTransaction();
        }
    }
}
