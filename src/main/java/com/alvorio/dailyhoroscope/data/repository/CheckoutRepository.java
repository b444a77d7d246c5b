package com.alvorio.dailyhoroscope.data.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The shop's server: products, reviews, orders, cart and coupons, at the base URL of setting
 * checkoutBaseUrl.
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
        return send(path, body == null ? null : RequestBody.create(body, MediaType.get("application/json")), type, data);
    }

    /**
     * Asks for path, posting params as a form when there are any; the answer is read as type.
     * LOADING until it comes.
     */
    public LiveData<Resource> shopRequest(String path, Map<String, String> params, Type type) {
        MutableLiveData<Resource> data = new MutableLiveData<>(new Resource(Status.LOADING, null, null));
        FormBody.Builder form = null;
        if (params != null) {
            form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
        }
        return send(path, form == null ? null : form.build(), type, data);
    }

    private LiveData<Resource> send(String path, RequestBody body, Type type, MutableLiveData<Resource> data) {
        HttpUrl url = HttpUrl.parse(SharedPreferenceMethods.getFromSharedPreference(context, "checkoutBaseUrl") + path);
        if (url == null) {
            data.setValue(new Resource(Status.ERROR, null, "no server"));
            return data;
        }
        Request.Builder builder = new Request.Builder().url(url);
        if (body != null) {
            builder.post(body);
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
