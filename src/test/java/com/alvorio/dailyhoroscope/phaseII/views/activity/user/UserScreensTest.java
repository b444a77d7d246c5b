/*
 * Robolectric tests for the login, add-profile and edit-profile screens, with a MockWebServer
 * standing in for the backend. setUp points checkoutBaseUrl at the server and clears the analytics
 * and tracked lists. Assertions count matching entries in those lists with count. Responses must
 * be enqueued before the click that makes the request, and tests read back what the server
 * received. pickTime and fill drive the form fields. One test chains SplashActivityTest.route and
 * LauncherActivityTest.launch to run the whole first-launch path, from language choice through
 * adding a profile to the launcher showing it.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.model.UserVarients;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ChangeLanguageActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivityTest;
import com.alvorio.dailyhoroscope.phaseII.views.activity.SplashActivityTest;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.prediction.useractivity.UserListAll;
import com.alvorio.horoscope.kannada.R;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.moengage.core.internal.r0;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    /**
     * Canned registration reply; its profileId 7 reappears as the saved profile's userId.
     */
    private static final String REGISTERED = "{\"userId\":\"42\",\"profileId\":7}";
    /**
     * A fresh server for each test instance, shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private Application app;
    private List<String> analytics;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Stored before any activity is built, so the screens send their requests to the mock
        // server.
        SharedPreferenceMethods.setToSharedPreference(app, "checkoutBaseUrl", server.url("/").toString());
        // Keeps a reference to the analytics log list and empties it so counts cover only this
        // test.
        analytics = FirebaseAnalytics.getInstance(app).logged;
        analytics.clear();
        r0.c.tracked.clear();
    }

    @After
    public void tearDown() throws Exception {
        FirebaseAuth.getInstance().f = null;
        server.shutdown();
    }

    /**
     * Counts entries that contain text as a substring, so one entry can match several patterns.
     */
    private static long count(List<String> log, String text) {
        return log.stream().filter(entry -> entry.contains(text)).count();
    }

    private static void pickTime(View field, TextView shown) {
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 14:05 is an afternoon time, so the field must show 12-hour text: hour 14 becomes 02 PM
        // and minute 5 becomes 05.
        dialog.updateTime(14, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("02:05 PM", shown.getText().toString());
    }

    private void goOffline() {
        // A null active network makes the device look offline to code that checks connectivity.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void loginRecordsTheEditedFieldsAndPicksTheTime() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Sets the timezone text before other edits to check that it is shown as entered.
        login.detailsBinding.timezoneText.setText("Asia/Kolkata (India)");
        login.detailsBinding.nameInput.setText("Ravi");
        login.detailsBinding.dobInput.setText("01-01-1990");
        assertEquals("Asia/Kolkata (India)", login.detailsBinding.timezoneText.getText().toString());
        login.detailsBinding.timezoneText.setText("Asia/Dubai");
        pickTime(login.detailsBinding.timeText, login.detailsBinding.timeText);
        // Edited fields are recorded in edit order, each followed by an underscore; timezone edits
        // are not recorded.
        assertEquals("User Name_Date of birth_Time of birth_", login.editedFields);
        // Picking a birth time empties the timezone text.
        assertEquals("", login.detailsBinding.timezoneText.getText().toString());
    }

    @Test
    public void loginContinueSignsInRegistersAndGoesOnToAddAProfile() throws Exception {
        // Reply to the registration request sent after sign-in.
        server.enqueue(new MockResponse().setBody("{\"userId\":\"42\"}"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_continue).performClick();
        // The progress bar shows while sign-in is running.
        assertEquals(View.VISIBLE, login.binding.progressBar.getVisibility());
        LauncherActivityTest.await(login::isFinishing);
        String uid = FirebaseAuth.getInstance().getCurrentUser().c1();
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertEquals(uid, SharedPreferenceMethods.getFromSharedPreference(app, "firebaseUid"));
        // The registration body carries the anonymous user's uid, the same one stored as
        // firebaseUid.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"uid\":\"" + uid + "\""));
        // The userId from the reply becomes the stored server user id.
        LauncherActivityTest.await(() -> StaticMethods.GetServerUserId(app).equals("42"));
        assertEquals(View.GONE, login.binding.progressBar.getVisibility());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(UserAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("skip", next.getStringExtra("from"));
        // The Login Action entry records the login type and marks the user as new.
        String action = r0.c.tracked.stream().filter(e -> e.contains("Login Action")).findFirst().get();
        assertTrue(action, action.contains("Login Type=Login data entry") && action.contains("User Type=New user"));
        assertEquals(1, count(r0.c.tracked, "Button Action"));
        assertEquals(1, count(analytics, "google_signup_SKIP"));
    }

    @Test
    public void aSignedInUserWithAStoredProfileOpensTheAppAndAFailedSignInIsTrackedOnce() {
        SharedPreferenceMethods.setToSharedPreference(app, "serverUserId", "42");
        SharedPreferenceMethods.setToSharedPreference(app, "defaultUser", "{\"userId\":7,\"userName\":\"Ravi\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a server id and a default profile already stored, a successful sign-in opens the
        // launcher without contacting the server.
        new GoogleSignInCompleteListener(login, true).onComplete(FirebaseAuth.getInstance().signInAnonymously());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.getRequestCount());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());

        GoogleSignInCompleteListener failed = new GoogleSignInCompleteListener(login, true);
        // Two failures log SKIP_failed to analytics twice, while the failure events are tracked
        // only once.
        failed.onComplete(Tasks.forException(new IllegalStateException()));
        failed.onComplete(Tasks.forException(new IllegalStateException()));
        assertEquals(2, count(analytics, "SKIP_failed"));
        assertEquals(1, count(r0.c.tracked, "Firebase Auth Failure"));
        assertEquals(1, count(r0.c.tracked, "result exception"));
    }

    private static void fill(UserAddActivity add, String name, String dob, String place) {
        add.binding.nameInput.setText(name);
        add.binding.genderToggle.check(R.id.btn_female);
        add.binding.dobText.setText(dob);
        add.binding.placeInput.setText(place);
        pickTime(add.binding.tobLayout, add.binding.timeText);
    }

    @Test
    public void aNewUserAddsAProfileAndTheNextStartOpensTheAppWithIt() throws Exception {
        server.enqueue(new MockResponse().setBody(REGISTERED));
        // Fresh preferences, so the splash routes to the language screen, which is then built from
        // that intent.
        ChangeLanguageActivity language = Robolectric.buildActivity(ChangeLanguageActivity.class, SplashActivityTest.route(new Intent())).setup().get();
        // Cancels the activity the language screen started for a result before continuing.
        shadowOf(language).receiveResult(shadowOf(language).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());
        language.binding.continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toAdd = shadowOf(language).getNextStartedActivity();
        assertEquals(UserAddActivity.class.getName(), toAdd.getComponent().getClassName());
        UserAddActivity add = Robolectric.buildActivity(UserAddActivity.class, toAdd).setup().get();
        fill(add, "Lakshmi Devi", "30-06-1994", "Udupi");
        // Only the name counts as edited here, though dob and place were also set.
        assertEquals("User Name_", add.editedFields);
        add.binding.userActionLayout.performClick();
        LauncherActivityTest.await(add::isFinishing);
        String sent = server.takeRequest().getBody().readUtf8();
        // The user id is sent empty because no server id is stored yet.
        assertTrue(sent, sent.contains("\"userName\":\"Lakshmi Devi\"") && sent.contains("\"userId\":\"\""));
        assertEquals(1, count(analytics, "scr_birth_details"));
        UserVarients saved = StaticMethods.getUserList(app).get(0);
        assertEquals(7, saved.userId);
        // The picked 02:05 PM is saved in 24-hour form as 14:05:00.
        assertEquals("14:05:00", saved.userTob);
        assertEquals("Udupi", new JSONObject(saved.placeJson).getString("place_name"));

        // With the profile now stored, a second start routes to the launcher.
        Intent toLauncher = SplashActivityTest.route(new Intent());
        assertEquals(LauncherActivity.class.getName(), toLauncher.getComponent().getClassName());
        LauncherActivity launcher = LauncherActivityTest.launch(toLauncher);
        assertEquals("Lakshmi Devi", launcher.contentBinding.userNameText.getText().toString());
    }

    @Test
    public void aProfileWithoutAPlaceOrAFailedRegistrationStaysOnTheForm() throws Exception {
        // The 500 reply is used by the second attempt; the first attempt has no place and sends
        // nothing.
        server.enqueue(new MockResponse().setResponseCode(500));
        UserAddActivity add = Robolectric.buildActivity(UserAddActivity.class).setup().get();
        fill(add, "Asha", "02-03-1991", "");
        add.binding.userActionLayout.performClick();
        // An empty place sets an error on that field only and blocks the request.
        assertEquals(app.getString(R.string.enter_place_of_birth), add.binding.placeInput.getError().toString());
        assertNull(add.binding.nameInput.getError());
        assertEquals(0, server.getRequestCount());

        add.binding.placeInput.setText("Mysuru");
        add.binding.userActionLayout.performClick();
        // Waits for the failure toast, since the request finishes off the main thread.
        LauncherActivityTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, add.binding.userProgress.getVisibility());
        assertFalse(add.isFinishing());
        assertNull(shadowOf(add).getNextStartedActivity());
        // A failed registration leaves the server id empty and the form open.
        assertEquals("", StaticMethods.GetServerUserId(app));
    }

    @Test
    public void editAProfileKeepsTheCursorStoresTheGenderPicksTheTimeAndGoesBackToTheList() {
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        edit.binding.nameInput.setText("Ravi");
        // Selection is at 4, the length of "Ravi", so setting text leaves the cursor at the end.
        assertEquals(4, edit.binding.nameInput.getSelectionStart());
        assertEquals("User Name_", edit.editedFields);
        edit.binding.genderToggle.check(R.id.btn_male);
        // Checking the male button stores "Male" as the selected option.
        assertEquals("Male", edit.selectedOption);
        pickTime(edit.binding.tobLayout, edit.binding.timeText);
        // Back from edit opens the user list and finishes the edit screen.
        edit.onBackPressed();
        assertEquals(UserListAll.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void screenViewAndOfflinePlaceFieldAreTracked() {
        UserAddActivity add = Robolectric.buildActivity(UserAddActivity.class).setup().get();
        // Setting up the add screen records one screen-view entry.
        assertEquals(1, count(r0.c.tracked, "scr_user_add_screen"));
        goOffline();
        // Focusing the place field while offline records an internet-error entry named for each
        // screen.
        add.binding.placeInput.requestFocus();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.detailsBinding.placeInput.requestFocus();
        assertEquals(1, count(r0.c.tracked, "User Add Screen, Field Name=Place of birth, Status=Internet error"));
        assertEquals(1, count(r0.c.tracked, "Login user add, Field Name=Place of birth, Status=Internet error"));
    }
}
