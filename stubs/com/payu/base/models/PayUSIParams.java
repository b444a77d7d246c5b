// Stand-in: PayU's standing-instruction (recurring payment) parameters.
package com.payu.base.models;

/**
 * Holds billing cycle, interval and free-trial flag as given.
 */
public class PayUSIParams {
    private final PayUBillingCycle billingCycle;
    private final int billingInterval;
    private final boolean freeTrial;

    public PayUSIParams(PayUBillingCycle billingCycle, int billingInterval, boolean freeTrial) {
        this.billingCycle = billingCycle;
        this.billingInterval = billingInterval;
        this.freeTrial = freeTrial;
    }

    public PayUBillingCycle getBillingCycle() {
        return billingCycle;
    }

    public int getBillingInterval() {
        return billingInterval;
    }

    public boolean isFreeTrial() {
        return freeTrial;
    }
}
