/*
 * Robolectric tests that start the checkout activity, drive its fragments by setting their view
 * models' LiveData, and check the views that respond. setUp installs a static api layer before the
 * activity is built, so payment options come from the test rather than a network. Work posted to
 * the main looper runs only when idle() drains it. show() loads a fragment through the checkout
 * view model and then drains the looper. tearDown resets the static layer and the analytics log so
 * one test's state does not reach the next.
 */
package com.payu.ui.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.payu.base.listeners.OnFetchPaymentOptionsListener;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.base.models.CardOption;
import com.payu.base.models.CardType;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.ui.ColorIds;
import com.payu.ui.DrawableIds;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.ViewIds;
import com.payu.ui.model.utils.ConnectionUtils;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.viewmodel.PaymentViewModel2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CheckoutFragmentsTest {
    private CheckoutActivity activity;

    @Before
    public void setUp() {
        // The layer is set before the activity is built; amount "1000" is the figure the amount
        // fragment later shows as ₹1,002.5 once 2.5 of charges is added.
        SdkUiInitializer.apiLayer = new BaseApiLayer(new PayUPaymentParams("1000", "txn8", "key8", null),
                new BaseConfig("Horoscope", DrawableIds.payu_cards, null)) {
            @Override
            public void fetchPaymentOptions(OnFetchPaymentOptionsListener listener) {
                // Posting instead of calling the listener directly keeps the answer asynchronous:
                // the empty option list arrives only when the looper is idled.
                new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentOptionFetched(new ArrayList<>()));
            }
        };
        activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        // Drains the looper so the posted empty answer is delivered before any test runs.
        idle();
    }

    @After
    public void tearDown() {
        SdkUiInitializer.apiLayer = null;
        // The analytics log is static, so it is cleared after each test to keep its events out of
        // the next test.
        PayUAnalytics.logged.clear();
    }

    private static void idle() {
        // Robolectric's main looper holds posted tasks until idled, so every LiveData post or
        // fragment load needs this call before its effect can be asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Fragment> T show(T fragment) {
        // The fragment is loaded under tag "Shown", and the looper is drained so its transaction
        // commits and its views exist before the caller reads them.
        activity.checkoutViewModel.loadFragment(fragment, "Shown");
        idle();
        return fragment;
    }

    @Test
    public void amountFragmentShowsCurrencyAndFiltersTheBanks() {
        // The amount fragment is not loaded by the test; it is already a child of the activity's
        // current fragment under tag "BankFragment".
        AmountFragment amount = (AmountFragment) activity.currentFragment.getChildFragmentManager().findFragmentByTag("BankFragment");
        amount.additionalCharges = 2.5;
        amount.searchViewModel.showCurrency.setValue(true);
        assertEquals("Choose a currency to pay in", amount.currencyTitleTextView.getText().toString());
        assertEquals("Equivalent to ₹1,002.5", amount.equivalentAmountTextView.getText().toString());
        assertEquals(View.GONE, amount.arrowImageView.getVisibility());
        idle();
        // Idling both before and after the width change lets the queued layout pass apply the new
        // width before it is measured.
        amount.searchViewModel.width.setValue(120);
        idle();
        assertEquals(120, amount.resizableView.getWidth());

        amount.searchViewModel.banks.setValue(new ArrayList<>(Arrays.asList(new PaymentOption("Canara Bank", PaymentType.NB),
                new PaymentOption("Karnataka Bank", PaymentType.NB), new PaymentOption("HDFC", PaymentType.NB))));
        assertSame(amount.bankListAdapter, amount.recyclerView.getAdapter());
        // The query "bank" keeps "Canara Bank" and "Karnataka Bank" and drops "HDFC", giving 2;
        // this also shows the match ignores letter case.
        amount.searchViewModel.query.setValue("bank");
        assertEquals(2, amount.bankListAdapter.getItemCount());
        activity.findViewById(ViewIds.rlOfferToolbar).performClick();
        assertEquals(View.GONE, activity.findViewById(ViewIds.offersContainer).getVisibility());
    }

    @Test
    public void cardDetailsKeepTheCardTypeAndLimitTheInput() {
        CardOption card = new CardOption("Visa card", PaymentType.CARD);
        activity.checkoutViewModel.paymentOption.setValue(card);
        CardDetailsFragment details = show(new CardDetailsFragment());
        details.viewModel.cardType.setValue(CardType.VISA);
        details.viewModel.cardCategory.setValue("CC");
        // The type and category set on the details view model are written into the same CardOption
        // that the checkout view model holds.
        assertEquals(CardType.VISA, card.getCardBinInfo().getCardType());
        assertEquals("CC", card.getCardBinInfo().getCardCategory());

        details.inputField.setText("4111111111");
        // The limit applies to text already entered, so "4111111111" is cut to its first four
        // characters, "4111".
        details.viewModel.maxLength.setValue(4);
        assertEquals("4111", details.inputField.getText().toString());
        details.viewModel.inputDisabled.setValue(true);
        assertFalse(details.inputText.isEnabled());
        // Disabling input also empties inputText, which is a different view from inputField.
        assertEquals("", details.inputText.getText().toString());
        details.viewModel.error.setValue("Card expired");
        assertEquals(View.VISIBLE, details.errorTextView.getVisibility());
        // An empty info string counts as no info, so the layout is hidden.
        details.viewModel.info.setValue("");
        assertEquals(View.GONE, details.infoLayout.getVisibility());

        details.viewModel.showProgress.setValue(true);
        // The progress dialog is held statically, so it can outlive its activity; the old one is
        // kept here to compare after a restart.
        Dialog shown = ConnectionUtils.progressDialog;
        activity.finish();
        idle();
        // Calling setUp again builds a fresh activity and replaces the activity field, so the next
        // show() targets the new activity.
        setUp();
        details = show(new CardDetailsFragment());
        details.viewModel.showProgress.setValue(true);
        // A new progress request after the restart creates and shows a new dialog instead of
        // reusing the one tied to the finished activity.
        assertNotSame(shown, ConnectionUtils.progressDialog);
        assertTrue(ConnectionUtils.progressDialog.isShowing());
    }

    @Test
    public void formSheetAndBannerShowTheirTexts() {
        CardFormFragment form = show(new CardFormFragment());
        form.viewModel.message.setValue("Use a card in your name");
        assertEquals(View.VISIBLE, form.messageLayout.getVisibility());
        // A refresh hides a message that is being shown.
        form.viewModel.refresh.setValue(true);
        assertEquals(View.GONE, form.messageLayout.getVisibility());

        BottomSheetFragment sheet = show(new BottomSheetFragment());
        sheet.viewModel.error.setValue("Account not found");
        assertEquals(ContextCompat.getColor(activity, ColorIds.payu_color_de350b), sheet.messageTextView.getCurrentTextColor());
        // Setting the error back to null hides the text view rather than leaving it blank.
        sheet.viewModel.error.setValue(null);
        assertEquals(View.GONE, sheet.messageTextView.getVisibility());
        sheet.viewModel.sheetLayout.setValue(com.alvorio.horoscope.kannada.R.layout.payu_cancel_confirmation);
        // The sheet layout adds a child fragment, which needs an idle pass to commit before its
        // tag can be looked up.
        idle();
        assertTrue(sheet.getChildFragmentManager().findFragmentByTag("AccountType_Bottom_Sheet_Tag").isAdded());

        activity.checkoutViewModel.paymentOption.setValue(new PaymentOption("PhonePe", PaymentType.WALLET));
        InfoBannerFragment banner = show(new InfoBannerFragment());
        // The banner title comes from the payment option held by the checkout view model, set just
        // before the banner is shown.
        assertEquals("PhonePe", banner.titleText.getText().toString());
        PaymentViewModel2 vm = banner.paymentViewModel;
        vm.description.setValue("Cashback on first payment");
        assertEquals(View.VISIBLE, banner.descriptionLayout.getVisibility());
        vm.proceed.setValue(true);
        // Proceed marks proceedClicked on the activity's view model and, after idling, swaps in a
        // CardDetailsFragment under tag "ReplacedFragment".
        idle();
        assertEquals(Boolean.TRUE, activity.checkoutViewModel.proceedClicked.getValue());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ReplacedFragment") instanceof CardDetailsFragment);
    }
}
