// Stand-in: PayU's standing-instruction billing cycles.
package com.payu.base.models;

public enum PayUBillingCycle {
    MONTHLY, ONCE, ADHOC
}
