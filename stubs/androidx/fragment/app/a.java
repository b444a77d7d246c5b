// Stand-in: the shrunk name of androidx.fragment's back-stack record (a FragmentTransaction,
// package-private there); hands on to a real transaction of the manager. d = replace, f = commit,
// g() = commitAllowingStateLoss; h: adding to the back stack is allowed, g: add it, i: its name.
package androidx.fragment.app;

public final class a {
    private final FragmentTransaction transaction;
    public boolean h;
    public boolean g;
    public String i;

    public a(FragmentManager manager) {
        transaction = manager.beginTransaction();
        h = transaction.isAddToBackStackAllowed();
    }

    public void d(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public int f() {
        if (g) {
            transaction.addToBackStack(i);
        }
        return transaction.commit();
    }

    public int g() {
        if (g) {
            transaction.addToBackStack(i);
        }
        return transaction.commitAllowingStateLoss();
    }
}
