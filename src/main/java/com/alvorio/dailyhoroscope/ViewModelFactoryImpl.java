/*
 * Builds this app's Hilt view models for one saved-state scope. The constructor stores the
 * SavedStateHandle and creates one SwitchingProvider per view model, each tagged with a fixed id
 * from 0 to 12. getHiltViewModelMap exposes those providers keyed by each view model's fully
 * qualified class name. When a provider's get runs, its id selects a case that reads the
 * application context and the needed repositories from the singleton component and constructs a
 * fresh view model.
 */
package com.alvorio.dailyhoroscope;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alvorio.dailyhoroscope.phaseII.viewmodel.CheckoutViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.CompatibilityViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.CouponViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.HoroscopeViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.LauncherViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.PaytmViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.ProductCartViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.ProductDetailsViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.ReportChildViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.ReportViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.SplashViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.UserViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.YourOrdersViewModel;
import com.google.common.collect.ImmutableMap;

import dagger.internal.Preconditions;

public final class ViewModelFactoryImpl extends ViewModelComponentBase {

    /**
     * Kept for the providers, but only the ProductDetailsViewModel case passes it on, so the other
     * view models never receive it.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Each provider field below is set in initialize during construction; the raw type hides which
     * view model it yields, so the id passed there alone decides what get returns.
     */
    public SwitchingProvider checkoutViewModelProvider;

    public SwitchingProvider compatibilityViewModelProvider;

    public SwitchingProvider couponViewModelProvider;

    public SwitchingProvider horoscopeViewModelProvider;

    public SwitchingProvider launcherViewModelProvider;

    public SwitchingProvider paytmViewModelProvider;

    public SwitchingProvider productCartViewModelProvider;

    public SwitchingProvider productDetailsViewModelProvider;

    public SwitchingProvider reportChildViewModelProvider;

    public SwitchingProvider reportViewModelProvider;

    public SwitchingProvider splashViewModelProvider;

    public SwitchingProvider userViewModelProvider;

    public SwitchingProvider yourOrdersViewModelProvider;

    public ViewModelFactoryImpl(SingletonComponentImpl singletonCImpl,
        ActivityComponent activityComponent, SavedStateHandle savedStateHandleParam) {
        // Set before initialize so the providers, which read the handle back from this object,
        // find it in place.
        this.savedStateHandle = savedStateHandleParam;
        initialize(singletonCImpl);
    }

    /**
     * Binds each provider to a fixed id that must match the case number in SwitchingProvider.get;
     * for example id 11 makes userViewModelProvider build a UserViewModel, and swapping two ids
     * would swap the view models their map keys return.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SingletonComponentImpl singletonCImpl) {
        this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 0);
        this.compatibilityViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 1);
        this.couponViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 2);
        this.horoscopeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 3);
        this.launcherViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 4);
        this.paytmViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 5);
        this.productCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 6);
        this.productDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 7);
        this.reportChildViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 8);
        this.reportViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 9);
        this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 10);
        this.userViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 11);
        this.yourOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 12);
    }

    /**
     * Returns a new immutable map on every call, while the providers in it are the same field
     * objects each time.
     */
    @Override
    public final ImmutableMap getHiltViewModelMap() {
        // 13 equals the number of entries below. Raise it when a view model is added.
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(13);
        // Each key must name the class its provider builds, matching the case comment in get for
        // that provider's id.
        mapBuilder.put("com.alvorio.dailyhoroscope.phaseII.viewmodel.CheckoutViewModel", checkoutViewModelProvider);
        mapBuilder.put("com.alvorio.dailyhoroscope.phaseII.viewmodel.CompatibilityViewModel", compatibilityViewModelProvider);
        mapBuilder.put("com.alvorio.dailyhoroscope.phaseII.viewmodel.CouponViewModel", couponViewModelProvider);
        mapBuilder.put("com.alvorio.dailyhoroscope.phaseII.viewmodel.HoroscopeViewModel", horoscopeViewModelProvider);
        mapBuilder.put("com.alvorio.dailyhoroscope.phaseII.viewmodel.LauncherViewModel", launcherViewModelProvider);
        mapBuilder.put("com.alvorio.dailyhoroscope.phaseII.viewmodel.PaytmViewModel", paytmViewModelProvider);
        mapBuilder.put("com.alvorio.dailyhoroscope.phaseII.viewmodel.ProductCartViewModel", productCartViewModelProvider);
        mapBuilder.put("com.alvorio.dailyhoroscope.phaseII.viewmodel.ProductDetailsViewModel", productDetailsViewModelProvider);
        mapBuilder.put("com.alvorio.dailyhoroscope.phaseII.viewmodel.ReportChildViewModel", reportChildViewModelProvider);
        mapBuilder.put("com.alvorio.dailyhoroscope.phaseII.viewmodel.ReportViewModel", reportViewModelProvider);
        mapBuilder.put("com.alvorio.dailyhoroscope.phaseII.viewmodel.SplashViewModel", splashViewModelProvider);
        mapBuilder.put("com.alvorio.dailyhoroscope.phaseII.viewmodel.UserViewModel", userViewModelProvider);
        mapBuilder.put("com.alvorio.dailyhoroscope.phaseII.viewmodel.YourOrdersViewModel", yourOrdersViewModelProvider);
        // buildOrThrow rejects duplicate keys with IllegalArgumentException, so copying a line
        // without changing its key fails here rather than silently keeping one entry.
        return mapBuilder.buildOrThrow();
    }

    /**
     * Creates view models on demand by id, holding the singleton component for context and
     * repositories and the factory for the saved-state handle; it keeps no cached instance, so
     * each get returns a new object.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        public final SingletonComponentImpl singletonCImpl;

        /**
         * Points to the owning ViewModelFactoryImpl; get reads only savedStateHandle from it.
         */
        public final ViewModelFactoryImpl activityRetainedCImpl;

