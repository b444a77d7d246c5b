// Stand-in: the shrunk name of Hilt's DefaultViewModelFactories (a = getActivityFactory,
// b = getFragmentFactory, a_2/b = its activity and fragment entry points), handing on to the real class.
package dagger.hilt.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class a {
    public interface a_2 extends DefaultViewModelFactories.ActivityEntryPoint {
    }

    public interface b extends DefaultViewModelFactories.FragmentEntryPoint {
    }

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
