/*
 * Records purchases as boolean flags in the AppSettings shared preferences and maps the
 * combination of three report flags to a Firebase Cloud Messaging topic. setKeyForPurchase stores
 * a flag under the SKU as key; setSubscription reads three fixed keys, subscribes to the one topic
 * for the current combination and, for combined purchases, unsubscribes from the topics of the
 * smaller combinations. A flag stored under any key other than those three has no effect on
 * topics.
 */
package com.alvorio.dailyhoroscope.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

public class MessagingSubscriptionsHandler {

    public void setKeyForPurchase(Activity context, String sku) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE); // 0 - for private mode
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(sku, true);
            // apply() writes to disk in the background but updates the in-memory preferences at
            // once, so a following setSubscription call already sees the new flag.
            editor.apply();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setSubscription(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE); // 0 - for private mode

        // A key that was never written reads as false, so a fresh install takes the
        // NotPurchasedAnything branch.
        boolean dailyhoroscopereport = prefs.getBoolean("daily_horoscope_report", false);
        boolean indepthhoroscopereport = prefs.getBoolean("in_depth_horoscope_report.749", false);
        boolean horoscopematchingreport = prefs.getBoolean("horoscope_matching_report", false);
        // The eight branches cover every combination of the three flags, so exactly one of them
        // runs.
        if (dailyhoroscopereport && !indepthhoroscopereport && !horoscopematchingreport) {
            // subscribeToTopic returns a Task that is not awaited here, so the method returns
            // before the subscription completes.
            FirebaseMessaging.getInstance().subscribeToTopic("PurchasedDailyHoroscope");
        } else if (!dailyhoroscopereport && indepthhoroscopereport && !horoscopematchingreport) {
            FirebaseMessaging.getInstance().subscribeToTopic("PurchasedIndepthHoroscopeReport");
        } else if (!dailyhoroscopereport && !indepthhoroscopereport && horoscopematchingreport) {
            FirebaseMessaging.getInstance().subscribeToTopic("PurchasedHoroscopeMatchingReport");
        } else if (dailyhoroscopereport && indepthhoroscopereport && !horoscopematchingreport) {
            FirebaseMessaging.getInstance().subscribeToTopic("PurchasedDailyHoroscopeAndPurchasedIndepthHoroscopeReport");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("PurchasedDailyHoroscope");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("PurchasedIndepthHoroscopeReport");
        } else if (dailyhoroscopereport && !indepthhoroscopereport && horoscopematchingreport) {
            FirebaseMessaging.getInstance().subscribeToTopic("PurchasedDailyHoroscopeAndPurchasedHoroscopeMatchingReport");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("PurchasedDailyHoroscope");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("PurchasedHoroscopeMatchingReport");
        } else if (!dailyhoroscopereport && indepthhoroscopereport && horoscopematchingreport) {
            FirebaseMessaging.getInstance().subscribeToTopic("PurchasedIndepthHoroscopeReportAndPurchasedHoroscopeMatchingReport");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("PurchasedIndepthHoroscopeReport");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("PurchasedHoroscopeMatchingReport");
        } else if (dailyhoroscopereport && indepthhoroscopereport && horoscopematchingreport) {
            FirebaseMessaging.getInstance().subscribeToTopic("PurchasedDailyHoroscopeAndPurchasedIndepthHoroscopeReportAndPurchasedHoroscopeMatchingReport");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("PurchasedDailyHoroscope");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("PurchasedIndepthHoroscopeReport");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("PurchasedHoroscopeMatchingReport");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("PurchasedDailyHoroscopeAndPurchasedIndepthHoroscopeReport");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("PurchasedDailyHoroscopeAndPurchasedHoroscopeMatchingReport");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("PurchasedIndepthHoroscopeReportAndPurchasedHoroscopeMatchingReport");
        } else if (!dailyhoroscopereport && !indepthhoroscopereport && !horoscopematchingreport) {
            FirebaseMessaging.getInstance().subscribeToTopic("NotPurchasedAnything");
        }
    }
}
