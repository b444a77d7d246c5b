// Stand-in: PayU checkout's answer to show on the checkout screen.
package com.payu.ui.model.models;

public class ResponseModel {
    public String message;
}
