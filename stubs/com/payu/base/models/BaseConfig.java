// Stand-in: PayU's checkout configuration given by the merchant.
package com.payu.base.models;

import java.util.ArrayList;

/**
 * Holds the merchant's name, logo resource id and custom notes as given.
 */
public class BaseConfig {
    private final String merchantName;
    private final int merchantLogo;
    private final ArrayList<CustomNote> customNoteDetails;

    public BaseConfig(String merchantName, int merchantLogo, ArrayList<CustomNote> customNoteDetails) {
        this.merchantName = merchantName;
        this.merchantLogo = merchantLogo;
        this.customNoteDetails = customNoteDetails;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getMerchantLogo() {
        return merchantLogo;
    }

    public ArrayList<CustomNote> getCustomNoteDetails() {
        return customNoteDetails;
    }
}
