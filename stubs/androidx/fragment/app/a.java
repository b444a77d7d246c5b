// Shrunk name of the fragment library's BackStackRecord (a FragmentTransaction, package-private
// there): hands on to a transaction of the given manager; d = replace, f = commit,
// g = commitAllowingStateLoss.
package androidx.fragment.app;

public final class a {
    private final FragmentTransaction transaction;

    public a(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public void d(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public int f() {
        return transaction.commit();
    }

    public int g() {
        return transaction.commitAllowingStateLoss();
    }
}
