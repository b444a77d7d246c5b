// Stand-in: the shrunk name of Hilt's FragmentGetContextFix (a = isFragmentGetContextFixDisabled).
package dagger.hilt.android.flags;

import android.content.Context;

public final class a {
    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
