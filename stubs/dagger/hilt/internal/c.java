// Stand-in: the shrunk name of Hilt's Preconditions (a = checkState), handing on to the real class.
package dagger.hilt.internal;

public final class c {
    public static void a(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
