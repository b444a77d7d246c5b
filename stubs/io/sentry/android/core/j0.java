// Stand-in: the shrunk name of a Sentry Android internal type that the app's merged code implements.
package io.sentry.android.core;

public interface j0 {
}
