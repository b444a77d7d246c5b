package com.alvorio.dailyhoroscope.phaseII.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's details as the server gives them; a combo lists its products.
 */
public class ProductDetailsResponse {
    public ProductDetail product_details = new ProductDetail();

    public ProductDetail getProduct_details() {
        return product_details;
    }

    public static class ProductDetail {
        public String sku;
        public List<ProductSet> comboProductSet = new ArrayList<>();

        public List<ProductSet> getComboProductSet() {
            return comboProductSet;
        }
    }
}
