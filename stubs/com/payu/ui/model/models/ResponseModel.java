// Stand-in: PayU checkout's answer to show on the checkout screen.
package com.payu.ui.model.models;

public class ResponseModel {
    public final String message;

    public ResponseModel(String message) {
        this.message = message;
    }
}
