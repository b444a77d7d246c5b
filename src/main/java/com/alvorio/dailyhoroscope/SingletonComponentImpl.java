/*
 * The root of the component tree, made with the application context. It holds one lazy provider
 * per repository and creates a new ActivityComponent for each retained scope, with itself as
 * parent. No repository is built until its provider is first asked for.
 */
package com.alvorio.dailyhoroscope;

import android.content.Context;

import com.alvorio.dailyhoroscope.data.repository.AuthRepository;
import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;
import com.alvorio.dailyhoroscope.data.repository.ReportsRepository;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

/**
 * The application's singleton component: the application context, one repository of each kind
 * for the whole process, and the builder of each activity's retained component.
 */
public final class SingletonComponentImpl implements ApplicationGeneratedInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.components.SingletonComponent, GeneratedComponent {

    public static final class ApplicationContextModule {
        /**
         * The context passed to the constructor, stored unchanged.
         */
        public final Context a;

        public ApplicationContextModule(Context context) {
            this.a = context;
        }
    }

    public final ApplicationContextModule applicationContextModule;
    public final Provider<CheckoutRepository> checkoutRepositoryProvider;
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<ReportsRepository> reportsRepositoryProvider;

    public SingletonComponentImpl(Context applicationContext) {
        this.applicationContextModule = new ApplicationContextModule(applicationContext);
        // DoubleCheck makes the first get() build the repository and every later get() return that
        // same instance, even when called from several threads.
        this.checkoutRepositoryProvider = DoubleCheck.provider(() -> new CheckoutRepository(applicationContext));
        this.authRepositoryProvider = DoubleCheck.provider(() -> new AuthRepository(applicationContext));
        this.reportsRepositoryProvider = DoubleCheck.provider(() -> new ReportsRepository(applicationContext));
    }

    @Override
    public void injectBaseApplication() {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build() yields a new ActivityComponent, so every retained scope has its own
        // lifecycle while sharing these providers.
        return () -> new ActivityComponent(this);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // No flags are returned, so Hilt's default for this setting applies.
        return Collections.emptySet();
    }
}