        /**
         * Selects the switch case in get; valid values are 0 to 12.
         */
        public final int id;

        public SwitchingProvider(SingletonComponentImpl singletonCImpl, ViewModelFactoryImpl activityRetainedCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.id = id;
        }

        /**
         * Every case first reads the application context from the singleton component and fails
         * with NullPointerException through checkNotNullFromProvides if it is null, then passes it
         * with any repositories from the singleton providers to the constructor. The unchecked
         * cast relies on the caller asking with the type its id builds.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0: { // com.alvorio.dailyhoroscope.phaseII.viewmodel.CheckoutViewModel 
                Context context = singletonCImpl.applicationContextModule.a;
                Preconditions.checkNotNullFromProvides(context);
                SavedStateHandle savedStateHandle = activityRetainedCImpl.savedStateHandle;
                // Needs both the checkout and auth repositories, passed in that order.
                return (T) new CheckoutViewModel(context, singletonCImpl.checkoutRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get());
                }

                case 1: { // com.alvorio.dailyhoroscope.phaseII.viewmodel.CompatibilityViewModel 
                Context context = singletonCImpl.applicationContextModule.a;
                Preconditions.checkNotNullFromProvides(context);
                SavedStateHandle savedStateHandle = activityRetainedCImpl.savedStateHandle;
                // Like the horoscope, launcher, splash and user cases, this one needs only the
                // context and no repository.
                return (T) new CompatibilityViewModel(context);
                }

                case 2: { // com.alvorio.dailyhoroscope.phaseII.viewmodel.CouponViewModel 
                Context context = singletonCImpl.applicationContextModule.a;
                Preconditions.checkNotNullFromProvides(context);
                return (T) new CouponViewModel(context, singletonCImpl.checkoutRepositoryProvider.get());
                }

                case 3: { // com.alvorio.dailyhoroscope.phaseII.viewmodel.HoroscopeViewModel 
                Context context = singletonCImpl.applicationContextModule.a;
                Preconditions.checkNotNullFromProvides(context);
                return (T) new HoroscopeViewModel(context);
                }

                case 4: { // com.alvorio.dailyhoroscope.phaseII.viewmodel.LauncherViewModel 
                Context context = singletonCImpl.applicationContextModule.a;
                Preconditions.checkNotNullFromProvides(context);
                return (T) new LauncherViewModel(context);
                }

                case 5: { // com.alvorio.dailyhoroscope.phaseII.viewmodel.PaytmViewModel 
                Context context = singletonCImpl.applicationContextModule.a;
                Preconditions.checkNotNullFromProvides(context);
                return (T) new PaytmViewModel(context, singletonCImpl.authRepositoryProvider.get());
                }

                case 6: { // com.alvorio.dailyhoroscope.phaseII.viewmodel.ProductCartViewModel 
                Context context = singletonCImpl.applicationContextModule.a;
                Preconditions.checkNotNullFromProvides(context);
                return (T) new ProductCartViewModel(context, singletonCImpl.authRepositoryProvider.get(), singletonCImpl.checkoutRepositoryProvider.get());
                }

                case 7: { // com.alvorio.dailyhoroscope.phaseII.viewmodel.ProductDetailsViewModel 
                Context context = singletonCImpl.applicationContextModule.a;
                Preconditions.checkNotNullFromProvides(context);
                // The only case that forwards the factory's SavedStateHandle; a second view model
                // built from this provider receives the same handle object.
                return (T) new ProductDetailsViewModel(context, singletonCImpl.checkoutRepositoryProvider.get(), activityRetainedCImpl.savedStateHandle);
                }

                case 8: { // com.alvorio.dailyhoroscope.phaseII.viewmodel.ReportChildViewModel 
                Context context = singletonCImpl.applicationContextModule.a;
                Preconditions.checkNotNullFromProvides(context);
                // Draws on the reports repository, which no other case uses, alongside checkout.
                return (T) new ReportChildViewModel(context, singletonCImpl.reportsRepositoryProvider.get(), singletonCImpl.checkoutRepositoryProvider.get());
                }

                case 9: { // com.alvorio.dailyhoroscope.phaseII.viewmodel.ReportViewModel 
                Context context = singletonCImpl.applicationContextModule.a;
                Preconditions.checkNotNullFromProvides(context);
                return (T) new ReportViewModel(context, singletonCImpl.checkoutRepositoryProvider.get());
                }

                case 10: { // com.alvorio.dailyhoroscope.phaseII.viewmodel.SplashViewModel 
                Context context = singletonCImpl.applicationContextModule.a;
                Preconditions.checkNotNullFromProvides(context);
                return (T) new SplashViewModel(context);
                }

                case 11: { // com.alvorio.dailyhoroscope.phaseII.viewmodel.UserViewModel 
                Context context = singletonCImpl.applicationContextModule.a;
                Preconditions.checkNotNullFromProvides(context);
                return (T) new UserViewModel(context);
                }

                case 12: { // com.alvorio.dailyhoroscope.phaseII.viewmodel.YourOrdersViewModel 
                Context context = singletonCImpl.applicationContextModule.a;
                Preconditions.checkNotNullFromProvides(context);
                return (T) new YourOrdersViewModel(context, singletonCImpl.authRepositoryProvider.get(), singletonCImpl.checkoutRepositoryProvider.get());
                }

                // Reached only for an id outside 0 to 12; the AssertionError carries the bad id,
                // for example 13 if a provider were created with it before a matching case
                // existed.
                default: throw new AssertionError(id);
            }
        }
    }
}
