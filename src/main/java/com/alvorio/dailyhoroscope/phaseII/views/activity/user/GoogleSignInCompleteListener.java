/*
 * Handles the result of a Firebase sign-in task for LoginActivity. On success it reads the user id
 * from the activity's FirebaseAuth and starts a UserSyncCoroutine and a UserFetchCoroutine on the
 * view model's scope. It then observes the fetch's LiveData with a LoginCoroutine.ResultHandler
 * that carries skipSignUp, and it logs an analytics event. On failure it logs a different
 * analytics event and reports the failure to MoEngage at most once per activity, guarded by
 * authFailureTracked.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.UserFetchCoroutine;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.UserSyncCoroutine;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.UserViewModel;
import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public final class GoogleSignInCompleteListener implements OnCompleteListener {
    public final LoginActivity activity;
    /**
     * Not used here; it is passed on to the ResultHandler that reacts to the fetched user.
     */
    public final boolean skipSignUp;

    public GoogleSignInCompleteListener(LoginActivity activity, boolean skipSignUp) {
        this.activity = activity;
        this.skipSignUp = skipSignUp;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            FirebaseAuth firebaseAuth1 = activity.firebaseAuth;
            String uid = (firebaseAuth1 == null ? null : firebaseAuth1).f.c1();
            UserViewModel viewModel = activity.getViewModel();
            // The sync and the fetch are launched separately, so the observer below waits only for
            // the fetch's result.
            com.android.billingclient.api.h0.o(ViewModelKt.getViewModelScope(viewModel), null,
                    new UserSyncCoroutine(activity, uid, null), 3);
            UserViewModel fetchModel = activity.getViewModel();
            // Shared by the fetch coroutine, which fills it, and the catch below, so the observer
            // gets an ERROR Resource if the launch itself throws.
            final MutableLiveData result = new MutableLiveData<>();
            try {
                com.android.billingclient.api.h0.o(ViewModelKt.getViewModelScope(fetchModel), null,
                        new UserFetchCoroutine(result, fetchModel, uid, null), 3);
            } catch (Exception e) {
                String message = e.toString();
                // postValue may be called from any thread. The message is the exception's toString
                // and the data is null.
                result.postValue(new Resource(Status.ERROR, null, message));
            }
            final LoginCoroutine.ResultHandler handler = new LoginCoroutine.ResultHandler(activity, skipSignUp);
            // The activity is the lifecycle owner, so results reach the handler only while the
            // activity is at least started, and observation ends when it is destroyed.
            result.observe(activity, new LoginActivity.LiveDataObserver(handler));
            Bundle bundle = new Bundle();
            bundle.putString("item_name", "google_signup_SKIP");
            activity.firebaseAnalytics.a(bundle, "google_signup_SKIP");
        }else {
            Bundle bundle = com.android.billingclient.api.z.b("item_name", "Login screen SKIP_failed");
            activity.firebaseAnalytics.a(bundle, "SKIP_failed");

            // The failure is tracked only once
            if (!activity.authFailureTracked) {
                // Set before tracking, so a throw inside the try below still counts as tracked.
                activity.authFailureTracked = true;

                try {
                    // getResult throws on a task that did not succeed, so in that case the catch
                    // sends the fixed text "result exception".
                    MoEngageEventTracker.trackFirebaseAuthFailure(activity, task.getResult().toString());
                } catch (Exception e) {
                    MoEngageEventTracker.trackFirebaseAuthFailure(activity, "result exception");
                }
            }
        }
    }
}
