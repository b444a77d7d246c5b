/*
 * Shows a combo product loaded by the product details view model, with its numbered item list,
 * sections and testimonials. onCreate binds the included layouts and points the adapter and
 * testimonial views at lists that the load later fills in place. ComboProductDetailsSync fills
 * those lists on success and notifies the adapter, and a Google link after creation can trigger
 * another load. The buttons add the combo to the cart or buy it, and the sample button lists the
 * items, where a pick opens that item's sample.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvorio.dailyhoroscope.databinding.ActivityProductDetailsBinding;
import com.alvorio.dailyhoroscope.databinding.BrandReviewsBinding;
import com.alvorio.dailyhoroscope.databinding.DialogTestimonialVideoBinding;
import com.alvorio.dailyhoroscope.databinding.ProductSummaryBinding;
import com.alvorio.dailyhoroscope.databinding.ProductVideoBinding;
import com.alvorio.dailyhoroscope.databinding.ProfileMenuBinding;
import com.alvorio.dailyhoroscope.databinding.ReportCountBinding;
import com.alvorio.dailyhoroscope.phaseII.model.ProductDetailsResponse;
import com.alvorio.dailyhoroscope.phaseII.model.ProductSet;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.ProductDetailsViewModel;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.helper.AddtoCartListener;
import com.alvorio.horoscope.kannada.R;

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

    public ActivityProductDetailsBinding binding;
    public ProductSummaryBinding summary;
    public ProductDetailsResponse productDetails;
    /**
     * Replaced in onCreate by the "sku" extra, which is null if the intent lacks it.
     */
    public String parentSku = "";
    /** The profile the combo is for, sent to the sample screen as JSON. */
    public Object userData;
    /** The combo's products, as the view model loaded them. */
    public ArrayList<Object> comboItems = new ArrayList<>();
    /**
     * One list instance is shared: it is handed to the testimonial view before loading and filled
     * by showSections after.
     */
    public final List<ProductDetailsResponse.Testimonial> testimonials = new ArrayList<>();
    private BrandReviewsBinding reviews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // The sku from the intent is used for add-to-cart, buy-now and the sample analytics.
        parentSku = getIntent().getStringExtra("sku");
        userData = StaticMethods.getDefaultUser(this);
        summary = ProductSummaryBinding.bind(findViewById(R.id.view_description));
        reviews = BrandReviewsBinding.bind(findViewById(R.id.view_features));
        ProductVideoBinding.bind(findViewById(R.id.view_banner));
        ProfileMenuBinding profileMenu = ProfileMenuBinding.bind(findViewById(R.id.view_add_to_cart));
        profileMenu.profileNameText.setText(StaticMethods.getUserName(this));
        // The listener does its work when it is constructed, so each tap builds a new one. False
        // and "add_to_cart" mark a plain add, unlike the buy-now call in handleActionClick.
        profileMenu.addCartButton.setOnClickListener(v -> new AddtoCartListener(this, this, binding.paymentLayout, parentSku, "", false, "add_to_cart"));
        profileMenu.buyNowButton.setOnClickListener(v -> handleActionClick());
        // The testimonials list is empty here and fills when the combo loads.
        ProductDetails.showTestimonials(this, reviews, testimonials, this::showTestimonial);
        summary.comboRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps comboItems itself, so clearing and refilling that list and notifying
        // the adapter updates the rows.
        summary.comboRecyclerView.setAdapter(new RowsAdapter(comboItems, R.layout.report_count, (row, item, i) -> {
            // A binding kept in the row's tag is reused; otherwise a new one is made for the row
            // view.
            ReportCountBinding rowBinding = (ReportCountBinding) row.getTag(R.id.dataBinding);
            if (rowBinding == null) {
                rowBinding = new ReportCountBinding(null, row);
            }
            // Rows are numbered from 1, so position 0 shows "1".
            rowBinding.reportCountText.setText(String.valueOf(i + 1));
            rowBinding.comboReportItemText.setText(((ProductSet) item).name);
        }));
        summary.viewSampleButton.setOnClickListener(v -> showComboItems());
        binding.paymentButton.setOnClickListener(new MultiActionClickListener(this, 0));
        // The observer chain hands each Resource to ComboProductDetailsSync.
        getViewModel().getComboProducts().observe(this, new ComboProductObservers.ComboDataObserver(new ComboProductDetailsSync(this)));
    }

    public ProductDetailsViewModel getViewModel() {
        // Each call goes through a new provider, but a provider for the same activity returns the
        // one cached view model.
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
        // True with "buy_now" marks the buy-now path, unlike the add-to-cart button.
        new AddtoCartListener(this, this, binding.paymentLayout, parentSku, "", true, "buy_now");
    }

    /** Lists the combo's products; picking one opens its sample. */
    public void showComboItems() {
        // The names follow the order of comboItems, so a picked position maps straight back to its
        // item.
        String[] names = new String[comboItems.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((ProductSet) comboItems.get(i)).name;
        }
        // No item listener is given here; the list view's own listener is set once the dialog is
        // created.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.view_sample).setItems(names, null)
                .setNegativeButton(R.string.close, null).create();
        dialog.getListView().setOnItemClickListener(new ComboItemClickListener(dialog, this));
        dialog.show();
        // The negative button is looked up only after show(), because an AlertDialog creates its
        // buttons when it is shown. This replaces its default dismiss with the given listener.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new TabClickListener(dialog, 0));
    }

    /** Opens a testimonial's video in a dialog; closing it releases the player. */
    public void showTestimonial(ProductDetailsResponse.Testimonial testimonial) {
        DialogTestimonialVideoBinding video = DialogTestimonialVideoBinding.inflate(getLayoutInflater());
        Dialog dialog = ProductDetails.testimonialDialog(this, video, testimonial);
        // The close button gets both the video binding and the dialog, to release the player and
        // close the dialog.
        video.imgClose.setOnClickListener(new ReleaseDialogClickListener(video, dialog));
        dialog.show();
    }

    /** Shows the loaded combo with its products. */
    public static final class ComboProductDetailsSync implements Function1<Object, Unit> {
        private final ComboProductDetails activity;

        public ComboProductDetailsSync(ComboProductDetails activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke(Object value) {
            Resource resource = (Resource) value;
            // Progress hides for SUCCESS and ERROR alike and stays up while the status is LOADING.
            if (resource.status != Status.LOADING) {
                activity.binding.progressDetails.setVisibility(View.GONE);
            }
            if (resource.status == Status.SUCCESS) {
                activity.productDetails = (ProductDetailsResponse) resource.data;
                ProductDetailsResponse.ProductDetail combo = activity.productDetails.getProduct_details();
                // Clearing before adding keeps a repeated load, such as the one after the Google
                // link, from duplicating items.
                activity.comboItems.clear();
                activity.comboItems.addAll(combo.getComboProductSet());
                ProductDetails.showSections(activity.summary, activity.reviews, activity.testimonials, combo);
                // The adapter must be notified because the list it shows changed in place.
                activity.summary.comboRecyclerView.getAdapter().notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
    }
}
