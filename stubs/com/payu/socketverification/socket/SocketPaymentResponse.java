// Stand-in: PayU socket verification's part of a UPI payment response: the payment's id, the push
// service to ask about it and the poll interval in seconds.
package com.payu.socketverification.socket;

public class SocketPaymentResponse {
    private final String referenceId;
    private final String pushServiceUrl;
    private final String upiServicePollInterval;

    public SocketPaymentResponse(String referenceId, String pushServiceUrl, String upiServicePollInterval) {
        this.referenceId = referenceId;
        this.pushServiceUrl = pushServiceUrl;
        this.upiServicePollInterval = upiServicePollInterval;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getPushServiceUrl() {
        return pushServiceUrl;
    }

    public String getUpiServicePollInterval() {
        return upiServicePollInterval;
    }
}
