// A job of MoEngage (not served) that the shrinker merged into a class of core's res package:
// kind 2 tells another instance's analytics handler about a notification click.
package androidx.core.content.res;

public final class h implements Runnable {
    private final int kind;
    private final Object target;
    private final Object argument;

    public h(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((com.moengage.core.internal.analytics.b) target).d((com.moengage.core.internal.model.analytics.a) argument);
        }
    }
}
