/*
 * Builds the product screen from the main binding and its included sections, reads the sku extra
 * as productId, and wires the cart, buy, payment and review buttons. The testimonial list is set
 * up empty first. The view model's product LiveData then drives ProductDetailsObserver, which
 * fills productList and calls showProduct; showSections then refills the testimonials list that
 * the adapter reads. Tapping a testimonial opens a dialog with a YouTube player, and the review
 * button opens a feedback dialog.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvorio.dailyhoroscope.databinding.ActivityProductDetailsBinding;
import com.alvorio.dailyhoroscope.databinding.BrandReviewsBinding;
import com.alvorio.dailyhoroscope.databinding.DialogTestimonialVideoBinding;
import com.alvorio.dailyhoroscope.databinding.FeedbackBinding;
import com.alvorio.dailyhoroscope.databinding.ProductSummaryBinding;
import com.alvorio.dailyhoroscope.databinding.ProductVideoBinding;
import com.alvorio.dailyhoroscope.databinding.ProfileMenuBinding;
import com.alvorio.dailyhoroscope.phaseII.model.ProductDetailsResponse;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.ProductDetailsViewModel;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.helper.AddtoCartListener;
import com.alvorio.horoscope.kannada.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One product: its sections, reviews and the buy button.
 */
public class ProductDetails extends ProductDetailsBase {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    public ActivityProductDetailsBinding binding;
    public ProductSummaryBinding summary;
    public BrandReviewsBinding reviews;
    public String productId = "";
    /** The product's details, as the view model loaded them. */
    public ArrayList<Object> productList = new ArrayList<>();
    /**
     * The adapter keeps this same list instance, so refilling it in showSections and notifying is
     * how the rows change; it must not be reassigned.
     */
    public final List<ProductDetailsResponse.Testimonial> testimonials = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // getStringExtra gives null when there is no sku extra, which replaces the empty default.
        productId = getIntent().getStringExtra("sku");
        summary = ProductSummaryBinding.bind(findViewById(R.id.view_description));
        reviews = BrandReviewsBinding.bind(findViewById(R.id.view_features));
        ProductVideoBinding.bind(findViewById(R.id.view_banner));
        ProfileMenuBinding profileMenu = ProfileMenuBinding.bind(findViewById(R.id.view_add_to_cart));
        profileMenu.profileNameText.setText(StaticMethods.getUserName(this));
        // Same call as onButtonClicked, but with false and add_to_cart where that one passes true
        // and buy_now.
        profileMenu.addCartButton.setOnClickListener(v -> new AddtoCartListener(this, this, binding.paymentLayout, productId, "", false, "add_to_cart"));
        profileMenu.buyNowButton.setOnClickListener(v -> onButtonClicked());
        // This must run before any product loads, because showSections calls getAdapter() on this
        // recycler view and needs the adapter set here.
        showTestimonials(this, reviews, testimonials, this::showTestimonial);
        binding.paymentButton.setOnClickListener(new ProductDetailsClickListener(this));
        reviews.addReview.setOnClickListener(v -> showFeedbackDialog());
        // FunctionObserver passes each resource to ProductDetailsObserver, which hides the
        // progress bar once loading ends and hands a successful product to showProduct.
        getViewModel().getProducts().observe(this, new ObserverAdapters.FunctionObserver(new ProductDetailsObserver(this)));
    }

    /**
     * A new ViewModelProvider each call, but it reads this activity's store, so repeat calls
     * return the same view model instance.
     */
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

    /** Shows the loaded product in the summary and its testimonials. */
    public void showProduct(ProductDetailsResponse.ProductDetail product) {
        showSections(summary, reviews, testimonials, product);
    }

    static void showSections(ProductSummaryBinding summary, BrandReviewsBinding reviews,
                             List<ProductDetailsResponse.Testimonial> testimonials, ProductDetailsResponse.ProductDetail product) {
        summary.reportName.setText(product.name);
        summary.description.setText(product.description);
        summary.price.setText(product.price);
        // Clearing before addAll makes a second load replace the rows rather than append to them;
        // product.testimonials must not be null here.
        testimonials.clear();
        testimonials.addAll(product.testimonials);
        // Redraws every row. Example: a product with 3 testimonials after one with 5 leaves 3
        // rows.
        reviews.testimonialRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /** Lists the testimonials by title; a tap on one plays it. */
    static void showTestimonials(Context context, BrandReviewsBinding reviews,
                                 List<ProductDetailsResponse.Testimonial> testimonials, Consumer<ProductDetailsResponse.Testimonial> play) {
        reviews.testimonialRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // simple_list_item_1 has a TextView as its root, which the row cast relies on; RowsAdapter
        // hands over each item as Object, hence the Testimonial cast.
        reviews.testimonialRecyclerView.setAdapter(new RowsAdapter(testimonials, android.R.layout.simple_list_item_1, (row, item, i) -> {
            ProductDetailsResponse.Testimonial testimonial = (ProductDetailsResponse.Testimonial) item;
            ((TextView) row).setText(testimonial.title);
            // Rows are recycled, so the listener is set again at each bind to capture the
            // testimonial now shown.
            row.setOnClickListener(v -> play.accept(testimonial));
        }));
    }

    /** Opens a testimonial's video in a dialog; closing it releases the player. */
    public void showTestimonial(ProductDetailsResponse.Testimonial testimonial) {
        DialogTestimonialVideoBinding video = DialogTestimonialVideoBinding.inflate(getLayoutInflater());
        Dialog dialog = testimonialDialog(this, video, testimonial);
        // Only the close image is given a listener here; PlayerDialogDismissListener gets both the
        // binding and the dialog.
        video.imgClose.setOnClickListener(new PlayerDialogDismissListener(video, dialog));
        dialog.show();
    }

    static Dialog testimonialDialog(Context context, DialogTestimonialVideoBinding video, ProductDetailsResponse.Testimonial testimonial) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(video.rootView);
        video.txtTitle.setText(testimonial.title);
        // The video is loaded only once the player reports it is ready; before that there is
        // nothing to load into.
        video.testimonialVideo.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer player) {
                // Starts at second 0.
                player.loadVideo(testimonial.videoId, 0f);
            }
        });
        return dialog;
    }

    /** Asks for a rating and feedback on the product. */
    public void showFeedbackDialog() {
        FeedbackBinding feedback = FeedbackBinding.inflate(getLayoutInflater());
        // The close button gets a null listener here, and its real one is set after show().
        AlertDialog dialog = new AlertDialog.Builder(this).setView(feedback.rootView)
                .setNegativeButton(R.string.close, null).show();
        feedback.rootView.findViewById(R.id.submit_feedback).setOnClickListener(new FeedbackSubmitListener(feedback, this, dialog));
        // getButton returns null before the dialog is shown, so this must follow show(). Setting
        // the listener directly replaces the default handling, so DismissOrFinishClickListener
        // decides whether the dialog closes.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DismissOrFinishClickListener(dialog, 0));
    }
}
