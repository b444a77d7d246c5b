// Stand-in: PayU socket verification's receiver of an HTTP response, by the request's tag.
package com.payu.socketverification.interfaces;

public interface PayuNetworkAsyncTaskInterface {
    void onPayuNetworkAsyncTaskResponse(String response, String tag);
}
