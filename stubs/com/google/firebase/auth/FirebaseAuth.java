// Stand-in for Firebase Authentication (not served; sign-in is not rebuilt). Anonymous sign-in
// signs in this install's own user; a Google credential signs in the account its ID token names.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final String installUserId = UUID.randomUUID().toString();

    /** The signed-in user (its shrunk name), null while signed out. */
    public FirebaseUser f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public Task<AuthResult> signInAnonymously() {
        f = new FirebaseUser(installUserId, null, true);
        return Tasks.forResult(new AuthResult() {
        });
    }

    /** Signs in the account of the credential's ID token: its subject as the uid, with its e-mail. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            JSONObject claims = credential.claims();
            f = new FirebaseUser(claims.getString("sub"), claims.optString("email", null), false);
            return Tasks.forResult(new AuthResult() {
            });
        } catch (JSONException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
