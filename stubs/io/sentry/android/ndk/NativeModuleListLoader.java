// Stand-in: Sentry NDK's loader of the native module list (the NDK module is native code and not
// served); only its type is used, by o0.
package io.sentry.android.ndk;

public final class NativeModuleListLoader {
}
