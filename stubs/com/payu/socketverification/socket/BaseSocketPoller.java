// Stand-in: PayU socket verification's base of a status poller.
package com.payu.socketverification.socket;

public abstract class BaseSocketPoller {
    public abstract void onTranscationCancelled();
}
