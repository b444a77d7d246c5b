package com.alvorio.dailyhoroscope.data.network;

import com.android.volley.VolleyError;

/**
 * The answer of a Volley request: the body on success, the error otherwise.
 */
public interface VolleyDataListener {
    void OnServerDataCompleted(String response);

    void OnErrorReturned(VolleyError error);
}
