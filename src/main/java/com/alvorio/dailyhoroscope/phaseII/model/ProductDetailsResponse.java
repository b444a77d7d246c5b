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
        public String name;
        public String description;
        public String price;
        public List<Testimonial> testimonials = new ArrayList<>();
        public List<ProductSet> comboProductSet = new ArrayList<>();

        public List<ProductSet> getComboProductSet() {
            return comboProductSet;
        }
    }

    /** A customer's video about the product. */
    public static class Testimonial {
        public String title;
        public String videoId;
    }
}
