// Stand-in for Firebase Authentication's user (see FirebaseAuth).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;

public final class FirebaseUser {
    private final String uid;
    private String email;
    private boolean anonymous;

    FirebaseUser(String uid, String email, boolean anonymous) {
        this.uid = uid;
        this.email = email;
        this.anonymous = anonymous;
    }

    /** The uid, under its shrunk name. */
    public String c1() {
        return uid;
    }

    /** Whether the account is anonymous, under its shrunk name. */
    public boolean d1() {
        return anonymous;
    }

    public String getEmail() {
        return email;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /** Links the Google account of the credential: this user keeps its uid and takes the account's e-mail. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        try {
            email = credential.claims().optString("email", null);
            anonymous = false;
            return Tasks.forResult(new AuthResult() {
            });
        } catch (JSONException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
