// Stand-in for Google Play Billing (not rebuilt): see BillingClient.
// The stand-in store holds no purchases, so none is ever made.
package com.android.billingclient.api;

public final class Purchase {
    private Purchase() {
    }
}
