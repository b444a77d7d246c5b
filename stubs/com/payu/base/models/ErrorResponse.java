// Stand-in: PayU's error response.
package com.payu.base.models;

/**
 * Carries only an error message.
 */
public class ErrorResponse {
    private final String errorMessage;

    public ErrorResponse(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
