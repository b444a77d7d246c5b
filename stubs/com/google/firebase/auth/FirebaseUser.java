// Stand-in for Firebase Authentication's user (see FirebaseAuth).
package com.google.firebase.auth;

public final class FirebaseUser {
    private final String uid;
    private final String email;
    boolean anonymous;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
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
}
