package com.alvorio.dailyhoroscope.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class CheckoutRepository {
    public final Context context;

    public CheckoutRepository(Context context) {
        this.context = context;
    }

    /**
     * Asks the shop API (setting shopApiBaseUrl) for path, posting params when there are any; the
     * answer is read as type. LOADING until it comes.
     */
    public LiveData<Resource> shopRequest(String path, Map<String, String> params, Type type) {
        MutableLiveData<Resource> data = new MutableLiveData<>(new Resource(Status.LOADING, null, null));
        HttpUrl url = HttpUrl.parse(SharedPreferenceMethods.getFromSharedPreference(context, "shopApiBaseUrl") + path);
        if (url == null) {
            data.setValue(new Resource(Status.ERROR, null, "no shop API"));
            return data;
        }
        Request.Builder request = new Request.Builder().url(url);
        if (params != null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            request.post(form.build());
        }
        new OkHttpClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                data.postValue(new Resource(Status.ERROR, null, e.toString()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try (response) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    data.postValue(new Resource(Status.SUCCESS, new Gson().fromJson(response.body().string(), type), null));
                } catch (IOException | JsonParseException e) {
                    data.postValue(new Resource(Status.ERROR, null, e.toString()));
                }
            }
        });
        return data;
    }
}
