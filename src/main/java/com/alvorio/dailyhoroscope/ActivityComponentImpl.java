/*
 * Ties one activity to its retained parent component. View-model creation goes back to the
 * parent's key set and builder, and the activity's fragments get components that point back here.
 * The listener-style methods it overrides from ActivityCallbacks and the screens' injector
 * interfaces have empty bodies. Calling them in any order, or more than once, therefore changes
 * nothing.
 */
package com.alvorio.dailyhoroscope;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alvorio.dailyhoroscope.phaseII.views.activity.CartActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.CartActivity_GeneratedInjector;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ChangeLanguageActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ComboProductDetails;
import com.alvorio.dailyhoroscope.phaseII.views.activity.PaytmActivity_GeneratedInjector;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ProductDetails;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ShippingDetailsActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.SplashActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.SplashActivityInjector;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ChooseCompatabilityProfileActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.PaytmActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.YourOrdersActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.LoginActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.UserAddActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.UserEditActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * One activity's component. The screens' context listeners cast it to their injector and call it
 * once; the screens hold no injected fields, so each injection has nothing more to set. Their view
 * models come through getHiltInternalFactoryFactory().
 */
public final class ActivityComponentImpl extends ActivityCallbacks implements dagger.hilt.android.components.ActivityComponent,
        SplashActivityInjector, CartActivity_GeneratedInjector, PaytmActivity_GeneratedInjector {

    /**
     * The parent, whose viewModelKeys and viewModelComponentBuilder feed the factory below.
     */
    public final ActivityComponent activityRetainedCImpl;
    /**
     * The activity this component was built for; it is null if the builder's activity() was never
     * called.
     */
    public final Activity activity;

    public ActivityComponentImpl(ActivityComponent activityRetainedCImpl, Activity activity) {
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Asks the parent anew on each call, so each factory gets a freshly computed key set and a
        // new builder from the same parent.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                activityRetainedCImpl.viewModelKeys(), activityRetainedCImpl.viewModelComponentBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Same pattern as the activity builder: fragment() must come before build(), and each
        // build ties the new fragment component to this activity component.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new FragmentComponentImpl(ActivityComponentImpl.this, fragment);
            }
        };
    }

    /**
     * This and every override below returns at once, touching neither the activity nor its view
     * models.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectCartActivity(CartActivity cartActivity) {
    }

    @Override
    public void inject(PaytmActivity paytmActivity) {
    }

    @Override
    public void injectShippingDetailsActivity(ShippingDetailsActivity shippingDetailsActivity) {
    }

    @Override
    public void onLanguageSelected(ChangeLanguageActivity changeLanguageActivity) {
    }

    @Override
    public void onProductDetails(ProductDetails productDetails) {
    }

    @Override
    public void onProductDetailsLoaded(ComboProductDetails comboProductDetails) {
    }

    @Override
    public void onAction(YourOrdersActivity yourOrdersActivity) {
    }

    @Override
    public void onProfileChosen(ChooseCompatabilityProfileActivity chooseCompatabilityProfileActivity) {
    }

    /**
     * refresh, refresh2 and refresh3 take no argument and do nothing, so a caller cannot tell them
     * apart by their effect.
     */
    @Override
    public void refresh3() {
    }

    @Override
    public void onReload(LauncherActivity launcherActivity) {
    }

    @Override
    public void refresh2() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoginSkipped(LoginActivity loginActivity) {
    }

    /**
     * Saving or editing a user through these hooks changes no state in this component.
     */
    @Override
    public void onUserSaved(UserAddActivity userAddActivity) {
    }

    @Override
    public void onUserEdited(UserEditActivity userEditActivity) {
    }
}
