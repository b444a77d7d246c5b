// Stand-in for Firebase Authentication's user (see FirebaseAuth).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseUser {
    private final String uid;
    private final String email;
    boolean anonymous;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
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

    /** Linking with another account (a Google credential) is refused, as sign-in is. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return Tasks.forException(new IllegalStateException("Sign-in is not available"));
    }
}
