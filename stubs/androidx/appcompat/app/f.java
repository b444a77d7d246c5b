// Shrunk class of appcompat's package that also holds the prediction fragment's companion object
// (it has no members the app calls).
package androidx.appcompat.app;

public final class f {
}
