package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.databinding.ActivityProductDetailsBinding;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.ProductDetailsViewModel;
import com.alvorio.dailyhoroscope.view.helper.AddtoCartListener;

import java.util.ArrayList;

/**
 * One product: its sections, reviews and the buy button.
 */
public class ProductDetails extends InjectableActivityB {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    public ActivityProductDetailsBinding binding;
    public String productId = "";
    /** The catalogue's products, as the view model loaded them. */
    public ArrayList<Object> productList = new ArrayList<>();

    public ProductDetailsViewModel getViewModel() {
        return new ViewModelProvider(this).get(ProductDetailsViewModel.class);
    }

    /** Once the screen is up, a signed-in Google account loads the products again. */
    @Override
    protected void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        new com.alvorio.dailyhoroscope.data.network.GoogleSync(this, new ProductDetailsSyncListener(this)).simpleLink();
    }

    /** The main button buys the product now. */
    public void onButtonClicked() {
        new AddtoCartListener(this, this, binding.paymentLayout, productId, "", true, "buy_now");
    }
}
