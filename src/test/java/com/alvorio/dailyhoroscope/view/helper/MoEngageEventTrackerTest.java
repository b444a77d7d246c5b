/*
 * Robolectric tests for MoEngageEventTracker's static tracking methods. Each method gets the
 * application context, and the test then reads sdk.tracked, a list of strings such as "EVENT
 * <name> {...}", "ATTRIBUTE <key>=<value>", "SET_UNIQUE_ID ..." and "SET_ALIAS ...". The helpers
 * event() and only() search that list by prefix. setUp stores a default user, an email and a
 * server user id in shared preferences, which several events are expected to carry. tearDown
 * restores r0.c and clears StaticMethods.productPrices, the static state the tests change.
 */
package com.alvorio.dailyhoroscope.view.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.model.ProductEntry;
import com.alvorio.dailyhoroscope.model.UserVarients;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.moengage.core.internal.model.z;
import com.moengage.core.internal.r0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoEngageEventTrackerTest {

    private Application app;
    /**
     * Captures r0.c when the test is built, so tearDown can put it back after a test sets r0.c to
     * null. Assertions keep reading this same list even while r0.c is null.
     */
    private final z sdk = r0.c;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SharedPreferenceMethods.setToSharedPreference(app, "defaultUser", "{\"userName\":\"Ravi\"}");
        SharedPreferenceMethods.setToSharedPreference(app, "emailId", "ravi@example.org");
        SharedPreferenceMethods.setToSharedPreference(app, "serverUserId", "42");
        // The list belongs to an object reached through a static field and survives between tests,
        // so it is emptied before each one.
        sdk.tracked.clear();
    }

    @After
    public void tearDown() {
        r0.c = sdk;
        StaticMethods.productPrices.clear();
    }

    /** The one entry of the event, checked for each property given. */
    private String event(String name, String... properties) {
        // Exactly one entry must start with "EVENT <name> {", so a missing or repeated event
        // fails. The brace after the name keeps a name from matching a longer one that merely
        // begins with it.
        String entry = only("EVENT " + name + " {");
        // Properties are checked by substring, so their order inside the entry does not matter.
        for (String property : properties) assertTrue(entry + " has " + property, entry.contains(property));
        return entry;
    }

    private String only(String prefix) {
        List<String> found = sdk.tracked.stream().filter(e -> e.startsWith(prefix)).collect(java.util.stream.Collectors.toList());
        // The message includes the whole list, so a failure shows what was actually tracked.
        assertEquals(prefix + " in " + sdk.tracked, 1, found.size());
        return found.get(0);
    }

    @Test
    public void commerceEventsCarryTheProductAndThePurchaseStatus() {
        ProductEntry product = new ProductEntry();
        product.title = "Marriage report";
        product.sku = "rep1";
        product.price = "499";
        product.discount = "10%";
        MoEngageEventTracker.setProductViewActions(app, product, "Viewed");
        MoEngageEventTracker.addToCartActions(app, "Marriage report", "rep1", "499", "Ravi", "Kannada");
        MoEngageEventTracker.setBuyNowActions(app, "rep1", "Buy now");
        StaticMethods.productPrices.put("rep2", "99.5");
        MoEngageEventTracker.setPaymentFailureActions(app, "rep2", "Buy now", "kn", "Play", "T1");
        MoEngageEventTracker.setBuyNowMakePayment(app, "rep1", "499", "Continue");
        event("Product View Action", "Product=Marriage report", "Price=499", "Discount=null", "Status=Viewed",
                "Application Name=Kannada Horoscope");
        // The price string "499" is recorded as the number 499.0, and the currency is always
        // expected as INR.
        event("Add to Cart", "Price=499.0", "Currency=INR", "Profile=Ravi", "Report Language=Kannada");
        // rep1 has no entry in productPrices, so the Buy Now price comes out as 0.0.
        event("Buy Now Action", "SKU=rep1", "Price=0.0");
        // rep2 was put into productPrices as "99.5", and that value becomes the failure's price.
        event("Payment Failure", "Transaction ID=T1", "Price=99.5");
        event("Continue to Payment Action", "Continue to Payment=Continue");

        // The status depends on these preferences. rep1, listed in inappProducts, gives Successful
        // Payment. call1, not listed while consultancyPurchase is true, gives Submitted. rep3,
        // with the flag false, gives Delivery Pending.
        SharedPreferenceMethods.setToSharedPreference(app, "inappProducts", "rep1");
        SharedPreferenceMethods.setBoolean(app, "consultancyPurchase", true);
        for (String sku : new String[]{"rep1", "call1"}) {
            MoEngageEventTracker.setPurchaseResponseActions(app, "Play", sku, "499", "0", "no", "1", "", "0", 0.0, "T2", "ok", 0.0);
        }
        SharedPreferenceMethods.setBoolean(app, "consultancyPurchase", false);
        MoEngageEventTracker.setPurchaseResponseActions(app, "Play", "rep3", "499", "0", "no", "1", "", "0", 0.0, "T3", "ok", 0.0);
        String purchases = sdk.tracked.toString();
        assertTrue(purchases, purchases.contains("SKU=rep1, Coupon=no, Coupon Discount=0, Coupon Name=, ItemCount=1, Price=499.0"));
        // The regex over the list's text also checks that the three purchases were recorded in
        // call order.
        assertTrue(purchases, purchases.matches(".*SKU=rep1.*Status=Successful Payment.*SKU=call1.*Status=Submitted"
                + ".*SKU=rep3.*Status=Delivery Pending.*"));
    }

    @Test
    public void cartAndCouponEventsParseTheirAmountsAndDropBadOnes() {
        MoEngageEventTracker.trackCartView(app, "rep1,rep2", "598.0", "2", "NEW10");
        MoEngageEventTracker.trackCartPayAttempt(app, "rep1,rep2", "538.2", "2", "NEW10", "", 59.8);
        MoEngageEventTracker.couponSuccessEvent(app, "538.2", "2", "Applied", "10% off", "rep1,rep2", "NEW10", "59.8");
        // The item count "two" is not a number; the test expects this call to record no event at
        // all.
        MoEngageEventTracker.couponFailureEvent(app, "598.0", "two", "Failed", "", "rep1", "OLD");
        MoEngageEventTracker.cashBackEvents(app, 20.0, 5.0, 10.0, 598.0, "Wallet");
        MoEngageEventTracker.setDownloadSampleActions(app, "combo1", "Combo Product Details");
        event("Cart View", "Price=598.0", "CartEntries=rep1,rep2", "Email=ravi@example.org", "Coupon=NEW10", "ItemCount=2");
        // The empty coupon discount argument comes out as null, while the double 59.8 becomes the
        // Discount.
        event("Payment Initiate", "Price=538.2", "Coupon Discount=null", "Discount=59.8");
        event("Coupon Success", "Coupon Discount=59.8", "ItemCount=2");
        event("CashBack Events", "Wallet Amount=20.0", "Cashback Received=10.0", "Email Id=ravi@example.org");
        event("Download Sample Action", "Show Details=Combo Product Details", "Price=0.0");
        // Six calls were made, but only five events are kept, so the coupon failure was dropped.
        assertEquals(5, sdk.tracked.size());
    }

    @Test
    public void consultancyUiDeepLinkAndDiagnosticEventsAreTrackedAsWritten() {
        MoEngageEventTracker.setAstrologer(app, "Guru");
        MoEngageEventTracker.setAstrologerPayment(app, "Guru", "Paid");
        MoEngageEventTracker.setConsultAstrologer(app, "Consult", "Guru", "Call", "150");
        MoEngageEventTracker.setButtonClickActions(app, "Shop", "Home", "Products", "");
        MoEngageEventTracker.trackBottomBarClick(app, "Shop", false, true, 2);
        MoEngageEventTracker.setLoginAction(app, "Login", "Continue", "Google", "New", "Splash");
        MoEngageEventTracker.setRatingActions(app, 4.5f, "Submit");
        MoEngageEventTracker.trackDeeplinkEvent(app, "whatsapp", "diwali");
        MoEngageEventTracker.setTimerViewForApi(app, "Home", "price", "200", "120");
        MoEngageEventTracker.trackException(app, "boom");
        MoEngageEventTracker.setDBExceptionTracking(app, "users", "locked");
        event("Consultancy Selection Action", "Astrologer Name=Guru");
        event("Consultancy Payment Action", "Payment action=Paid");
        // The service price string "150" is recorded as 150.0.
        event("Consultancy Service Action", "Service Selected=Call", "Service Price=150.0");
        event("Button Action", "Button Name=Shop", "Target Screen Name=Products");
        event("BottomBar Click Action", "FloatingButtonClick=true", "CurrentScreenPosition=2");
        event("Login Action", "Login Type=Google", "User Type=New", "Source=Splash");
        event("Rating Action", "Rating=4.5", "Dialog Action=Submit");
        // userId and emailId are not arguments; they come from the preferences written in setUp.
        event("Whatsapp Event Tracking", "userId=42", "emailId=ravi@example.org", "channel=whatsapp", "campagin=diwali");
        event("API call values", "API Name=price", "Api Status=200", "Time taken=120");
        event("App Exception", "Error=boom");
        event("DB Exception Tracking", "Table name=users", "Exception string=locked");

        // With r0.c null, these calls must neither throw nor add to the captured list, so the
        // count stays at 11.
        r0.c = null;
        MoEngageEventTracker.setAstrologer(app, "Guru");
        MoEngageEventTracker.setUniqueId(app, "u1");
        assertEquals(11, sdk.tracked.size());
    }

    @Test
    public void userAttributesIdentityAndEmailAreRecorded() throws Exception {
        UserVarients user = new UserVarients();
        user.userName = "Ravi";
        user.userGender = "Male";
        user.userDob = "01-01-1990";
        user.userDobDateTime = new Date(0);
        user.userPob = "Mysuru";
        user.horoscopeStyle = "1";
        user.currentLocation = "Bengaluru";
        MoEngageEventTracker.setTrackingUserAttributes(user, "ravi@example.org", app);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The birthday attribute is expected in the current year, built from the birth date
        // "01-01-1990", at midnight on 1 January.
        assertTrue(only("ATTRIBUTE USER_ATTRIBUTE_USER_BDAY="), only("ATTRIBUTE USER_ATTRIBUTE_USER_BDAY=")
                .matches(".*Jan 01 00:00:00 .* " + year));
        // The gender "Male" is recorded in upper case.
        only("ATTRIBUTE USER_ATTRIBUTE_USER_GENDER=MALE");
        only("ATTRIBUTE USER_ATTRIBUTE_USER_EMAIL=ravi@example.org");
        // horoscopeStyle "1" maps to "South Indian", and the age is the current year minus 1990.
        for (String attribute : new String[]{"Currency=INR", "Location=Bengaluru", "Date of Birth=01-01-1990",
                "Time of Birth=0", "Place of Birth=Mysuru", "Chart Style=South Indian", "Age=" + (year - 1990),
                "Application Name=Kannada Horoscope"}) {
            only("ATTRIBUTE " + attribute);
        }

        // The moon sign "5" is expected as Simha and the category 2 as Products.
        MoEngageEventTracker.setUserAttributeMoonSign(app, "5");
        MoEngageEventTracker.setUserAttributeLastViewedCategory(app, 2);
        MoEngageEventTracker.setTrackingWalletAmount(120.0, app);
        // An empty amount is recorded as 0.0. The date text is rewritten into a zero-padded day, a
        // short month and 12-hour time.
        MoEngageEventTracker.setUserAttributeLastPurchasedProduct(app, "", "Fri 5 January 2024 3:07 PM");
        MoEngageEventTracker.setUniqueId(app, "u1");
        MoEngageEventTracker.updateUniqueId(app, "u2");
        MoEngageEventTracker.updateUserEmailId(app, "new@example.org");
        // Polls up to 3000 times at 10 ms, since these attributes may be recorded after the calls
        // return. The list text splits into three or more parts once "Last Purchased" appears
        // twice.
        for (int i = 0; i < 3000 && sdk.tracked.toString().split("Last Purchased").length < 3; i++) Thread.sleep(10);
        for (String entry : new String[]{"ATTRIBUTE Moon Sign=Simha", "ATTRIBUTE Last Viewed Category=Products",
                "ATTRIBUTE Wallet Balance=120.0", "ATTRIBUTE Last Purchased Amount=0.0",
                "ATTRIBUTE Last Purchased Date=05 Jan 2024, 03:07 PM", "SET_UNIQUE_ID USER_ATTRIBUTE_UNIQUE_ID=u1",
                "SET_ALIAS USER_ATTRIBUTE_UNIQUE_ID=u2", "ATTRIBUTE USER_ATTRIBUTE_USER_EMAIL=new@example.org"}) {
            only(entry);
        }
        // Updating the email also records in preferences that it was passed to MoEngage.
        assertTrue(SharedPreferenceMethods.getBoolean(app, "isEmailPassedToMoEngage"));
    }
}
