package com.google.firebase.auth;

/** Signs a user in on the Firebase Auth stand-in (null signs out), for tests only. */
public final class TestSignIn {
    public static void signIn(String uid) {
        FirebaseAuth.getInstance().f = uid == null ? null : new FirebaseUser(uid, uid + "@example.org");
    }
}
