// Stand-in: PayU socket verification's event hub: the listener told of errors and cancels.
package com.payu.socketverification.bean;

import com.payu.socketverification.interfaces.PayUSocketEventListener;

public enum SocketEventHub {
    SINGLETON;

    public PayUSocketEventListener listener;
}
