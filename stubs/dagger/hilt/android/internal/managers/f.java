// Stand-in: the shrunk name of Hilt's FragmentComponentManager (n() = generatedComponent(),
// b = findActivity, a = FragmentComponentBuilderEntryPoint), handing on to the real class.
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class f extends FragmentComponentManager implements dagger.hilt.internal.b {
    public interface a extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    }

    public f(Fragment fragment) {
        super(fragment);
    }

    public static Context b(Context context) {
        return findActivity(context);
    }

    @Override
    public Object n() {
        return super.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return super.generatedComponent();
    }
}
