package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;
import com.alvorio.dailyhoroscope.model.UserVarients;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

public final class UserViewModel extends ViewModel {
    public final Context context;

    public UserViewModel(Context context) {
        this.context = context;
    }

    /** Keeps the signed-in account's uid as the user's id on this device; registers it when no server id is stored. */
    public void syncUser(String uid) {
        SharedPreferenceMethods.setToSharedPreference(context, "firebaseUid", uid);
        if (StaticMethods.GetServerUserId(context).isEmpty()) {
            register(null).observeForever(this::keepServerUserId);
        }
    }

    /**
     * Registers with the shop's server the user (its server id, empty for a new user, and uid) and
     * the profile, if any: the answer holds the user's server id and the profile's id,
     * {"userId":"42","profileId":7}.
     */
    private LiveData<Resource> register(UserVarients profile) {
        JsonObject body = new JsonObject();
        body.addProperty("userId", StaticMethods.GetServerUserId(context));
        body.addProperty("uid", SharedPreferenceMethods.getFromSharedPreference(context, "firebaseUid"));
        body.add("profile", new Gson().toJsonTree(profile));
        return new CheckoutRepository(context).request("user", body.toString(), JsonObject.class);
    }

    /** Keeps the server id of a registration's answer when none is stored; the answer. */
    private JsonObject keepServerUserId(Resource resource) {
        JsonObject answer = (JsonObject) resource.data;
        if (resource.status == Status.SUCCESS && StaticMethods.GetServerUserId(context).isEmpty()) {
            SharedPreferenceMethods.setToSharedPreference(context, "serverUserId", answer.get("userId").getAsString());
        }
        return answer;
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

    /** Registers the profile, then stores it as the default one and in the list: SUCCESS with it, or the request's ERROR. */
    public LiveData<Resource> saveUser(UserVarients user) {
        MutableLiveData<Resource> saved = new MutableLiveData<>();
        register(user).observeForever(resource -> {
            if (resource.status != Status.SUCCESS) {
                saved.setValue(resource);
                return;
            }
            user.userId = keepServerUserId(resource).get("profileId").getAsLong();
            List<UserVarients> users = StaticMethods.getUserList(context);
            users.add(user);
            SharedPreferenceMethods.setToSharedPreference(context, "userList", new Gson().toJson(users));
            SharedPreferenceMethods.setToSharedPreference(context, "defaultUser", new Gson().toJson(user));
            saved.setValue(new Resource(Status.SUCCESS, user, null));
        });
        return saved;
    }
}
