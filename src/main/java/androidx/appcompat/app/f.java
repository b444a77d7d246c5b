package androidx.appcompat.app;

/**
 * The prediction fragment's companion object (the shrinker placed its class in appcompat's
 * package); it has no members the app calls.
 */
public final class f {
}
