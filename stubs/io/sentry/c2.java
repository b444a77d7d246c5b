// Stand-in: the shrunk name of Sentry's ScopeCallback (c = run with the scope).
package io.sentry;

public interface c2 {
    void c(j0 scope);
}
