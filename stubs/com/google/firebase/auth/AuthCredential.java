// Stand-in for Firebase Authentication's credential (see FirebaseAuth): a Google ID token.
package com.google.firebase.auth;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class AuthCredential {
    private final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }

    /** The claims of the ID token, a JWT: its middle part is base64url-encoded JSON. */
    JSONObject claims() throws JSONException {
        return new JSONObject(new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]), StandardCharsets.UTF_8));
    }
}
