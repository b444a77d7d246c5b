// Stand-in: PayU socket verification's HTTP task: sends the request with OkHttp and hands the
// response body to the listener with the request's tag; a failed connection goes to the event hub.
package com.payu.socketverification.core;

import android.os.AsyncTask;

import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.bean.SocketEventHub;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the request through one shared OkHttp client in the background and hands the body text
 * with this task's tag to the listener.
 */
public class PayUNetworkAsyncTask extends AsyncTask<PayUNetworkAsyncTaskData, Void, String> {
    private static final OkHttpClient client = new OkHttpClient();
    private final PayuNetworkAsyncTaskInterface listener;
    private final String tag;
    private IOException failure;

    public PayUNetworkAsyncTask(PayuNetworkAsyncTaskInterface listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    protected String doInBackground(PayUNetworkAsyncTaskData... data) {
        PayUNetworkAsyncTaskData request = data[0];
        RequestBody body = request.getPostData() == null ? null
                : RequestBody.create(request.getPostData(), MediaType.get(request.getContentType()));
        try (Response response = client.newCall(new Request.Builder().url(request.getUrl())
                .method(request.getHttpMethod(), body).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            failure = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        // An IOException goes to the hub as code 1003 instead.
        if (failure != null) {
            PayUSocketEventListener eventListener = SocketEventHub.SINGLETON.listener;
            if (eventListener != null) {
                eventListener.errorReceived(1003, "Network " + failure.getMessage());
            }
        } else if (listener != null) {
            listener.onPayuNetworkAsyncTaskResponse(response, tag);
        }
    }
}
