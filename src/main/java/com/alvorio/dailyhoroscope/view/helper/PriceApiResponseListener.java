package com.alvorio.dailyhoroscope.view.helper;

import android.content.Context;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * The price API of the horoscope pages: a page's session, an item's price. Its base URL is the
 * setting priceApiBaseUrl; with none set, no request is made.
 */
public class PriceApiResponseListener {

    /** Gets a price. */
    public interface OnSuccessListener {
        void onSuccess(String price);
    }

    /** Gets a session id. */
    public interface ResponseCallback {
        void onSuccess(String sessionId);
    }

    /** Gets the prices of several skus. */
    public interface PriceResponseCallback {
        void onPriceResponse(HashMap map);
    }

    /** Asks for an item's price ("price" of the answer) within a session. */
    public static void requestPrice(Context context, String type, String itemId, String sessionId,
                                    OnSuccessListener listener) {
        request(context, "price?type=" + type + "&id=" + itemId + "&session=" + sessionId, "price",
                listener::onSuccess);
    }

    /** Asks for a new session ("session" of the answer). */
    public static void requestSession(Context context, ResponseCallback callback) {
        request(context, "session", "session", callback::onSuccess);
    }

    private interface Answer {
        void accept(String value);
    }

    private static void request(Context context, String path, String field, Answer answer) {
        String baseUrl = SharedPreferenceMethods.getFromSharedPreference(context, "priceApiBaseUrl");
        if (baseUrl.isEmpty()) {
            return;
        }
        Volley.newRequestQueue(context).add(new StringRequest(baseUrl + path, response -> {
            try {
                answer.accept(new JSONObject(response).getString(field));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> error.printStackTrace()));
    }
}
