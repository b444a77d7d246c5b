package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivity;
import com.alvorio.dailyhoroscope.view.prediction.useractivity.UserListAll;
import com.alvorio.horoscope.kannada.R;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.TestSignIn;
import com.moengage.core.internal.r0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    private Application app;
    private List<String> analytics;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        analytics = FirebaseAnalytics.getInstance(app).logged;
        analytics.clear();
        r0.c.tracked.clear();
    }

    @After
    public void tearDown() {
        TestSignIn.signIn(null);
    }

    private static long count(List<String> log, String text) {
        return log.stream().filter(entry -> entry.contains(text)).count();
    }

    private static void await(List<String> log, String text, long times) throws InterruptedException {
        for (int i = 0; i < 3000 && count(log, text) < times; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, times, count(log, text));
    }

    private static void pickTime(View field, TextView shown) {
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(14, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("02:05 PM", shown.getText().toString());
    }

    private void goOffline() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void loginRecordsTheEditedFieldsAndPicksTheTime() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.detailsBinding.timezoneText.setText("Asia/Kolkata (India)");
        login.detailsBinding.nameInput.setText("Ravi");
        login.detailsBinding.dobInput.setText("01-01-1990");
        assertEquals("Asia/Kolkata (India)", login.detailsBinding.timezoneText.getText().toString());
        login.detailsBinding.timezoneText.setText("Asia/Dubai");
        pickTime(login.detailsBinding.timeText, login.detailsBinding.timeText);
        assertEquals("User Name_Date of birth_Time of birth_", login.editedFields);
        assertEquals("", login.detailsBinding.timezoneText.getText().toString());
    }

    @Test
    public void loginContinueShowsProgressTracksAndAFailedSignInIsTrackedOnce() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View button = login.findViewById(R.id.btn_continue);
        button.performClick();
        assertEquals(View.VISIBLE, login.binding.progressBar.getVisibility());
        await(analytics, "SKIP_failed", 1);
        String action = r0.c.tracked.stream().filter(e -> e.contains("Login Action")).findFirst().get();
        assertTrue(action, action.contains("Login Type=Login data entry") && action.contains("User Type=New user"));
        assertEquals(1, count(r0.c.tracked, "Button Action"));
        assertEquals(1, count(analytics, "scr_birth_details"));
        button.performClick();
        await(analytics, "SKIP_failed", 2);
        assertEquals(1, count(r0.c.tracked, "Firebase Auth Failure"));
        assertEquals(1, count(r0.c.tracked, "result exception"));
    }

    @Test
    public void successfulSignInSyncsAndFetchesTheUserAndOpensTheApp() {
        SharedPreferenceMethods.setToSharedPreference(app, "defaultUser", "{\"userId\":7,\"userName\":\"Ravi\"}");
        TestSignIn.signIn("uid-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.progressBar.setVisibility(View.VISIBLE);
        new GoogleSignInCompleteListener(login, true).onComplete(Tasks.forResult(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("uid-1", SharedPreferenceMethods.getFromSharedPreference(app, "firebaseUid"));
        assertEquals(1, count(analytics, "google_signup_SKIP"));
        assertEquals(View.GONE, login.binding.progressBar.getVisibility());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void addAProfileSavesItAndOpensTheAppWithTheSplashExtras() {
        Intent start = new Intent(app, UserAddActivity.class).putExtra("from", "start").putExtra("category_id", "9");
        UserAddActivity add = Robolectric.buildActivity(UserAddActivity.class, start).setup().get();
        add.binding.userActionLayout.performClick();
        assertNotNull(add.binding.nameInput.getError());
        assertNull(shadowOf(add).getNextStartedActivity());

        add.binding.nameInput.setText("Asha");
        add.binding.genderToggle.check(R.id.btn_female);
        add.binding.dobText.setText("02-03-1991");
        pickTime(add.binding.tobLayout, add.binding.timeText);
        assertEquals("User Name_", add.editedFields);
        add.binding.userActionLayout.performClick();
        String saved = SharedPreferenceMethods.getFromSharedPreference(app, "defaultUser");
        assertTrue(saved, saved.contains("\"userName\":\"Asha\"") && saved.contains("\"userGender\":\"Female\"")
                && saved.contains("\"userDob\":\"02-03-1991\""));
        assertEquals(View.GONE, add.binding.userProgress.getVisibility());
        assertEquals(1, count(analytics, "scr_birth_details"));
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("category_id"));
    }

    @Test
    public void editAProfileKeepsTheCursorStoresTheGenderPicksTheTimeAndGoesBackToTheList() {
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        edit.binding.nameInput.setText("Ravi");
        assertEquals(4, edit.binding.nameInput.getSelectionStart());
        assertEquals("User Name_", edit.editedFields);
        edit.binding.genderToggle.check(R.id.btn_male);
        assertEquals("Male", edit.selectedOption);
        pickTime(edit.binding.tobLayout, edit.binding.timeText);
        edit.onBackPressed();
        assertEquals(UserListAll.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void screenViewAndOfflinePlaceFieldAreTracked() {
        UserAddActivity add = Robolectric.buildActivity(UserAddActivity.class).setup().get();
        assertEquals(1, count(r0.c.tracked, "scr_user_add_screen"));
        goOffline();
        add.binding.placeInput.requestFocus();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.detailsBinding.placeInput.requestFocus();
        assertEquals(1, count(r0.c.tracked, "User Add Screen, Field Name=Place of birth, Status=Internet error"));
        assertEquals(1, count(r0.c.tracked, "Login user add, Field Name=Place of birth, Status=Internet error"));
    }
}
