// Stand-in: the shrunk name of kotlinx.coroutines' internal Symbol: a named marker value.
package kotlinx.coroutines.internal;

public final class b0 {
    public final String a;

    public b0(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
