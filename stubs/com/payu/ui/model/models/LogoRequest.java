// Stand-in: PayU checkout's message to show with its image.
package com.payu.ui.model.models;

public class LogoRequest {
    public final String message;
    public final int drawableId;

    public LogoRequest(String message, int drawableId) {
        this.message = message;
        this.drawableId = drawableId;
    }
}
