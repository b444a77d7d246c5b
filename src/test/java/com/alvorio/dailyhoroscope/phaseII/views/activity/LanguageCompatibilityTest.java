/*
 * Covers the language picker, the compatibility profile chooser and the compatibility screen,
 * reusing the sign-in and waiting helpers from LauncherActivityTest. launch binds the intent to
 * the screen's class, runs it to resumed and idles, so each test reads state after the first
 * posted work. storeProfiles writes a fixed default user and a given profile list built from the
 * USER template. tearDown undoes the static state the screens change: FirebaseAuth's f field, the
 * subscribed messaging topics, r0.c.tracked and the default locale.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import static com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivityTest.answerGoogleSignIn;
import static com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivityTest.await;
import static com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivityTest.idle;
import static com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.UserAddActivity;
import com.alvorio.dailyhoroscope.view.compatibility.CompatabilityProfileSelection;
import com.alvorio.dailyhoroscope.view.compatibility.CompatibilityWebView;
import com.alvorio.horoscope.kannada.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.moengage.core.internal.r0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LanguageCompatibilityTest {
    /**
     * The place JSON has its quotes escaped twice, so after formatting and parsing the outer JSON,
     * placeJson holds a string that itself parses to the place object.
     */
    private static final String PLACE = "{\\\"place_name\\\":\\\"Mysuru\\\",\\\"time_zone\\\":\\\"5.30\\\",\\\"timeCorrection\\\":\\\"0\\\",\\\"latitude_deg\\\":\\\"12\\\",\\\"latitude_min\\\":\\\"18\\\",\\\"lat_dir\\\":\\\"N\\\",\\\"longitude_deg\\\":\\\"76\\\",\\\"longitude_min\\\":\\\"39\\\",\\\"long_dir\\\":\\\"E\\\"}";
    /**
     * The two %s slots take the name and gender; birth date, place and the 10:30:00 birth time are
     * fixed, and that time is shown as 10:30 AM on screen.
     */
    private static final String USER = "{\"userName\":\"%s\",\"userGender\":\"%s\",\"userDob\":\"01-01-1990\",\"userPob\":\"Mysuru\",\"userTob\":\"10:30:00\",\"placeJson\":\"" + PLACE + "\"}";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().f = null;
        FirebaseMessaging.getInstance().topics.clear();
        r0.c.tracked.clear();
        Locale.setDefault(locale);
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setClass sets the component, so callers can pass bare intents that carry only extras.
        T activity = Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
        idle();
        return activity;
    }

    /**
     * Only the list varies between tests, including a string that is not a list for the failure
     * case.
     */
    private void storeProfiles(String list) {
        SharedPreferenceMethods.setToSharedPreference(app, "defaultUser", String.format(USER, "Ravi", "Male"));
        SharedPreferenceMethods.setToSharedPreference(app, "userList", list);
    }

    @Test
    public void pickingALanguageAppliesItAndTheFirstStartGoesOnToAddAProfile() {
        signIn("u1@example.org");
        ChangeLanguageActivity activity = launch(ChangeLanguageActivity.class,
                new Intent().putExtra("from", "start").putExtra("category_id", "0"));
        // With no language stored, Kannada starts checked.
        assertTrue(((RadioButton) activity.findViewById(R.id.language_kannada)).isChecked());
        activity.findViewById(R.id.language_english).performClick();
        activity.binding.continueButton.performClick();
        idle();
        assertEquals(View.GONE, activity.binding.progressLayout.getVisibility());
        // Continuing applies English to the activity's configuration, subscribes the horoscope_en
        // topic and records a Language Change Action naming English.
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(FirebaseMessaging.getInstance().topics.contains("horoscope_en"));
        assertTrue(r0.c.tracked.stream().anyMatch(e -> e.contains("Language Change Action") && e.contains("English")));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // On the first start (from=start) the flow moves on to adding a profile and forwards both
        // extras, and the language screen finishes.
        assertEquals(UserAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("start", next.getStringExtra("from"));
        assertEquals("0", next.getStringExtra("category_id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signingInWithGoogleSyncsTheAccountAndShowsItsLanguage() {
        SharedPreferenceMethods.setToSharedPreference(app, "language", "en");
        ChangeLanguageActivity activity = launch(ChangeLanguageActivity.class, new Intent());
        // Answering sign-in stores the account email, and the stored language en leaves the
        // English button checked.
        answerGoogleSignIn(activity, "asha@gmail.com");
        assertEquals("asha@gmail.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals("asha@gmail.com", SharedPreferenceMethods.getFromSharedPreference(app, "emailId"));
        assertTrue(((RadioButton) activity.findViewById(R.id.language_english)).isChecked());
        assertEquals(View.GONE, activity.binding.progressLayout.getVisibility());
    }

    @Test
    public void compatibilityProfilesLoadAfterSignInAndOneIsPicked() throws Exception {
        storeProfiles("[" + String.format(USER, "Ravi", "Male") + "," + String.format(USER, "Asha", "Female") + "]");
        ChooseCompatabilityProfileActivity activity = launch(ChooseCompatabilityProfileActivity.class, new Intent());
        answerGoogleSignIn(activity, "ravi@gmail.com");
        // Profiles load only after sign-in and end in a dialog listing both.
        await(() -> activity.profileDialog != null);
        assertEquals(2, activity.profiles.size());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        // The rows sit in the first child of the dialog's custom frame; clicking the second
        // returns its name as the profile extra with RESULT_OK and finishes.
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.profileDialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        rows.getChildAt(1).performClick();
        assertFalse(activity.profileDialog.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Asha", shadowOf(activity).getResultIntent().getStringExtra("profile"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedProfileLoadShowsTheNetworkErrorAndCloseFinishes() throws Exception {
        // A value that is not a JSON list makes the load fail with the network_error toast.
        storeProfiles("not a list");
        signIn("u1@example.org");
        ChooseCompatabilityProfileActivity activity = launch(ChooseCompatabilityProfileActivity.class, new Intent());
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());

        // After f is set to null, the screen starts sign-in for a result with request code 345; a
        // cancelled result shows Login Failed.
        FirebaseAuth.getInstance().f = null;
        activity = launch(ChooseCompatabilityProfileActivity.class, new Intent());
        org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(345, signIn.requestCode);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Login Failed", ShadowToast.getTextOfLatestToast());
        activity.binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAnonymousUserLinksGoogleFromTheCompatibilityCheckAndTheWaitCloses() {
        storeProfiles("[" + String.format(USER, "Ravi", "Male") + "]");
        // With an anonymous session, the compatibility check starts Google sign-in under request
        // code 9001; answering it stores the email and closes the waiting dialog.
        FirebaseAuth.getInstance().signInAnonymously();
        CompatabilityProfileSelection screen = launch(CompatabilityProfileSelection.class, new Intent());
        screen.findViewById(R.id.checkcompampatibilitybtn).performClick();
        answerGoogleSignIn(screen, "ravi@gmail.com", 9001);
        assertEquals("ravi@gmail.com", SharedPreferenceMethods.getFromSharedPreference(app, "emailId"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void compatibilityOfTheDefaultUserAndAPickedPartnerOpensTheResult() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"html\":\"<p>match</p>\"}"));
        server.start();
        // The base URL includes the /porutham path; the request is read from this local server,
        // which is shut down at the end.
        SharedPreferenceMethods.setToSharedPreference(app, "apiBaseUrl", server.url("/porutham").toString());
        storeProfiles("[" + String.format(USER, "Ravi", "Male") + "," + String.format(USER, "Asha", "Female") + "]");
        CompatabilityProfileSelection screen = launch(CompatabilityProfileSelection.class, new Intent());
        // The first person's fields are filled from the default user, with the stored 24-hour time
        // shown as 10:30 AM.
        assertEquals("Ravi", ((TextView) screen.findViewById(R.id.boynameeditext)).getText().toString());
        assertEquals("10:30 AM", ((TextView) screen.findViewById(R.id.boytimeedittext)).getText().toString());

        screen.findViewById(R.id.checkcompampatibilitybtn).performClick();
        // A check with no partner chosen animates the partner selector.
        assertNotNull(screen.findViewById(R.id.girlprofileselect).getAnimation());

        screen.findViewById(R.id.girlprofileselect).performClick();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // A row is created and bound by hand at adapter position 0; clicking it fills the partner
        // with the second stored profile, and partnerIndex 1 is sent on below.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        assertEquals("Asha", ((TextView) screen.findViewById(R.id.girlnameedittext)).getText().toString());

        ((android.widget.Spinner) screen.findViewById(R.id.languagespinner)).setSelection(1);
        // Spinner position 1 selects the language that is sent as ENG.
        idle();
        screen.findViewById(R.id.checkcompampatibilitybtn).performClick();
        RecordedRequest request = server.takeRequest();
        String rt = null, input = null;
        // The body is form-encoded; each value is URL-decoded, the rt part is kept apart, and any
        // other part is taken as the input JSON, with the last one winning.
        for (String part : request.getBody().readUtf8().split("&")) {
            String value = java.net.URLDecoder.decode(part.substring(part.indexOf('=') + 1), "UTF-8");
            if (part.startsWith("rt=")) rt = value; else input = value;
        }
        assertEquals("9ad68aac16d5e580a705d56106d00cb8", rt);
        assertTrue(input.contains("\"language\":\"ENG\""));
        // The result screen opens only after the response arrives, so it is polled for; its intent
        // carries the language, the returned html, the sent input and both profile indexes as
        // strings.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(CompatibilityWebView.class.getName(), result.getComponent().getClassName());
        assertEquals("ENG", result.getStringExtra("rptLang"));
        assertEquals("<p>match</p>", result.getStringExtra("data"));
        assertEquals(input, result.getStringExtra("input"));
        assertEquals("0", result.getStringExtra("profileIndex"));
        assertEquals("1", result.getStringExtra("partnerIndex"));
        assertTrue(r0.c.tracked.get(r0.c.tracked.size() - 1).contains("Horoscope Compatibility Action"));
        server.shutdown();
    }
}
