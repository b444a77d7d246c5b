/*
 * Robolectric tests drive LauncherActivity through its lifecycle, drawer, dialogs and in-app
 * update flow. The class also holds static helpers that other test classes call: launch builds and
 * idles the activity, signIn and answerGoogleSignIn feed Google accounts in, and await polls a
 * condition. Each test writes preferences first, builds a fresh activity, works it by clicks, and
 * asserts on its package-visible fields, started intents, dialogs and preferences. Most
 * asynchronous work lands on the paused main looper, so the helpers idle it before the next
 * assertion. tearDown empties the static billing catalogue and tracked list and nulls field f on
 * the FirebaseAuth instance, because these outlive a single test.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.UserAddActivity;
import com.alvorio.horoscope.kannada.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.moengage.core.internal.r0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * String.format fills %s with the user name and leaves the rest fixed, so String.format(USER,
     * "Ravi") gives a profile with userId 7 and userName Ravi.
     */
    private static final String USER = "{\"userId\":7,\"userName\":\"%s\",\"userGender\":\"Male\",\"userDob\":\"01-01-1990\",\"userPob\":\"Mysuru\"}";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        BillingClient.catalogue.clear();
        r0.c.tracked.clear();
        FirebaseAuth.getInstance().f = null;
    }

    /** A Google ID token of the account, as Google sign-in gives it: a JWT whose claims name it. */
    static String idToken(String email) {
        // The sub claim is derived from the email's hashCode, so the same email always yields the
        // same subject.
        String claims = "{\"sub\":\"g-" + email.hashCode() + "\",\"email\":\"" + email + "\"}";
        // Builds a three-part token joined by dots: a fixed first segment, the claims encoded
        // URL-safe without padding, and an empty last segment after the final dot.
        return "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /** Signs the Google account in to Firebase Auth with its ID token. */
    public static void signIn(String email) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken(email), null));
    }

    /** Answers the activity's Google sign-in (request 345) with the account, as Play services does. */
    static void answerGoogleSignIn(Activity activity, String email) {
        answerGoogleSignIn(activity, email, 345);
    }

    /**
     * Pops the next activity started for a result and fails unless its request code matches. It
     * then answers RESULT_OK with the account under the "googleSignInAccount" extra and idles so
     * the activity handles the result. It throws a NullPointerException if nothing was started.
     */
    static void answerGoogleSignIn(Activity activity, String email, int requestCode) {
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, signIn.requestCode);
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1", idToken(email), email, null, null, null, null, 0L, "g-1", new HashSet<>());
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        idle();
    }

    /**
     * Runs every task already due on the paused main looper without moving its clock forward, so
     * posted callbacks run before the next assertion.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Consumes the next started intent, so a second call returns the one after it; it fails with a
     * NullPointerException if nothing was started.
     */
    static String next(LauncherActivity launcher) {
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * setup runs create, start, post-create, resume and visible in order; the idle then runs
     * whatever those steps posted.
     */
    public static LauncherActivity launch(Intent intent) {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        idle();
        return launcher;
    }

    /**
     * Polls up to 600 times with 50 ms sleeps, about 30 s of real time, and idles between polls so
     * results posted back to the main thread are delivered. The final assert fails the test if the
     * condition never held.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void opensFromTheSplashAndReloadsFromPreferences() {
        SharedPreferenceMethods.setBoolean(app, "isFirstAppLaunch", false);
        SharedPreferenceMethods.setToSharedPreference(app, "serverUserId", "42");
        SharedPreferenceMethods.setToSharedPreference(app, "defaultUser", String.format(USER, "Ravi"));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Advancing the virtual clock 600 ms runs the splash's pending work, including its start
        // of the next screen, whose intent then builds the launcher.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class,
                shadowOf(splash.get()).getNextStartedActivity()).setup();
        idle();
        LauncherActivity launcher = controller.get();
        assertEquals("Ravi", launcher.contentBinding.userNameText.getText().toString());
        SharedPreferenceMethods.setToSharedPreference(app, "defaultUser", String.format(USER, "Asha"));
        // Only the preference changed, so the new name appears only because resuming reads
        // defaultUser again.
        controller.pause().resume();
        idle();
        assertEquals("Asha", launcher.contentBinding.userNameText.getText().toString());
    }

    @Test
    public void aDownloadedUpdateIsOfferedAndTheClickInstallsIt() {
        FakeAppUpdateManager store = new FakeAppUpdateManager(app);
        // Offers an update with version code 2054 from the fake store.
        store.setUpdateAvailable(2054);
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class);
        // The fake is assigned on the unbuilt activity, before setup, so the lifecycle calls
        // inside setup already use it.
        controller.get().appUpdateManager = store;
        LauncherActivity launcher = controller.setup().get();
        idle();
        assertTrue(store.isConfirmationDialogVisible());
        store.userAcceptsUpdate();
        store.downloadStarts();
        idle();
        // While the download is only in progress, no snackbar action exists yet.
        assertNull(launcher.findViewById(com.google.android.material.R.id.snackbar_action));
        store.downloadCompletes();
        idle();
        Button restart = launcher.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Restart", restart.getText().toString());
        restart.performClick();
        // Clicking Restart must reach the store's install step, which the fake reports as its
        // install splash.
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void accountDeletedDialogCannotBeCancelledAndOkStartsAgain() {
        SharedPreferenceMethods.setToSharedPreference(app, "serverUserId", "42");
        LauncherActivity launcher = launch(new Intent());
        // The test thread is the main thread, so runOnUiThread runs the runnable at once and the
        // dialog is already the latest one.
        launcher.runOnUiThread(new AccountDeletedDialogRunnable(launcher));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Account deleted", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Your account was deleted"));
        // The dialog stays up after back, so it is not cancelable.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // OK clears serverUserId to an empty string before the launcher restarts at
        // SplashActivity.
        assertEquals("", SharedPreferenceMethods.getFromSharedPreference(app, "serverUserId"));
        assertEquals(SplashActivity.class.getName(), next(launcher));
    }

    @Test
    public void signInFromTheDrawerOpensTheLinkDialogAndSyncsTheGoogleAccount() {
        LauncherActivity launcher = launch(new Intent());
        // Opened without animation so the drawer is fully open before the click.
        launcher.drawerBinding.navigationDrawer.openDrawer(GravityCompat.START, false);
        launcher.drawerBinding.signIn.performClick();
        // One second of virtual time lets the closing slide run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        launcher.drawerBinding.navigationDrawer.computeScroll(); // the frame that ends the slide
        assertFalse(launcher.drawerBinding.navigationDrawer.isDrawerVisible(GravityCompat.START));
        assertEquals("NAVIGATION_DRAWER_SIGNIN", launcher.signInSource);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With an account already signed in, the click closes the dialog and stores that account's
        // email.
        signIn("u1@example.org");
        dialog.findViewById(R.id.btnsignin).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("u1@example.org", SharedPreferenceMethods.getFromSharedPreference(app, "emailId"));

        // After field f is nulled, the same button starts Google sign-in as request 345 instead,
        // and a cancelled result produces the Login Failed toast.
        FirebaseAuth.getInstance().f = null;
        dialog.findViewById(R.id.btnsignin).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(345, signIn.requestCode);
        shadowOf(launcher).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Login Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consultancyAndRewardLinksOpenTheirScreensAndAddProfileBouncesToUserAdd() {
        // category_id 7 opens the consultancy dialog on launch, and 32 starts RewardPointActivity.
        LauncherActivity launcher = launch(new Intent().putExtra("category_id", "7"));
        assertTrue(launcher.consultancyDialog.getDialog().isShowing());
        launcher.contentBinding.addUserButton.performClick();
        // The click starts an animation on the button as well as opening UserAddActivity.
        assertNotNull(launcher.contentBinding.addUserButton.getAnimation());
        assertEquals(UserAddActivity.class.getName(), next(launcher));
        launcher = launch(new Intent().putExtra("category_id", "32"));
        assertEquals(RewardPointActivity.class.getName(), next(launcher));
    }

    @Test
    public void subscriptionDialogFetchesThePlansOrChecksTheSubscription() throws Exception {
        for (String plan : new String[]{"dailypredictions_1month", "dailypredictions_6month", "dailypredictions_1year"}) {
            // Billing prices are in millionths of the currency unit, so ₹99.00 is 99 × 1,000,000 =
            // 99_000_000 micros.
            BillingClient.catalogue.add(new ProductDetails(plan, BillingClient.ProductType.SUBS, plan, "₹99.00", 99_000_000L, "INR"));
        }
        LauncherActivity launcher = launch(new Intent());
        launcher.drawerBinding.subscription.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // dialogMode is 0 while isSubscribed is unset and 1 once it is true.
        assertEquals(0, launcher.dialogMode);
        dialog.findViewById(R.id.subscription_continue).performClick();
        assertFalse(dialog.isShowing());
        // The plan fetch finishes off the main thread, so the stored product list has to be
        // polled.
        await(() -> SharedPreferenceMethods.getFromSharedPreference(app, "subscriptionProductList").contains("dailypredictions_1year"));

        SharedPreferenceMethods.setBoolean(app, "isSubscribed", true);
        launcher.drawerBinding.subscription.performClick();
        assertEquals(1, launcher.dialogMode);
        ShadowDialog.getLatestDialog().findViewById(R.id.subscription_continue).performClick();
        // In mode 1 the continue button leads to the subscription check, which eventually resets
        // isSubscribed to false.
        await(() -> !SharedPreferenceMethods.getBoolean(app, "isSubscribed"));

        launcher.drawerBinding.subscription.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.subscription_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Closing the dialog records an event whose text contains Close.
        await(() -> r0.c.tracked.stream().anyMatch(event -> event.contains("Close")));
    }

    @Test
    public void optionsResetAndTheAppBarSpinnerAndAnimationsKeepTheirState() {
        LauncherActivity launcher = launch(new Intent());
        // selectedOption is one-based: button index 1 gives option 2, and reset returns it to 0.
        launcher.optionButtons[1].performClick();
        assertEquals(2, launcher.selectedOption);
        assertTrue(launcher.optionButtons[1].isSelected());
        assertTrue(launcher.contentBinding.selectionLayout.isShown());
        launcher.contentBinding.resetButton.performClick();
        assertEquals(0, launcher.selectedOption);
        assertFalse(launcher.optionButtons[1].isSelected());
        assertFalse(launcher.contentBinding.selectionLayout.isShown());

        // setExpanded without animation still reports the offset through a callback, hence the
        // idle before reading appBarExpanded.
        launcher.contentBinding.appBar.setExpanded(false, false);
        idle();
        assertFalse(launcher.appBarExpanded);
        launcher.contentBinding.appBar.setExpanded(true, false);
        idle();
        assertTrue(launcher.appBarExpanded);

        launcher.contentBinding.kindSpinner.setSelection(2);
        idle();
        assertEquals(2, launcher.selectedPosition);

        Button button = launcher.optionButtons[0];
        // The animators are never started; setCurrentFraction(1f) sends each end value straight to
        // its listener. Height ends at 60, Y at 40, and the X value 300 places the button at 270.
        ValueAnimator size = ValueAnimator.ofInt(10, 60), x = ValueAnimator.ofFloat(0f, 300f), y = ValueAnimator.ofFloat(0f, 40f);
        size.addUpdateListener(new LauncherResizeListener(button));
        x.addUpdateListener(new LauncherCenterXListener(button));
        y.addUpdateListener(new LauncherSlideYListener(button));
        for (ValueAnimator animator : new ValueAnimator[]{size, x, y}) {
            animator.setCurrentFraction(1f);
        }
        assertEquals(60, button.getLayoutParams().height);
        assertEquals(270f, button.getX(), 0f);
        assertEquals(40f, button.getY(), 0f);
    }
}
