package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.model.UserVarients;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.google.gson.Gson;

public final class UserViewModel extends ViewModel {
    public final Context context;

    public UserViewModel(Context context) {
        this.context = context;
    }

    /** Keeps the signed-in account's uid as the user's id on this device. */
    public void syncUser(String uid) {
        SharedPreferenceMethods.setToSharedPreference(context, "firebaseUid", uid);
    }

    /** The user's stored profile: SUCCESS with it, or ERROR when none is stored. */
    public Resource fetchUser(String uid) {
        UserVarients user = StaticMethods.getDefaultUser(context);
        return user == null ? new Resource(Status.ERROR, null, "No profile for " + uid)
                : new Resource(Status.SUCCESS, user, null);
    }

    /** Keeps the Google account's address with the chosen language: SUCCESS with that language. */
    public Resource syncLanguage(String mail) {
        SharedPreferenceMethods.setToSharedPreference(context, "emailId", mail);
        return new Resource(Status.SUCCESS, StaticMethods.getLanguageCode(context), null);
    }

    /** Stores the profile as the default one: SUCCESS with it. */
    public MutableLiveData<Resource> saveUser(UserVarients user) {
        SharedPreferenceMethods.setToSharedPreference(context, "defaultUser", new Gson().toJson(user));
        return new MutableLiveData<>(new Resource(Status.SUCCESS, user, null));
    }
}
