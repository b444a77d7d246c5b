// Stand-in for Google Play Billing (not rebuilt): see BillingClient.
// A product the stand-in store offers, with one offer of one pricing phase (none without a price).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String title;
    private final List<SubscriptionOfferDetails> offers;

    /**
     * Play Billing gives no public constructor and builds product details only from the store's
     * data; this stub takes the fields directly.
     */
    public ProductDetails(String productId, String productType, String title, String formattedPrice,
                          long priceAmountMicros, String priceCurrencyCode) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        PricingPhase phase = new PricingPhase(formattedPrice, priceAmountMicros, priceCurrencyCode);
        // Whether offers exist depends on the price, not the product type, so an in-app product
        // gets a subscription offer too. Play Billing returns null here for in-app products.
        this.offers = formattedPrice == null ? null
                : Collections.singletonList(new SubscriptionOfferDetails(new PricingPhases(Collections.singletonList(phase))));
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(PricingPhases pricingPhases) {
            this.pricingPhases = pricingPhases;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
