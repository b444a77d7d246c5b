// Stand-in: the shrunk name of androidx.activity's OnContextAvailableListener (a = onContextAvailable).
package androidx.activity.contextaware;

import android.content.Context;

public interface b extends OnContextAvailableListener {
    void a(Context context);

    @Override
    default void onContextAvailable(Context context) {
        a(context);
    }
}
