/*
 * Holds the app's current selections and settings as mutable public static fields shared across
 * the process: selected user and place, language and locale, time zone data, product price and
 * name maps, purchase and service details, and preference key names. Nothing here synchronises
 * access, and any code can reassign any field.
 */
package com.alvorio.dailyhoroscope.presenter;

import com.alvorio.dailyhoroscope.model.UserVarients;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.Locale;

public class CurrentSelectedStaticVariables {
    public static UserVarients selectedUser;
    public static LatLng selectedLatLong ;
    /**
     * languageCode and languageSelected start as a matching pair; changing one does not update the
     * other.
     */
    public static String languageCode = "KAN";
    public static String languageSelected = "Kannada";
    /**
     * Computed once, when the class is initialised, from the initial languageCode; assigning
     * languageCode later does not update locale.
     */
    public static Locale locale = new Locale(StaticMethods.getLanguageLocaleCode(CurrentSelectedStaticVariables.languageCode));
    /**
     * These String fields have no initial value, so they read as null until assigned, unlike the
     * fields set to empty strings below.
     */
    public static String SelectedTimeCorrection;
    public static String SelectedTimeZone;
    public static String SelectedLatitude;
    public static String SelectedLongitude;
    public static String SelectedRegion;
    /**
     * Default zone id used until some other code assigns a different one.
     */
    public static String SelectedTimeZoneId = "Asia/Kolkata";
    public static String SelectedPlace;

    /**
     * The three product maps start as null; nothing in this class creates them.
     */
    public static HashMap<String, String> productPricePair;
    public static HashMap<String, String> productNamePair;
    public static HashMap<String, String> productBasePricePair;
    public static  String countryCode = "";
    /**
     * Keyed by Long, unlike the String-keyed product maps, and also null until assigned.
     */
    public static HashMap<Long, String> userRewarded;
    public static String ip_service_link = "";
    public static String apiCallDate = "";
    public static String crjCallDate = "";
    public static String serviceId = "";
    public static String serviceName = "";
    public static String servicePrice = "";
    public static String serviceSku = "";
    public static String purchaseDate = "";
    public static String productSku = "";
    public static String appVersion;
    public static String tagSharedPreferences = "alvoRioApp";
    public static String tagskuPreferences = "skuTitle";
    public static String taghighlightPreferences = "highlightText";
    public static String tagplastorePreferences = "playstorerate";
    public static String tagPreferencePrediction = "sookshmaPrediction";
    public static String tagSharedcoupon = "couponcode";
    public static String consultancyLanguage = "ENG";
    public static String tagDefaultLanguage = "DEFAULTLANGUAGESELECTION";
}
