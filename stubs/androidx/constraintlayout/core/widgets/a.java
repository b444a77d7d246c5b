// Shrunk string-concatenation helper the shrinker placed under constraintlayout-core's package:
// b(builder, text, suffix) appends both and returns the result.
package androidx.constraintlayout.core.widgets;

public final class a {
    public static String b(StringBuilder builder, String text, String suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
