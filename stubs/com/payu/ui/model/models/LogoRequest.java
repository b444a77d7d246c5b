// Stand-in: PayU checkout's message to show with its image.
package com.payu.ui.model.models;

public class LogoRequest {
    public String message;
    public int drawableId;
}
