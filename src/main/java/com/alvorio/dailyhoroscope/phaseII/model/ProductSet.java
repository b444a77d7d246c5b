package com.alvorio.dailyhoroscope.phaseII.model;

/**
 * One product of a combo.
 */
public class ProductSet {
    public String sku;
    public String name;

    public String getSku() {
        return sku;
    }
}
