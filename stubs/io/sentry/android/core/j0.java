// Stand-in: a Sentry Android type, under the short name the code uses; o0 implements it.
package io.sentry.android.core;

public interface j0 {
}
