package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;
import com.alvorio.dailyhoroscope.phaseII.model.ComboResponse;
import com.alvorio.dailyhoroscope.phaseII.model.ReportResponse;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProductDetailsViewModel extends ViewModel {
    public final Context context;
    public final CheckoutRepository checkoutRepository;
    public final SavedStateHandle savedStateHandle;

    public ProductDetailsViewModel(Context context, CheckoutRepository checkoutRepository, SavedStateHandle savedStateHandle) {
        this.context = context;
        this.checkoutRepository = checkoutRepository;
        this.savedStateHandle = savedStateHandle;
    }

    /** The single reports of the stored catalogue (pref reportsJsonData). */
    public LiveData<Resource> getProducts() {
        return load("reportsJsonData", ReportResponse[].class);
    }

    /** The combos of the stored catalogue (pref comboJsonData). */
    public LiveData<Resource> getComboProducts() {
        return load("comboJsonData", ComboResponse[].class);
    }

    private LiveData<Resource> load(String key, Class<? extends Object[]> type) {
        MutableLiveData<Resource> data = new MutableLiveData<>();
        try {
            String json = SharedPreferenceMethods.getFromSharedPreference(context, key);
            Object[] items = new Gson().fromJson(json.isEmpty() ? "[]" : json, type);
            data.setValue(new Resource(Status.SUCCESS, new ArrayList<>(Arrays.asList(items)), null));
        } catch (RuntimeException e) {
            data.setValue(new Resource(Status.ERROR, null, e.toString()));
        }
        return data;
    }

    /** Keeps a review of a product (pref submittedReviews) until it is sent. */
    public void submitReview(int rating, String sku, String review) {
        try {
            String stored = SharedPreferenceMethods.getFromSharedPreference(context, "submittedReviews");
            JSONArray reviews = stored.isEmpty() ? new JSONArray() : new JSONArray(stored);
            reviews.put(new JSONObject().put("sku", sku).put("rating", rating).put("review", review));
            SharedPreferenceMethods.setToSharedPreference(context, "submittedReviews", reviews.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
