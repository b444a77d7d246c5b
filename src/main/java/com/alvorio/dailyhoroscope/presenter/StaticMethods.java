package com.alvorio.dailyhoroscope.presenter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alvorio.dailyhoroscope.data.network.RemoteConfig;
import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.model.UserVarients;
import com.alvorio.dailyhoroscope.view.helper.HandleAnonymousLogin;
import com.alvorio.horoscope.kannada.BuildConfig;
import com.alvorio.horoscope.kannada.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Shared helpers over the stored user and settings.
 */
public final class StaticMethods {

    /** Prices by sku, as the last price request gave them. */
    public static final HashMap<String, String> productPrices = new HashMap<>();

    /** The snackbar a screen shows while the network is away, dismissed when it comes back. */
    public static Snackbar snackbarStaticView;

    /** The user's id on the app's server, or "" before sign-up. */
    public static String GetServerUserId(Context context) {
        return SharedPreferenceMethods.getFromSharedPreference(context, "serverUserId");
    }

    /** The profile the app shows by default, or null when none is saved. */
    public static UserVarients getDefaultUser(Context context) {
        String json = SharedPreferenceMethods.getFromSharedPreference(context, "defaultUser");
        return json.isEmpty() ? null : new Gson().fromJson(json, UserVarients.class);
    }

    /** A profile needs a name, a gender and the date and place of birth. */
    public static boolean isProfileValid(UserVarients user) {
        return !isEmpty(user.userName) && !isEmpty(user.userGender) && !isEmpty(user.userDob)
                && !isEmpty(user.userPob);
    }

    public static String getUserName(Context context) {
        UserVarients user = getDefaultUser(context);
        return user == null ? "" : user.userName;
    }

    public static String getEmailId(Context context) {
        return SharedPreferenceMethods.getFromSharedPreference(context, "emailId");
    }

    public static String getCurrency(Context context) {
        String currency = SharedPreferenceMethods.getFromSharedPreference(context, "currency");
        return currency.isEmpty() ? "INR" : currency;
    }

    /** The chosen language's code; Kannada until another is chosen. */
    public static String getLanguageCode(Context context) {
        String language = SharedPreferenceMethods.getFromSharedPreference(context, "language");
        return language.isEmpty() ? "kn" : language;
    }

    /** The skus of the one-time (in-app) products, kept as a comma-separated list. */
    public static List<String> getInappProducts(Context context) {
        List<String> skus = new ArrayList<>();
        for (String sku : SharedPreferenceMethods.getFromSharedPreference(context, "inappProducts").split(",")) {
            if (!sku.isEmpty()) skus.add(sku);
        }
        return skus;
    }

    /** The price of sku, or null while none is known. */
    public static String getProductPrice(String sku) {
        return productPrices.get(sku);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** The locale code of one of the app's language codes ("KAN" gives "kn"); English otherwise. */
    public static String getLanguageLocaleCode(String languageCode) {
        switch (languageCode == null ? "" : languageCode.toUpperCase(java.util.Locale.ENGLISH)) {
            case "KAN":
                return "kn";
            case "HIN":
                return "hi";
            case "TAM":
                return "ta";
            case "TEL":
                return "te";
            case "MAL":
                return "ml";
            case "MAR":
                return "mr";
            case "BEN":
                return "bn";
            default:
                return "en";
        }
    }

    /** Keeps the place the user picked, for the screens and for the next start. */
    public static void saveSelectedPlace(Context context, LatLng place) {
        CurrentSelectedStaticVariables.selectedLatLong = place;
        CurrentSelectedStaticVariables.SelectedLatitude = String.valueOf(place.latitude);
        CurrentSelectedStaticVariables.SelectedLongitude = String.valueOf(place.longitude);
        SharedPreferenceMethods.setToSharedPreference(context, "selectedLatitude", CurrentSelectedStaticVariables.SelectedLatitude);
        SharedPreferenceMethods.setToSharedPreference(context, "selectedLongitude", CurrentSelectedStaticVariables.SelectedLongitude);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Stores one notification setting (a topic's status, or the default topic). */
    public static void setNotificationStatus(Context context, String key, String value) {
        SharedPreferenceMethods.setToSharedPreference(context, key, value);
    }

    /** The app's JSON config, as the remote config's "app_config" value gives it. */
    public static JSONObject getAppRemoteConfig() throws JSONException {
        String config = com.google.firebase.remoteconfig.f.getInstance().getString("app_config");
        return new JSONObject(config.isEmpty() ? "{}" : config);
    }

    /** A short message over the screen. */
    public static void showCustomToast(Context context, View anchor, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Moves weight from one button of a pair to the other: the first shrinks back to 1, the chosen
     * one grows to 1.5, in 200 ms. Buttons outside a LinearLayout keep their size.
     */
    public static void viewWeightAnimationHelper(View shrinking, View growing) {
        if (!(shrinking.getLayoutParams() instanceof LinearLayout.LayoutParams)
                || !(growing.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams shrinkingParams = (LinearLayout.LayoutParams) shrinking.getLayoutParams();
        LinearLayout.LayoutParams growingParams = (LinearLayout.LayoutParams) growing.getLayoutParams();
        float shrinkingFrom = shrinkingParams.weight;
        float growingFrom = growingParams.weight;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            shrinkingParams.weight = shrinkingFrom + (1f - shrinkingFrom) * fraction;
            growingParams.weight = growingFrom + (1.5f - growingFrom) * fraction;
            shrinking.setLayoutParams(shrinkingParams);
            growing.setLayoutParams(growingParams);
        });
        animator.start();
    }

    /** The stored profiles (setting userList, a JSON array of them); throws when it can't be read. */
    public static List<UserVarients> getUserList(Context context) {
        String json = SharedPreferenceMethods.getFromSharedPreference(context, "userList");
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json.isEmpty() ? "[]" : json, UserVarients[].class)));
    }

    public static void showNetworkError(Context context, View anchor) {
        showCustomToast(context, anchor, context.getString(R.string.network_error));
    }

    /** The MD5 of the text in lower-case hex, as the API names its requests. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The dialog shown while an anonymous account is linked with Google. */
    public static ProgressDialog progressDialogGoogleLink;

    public static void initProgressDialogGoogleLink(Context context) {
        progressDialogGoogleLink = new ProgressDialog(context);
        progressDialogGoogleLink.setMessage(context.getString(R.string.please_wait));
    }

    /** Starts Google sign-in for an anonymous user, the result coming back with request code 9001 for login to link. */
    public static void startGoogleSignIn(Activity activity, HandleAnonymousLogin login, String source) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(RemoteConfig.convFromHexa(BuildConfig.CLIENT_ID)).requestEmail().build();
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), 9001);
    }
}
