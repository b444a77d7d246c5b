// Stand-in: kotlinx.coroutines' internal Symbol (internal to the library, so not reachable under its
// own name), under the short name the code uses: a named marker value.
package kotlinx.coroutines.internal;

public final class b0 {
    public final String symbol;

    public b0(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
