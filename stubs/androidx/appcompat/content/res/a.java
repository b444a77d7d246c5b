// Stand-in: the shrunk class at this name; e = Dagger's checkNotNullFromProvides.
package androidx.appcompat.content.res;

public final class a {
    public static <T> T e(T instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance);
    }
}
