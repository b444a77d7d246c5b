// Shrunk name of kotlinx.coroutines' Dispatchers: b_4 is the IO dispatcher.
package kotlinx.coroutines;

public final class w0 {
    public static final kotlinx.coroutines.scheduling.b b_4 = new kotlinx.coroutines.scheduling.b();
}
