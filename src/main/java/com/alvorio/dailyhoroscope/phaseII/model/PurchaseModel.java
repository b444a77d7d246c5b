package com.alvorio.dailyhoroscope.phaseII.model;

/**
 * One order: its id, product, date and the profile it was made for.
 */
public class PurchaseModel {
    public String orderId;
    public String productName;
    public String purchaseDate;
    public String profileName;
    /** The profile's date of birth, dd-MM-yyyy. */
    public String dob;

    public String getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getDob() {
        return dob;
    }
}
