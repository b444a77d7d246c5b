package com.alvorio.dailyhoroscope.presenter;

import android.content.Context;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.model.UserVarients;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shared helpers over the stored user and settings.
 */
public final class StaticMethods {

    /** Prices by sku, as the last price request gave them. */
    public static final HashMap<String, String> productPrices = new HashMap<>();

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

    public static String getProductPrice(String sku) {
        String price = productPrices.get(sku);
        return price == null ? "" : price;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
