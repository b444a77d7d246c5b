package com.alvorio.dailyhoroscope.model;

/**
 * One product of the catalogue.
 */
public class ProductEntry {
    public String title;
    public String subTitle;
    public String sku;
    public String price;
    public String discount;
    public String languages;
}
