package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.phaseII.model.ProductDetailsResponse;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.ProductDetailsViewModel;
import com.alvorio.dailyhoroscope.view.helper.AddtoCartListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A combo product: its items, each with a sample, and the buy button.
 */
public class ComboProductDetails extends ComboProductDetailsBase {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    public ProductDetailsResponse productDetails;
    public String parentSku = "";
    /** The profile the combo is for, sent to the sample screen as JSON. */
    public Object userData;
    public ArrayList<Object> comboItems = new ArrayList<>();

    public ProductDetailsViewModel getViewModel() {
        return new ViewModelProvider(this).get(ProductDetailsViewModel.class);
    }

    /** Once the screen is up, a signed-in Google account loads the combo again. */
    @Override
    protected void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        new com.alvorio.dailyhoroscope.data.network.GoogleSync(this, new ComboProductCallbacks(this)).simpleLink();
    }

    /** The action button buys the combo now. */
    public void handleActionClick() {
        new AddtoCartListener(this, this, findViewById(android.R.id.content), parentSku, "", true, "buy_now");
    }

    /** Adds the loaded combos to the screen's items. */
    public static final class ComboProductDetailsSync implements Function1<Object, Unit> {
        private final ComboProductDetails activity;

        public ComboProductDetailsSync(ComboProductDetails activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke(Object value) {
            Resource resource = (Resource) value;
            if (resource.status == Status.SUCCESS) {
                activity.comboItems.addAll((List<?>) resource.data);
            }
            return Unit.INSTANCE;
        }
    }
}
