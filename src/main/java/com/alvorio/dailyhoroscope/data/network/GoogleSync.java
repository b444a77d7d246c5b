/*
 * Runs Google sign-in for Firebase and reports the signed-in email address to a
 * GoogleSyncListener. The constructor keeps the hosting activity and the Firebase user current at
 * that moment in UserA. simpleSignIn and simpleLink use that snapshot and connectivity to decide
 * whether the email can be reported at once or a Google sign-in screen must be opened. When the
 * screen is opened, the activity must pass the returned Intent to handleSignInGoogleSyncResult,
 * which turns the Google ID token into a Firebase credential. Every success path ends in
 * syncComplete, and failures show a toast instead of calling the listener.
 */
package com.alvorio.dailyhoroscope.data.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alvorio.horoscope.kannada.BuildConfig;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

public class GoogleSync {
    public interface GoogleSyncListener{
        /**
         * Syncing Complete
         * @param gMail G-Mail id
         */
        void onSyncComplete(String gMail);
    }

    /**
     * Public so callers share this FirebaseAuth instance; firebaseAuthWithGoogle reads the new
     * current user from it after sign-in.
     */
    public FirebaseAuth auth;
    /**
     * Set only in the constructor and never reassigned, so a successful firebaseAuthWithGoogle
     * does not change what simpleSignIn and simpleLink see later on this object.
     */
    private FirebaseUser UserA;
    private Activity context;
    /**
     * Must be non-null, because syncComplete calls it without a check.
     */
    private GoogleSyncListener googleSyncListener;

    // Activity Result Constants
    private final static int  RC_SIGN_IN = 345;
    /**
     * Sync With Firebase.
     * @param activity : Activity
     */
    public GoogleSync(Activity activity, GoogleSyncListener googleSyncListener) {
        this.context = activity;
        this.googleSyncListener=googleSyncListener;
        auth = FirebaseAuth.getInstance();
        // If there is no current user, UserA stays null and simpleSignIn goes straight to signIn.
        if(auth!=null)
            UserA=auth.getCurrentUser();
    }

    /**
     * Method to Sign in with Google. Should be used for Linking.
     */
    public void simpleSignIn() {
        // Offline or without a stored user, this still opens the sign-in screen; only online with
        // a user does it report the email directly.
        if (connected()&&UserA!=null) {
            syncDb();
        }else {
            signIn();
        }
    }

    /**
     * Sync with Firebase.
     */
    private void  syncDb() {
        // A user may exist without an email, so that case falls back to sign-in instead of
        // reporting null.
        if(UserA==null || UserA.getEmail()==null)
            signIn();
        else {
            syncComplete(UserA.getEmail());
        }
    }

    /**
     * Method to sign in to FireBase with google for linking.
     */
    private void signIn() {
        // A new client is built from getAuthClient on each call, and the result returns through
        // the activity's onActivityResult with request code RC_SIGN_IN.
        Intent signInIntent = getAuthClient().getSignInIntent();
        context.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Does not check the request code itself. getResult(ApiException.class) throws when Google
     * sign-in failed, and that becomes a "Login Failed" toast.
     */
    public void handleSignInGoogleSyncResult(Intent data) {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            // Google Sign In was successful, authenticate with Firebase
            GoogleSignInAccount account = task.getResult(ApiException.class);
            firebaseAuthWithGoogle(account.getIdToken());
        } catch (ApiException e) {
            // Google Sign In failed, update UI appropriately
            Toast.makeText(context, "Login Failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Firebase Authentication with Google
     *
     * @param idToken : Id Token
     */
    private void firebaseAuthWithGoogle(String idToken) {
        // The second argument of getCredential is the access token, which is not needed when an ID
        // token is given.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        // Passing the activity scopes the listener to it, so the callback is removed if the
        // activity stops before sign-in completes.
        auth.signInWithCredential(credential)
                .addOnCompleteListener(context, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // A successful task still counts as failure when the new user has no
                        // email, because the listener expects a non-null address.
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            if (auth.getCurrentUser() == null || auth.getCurrentUser().getEmail() == null) {
                                Toast.makeText(context, "Authentication Failed.", Toast.LENGTH_SHORT).show();
                            }else {
                                syncComplete(auth.getCurrentUser().getEmail());
                            }
                        } else {
                            // If sign in fails, display a message to the user.
                            Log.v("LOGIN","SSS");
                            Toast.makeText(context, "Authentication Failed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * For Linking. Already logged in.
     */
    public void simpleLink() {
        // Unlike simpleSignIn, this never opens sign-in: offline, or without a stored user and
        // email, it does nothing.
        if (connected() && UserA != null && UserA.getEmail() != null) {
            linkAccount();
        }
    }

    /**
     * Link Account after google sign in.
     */
    private void linkAccount() {
        if (UserA.getEmail() == null) {
            signIn();
        } else {
            syncComplete(UserA.getEmail());
        }
    }


    /**
     * Customised Listener.
     *
     * @param mail : G-Mail id.
     */
    private void syncComplete(String mail) {
        googleSyncListener.onSyncComplete(mail);
    }




    /**
     * Check for Internet connection.
     *
     * @return Internet Connected
     */
    private boolean connected() {
        boolean Status;
        // Counts the device as online only when the mobile or the Wi-Fi network is CONNECTED; any
        // other network type gives false.
        ConnectivityManager cmg = (ConnectivityManager)context. getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cmg != null
                && ((cmg.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cmg
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
                || (cmg.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cmg
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)
        )) {
            Status = true;

        } else{
            Status = false;
        }
        return Status;
    }


    GoogleSignInClient getAuthClient() {
        // BuildConfig.CLIENT_ID is passed through RemoteConfig.convFromHexa to get the web client
        // ID used for the token request.
        String webClientId = RemoteConfig.convFromHexa(BuildConfig.CLIENT_ID);
        // requestIdToken makes the returned account carry the ID token that firebaseAuthWithGoogle
        // needs, and requestEmail adds the address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(webClientId)
                .requestEmail()
                .build();
        return GoogleSignIn.getClient(context, gso);
    }
}
