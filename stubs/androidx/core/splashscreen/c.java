// Shrunk helper the shrinker placed under core-splashscreen's package: d(fragment, color, view)
// sets the text colour to the colour resource.
package androidx.core.splashscreen;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class c {
    public static void d(Fragment fragment, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }
}
