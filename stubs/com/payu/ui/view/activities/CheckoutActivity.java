// Stand-in: PayU's checkout screen (a payment service's UI, not rebuilt): just the views, fields and
// methods its observers and listeners use; each observer watches the view model's LiveData with its
// kind, and each listener sits on the view it serves.
package com.payu.ui.view.activities;

import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alvorio.horoscope.kannada.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.payu.base.models.PayUOfferDetails;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.SavedCardOption;
import com.payu.base.models.SodexoCardOption;
import com.payu.ui.DrawableIds;
import com.payu.ui.ViewIds;
import com.payu.ui.model.widgets.BottomSheetWidget;
import com.payu.ui.model.widgets.WidgetController;
import com.payu.ui.model.widgets.WidgetHolder;
import com.payu.ui.viewmodel.CheckoutViewModel2;

import java.util.ArrayList;

public class CheckoutActivity extends AppCompatActivity {
    public CheckoutViewModel2 checkoutViewModel;
    public PaymentOption selectedPaymentOption;
    public ArrayList<PayUOfferDetails> offersList = new ArrayList<>();
    public Fragment currentFragment;
    public BottomSheetWidget bottomSheet;
    public boolean isBottomSheetShown;
    public View bottomSheetView;
    public ProgressDialog progressDialog;
    public String toolbarTitle;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public View toolbarView, overlayView, placeholderView, detailsView, summaryView, responseView, animatedView;
    public TextView amountTextView, optionName, infoTextView, errorText, responseLabel;
    public EditText amountField;
    public Button payButton;

    public static <T extends View> T add(ViewGroup parent, T child) {
        parent.addView(child);
        return child;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        collapsingToolbarLayout = add(root, new CollapsingToolbarLayout(this));
        Toolbar toolbar = add(collapsingToolbarLayout, new Toolbar(this));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CheckoutClickListener(this, 0));
        add(root, new ImageView(this)).setId(ViewIds.img_merchant_logo);
        amountTextView = add(root, new TextView(this));
        LinearLayout toolbarRow = add(root, new LinearLayout(this));
        toolbarView = toolbarRow;
        ImageView closeIcon = add(toolbarRow, new ImageView(this));
        closeIcon.setId(ViewIds.ivCloseIcon);
        closeIcon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        add(toolbarRow, new RelativeLayout(this)).setId(ViewIds.rlOfferToolbar);
        add(toolbarRow, new ImageView(this)).setId(ViewIds.ivPaymentOptionIcon);
        optionName = add(toolbarRow, new TextView(this));
        RelativeLayout summary = add(root, new RelativeLayout(this));
        summaryView = summary;
        summary.setFocusableInTouchMode(true);
        summary.setOnClickListener(new FocusClickListener(summary));
        infoTextView = add(summary, new TextView(this));
        placeholderView = overlayView = animatedView = add(root, new View(this));
        placeholderView.setBackgroundResource(DrawableIds.payu_cards_placeholder);
        placeholderView.setOnClickListener(new PayClickListener(this));
        detailsView = add(root, new FrameLayout(this));
        detailsView.setId(ViewIds.fragment_container);
        amountField = add(root, new EditText(this));
        errorText = add(root, new TextView(this));
        payButton = add(root, new Button(this));
        payButton.setText(R.string.payu_pay);
        responseView = add(root, new LinearLayout(this));
        responseView.setVisibility(View.GONE);
        responseLabel = add((ViewGroup) responseView, new TextView(this));
        WidgetHolder.current = new WidgetHolder(new WidgetController(add(root, new ProgressBar(this))));
        setContentView(root);

        AnimationSet shimmer = new AnimationSet(true);
        shimmer.addAnimation(new AlphaAnimation(1f, 0.4f));
        shimmer.setDuration(800);
        shimmer.setAnimationListener(new AnimationRestartListener(this, shimmer));
        placeholderView.startAnimation(shimmer);

        CheckoutViewModel2 vm = checkoutViewModel = new ViewModelProvider(this).get(CheckoutViewModel2.class);
        vm.amountText.observe(this, amountTextView::setText);
        vm.payMerchantText.observe(this, new TitleObserver(this, 0));
        vm.merchantLogo.observe(this, new LogoObserver(this, 0));
        vm.siSummary.observe(this, new TextObserver(this, 0));
        vm.optionsLoading.observe(this, new CheckoutStateObserver(this, 0));
        vm.showToolbar.observe(this, new CheckoutUiObserver(this, 0));
        vm.paymentOption.observe(this, new PaymentOptionObserver(this, 0));
        vm.savedCardOption.observe(this, new SavedCardObserver(this, 0));
        vm.fragmentReplacement.observe(this, new CheckoutFragmentObserver(this, 0));
        vm.popFragment.observe(this, new FragmentPopObserver(this, 0));
        vm.bottomSheetLayout.observe(this, new BottomSheetObserver(this, 0));
        vm.bottomSheetShown.observe(this, new ButtonObserver(this, 0));
        vm.cancelRequested.observe(this, new PaymentObserver(this, 0));
        vm.dismissDialog.observe(this, dismiss -> {
            if (dismiss) closeBottomSheet();
        });
        vm.finishActivity.observe(this, new DismissObserver(this, 0));
        vm.keyboardActive.observe(this, new ActionBarObserver(this, 0));
        vm.keyboardActive.observe(this, new VisibilityObserver(this, 0));
        vm.maxLength.observe(this, new InputLengthObserver(this, 0));
        vm.inputLengthValid.observe(this, new ButtonStateObserver(this, 0));
        vm.errorMessage.observe(this, new TextFieldObserver(this, 0));
        vm.showProgress.observe(this, new ProgressDialogObserver(this, 0));
        vm.errorResponse.observe(this, new ErrorDialogObserver(this, 0));
        vm.logoRequest.observe(this, new ShowViewsObserver(this, 0));
        vm.responseModel.observe(this, new ListUpdateObserver(this, 0));
        vm.resetLoader.observe(this, LoaderHideObserver.instance);
        amountField.setOnFocusChangeListener((view, hasFocus) -> vm.keyboardActive.setValue(hasFocus));
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                vm.cancelRequested.setValue(true);
            }
        });
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                if (f == bottomSheet) {
                    bottomSheetView = v;
                    vm.bottomSheetShown.setValue(true);
                } else if (!(f instanceof DialogFragment)) {
                    currentFragment = f;
                }
            }
        }, false);
        new Handler(Looper.getMainLooper()).post(new CheckoutSetupTask(this));
    }

    @Override
    protected void onDestroy() {
        animatedView = null;
        WidgetHolder.current = null;
        super.onDestroy();
    }

    private void closeBottomSheet() {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        isBottomSheetShown = false;
    }

    public static void handleClose(CheckoutActivity activity) {
        if (activity.isBottomSheetShown) {
            activity.closeBottomSheet();
        } else {
            showCancelConfirmation(activity);
        }
    }

    public static void showCancelConfirmation(CheckoutActivity activity) {
        activity.checkoutViewModel.bottomSheetLayout.setValue(R.layout.payu_cancel_confirmation);
    }

    public void showPaymentOption(PaymentOption option, View view) {
        optionName.setText(option.getBankName());
        optionName.setOnClickListener(option instanceof SodexoCardOption ? new SodexoCardClickListener(this, (SodexoCardOption) option) : null);
        new PaymentIconImageListener(view).onImageGenerated(BitmapFactory.decodeResource(getResources(), DrawableIds.payu_cards));
    }

    public void showSavedCardOption(SavedCardOption option, View view) {
        showPaymentOption(option, view);
    }
}
