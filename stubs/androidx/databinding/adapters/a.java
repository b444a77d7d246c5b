// Stand-in for data binding's TextViewBindingAdapter (the data-binding runtime is not served):
// a(view, text) sets the text unless it is already shown.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public final class a {
    public static void a(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
