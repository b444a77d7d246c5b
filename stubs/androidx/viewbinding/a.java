// Shrunk name of viewbinding's ViewBindings: a(id, root) finds the view with that id among root's
// descendants, handing on to the served ViewBindings.findChildViewById.
package androidx.viewbinding;

import android.view.View;

public final class a {
    public static View a(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
