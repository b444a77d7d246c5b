/*
 * Sits between the singleton component and each activity's component. Each instance builds an
 * ActivityComponentImpl per activity, with itself as parent, and builds view-model components from
 * the singleton component plus itself. Its lifecycle object lives as long as the instance, so
 * every activity component built from it shares one retained lifecycle.
 */
package com.alvorio.dailyhoroscope;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component an activity keeps across configuration changes. It builds the activity's own
 * component and the view-model components, each of which is a ViewModelFactoryImpl.
 */
public final class ActivityComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    public final SingletonComponentImpl singletonCImpl;
    /**
     * Created once per instance and returned by every getActivityRetainedLifecycle call, so all
     * callers see the same lifecycle.
     */
    private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    public ActivityComponent(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder; activity() has to be called before build(), or the
        // component is built with a null activity.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ActivityComponentImpl(ActivityComponent.this, activity);
            }
        };
    }

    /** The class names the view-model factory builds. */
    public Set<String> viewModelKeys() {
        // Builds a factory with no saved-state handle only to read its map's keys, and a new
        // factory is made on each call.
        return new ViewModelFactoryImpl(singletonCImpl, this, null).getHiltViewModelMap().keySet();
    }

    public ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            private SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                // The given lifecycle is not kept; only the saved-state handle reaches the built
                // component.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                // Each build makes a fresh factory, so components built with different handles
                // never share one.
                return new ViewModelFactoryImpl(singletonCImpl, ActivityComponent.this, savedStateHandle);
            }
        };
    }
}
