package com.alvorio.dailyhoroscope.model;

/**
 * One product in the cart, for the profile it was bought for.
 */
public class CartDataModel {
    public String sku = "";
    public String productName = "";
    /** When the item was added, in milliseconds. */
    public String timestamp = "";
    public String price = "";
    public String language = "";
    public String userName = "";
    public String userDob = "";

    public String getTimestamp() {
        return timestamp;
    }

    public String getProductName() {
        return productName;
    }
}
