// Stand-in: the shrunk name of Sentry's IScope, handing on to the served scope: n = its
// transaction, t = withTransaction, clearing through the scope itself.
package io.sentry;

public final class j0 {
    public IScope scope;

    public ITransaction n() {
        return scope.getTransaction();
    }

    public void t(Scope.IWithTransaction callback) {
        scope.withTransaction(callback);
    }
}
