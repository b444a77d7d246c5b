/*
 * Checks the application's start-up wiring under Robolectric. It covers injection of the
 * application and its component, and the Sentry options the configurer sets, with events passed
 * through unchanged. It also checks that a screen's view model receives the application, that
 * starting the splash screen stores a push token, and that remote config values appear only after
 * a successful fetch has been activated.
 */
package com.alvorio.dailyhoroscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.RemoteConfigActivator;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.SplashViewModel;
import com.alvorio.dailyhoroscope.phaseII.views.activity.SplashActivity;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.f;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.sentry.SentryEvent;
import io.sentry.android.core.SentryAndroidOptions;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationIsInjectedAndConfiguresSentry() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.instance);
        assertTrue(((BaseApplication) app).injected);
        // The application's component is expected to be the singleton-level one, while activities
        // get ActivityComponentImpl, as checked in the next test.
        assertTrue(((BaseApplication) app).generatedComponent() instanceof SingletonComponentImpl);

        SentryAndroidOptions options = new SentryAndroidOptions();
        new SentryOptionsConfigurer((MyApplication) app).configure(options);
        // An empty DSN is expected, and beforeSend must return the very event it was given, so no
        // event is dropped or replaced.
        assertEquals("", options.getDsn());
        assertTrue(options.isAttachScreenshot());
        assertTrue(options.isAttachViewHierarchy());
        assertTrue(options.isEnableAutoSessionTracking());
        SentryEvent event = new SentryEvent();
        assertSame(event, options.getBeforeSend().execute(event, new io.sentry.Hint()));
    }

    @Test
    public void screensGetTheirViewModelsFromTheComponents() {
        // Only create is run; the view model must already be obtainable and must hold the
        // application, not the activity, as its context.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        SplashViewModel viewModel = new ViewModelProvider(splash).get(SplashViewModel.class);
        assertSame(RuntimeEnvironment.getApplication(), viewModel.context);
        assertTrue(splash.generatedComponent() instanceof ActivityComponentImpl);
    }

    @Test
    public void startUpStoresThePushToken() {
        Application app = RuntimeEnvironment.getApplication();
        // Empty before start-up, and non-empty once the splash screen's posted work has run on the
        // idled main looper.
        assertEquals("", SharedPreferenceMethods.getFromSharedPreference(app, "fcm_token"));
        Robolectric.buildActivity(SplashActivity.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedPreferenceMethods.getFromSharedPreference(app, "fcm_token").isEmpty());
    }

    @Test
    public void remoteConfigIsActivatedOnlyAfterASuccessfulFetch() {
        f remoteConfig = f.getInstance();
        f.fetched.put("prediction_categories", "[\"daily\"]");
        // A value is staged in f.fetched and the activator then gets a failed task, so the value
        // must not be visible yet.
        new RemoteConfigActivator(remoteConfig).onComplete(Tasks.forException(new Exception("offline")));
        assertEquals("", remoteConfig.getString("prediction_categories"));
        // Running onCreate again repeats start-up, after which the staged value is expected to be
        // served.
        RuntimeEnvironment.getApplication().onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[\"daily\"]", remoteConfig.getString("prediction_categories"));
        // fetched is static, so it is cleared to keep the staged value out of other tests.
        f.fetched.clear();
    }
}
