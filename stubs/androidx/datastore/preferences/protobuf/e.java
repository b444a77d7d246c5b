// Shrunk helper the shrinker placed under datastore's package (datastore is not used here):
// b(fragment, color, view) sets the view's background to the colour resource.
package androidx.datastore.preferences.protobuf;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class e {
    public static void b(Fragment fragment, int colorRes, View view) {
        view.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }
}
