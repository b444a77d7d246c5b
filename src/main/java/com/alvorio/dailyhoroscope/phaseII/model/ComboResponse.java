/*
 * Carries one combo offer's details as plain strings; fields that are never set stay null.
 */
package com.alvorio.dailyhoroscope.phaseII.model;

public class ComboResponse {
    public String name;
    public String description;
    public String sku;
    public String price;
    public String discount;
    public String availableLanguages;
}
