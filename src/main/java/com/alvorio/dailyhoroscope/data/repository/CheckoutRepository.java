package com.alvorio.dailyhoroscope.data.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The shop's server: cart, coupons and orders, at the base URL of setting checkoutBaseUrl.
 */
public final class CheckoutRepository {
    public final Context context;
    private final OkHttpClient client = new OkHttpClient();

    public CheckoutRepository(Context context) {
        this.context = context;
    }

    /**
     * Sends a request (a GET without a body, else a POST of the JSON body); the answer's text, or the
     * object of type that it holds, comes as SUCCESS, a failure as ERROR.
     */
    public LiveData<Resource> request(String path, String body, Class<?> type) {
        MutableLiveData<Resource> data = new MutableLiveData<>();
        HttpUrl url = HttpUrl.parse(SharedPreferenceMethods.getFromSharedPreference(context, "checkoutBaseUrl") + path);
        if (url == null) {
            data.setValue(new Resource(Status.ERROR, null, "no server"));
            return data;
        }
        Request.Builder builder = new Request.Builder().url(url);
        if (body != null) {
            builder.post(RequestBody.create(body, MediaType.get("application/json")));
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                data.postValue(new Resource(Status.ERROR, null, e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                try {
                    data.postValue(!response.isSuccessful() ? new Resource(Status.ERROR, null, text)
                            : new Resource(Status.SUCCESS, type == String.class ? text : new Gson().fromJson(text, type), null));
                } catch (RuntimeException e) {
                    data.postValue(new Resource(Status.ERROR, null, e.toString()));
                }
            }
        });
        return data;
    }
}
