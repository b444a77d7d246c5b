/*
 * Launches CheckoutActivity under Robolectric with a BaseApiLayer put into SdkUiInitializer, so
 * that payment-option fetching is held by the test. The activity reads the static apiLayer at
 * launch, so checkout() must run before launch(). Completing a held fetch drops the placeholder,
 * shows the option details and enables the pay button. The tests drive CheckoutViewModel2 LiveData
 * to check the summary text, option selection, the Sodexo card screen, the cancel bottom sheet,
 * pay-button length rules, dialogs and error exit. tearDown clears every static the tests touch.
 */
package com.payu.ui.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.android.billingclient.api.p0;
import com.payu.base.listeners.OnFetchPaymentOptionsListener;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.base.models.CustomNote;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUBillingCycle;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PayUSIParams;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.base.models.SodexoCardOption;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.ui.DrawableIds;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.ViewIds;
import com.payu.ui.model.utils.ConnectionUtils;
import com.payu.ui.view.fragments.CardDetailsFragment;
import com.payu.ui.view.fragments.HostFragment;
import com.payu.ui.viewmodel.CheckoutViewModel2;
import com.payu.ui.viewmodel.Event;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {
    /**
     * Each fetchPaymentOptions call is captured instead of answered, so a test decides when and
     * whether options arrive.
     */
    private final ArrayList<OnFetchPaymentOptionsListener> fetches = new ArrayList<>();
    private final ArrayList<ErrorResponse> errors = new ArrayList<>();

    @Before
    public void setUp() {
        SdkUiInitializer.checkoutProListener = errors::add;
        // Default checkout: 1234567.5 with a monthly standing instruction and no custom notes.
        checkout("1234567.5", new PayUSIParams(PayUBillingCycle.MONTHLY, 1, false), null);
    }

    @After
    public void tearDown() {
        SdkUiInitializer.apiLayer = null;
        SdkUiInitializer.checkoutProListener = null;
        ConnectionUtils.progressDialog = null;
        p0.customNote = null;
        PayUAnalytics.logged.clear();
    }

    private void checkout(String amount, PayUSIParams si, ArrayList<CustomNote> notes) {
        SdkUiInitializer.apiLayer = new BaseApiLayer(new PayUPaymentParams(amount, "txn7", "key7", si),
                new BaseConfig("Kannada Horoscope Premium Services", DrawableIds.payu_cards, notes)) {
            @Override
            public void fetchPaymentOptions(OnFetchPaymentOptionsListener listener) {
                fetches.add(listener);
            }
        };
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * When fetched is true, the most recent fetch is completed with an empty list, leaving the
     * activity in its loaded state.
     */
    private CheckoutActivity launch(boolean fetched) {
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        idle();
        if (fetched) {
            fetches.get(fetches.size() - 1).onPaymentOptionFetched(new ArrayList<>());
            idle();
        }
        return activity;
    }

    @Test
    public void initialFillShowsAmountMerchantLogoAndSummaryOrNote() {
        CheckoutActivity activity = launch(false);
        // The merchant name "Kannada Horoscope Premium Services" must appear in the title as "Pay
        // Kannada Horoscope Premium".
        assertEquals("₹12,34,567.50", activity.amountTextView.getText().toString());
        assertEquals("Pay Kannada Horoscope Premium", activity.toolbarTitle);
        assertNotNull(((ImageView) activity.findViewById(ViewIds.img_merchant_logo)).getDrawable());
        assertEquals("Pay ₹12,34,567.50 monthly (every 1)", activity.infoTextView.getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PaymentOptionFragment") instanceof HostFragment);
        // Details stay hidden until the fetch completes, then the placeholder goes and the details
        // appear.
        assertEquals(View.GONE, activity.detailsView.getVisibility());
        fetches.get(0).onPaymentOptionFetched(new ArrayList<>());
        assertEquals(View.GONE, activity.placeholderView.getVisibility());
        assertEquals(View.VISIBLE, activity.detailsView.getVisibility());

        checkout("99", new PayUSIParams(PayUBillingCycle.MONTHLY, 1, true),
                new ArrayList<>(Collections.singletonList(new CustomNote("Offer ends today", null))));
        // A custom note replaces the standing-instruction summary in the info text.
        assertEquals("Offer ends today", launch(false).infoTextView.getText().toString());

        Locale locale = Locale.getDefault();
        // The amount must still read ₹99.00 under a German default locale, so formatting does not
        // follow Locale.getDefault(); the finally block restores the locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("₹99.00", launch(false).amountTextView.getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void chosenOptionShowsAndSodexoOpensCardDetailsOnTheBackStack() {
        CheckoutActivity activity = launch(true);
        PaymentOption bank = new PaymentOption("Canara Bank", PaymentType.NB);
        activity.checkoutViewModel.paymentOption.setValue(bank);
        assertSame(bank, activity.selectedPaymentOption);
        assertEquals("Canara Bank", activity.optionName.getText().toString());
        assertNotNull(((ImageView) activity.toolbarView.findViewById(ViewIds.ivPaymentOptionIcon)).getDrawable());

        // Tapping the Sodexo option's name pushes CardDetailsFragment on the back stack and logs
        // the event; popFragment then returns to HostFragment.
        activity.checkoutViewModel.paymentOption.setValue(new SodexoCardOption("Sodexo"));
        activity.optionName.performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) instanceof CardDetailsFragment);
        assertTrue(PayUAnalytics.logged.get(0).contains("Sodexo Card Payment"));
        activity.checkoutViewModel.popFragment.setValue(true);
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) instanceof HostFragment);
    }

    @Test
    public void cancelAsksFirstNoKeepsTheCheckoutYesCancelsIt() {
        CheckoutActivity activity = launch(true);
        // The close icon and system back both open the cancel sheet. No dismisses it and keeps the
        // activity, Yes finishes it, and each answer is logged with its cta_name.
        activity.toolbarView.findViewById(ViewIds.ivCloseIcon).performClick();
        idle();
        assertTrue(activity.isBottomSheetShown);
        activity.bottomSheetView.findViewById(ViewIds.btnNo).performClick();
        idle();
        assertFalse(activity.isBottomSheetShown);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("bottomSheetFragment"));
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        activity.bottomSheetView.findViewById(ViewIds.tvYes).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(PayUAnalytics.logged.get(0).contains("\"cta_name\":\"No\""));
        assertTrue(PayUAnalytics.logged.get(1).contains("\"cta_name\":\"Yes\""));
    }

    @Test
    public void payButtonNeedsTheFullLengthAndTheOverlayGone() {
        CheckoutActivity activity = launch(false);
        // With a max length of 4, "1234" still leaves pay disabled because options are not yet
        // fetched. After the fetch, "123456" is cut to "1234" and enables pay, while "123"
        // disables it again.
        activity.checkoutViewModel.maxLength.setValue(4);
        activity.amountField.setText("12");
        assertFalse(activity.payButton.isEnabled());
        activity.amountField.setText("1234");
        assertFalse(activity.payButton.isEnabled());
        fetches.get(0).onPaymentOptionFetched(new ArrayList<>());
        activity.amountField.setText("123456");
        assertEquals("1234", activity.amountField.getText().toString());
        assertTrue(activity.payButton.isEnabled());
        activity.amountField.setText("123");
        assertFalse(activity.payButton.isEnabled());

        ArrayList<Boolean> valid = new ArrayList<>();
        activity.checkoutViewModel.maxLength.setValue(6);
        // observeForever delivers the current value at once, hence the clear; typing six digits
        // must then emit exactly one true.
        activity.checkoutViewModel.inputLengthValid.observeForever(valid::add);
        valid.clear();
        activity.amountField.setText("123456");
        assertEquals(Collections.singletonList(true), valid);
    }

    @Test
    public void progressDialogOneTimeDialogErrorAndDismiss() {
        CheckoutActivity activity = launch(true);
        CheckoutViewModel2 vm = activity.checkoutViewModel;
        // Hiding progress must also null the dialog field, and finishActivity must dismiss a
        // showing dialog before finishing.
        vm.showProgress.setValue(true);
        assertTrue(activity.progressDialog.isShowing());
        vm.showProgress.setValue(false);
        assertNull(activity.progressDialog);
        vm.dialogEvent.setValue(new Event<>("Bank is down"));
        assertEquals("Bank is down", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        vm.showProgress.setValue(true);
        vm.finishActivity.setValue(true);
        assertNull(activity.progressDialog);
        assertTrue(activity.isFinishing());

        activity = launch(true);
        // An error response is passed to checkoutProListener, logged and ends the activity.
        activity.checkoutViewModel.errorResponse.setValue(new ErrorResponse("Invalid hash"));
        assertEquals("Invalid hash", errors.get(0).getErrorMessage());
        assertTrue(PayUAnalytics.logged.get(0).contains("Invalid hash"));
        assertTrue(activity.isFinishing());
    }
}
