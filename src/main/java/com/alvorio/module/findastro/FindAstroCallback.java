/*
 * Handles FindAstro Retrofit answers by posting the work to the main looper, so views and toasts
 * are only touched on the main thread. A successful answer with a body copies any token and
 * user_id into FindAstroLoginState and shows the stored result layout. A non-2xx code, a null body
 * or a network failure hides both progress views and shows a short toast through the helper's
 * context.
 */
package com.alvorio.module.findastro;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of a FindAstro request, handled on the main thread: the progress hides; a token or
 * user id in it is kept, and the result shows; a failure is told.
 */
public class FindAstroCallback implements Callback<JsonObject> {
    private final ProgressBar progressBar;
    private final FindAstroHelper helper;
    private final Handler main = new Handler(Looper.getMainLooper());

    public FindAstroCallback(ProgressBar progressBar, FindAstroHelper helper) {
        this.progressBar = progressBar;
        this.helper = helper;
    }

    public FindAstroCallback(FindAstroHelper helper) {
        // Uses the progress bar stored by the OTP screen, read once at construction; it may be
        // null, which hideProgress allows for.
        this(FindAstroLoginState.progressBar, helper);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        main.post(() -> handle(response));
    }

    private void handle(Response<JsonObject> response) {
        hideProgress();
        JsonObject body = response.body();
        if (!response.isSuccessful() || body == null) {
            // Example: a 401 answer has a null body, so the message reads "Request failed: 401"
            // and no state changes.
            tell("Request failed: " + response.code());
            return;
        }
        // Both fields are optional; a missing one leaves the earlier stored value in place.
        if (body.has("token")) {
            FindAstroLoginState.authToken = body.get("token").getAsString();
        }
        if (body.has("user_id")) {
            FindAstroLoginState.userId = body.get("user_id").getAsString();
        }
        if (FindAstroLoginState.resultLayout != null) {
            FindAstroLoginState.resultLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        main.post(() -> {
            hideProgress();
            tell("Please check your internet connection");
        });
    }

    private void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (FindAstroLoginState.progressView != null) {
            FindAstroLoginState.progressView.setVisibility(View.GONE);
        }
    }

    private void tell(String message) {
        // Once the helper is detached its context is null and the message is dropped.
        if (helper.getContext() != null) {
            Toast.makeText(helper.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
