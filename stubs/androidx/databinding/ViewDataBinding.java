// Stand-in for data binding's ViewDataBinding (the data-binding runtime is not served), under the
// names the generated bindings call: f() maps a layout's views to binding slots, a() notifies a
// changed variable, b() executes the bindings, c() tells whether any are pending, g() rebinds.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View mRoot;

    protected ViewDataBinding(c bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Executes the pending bindings. */
    public abstract void b();

    /** True while some bound value changed since the last execution. */
    public abstract boolean c();

    /** A bound variable changed; the app registers no property observers on its bindings. */
    public void a() {
    }

    /** Rebinds at once when something is pending. */
    public void g() {
        if (c()) {
            b();
        }
    }

    /**
     * Puts each view of root's tree into its slot: the root by its "layout/..._N" tag, bound views
     * by their "binding_N" tags, the others by their ids in viewsWithIds.
     */
    public static Object[] f(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (index < 0 && view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
