package com.alvorio.dailyhoroscope;

import com.alvorio.dailyhoroscope.phaseII.views.activity.ActionCallback;
import com.alvorio.dailyhoroscope.phaseII.views.activity.CartEntryPoint;
import com.alvorio.dailyhoroscope.phaseII.views.activity.LanguageChangeCallback;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ProfileListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ProductDetailsCallback;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ComboProductDetailsCallback;
import com.alvorio.dailyhoroscope.phaseII.views.activity.RefreshCallback;
import com.alvorio.dailyhoroscope.phaseII.views.activity.Refreshable;
import com.alvorio.dailyhoroscope.phaseII.views.activity.Refreshable2;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ReloadCallback;
import com.alvorio.dailyhoroscope.phaseII.views.activity.RetryListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.SettingsRefresher;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ShippingPresenter;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.UserEditEntryPoint;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.LoginEntryPoint;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.UserAddEntryPoint;
import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionActivityInjector;

/**
 * Declares no members of its own. A concrete subclass must supply every abstract method from all
 * these interfaces. Where two interfaces declare the same signature, one implementation covers
 * both, and clashing return types stop compilation. Refreshable and Refreshable2 are separate
 * types.
 */
public abstract class ActivityCallbacks implements CartEntryPoint, LanguageChangeCallback,ProfileListener, ComboProductDetailsCallback, Refreshable2, ReloadCallback, Refreshable,
        ProductDetailsCallback,
        SettingsRefresher, RetryListener, ShippingPresenter, RefreshCallback, ActionCallback, LoginEntryPoint, UserAddEntryPoint, UserEditEntryPoint, PredictionActivityInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
