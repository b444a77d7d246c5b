/*
 * Declares the FindAstro endpoints for Retrofit and builds a client for them. verify-otp and
 * register are form-encoded POSTs, and data is a GET carrying the token in the Authorization
 * header and the user id as a query parameter. All three return raw Gson JsonObjects. create
 * builds a new Retrofit instance on every call, from the base URL as stored at that moment.
 */
package com.alvorio.module.findastro.utilities;

import android.content.Context;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The FindAstro API.
 */
public interface FindAstroApi {

    @FormUrlEncoded
    @POST("verify-otp")
    Call<JsonObject> verifyOtp(@Field("login_id") String loginId, @Field("session_id") String sessionId,
                               @Field("otp") String otp, @Field("is_login") String isLogin,
                               @Field("device_type") String deviceType, @Field("referral") String referral);

    @FormUrlEncoded
    @POST("register")
    Call<JsonObject> registerUser(@Field("login_id") String loginId, @Field("session_id") String sessionId,
                                  @Field("otp") String otp, @Field("opt_in") String optIn);

    @GET("data")
    Call<JsonObject> fetchData(@Header("Authorization") String token, @Query("user_id") String userId);

    /** The API's base URL: setting findAstroBaseUrl, else the service's own. */
    static String baseUrl(Context context) {
        String url = SharedPreferenceMethods.getFromSharedPreference(context, "findAstroBaseUrl");
        // A stored URL must end in a slash, since Retrofit's builder rejects a base URL whose path
        // does not; the relative paths above are resolved against it.
        return url.isEmpty() ? "https://api.service.example/api/v1/" : url;
    }

    static FindAstroApi create(Context context) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(FindAstroApi.class);
    }
}
