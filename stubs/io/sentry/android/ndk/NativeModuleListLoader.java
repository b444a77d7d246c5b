// Stand-in: Sentry NDK's loader of the native module list (package-private in the served module, and
// native code that is not rebuilt); only its type is used, by the app's merged code.
package io.sentry.android.ndk;

public final class NativeModuleListLoader {
}
