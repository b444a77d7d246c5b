// Stand-in: the shrunk name of Hilt's ActivityComponentManager (n() = generatedComponent()).
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public class a extends ActivityComponentManager implements dagger.hilt.internal.b {
    public a(Activity activity) {
        super(activity);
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
