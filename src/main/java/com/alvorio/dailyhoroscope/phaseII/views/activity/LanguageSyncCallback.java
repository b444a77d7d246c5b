/*
 * Turns a finished Google sync into a user update. onSyncComplete takes the email from GoogleSync
 * and shows the progress layout. It then passes a new UserViewModelTask, built with a fresh
 * MutableLiveData, to h0.o with the view model's scope. Finally it observes that LiveData on the
 * activity through ResultObserver and LanguageResultHandler. execute() returns k() of the target.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.alvorio.dailyhoroscope.data.network.GoogleSync;
import com.alvorio.dailyhoroscope.databinding.ChangeLanguageBinding;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.UserViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.UserViewModelTask;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

// Serves both as the language sync listener and as a transport critical section; the target's type depends on the use.
public final class LanguageSyncCallback implements GoogleSync.GoogleSyncListener, SynchronizationGuard.CriticalSection {

    /**
     * Cast per use: to ChangeLanguageActivity in onSyncComplete, and to the persistence class c in
     * execute.
     */
    public final Object target;

    public LanguageSyncCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onSyncComplete(String str) {
        ChangeLanguageActivity changeLanguageActivity = (ChangeLanguageActivity) this.target;
        ChangeLanguageBinding changeLanguageBinding = changeLanguageActivity.binding;
        // The progress layout is shown before the update is launched.
        changeLanguageBinding.progressLayout.setVisibility(View.VISIBLE);
        UserViewModel userViewModel = (UserViewModel) changeLanguageActivity.userViewModel.getValue();
        MutableLiveData data = new MutableLiveData<>();
        // Only exceptions thrown while this call runs are caught. They are posted as an ERROR
        // Resource with the exception text on the same LiveData, so the observer below still
        // receives them.
        try {
            com.android.billingclient.api.h0.o(ViewModelKt.getViewModelScope(userViewModel), null,
                    new UserViewModelTask(data, userViewModel, str, null), 3);
        } catch (Exception e) {
            String message = e.toString();
            data.postValue(new Resource(Status.ERROR, null, message));
        }
        ChangeLanguageActivity.LanguageResultHandler resultHandler = new ChangeLanguageActivity.LanguageResultHandler(changeLanguageActivity);
        // Observing after a value was posted still works, because LiveData gives its latest value
        // to a newly active observer. Binding the observer to the activity ends delivery when the
        // activity is destroyed.
        data.observe(changeLanguageActivity, new ChangeLanguageActivity.ResultObserver(resultHandler));
    }

    @Override
    public final Object execute() {
        return ((com.google.android.datatransport.runtime.scheduling.persistence.c) this.target).k();
    }
}
