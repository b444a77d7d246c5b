/*
 * Records analytics for the horoscope app through the MoEngage library, in two shapes: events
 * built property by property on an eventBuilder, and user attributes collected into a HashMap.
 * Every event method follows the same path: it creates `f()`, adds each value together with its
 * label through `eventBuilder.a`, and then, only when `r0.c` is non-null, passes the builder and a
 * fixed event name to `a(...)`. That result is wrapped in `d("TRACK_EVENT", false, ...)` and
 * handed to `it.e.d`. Attribute methods pass their map to `com.moengage.core.analytics.e.e`. The
 * object holds no fields, so each call stands alone; the private helpers only derive values for
 * these calls.
 */
package com.alvorio.dailyhoroscope.view.helper

import android.annotation.SuppressLint
import android.content.Context

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods
import com.alvorio.dailyhoroscope.model.ProductEntry
import com.alvorio.dailyhoroscope.model.UserVarients
import com.alvorio.dailyhoroscope.phaseII.model.ComboResponse
import com.alvorio.dailyhoroscope.phaseII.model.ReportResponse
import com.alvorio.dailyhoroscope.presenter.StaticMethods
import com.alvorio.horoscope.kannada.R
import com.moengage.core.f
import com.moengage.core.analytics.a
import com.moengage.core.internal.a0
import com.moengage.core.internal.b0
import com.moengage.core.internal.h0
import com.moengage.core.internal.executor.d
import com.moengage.core.internal.logger.h
import com.moengage.core.internal.r0
import com.moengage.core.model.i

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Objects


object MoEngageEventTracker {

    /**
     * Builds a product view event from a ComboResponse. It adds name, description, sku, price,
     * discount and available languages, then the caller's status, the stored user name and the
     * English app name. Price and discount go in exactly as the response holds them. Any exception
     * thrown inside the try is printed and the event is not submitted, because submission is the
     * last step of the block.
     */
    @JvmStatic
    fun setProductViewActions(context: Context?, response: ComboResponse, status: String) {
        //Product Action
        try {
            // A new builder is made on each call, so properties added for one event are never
            // carried into the next.
            val eventBuilder = f()
            eventBuilder.a(response.name, "Product")
            eventBuilder.a(response.description, "Product Subtitle")
            eventBuilder.a(response.sku, "SKU")
            eventBuilder.a(response.price, "Price")
            eventBuilder.a(response.discount, "Discount")
            eventBuilder.a(response.availableLanguages, "Language")
            eventBuilder.a(status, "Status")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            // If context is null, `context!!` throws NullPointerException here. The catch below
            // absorbs it, so a null context means nothing is sent.
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            // The `?.let` skips the whole submission when `r0.c` is null, and this happens without
            // any error. The three `setProductViewActions` overloads all submit under "Product
            // View Action", so the event name alone does not tell which response type produced the
            // event.
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Product View Action")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overload for ReportResponse. It reads the same six fields as the ComboResponse overload, in
     * the same order, and submits under the same event name.
     */
    @JvmStatic
    fun setProductViewActions(context: Context?, response: ReportResponse, status: String) {
        //Product Action
        try {
            // This builder, like the others, receives the user name before the app name. A null
            // context only fails at the `context!!` that follows.
            val eventBuilder = f()
            eventBuilder.a(response.name, "Product")
            eventBuilder.a(response.description, "Product Subtitle")
            eventBuilder.a(response.sku, "SKU")
            eventBuilder.a(response.price, "Price")
            eventBuilder.a(response.discount, "Discount")
            eventBuilder.a(response.availableLanguages, "Language")
            eventBuilder.a(status, "Status")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Product View Action")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overload for ProductEntry. It reads title, subTitle and languages where the other overloads
     * read name, description and availableLanguages.
     */
    @JvmStatic
    fun setProductViewActions(context: Context?, response: ProductEntry, status: String) {
        //Product Action
        try {
            val eventBuilder = f()
            eventBuilder.a(response.title, "Product")
            eventBuilder.a(response.subTitle, "Product Subtitle")
            eventBuilder.a(response.sku, "SKU")
            // toIntOrNull is applied to price and discount only in this overload. The other two overloads
            // pass their values as they are.
            eventBuilder.a(response.price?.toIntOrNull(), "Price")
            // `toIntOrNull` never throws. A discount of "20" is added as 20, while "20.5", "" or a
            // null discount are all added as null, so a bad amount cannot abort this event.
            eventBuilder.a(response.discount?.toIntOrNull(), "Discount")
            eventBuilder.a(response.languages, "Language")
            eventBuilder.a(status, "Status")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Product View Action")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records an add-to-cart event whose "Screen Name" is always "Cart". The caller supplies the
     * report language, and "Language" is the app's own language code from StaticMethods. Price is
     * a String that must parse as a Double.
     */
    @JvmStatic
    fun addToCartActions(context: Context?, product: String, sku: String, price: String, profile: String, reportLanguage: String) {
        //Add To Cart Action
        try {
            val eventBuilder = f()
            eventBuilder.a("Cart", "Screen Name")
            eventBuilder.a(sku, "SKU")
            eventBuilder.a(price.toDouble(), "Price")
            eventBuilder.a(StaticMethods.getCurrency(context), "Currency")
            eventBuilder.a(product, "Product")
            eventBuilder.a(profile, "Profile")
            eventBuilder.a(reportLanguage, "Report Language")
            eventBuilder.a(StaticMethods.getLanguageCode(context), "Language")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Add to Cart")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the four wallet and cashback amounts as Doubles, with no parsing, so none of them can
     * fail on format. The caller's eventName is stored as the "Event name" property, while the
     * submitted event is always "CashBack Events". The event also carries the stored email id.
     */
    @JvmStatic
    fun cashBackEvents(context: Context?, walletAmount: Double, cashbackApplied: Double, cashbackReceived: Double,
                       purchaseAmount: Double, eventName: String) {
        try {
            // The amounts are added in a fixed order. Reordering these calls only changes the
            // order properties are added, not which ones are sent.
            val eventBuilder = f()
            eventBuilder.a(walletAmount, "Wallet Amount")
            eventBuilder.a(cashbackApplied, "Cashback Applied")
            eventBuilder.a(cashbackReceived, "Cashback Received")
            eventBuilder.a(purchaseAmount, "Purchase Amount")
            eventBuilder.a(eventName, "Event name")
            eventBuilder.a(StaticMethods.getEmailId(context), "Email Id")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "CashBack Events")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Coupon failure event. The email is read before the try, so anything thrown by `getEmailId`
     * reaches the caller instead of the catch. Inside the try, itemCount must be an integer string
     * and price a decimal string. Either failing drops the event.
     */
    @JvmStatic
    fun couponFailureEvent(context: Context?, price: String, itemCount: String, couponStatus: String, couponDetails: String,
                           cartEntries: String, couponName: String) {
        //Coupon Listener Action
        val Email = StaticMethods.getEmailId(context)
        try {
            val eventBuilder = f()
            eventBuilder.a(couponStatus, "Coupon Status")
            eventBuilder.a(couponName, "Coupon Name")
            eventBuilder.a(couponDetails, "Coupon Details")
            // "2" becomes 2. Strings such as "2.0" or "" throw NumberFormatException, which the
            // catch below turns into a printed stack trace.
            eventBuilder.a(itemCount.toInt(), "ItemCount")
            eventBuilder.a(price.toDouble(), "Price")
            eventBuilder.a(StaticMethods.getCurrency(context), "Currency")
            eventBuilder.a(cartEntries, "CartEntries")
            eventBuilder.a(StaticMethods.getLanguageCode(context), "Language")
            eventBuilder.a(Email, "Email")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Coupon Failure")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Coupon success event. It carries the same properties as `couponFailureEvent` plus "Coupon
     * Discount".
     */
    @JvmStatic
    fun couponSuccessEvent(context: Context?, price: String, itemCount: String, couponStatus: String, couponDetails: String,
                           cartEntries: String, couponName: String, couponDiscount: String) {
        //Coupon Listener Action
        val Email = StaticMethods.getEmailId(context)
        try {
            val eventBuilder = f()
            eventBuilder.a(couponStatus, "Coupon Status")
            eventBuilder.a(couponName, "Coupon Name")
            eventBuilder.a(couponDiscount.toDouble(), "Coupon Discount")
            eventBuilder.a(couponDetails, "Coupon Details")
            eventBuilder.a(itemCount.toInt(), "ItemCount")
            eventBuilder.a(price.toDouble(), "Price")
            eventBuilder.a(StaticMethods.getCurrency(context), "Currency")
            eventBuilder.a(cartEntries, "CartEntries")
            eventBuilder.a(StaticMethods.getLanguageCode(context), "Language")
            eventBuilder.a(Email, "Email")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Coupon Success")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(ParseException::class)
    private fun dateTimeFormatter(dateTimeString: String): Date? {
        val sdf = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH)
        return sdf.parse(dateTimeString)
    }

    /**
     * Reports a named event and exception text. This is the one event method with neither a try
     * nor `context!!`, so context is passed to `a(...)` exactly as received. It adds no user name
     * and no app name.
     */
    @JvmStatic
    fun exceptionTracking(context: Context?, event: String, exception: String) {
        val eventBuilder = f()
        eventBuilder.a(event, "Event")
        eventBuilder.a(exception, "Exception")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Exception Tracking")
                )
            )
        }
    }

    /**
     * Returns whole years between a "dd-MM-yyyy" birth date and now. It starts from the year
     * difference and subtracts one when the birthday has not yet come this year. Any failure,
     * including an unparseable string or a future date, is caught and 0 is returned, because `age`
     * is only assigned after both checks pass.
     */
    private fun getAge(dateOfBirth: String): Int {
        var age = 0
        try {
            val format = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val birthDate = format.parse(dateOfBirth)
            val today = Calendar.getInstance()
            var dob = Calendar.getInstance()
            dob.time = birthDate
            // A birth date later than now throws here. The catch below turns that into an age of
            // 0.
            if (dob.after(today)) {
                throw IllegalArgumentException("Can't be born in the future")
            }
            val thisYear = today[Calendar.YEAR]
            val birthYear = dob[Calendar.YEAR]
            age = thisYear - birthYear
            val thisMonth = today[Calendar.MONTH]
            val birthMonth = dob[Calendar.MONTH]
            // For example, take a year difference of 30 and a birth month later in the year than
            // the current month. `birthMonth > thisMonth` holds, so the result is 29.
            if (dob[Calendar.DAY_OF_YEAR] - today[Calendar.DAY_OF_YEAR] > 3 || birthMonth > thisMonth) {
                age--
            } else if (thisMonth == birthMonth) {
                val thisDay = today[Calendar.DAY_OF_MONTH]
                val birthDay = dob[Calendar.DAY_OF_MONTH]
                if (birthDay > thisDay) {
                    age--
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return age
    }

    /**
     * Maps a numeric index to an entry of `R.array.chartstyles`. The index must lie within that
     * array; otherwise ArrayIndexOutOfBoundsException is thrown. There is no catch here, and none
     * around the call in `setTrackingUserAttributes`.
     */
    private fun getChartStyle(context: Context?, index: Int): String {
        val chartstyles = context!!.resources.getStringArray(R.array.chartstyles)
        return chartstyles[index]
    }

    /**
     * Chooses the purchase status text in priority order. If the SKU is in the in-app product
     * list, it returns the successful-payment string, even when the "consultancyPurchase" flag is
     * also set. Otherwise a set flag gives "submitted". Only when neither holds does it return
     * delivery pending.
     */
    private fun getPurchaseStatus(context: Context?, sku: String?): String {
        return if (StaticMethods.getInappProducts(context).contains(sku))
            context!!.resources.getString(R.string.succeesful_payment)
        else if (SharedPreferenceMethods.getBoolean(context,"consultancyPurchase"))
            context!!.resources.getString(R.string.submitted)
        else
            context!!.resources.getString(R.string.delivery_pending)
    }

    /**
     * Rewrites a date from the pattern weekday, day, full month name, year, then 12-hour time with
     * AM/PM. The output is two-digit day, short month, year, a comma, and 12-hour time. If parsing
     * fails for any reason, including null input, the original string is returned unchanged, so
     * callers always get the input back rather than an exception.
     */
    private fun sdf(dateString: String?): String? {
        var result: String?
        val df: DateFormat
        val sdf: DateFormat
        var formattedDate: String?
        df = SimpleDateFormat("EEE d MMMM yyyy h:mm a", Locale.ENGLISH)
        sdf = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
        try {
            val convertedDate = df.parse(dateString)
            // `requireNonNull` turns a null parse result into an exception. That sends it down the
            // same fallback path that returns the original text.
            Objects.requireNonNull(convertedDate)
            formattedDate = sdf.format(convertedDate)
            result = formattedDate
        } catch (e: Exception) {
            formattedDate = dateString
            result = formattedDate
        }

        return result
    }

    /**
     * Records which astrologer was selected. There is no try block, so a null context makes
     * `context!!` throw NullPointerException straight to the caller.
     */
    @JvmStatic
    fun setAstrologer(context: Context?, astrologerName: String?) {
        //Consultancy Action
        val eventBuilder = f()
        eventBuilder.a(astrologerName, "Astrologer Name")
        eventBuilder.a(StaticMethods.getUserName(context), "User Name")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Consultancy Selection Action")
                )
            )
        }
    }

    /**
     * Consultancy payment event carrying the astrologer name and the caller's payment action text.
     * Both may be null, and null is passed to the builder as is.
     */
    @JvmStatic
    fun setAstrologerPayment(context: Context?, astrologerName: String?, paymentAction: String?) {
        //payment action consultancy
        val eventBuilder = f()
        eventBuilder.a(astrologerName, "Astrologer Name")
        eventBuilder.a(paymentAction, "Payment action")
        eventBuilder.a(StaticMethods.getUserName(context), "User Name")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Consultancy Payment Action")
                )
            )
        }
    }

    /**
     * Blog event whose time spent arrives as a String and is sent as a String, with no numeric
     * conversion, so no parse can fail here.
     */
    @JvmStatic
    fun setBlogActions(context: Context?, blogName: String?, timeSpend: String?) {
        //Blog Action
        val eventBuilder = f()
        eventBuilder.a(blogName, "Blog Name")
        eventBuilder.a(timeSpend, "Time Spend")
        eventBuilder.a(StaticMethods.getUserName(context), "User Name")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Blog Action")
                )
            )
        }
    }

    /**
     * Button tap event with source screen, target screen and product name. Every argument except
     * context may be null and is forwarded without checks.
     */
    @JvmStatic
    fun setButtonClickActions(context: Context?, buttonName: String?, screenName: String?, targetScreenName: String?,
                              productName: String?) {
        //Button Action
        val eventBuilder = f()
        eventBuilder.a(buttonName, "Button Name")
        eventBuilder.a(screenName, "Screen Name")
        eventBuilder.a(targetScreenName, "Target Screen Name")
        eventBuilder.a(productName, "Product Name")
        eventBuilder.a(StaticMethods.getUserName(context), "User Name")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Button Action")
                )
            )
        }
    }

    @JvmStatic
    fun setBuyNowActions(context: Context?, sku: String?, buyNow: String?) {
        try {
            val price: String?
            price = if (StaticMethods.getProductPrice(sku) != null) StaticMethods.getProductPrice(sku) else "0"
            val eventBuilder = f()
            eventBuilder.a(buyNow, "Buy Now")
            eventBuilder.a(sku, "SKU")
            eventBuilder.a(price!!.toDouble(), "Price")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Buy Now Action")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Continue-to-payment event. Unlike `setBuyNowActions`, the price comes from the caller and is
     * parsed directly, so a malformed price drops the event inside the try.
     */
    @JvmStatic
    fun setBuyNowMakePayment(context: Context?, sku: String, price: String, continueToPayment: String) {
        try {
            val eventBuilder = f()
            eventBuilder.a(continueToPayment, "Continue to Payment")
            eventBuilder.a(sku, "SKU")
            eventBuilder.a(price.toDouble(), "Price")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Continue to Payment Action")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Consultancy service event. servicePrice must parse as a Double; "" or text makes the catch
     * discard the whole event.
     */
    @JvmStatic
    fun setConsultAstrologer(context: Context?, screenName: String?, astrologerName: String?, serviceSelected: String?,
                             servicePrice: String) {
        //Consultancy Astrologer Action
        try {
            val eventBuilder = f()
            eventBuilder.a(screenName, "Screen Name")
            eventBuilder.a(astrologerName, "Astrologer Name")
            eventBuilder.a(serviceSelected, "Service Selected")
            eventBuilder.a(servicePrice.toDouble(), "Service Price")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Consultancy Service Action")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a database failure for a table. It adds only the table name, the exception string
     * and the app name, with no user name.
     */
    @JvmStatic
    fun setDBExceptionTracking(context: Context?, tableName: String, exceptionString: String?) {
        //Exception tracking In DB creation
        val eventBuilder = f()
        eventBuilder.a(tableName, "Table name")
        eventBuilder.a(exceptionString, "Exception string")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "DB Exception Tracking")
                )
            )
        }
    }

    /**
     * Sample download event using the same SKU price lookup and "0" fallback as
     * `setBuyNowActions`. Here the parsing runs outside any try, so a non-numeric looked-up price
     * throws NumberFormatException to the caller.
     */
    @JvmStatic
    fun setDownloadSampleActions(context: Context?, sku: String?, showDetails: String?) {
        val price: String?
        price = if (StaticMethods.getProductPrice(sku) != null) StaticMethods.getProductPrice(sku) else "0"
        val eventBuilder = f()
        eventBuilder.a(showDetails, "Show Details")
        eventBuilder.a(sku, "SKU")
        eventBuilder.a(price!!.toDouble(), "Price")
        eventBuilder.a(StaticMethods.getUserName(context), "User Name")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Download Sample Action")
                )
            )
        }
    }

    /**
     * Registration field event with screen, field and status. It carries no user name, unlike most
     * events in this object.
     */
    @JvmStatic
    fun setFieldViewActionsForReg(context: Context?, screenName: String?, fieldName: String?, status: String?) {
        //Profile Action
        val eventBuilder = f()
        eventBuilder.a(screenName, "Screen Name")
        eventBuilder.a(fieldName, "Field Name")
        eventBuilder.a(status, "Status")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Profile Field View Actions")
                )
            )
        }
    }

    /**
     * Sends a single porutham string with the usual user name and app name.
     */
    @JvmStatic
    fun setHoroscopeCompatibilityAction(context: Context?, porutham: String?) {
        //HOROSCOPE AND COMPATIBILITY ACTION
        val eventBuilder = f()
        eventBuilder.a(porutham, "Porutham")
        eventBuilder.a(StaticMethods.getUserName(context), "User Name")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Horoscope Compatibility Action")
                )
            )
        }
    }

    /**
     * Records the language chosen by the user. It sends the caller's text as given, not
     * `StaticMethods.getLanguageCode`.
     */
    @JvmStatic
    fun setLanguageChangeAction(context: Context?, languageSelected: String) {
        //Language Action
        val eventBuilder = f()
        eventBuilder.a(languageSelected, "Language Selected")
        eventBuilder.a(StaticMethods.getUserName(context), "User Name")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Language Change Action")
                )
            )
        }
    }

    /**
     * Login event. All five descriptive arguments are non-null Strings in this signature, so
     * Kotlin callers cannot pass null for them.
     */
    @JvmStatic
    fun setLoginAction(context: Context?, screenName: String, buttonName: String, loginType: String,
                       userType: String, source: String) {
        //Login Events Action
        val eventBuilder = f()
        eventBuilder.a(screenName, "Screen Name")
        eventBuilder.a(buttonName, "Button Name")
        eventBuilder.a(loginType, "Login Type")
        eventBuilder.a(userType, "User Type")
        eventBuilder.a(source, "Source")
        eventBuilder.a(StaticMethods.getUserName(context), "User Name")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Login Action")
                )
            )
        }
    }

    /**
     * Despite its name, this submits under "Product Details Action". Its price comes from the same
     * SKU lookup and "0" fallback as the buy-now path.
     */
    @JvmStatic
    fun setPaymentDetailsActions(context: Context?, sku: String?, buyNow: String?, language: String?) {
        //Product Details Action
        try {
            val price: String?
            price = if (StaticMethods.getProductPrice(sku) != null) StaticMethods.getProductPrice(sku) else "0"
            val eventBuilder = f()
            eventBuilder.a(buyNow, "Buy Now")
            eventBuilder.a(sku, "SKU")
            eventBuilder.a(price!!.toDouble(), "Price")
            eventBuilder.a(language, "Language")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Product Details Action")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Payment failure event. It adds gateway and transaction id to the product-details fields, and
     * its price again comes from the SKU lookup rather than from the gateway.
     */
    @JvmStatic
    fun setPaymentFailureActions(context: Context?, sku: String?, buyNow: String?, language: String?,
                                 paymentGateway: String?, transactionID: String?) {
        //payment failure
        try {
            val price: String?
            price = if (StaticMethods.getProductPrice(sku) != null) StaticMethods.getProductPrice(sku) else "0"
            val eventBuilder = f()
            eventBuilder.a(buyNow, "Buy Now")
            eventBuilder.a(sku, "SKU")
            eventBuilder.a(paymentGateway, "Payment gateway")
            eventBuilder.a(transactionID, "Transaction ID")
            eventBuilder.a(price!!.toDouble(), "Price")
            eventBuilder.a(language, "Language")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Payment Failure")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Play Store rating dialog event. The user name is added before the dialog action, a
     * difference in order only.
     */
    @JvmStatic
    fun setPlayStoreRatingActions(context: Context?, dialogAction: String) {
        //play store Rating Action
        val eventBuilder = f()
        eventBuilder.a(StaticMethods.getUserName(context), "User Name")
        eventBuilder.a(dialogAction, "Dialog Action")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "PlayStore Rating Action")
                )
            )
        }
    }

    /**
     * Profile screen event. When varients is null, each `varients?.` read yields null, so the
     * event still goes out with action, source screen and app name and null profile fields. A null
     * context throws at `context!!` before any of those reads.
     */
    @JvmStatic
    fun setProfileEventActions(context: Context?, action: String, sourceScreen: String, varients: UserVarients?) {
        //Profile Action
        val eventBuilder = f()
        eventBuilder.a(action, "Action")
        eventBuilder.a(sourceScreen, "Source Screen")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        eventBuilder.a(varients?.userName, "Name")
        eventBuilder.a(varients?.userGender, "Gender")
        eventBuilder.a(varients?.userDob, "Date of Birth")
        eventBuilder.a(varients?.userDobDateTime, "Time of Birth")
        eventBuilder.a(varients?.userPob, "Place of Birth")
        eventBuilder.a(varients?.horoscopeStyle, "Horoscope Style")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Profile Screen Action")
                )
            )
        }
    }

    /**
     * Navigation between profile screens. It carries only the source and destination names and the
     * app name.
     */
    @JvmStatic
    fun setProfileTracking(context: Context?, sourceScreen: String, destinationScreen: String) {
        val eventBuilder = f()
        eventBuilder.a(sourceScreen, "Source Screen")
        eventBuilder.a(destinationScreen, "Destination Screen")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Profile Screen Navigation")
                )
            )
        }
    }

    /**
     * Purchase result event. productPrice and discount must be non-null decimal strings and
     * itemCount an integer string. Any violation throws inside the try and the event is dropped.
     * couponDiscount and isCoupon are sent as raw Strings, while walletAmount and creditUsed are
     * already Doubles.
     */
    @JvmStatic
    fun setPurchaseResponseActions(context: Context?,
                                   gateway: String?, // " Payment Gateway Used "
                                   productSKU: String?, // " Product SKU "
                                   productPrice: String?, // " Product Price "
                                   discount: String?, // Discounted Price
                                   isCoupon: String, // " Is Coupon Applied "
                                   itemCount: String, // " Item Count"
                                   couponApplied: String, // " Coupon Code"
                                   couponDiscount: String, //Coupon Discount Amount
                                   walletAmount: Double,
                                   transactionId: String?, // " Transaction ID "
                                   gatewayResponse: String, // Gateway Response
                                   creditUsed: Double) {
        //PurchaseActions
        try {
            val eventBuilder = f()
            eventBuilder.a(gateway, "Gateway")
            eventBuilder.a(walletAmount, "Wallet Amount")
            eventBuilder.a(creditUsed, "Credit Used")
            eventBuilder.a(productSKU, "SKU")
            eventBuilder.a(isCoupon, "Coupon")
            eventBuilder.a(couponDiscount, "Coupon Discount")
            eventBuilder.a(couponApplied, "Coupon Name")
            eventBuilder.a(itemCount.toInt(), "ItemCount")
            // `productPrice!!` throws NullPointerException for a null price, and the catch absorbs
            // it. "1299.00" becomes 1299.0.
            eventBuilder.a(productPrice!!.toDouble(), "Price")
            eventBuilder.a(StaticMethods.getCurrency(context), "Currency")
            eventBuilder.a(discount!!.toDouble(), "Discount")
            // The status is computed from the SKU through `getPurchaseStatus`, not from
            // gatewayResponse. An in-app SKU therefore reports success whatever the gateway text
            // says.
            eventBuilder.a(getPurchaseStatus(context, productSKU), "Status")
            eventBuilder.a(transactionId, "Transaction Id")
            eventBuilder.a(gatewayResponse, "Gateway Response")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Purchase Action")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rating event. The Float rating is passed through unchanged, so 4.5f is sent as 4.5.
     */
    @JvmStatic
    fun setRatingActions(context: Context?, rating: Float, dialogAction: String?) {
        //Rating Action
        val eventBuilder = f()
        eventBuilder.a(rating, "Rating")
        eventBuilder.a(StaticMethods.getUserName(context), "User Name")
        eventBuilder.a(dialogAction, "Dialog Action")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Rating Action")
                )
            )
        }
    }

    /**
     * Screen view event. Time spent is sent as the caller's String, exactly like `setBlogActions`.
     */
    @JvmStatic
    fun setScreenViewActions(context: Context?, screenName: String?, timeSpend: String?, sourceScreenName: String?) {
        //Screen View Action
        val eventBuilder = f()
        eventBuilder.a(screenName, "Screen Name")
        eventBuilder.a(timeSpend, "Time Spend")
        eventBuilder.a(sourceScreenName, "Source Screen Name")
        eventBuilder.a(StaticMethods.getUserName(context), "User Name")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Screen View Action")
                )
            )
        }
    }

    /**
     * Share event naming the screen and the shared blog.
     */
    @JvmStatic
    fun setShareActions(context: Context?, screenName: String?, blog: String?) {
        //Share Action
        val eventBuilder = f()
        eventBuilder.a(screenName, "Screen Name")
        eventBuilder.a(blog, "Blog")
        eventBuilder.a(StaticMethods.getUserName(context), "User Name")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "Share Action")
                )
            )
        }
    }

    /**
     * API timing event with screen, API name, status and time taken. It has no user name and no
     * try, so a null context throws to the caller.
     */
    @JvmStatic
    fun setTimerViewForApi(context: Context?, screenName: String, apiName: String, apiStatus: String, timeTaken: String?) {
        //view For Api Action
        val eventBuilder = f()
        eventBuilder.a(screenName, "Screen Name")
        eventBuilder.a(apiName, "API Name")
        eventBuilder.a(apiStatus, "Api Status")
        eventBuilder.a(timeTaken, "Time taken")
        eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
        r0.c?.let {
            it.e.d(
                d(
                    "TRACK_EVENT", false,
                    a(context, eventBuilder, it, "API call values")
                )
            )
        }
    }

    /**
     * Sets profile-level attributes. It requires a non-null varients and throws
     * NullPointerException otherwise, since there is no try. The first name is always sent. Email,
     * birthday, gender and the attribute map follow only when userDob is not the empty string.
     */
    @JvmStatic
    fun setTrackingUserAttributes(varients: UserVarients?, email: String?, context: Context?) {
        com.moengage.core.analytics.e.c(context, varients!!.userName, "USER_ATTRIBUTE_USER_FIRST_NAME")
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // A null userDob still passes this test, because null differs from "".
        if (varients.userDob != "") {
            com.moengage.core.analytics.e.c(context, varients.userName, "USER_ATTRIBUTE_USER_FIRST_NAME")
            com.moengage.core.analytics.e.c(context, email, "USER_ATTRIBUTE_USER_EMAIL")
            val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            try {
                // Keeps the day and month of birth but replaces the year with currentYear. The
                // result goes through `Date.toString`, is reparsed with `sdf`, and is formatted
                // and parsed as "MM-dd-yyyy", so the final Date has no time of day. Any failure
                // here is swallowed, skipping only the birthday while the steps below still run.
                val resultDate = inputFormat.parse(varients.userDob)
                val cal = Calendar.getInstance()
                cal.time = resultDate
                cal[Calendar.YEAR] = currentYear
                val monthDate = cal.time.toString()
                @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH)
                val date = sdf.parse(monthDate)
                val fmtOut = SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH)
                val formattedDob = fmtOut.format(date)
                val dob = fmtOut.parse(formattedDob)
                com.moengage.core.analytics.e.c(context, dob, "USER_ATTRIBUTE_USER_BDAY")
            } catch (e: Exception) {

            }
            // The comparison is exact and case-sensitive. "Male" takes the first branch, while
            // "male", "" or null all take the else branch.
            if (varients.userGender.equals("Male")) {
                com.moengage.core.analytics.e.a(context, i.MALE)
            } else {
                com.moengage.core.analytics.e.a(context, i.FEMALE)
            }
            // Collects the remaining profile values into one map, which is then passed to
            // `com.moengage.core.analytics.e.e` in a single call.
            val userattributes = HashMap<String, Any>()
            userattributes["Currency"] = StaticMethods.getCurrency(context)
            // "Location" is only put when currentLocation is neither null nor empty, so a blank
            // location leaves that key out of the map entirely.
            if (varients.currentLocation != null && varients.currentLocation != "")
                userattributes["Location"] = varients.currentLocation
            userattributes["Date of Birth"] = varients.userDob
            userattributes["Time of Birth"] = varients.userDobDateTime!!.time
            userattributes["Place of Birth"] = varients.userPob
            // horoscopeStyle must be an integer string that indexes `R.array.chartstyles`. "2"
            // selects the third entry, and a non-numeric value throws NumberFormatException to the
            // caller.
            userattributes["Chart Style"] = getChartStyle(context, Integer.parseInt(varients.horoscopeStyle))
            // The age is 0 whenever `getAge` cannot parse the birth date or the date lies in the
            // future.
            userattributes["Age"] = getAge(varients.userDob!!)
            userattributes["Application Name"] = context!!.resources.getString(R.string.app_name_english)
            com.moengage.core.analytics.e.e(context, userattributes)

        }
    }

    /**
     * Sends the wallet balance as a one-entry attribute map, as a Double.
     */
    @JvmStatic
    fun setTrackingWalletAmount(walletBalance: Double, context: Context?) {
        val userattributes = HashMap<String, Any>()
        userattributes["Wallet Balance"] = walletBalance
        com.moengage.core.analytics.e.e(context, userattributes)
    }

    /**
     * Sends caller-supplied webview information as a single String attribute.
     */
    @JvmStatic
    fun setTrackingWebviewDetails(webviewInfo: String, context: Context?) {
        val userattributes = HashMap<String, Any>()
        userattributes["Webview Info"] = webviewInfo
        com.moengage.core.analytics.e.e(context, userattributes)
    }

    @JvmStatic
    fun setUniqueId(context: Context?, uniqueId: String) {
        // Hands the hashed unique id to the SDK's data layer on its task executor
        r0.c?.let { coreSdkInstance ->
            h0.e(coreSdkInstance).let { sdkInstance ->
                val attributeName = "USER_ATTRIBUTE_UNIQUE_ID"
                // The attribute is built from the fixed name, the raw uniqueId, and the value
                // `com.moengage.core.internal.data.q.a` returns for it.
                val userAttribute = com.moengage.core.internal.model.c(
                    attributeName, uniqueId,
                    com.moengage.core.internal.data.q.a(uniqueId)
                )
                // Catching Throwable rather than Exception keeps errors from this submission
                // inside the method. They are passed to `h.b` together with `b0(sdkInstance)`.
                try {
                    val dataManager = sdkInstance.b
                    dataManager.a.e.d(
                        d(
                            "SET_UNIQUE_ID",
                            false,
                            com.google.firebase.concurrent.i(1, dataManager, context, userAttribute)
                        )
                    )
                } catch (e: Throwable) {
                    h.b(
                        sdkInstance.a.d, 1, e,
                        null,
                        b0(sdkInstance), 4
                    )
                }
            }
        }
    }

    /**
     * Sets the "Location" attribute on its own. It uses the same key that
     * `setTrackingUserAttributes` fills only for a non-empty location.
     */
    @JvmStatic
    fun setUserAttributeCurrentLocation(context: Context?, location: String) {
        val userattributes = HashMap<String, Any>()
        userattributes["Location"] = location
        com.moengage.core.analytics.e.e(context, userattributes)
    }

    /**
     * Sends the dasa text unchanged under "Dasa".
     */
    @JvmStatic
    fun setUserAttributeDasa(context: Context?, dasa: String) {
        val userattributes = HashMap<String, Any>()
        userattributes["Dasa"] = dasa
        com.moengage.core.analytics.e.e(context, userattributes)
    }

    /**
     * Sends the given language under "Language", the same key name the event methods use for the
     * app's language code.
     */
    @JvmStatic
    fun setUserAttributeLanguage(context: Context?, language: String) {
        val userattributes = HashMap<String, Any>()
        userattributes["Language"] = language
        com.moengage.core.analytics.e.e(context, userattributes)
    }

    @JvmStatic
    fun setUserAttributeLastPurchasedProduct(context: Context?, amount: String, date: String) {
        Thread(Runnable {
            var amount = amount
            try {
                if (amount == "" || amount == "null" || amount == null) amount = "0"
                val userattributes = HashMap<String, Any?>()
                userattributes["Last Purchased Amount"] = amount.toDouble()
                // The date goes through `sdf`, so an unrecognised format is stored exactly as
                // given instead of failing.
                userattributes["Last Purchased Date"] = sdf(date)
                com.moengage.core.analytics.e.e(context, userattributes)
            } catch (e: Exception) {

            }
        }).start()
    }

    /**
     * Maps a category number to a label: 1, 2 and 3 have their own labels. Every other value,
     * including 0 and negatives, is recorded as "Your Today".
     */
    @JvmStatic
    fun setUserAttributeLastViewedCategory(context: Context?, category: Int) {
        val userattributes = HashMap<String, Any>()
        when (category) {
            1 -> userattributes["Last Viewed Category"] = "In-Depth Horoscope"
            2 -> userattributes["Last Viewed Category"] = "Products"
            3 -> userattributes["Last Viewed Category"] = "Consultancy"
            else -> userattributes["Last Viewed Category"] = "Your Today"
        }
        com.moengage.core.analytics.e.e(context, userattributes)
    }

    /**
     * Stores the product name as given under "Last Viewed Product".
     */
    @JvmStatic
    fun setUserAttributeLastViewedProduct(context: Context?, product: String) {
        val userattributes = HashMap<String, Any>()
        userattributes["Last Viewed Product"] = product
        com.moengage.core.analytics.e.e(context, userattributes)
    }

    /**
     * Stores the login flag as a Boolean attribute.
     */
    @JvmStatic
    fun setUserAttributeLogin(context: Context?, login: Boolean) {
        val userattributes = HashMap<String, Any>()
        userattributes["Login"] = login
        com.moengage.core.analytics.e.e(context, userattributes)
    }

    /**
     * Converts a one-based sign number to its name before storing it. `getMoonSign` can throw for
     * bad input, and no catch here stops that from reaching the caller.
     */
    @JvmStatic
    fun setUserAttributeMoonSign(context: Context?, moonSign: String) {
        val userattributes = HashMap<String, Any>()
        userattributes["Moon Sign"] = getMoonSign(moonSign)
        com.moengage.core.analytics.e.e(context, userattributes)
    }

    /**
     * The profile count stays an Int in the map.
     */
    @JvmStatic
    fun setUserAttributeProfileCount(context: Context?, profileCount: Int) {
        val userattributes = HashMap<String, Any>()
        userattributes["Number of Profiles"] = profileCount
        com.moengage.core.analytics.e.e(context, userattributes)
    }

    /**
     * Reward points are stored as a String under "reward_points", the one snake_case key among
     * these attributes.
     */
    @JvmStatic
    fun setUserAttributeRewardPoint(context: Context?, rewardPoints: String) {
        val userattributes = HashMap<String, Any>()
        userattributes["reward_points"] = rewardPoints
        com.moengage.core.analytics.e.e(context, userattributes)
    }

    /**
     * Stores the subscription type text unchanged.
     */
    @JvmStatic
    fun setUserAttributeSubscriptionType(context: Context?, subscriptionType: String) {
        val userattributes = HashMap<String, Any>()
        userattributes["Subscription Type"] = subscriptionType
        com.moengage.core.analytics.e.e(context, userattributes)
    }

    /**
     * Same as `setUserAttributeMoonSign` but using the Western sign names. "5" is stored as "Leo".
     */
    @JvmStatic
    fun setUserAttributeZodiacSign(context: Context?, zodiacSign: String) {
        val userattributes = HashMap<String, Any>()
        userattributes["Zodiac Sign"] = getZodiacSign(zodiacSign)
        com.moengage.core.analytics.e.e(context, userattributes)
    }

    /**
     * Parses a 24-hour time with seconds. Only the time of day is set in the returned Date, and a
     * non-matching string throws ParseException.
     */
    @Throws(ParseException::class)
    private fun timeFormatter(timeString: String): Date? {
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        return sdf.parse(timeString)
    }

    /**
     * Bottom bar tap event. The two Booleans and the screen position Int go into the builder with
     * their own types, not as Strings.
     */
    @JvmStatic
    fun trackBottomBarClick(context: Context?, product: String, popUpClick: Boolean, floatingButtonClick: Boolean,
                            currentScreenPosition: Int) {
        try {
            val eventBuilder = f()
            eventBuilder.a(product, "Product")
            eventBuilder.a(popUpClick, "PopUpClick")
            eventBuilder.a(floatingButtonClick, "FloatingButtonClick")
            eventBuilder.a(currentScreenPosition, "CurrentScreenPosition")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "BottomBar Click Action")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun trackCartPayAttempt(context: Context?, cartEntries: String, price: String, itemCount: String, couponName: String,
                            couponDiscount: String, discount: Double) {
        // Read before the try, so a failure in `getEmailId` reaches the caller.
        val Email = StaticMethods.getEmailId(context)
        try {
            val eventBuilder = f()
            eventBuilder.a("Cart", "Product")
            eventBuilder.a(price.toDouble(), "Price")
            eventBuilder.a(StaticMethods.getCurrency(context), "Currency")
            eventBuilder.a(couponName, "Coupon Name")
            eventBuilder.a(couponDiscount.toDoubleOrNull(), "Coupon Discount")
            eventBuilder.a(cartEntries, "CartEntries")
            eventBuilder.a(discount, "Discount")
            eventBuilder.a(StaticMethods.getLanguageCode(context), "Language")
            eventBuilder.a(Email, "Email")
            eventBuilder.a(itemCount.toInt(), "ItemCount")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Payment Initiate")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cart view event. The coupon is sent as plain text, while price and item count use the same
     * strict parsing as `trackCartPayAttempt`.
     */
    @JvmStatic
    fun trackCartView(context: Context?, cartEntries: String, price: String, itemCount: String, coupon: String) {
        val email = StaticMethods.getEmailId(context)
        try {
            val eventBuilder = f()
            eventBuilder.a("Cart", "Product")
            eventBuilder.a(StaticMethods.getCurrency(context), "Currency")
            eventBuilder.a(price.toDouble(), "Price")
            eventBuilder.a(cartEntries, "CartEntries")
            eventBuilder.a(StaticMethods.getLanguageCode(context), "Language")
            eventBuilder.a(email, "Email")
            eventBuilder.a(coupon, "Coupon")
            eventBuilder.a(itemCount.toInt(), "ItemCount")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Cart View")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deep link event carrying the server user id, email, channel and campaign. The event name is
     * fixed whatever channel holds. The empty catch means any failure is silent, with no stack
     * trace printed.
     */
    @JvmStatic
    fun trackDeeplinkEvent(context: Context?, channel: String?, campaign: String) {
        try {
            val eventBuilder = f()
            eventBuilder.a(StaticMethods.GetServerUserId(context), "userId")
            eventBuilder.a(StaticMethods.getEmailId(context), "emailId")
            eventBuilder.a(StaticMethods.getUserName(context), "User Name")
            eventBuilder.a(channel, "channel")
            eventBuilder.a(campaign, "campagin")
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Whatsapp Event Tracking")
                    )
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * App exception event. Its empty catch drops failures silently, unlike
     * `trackFirebaseAuthFailure`, which prints them.
     */
    @JvmStatic
    fun trackException(context: Context?, error: String) {
        try {
            val eventBuilder = f()
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            eventBuilder.a(error, "Error")
            eventBuilder.a("", "Application Version")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "App Exception")
                    )
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Same property set as `trackException` under a separate event name, so the two kinds of
     * failure can be told apart.
     */
    @JvmStatic
    fun trackFirebaseAuthFailure(context: Context?, error: String) {
        try {
            val eventBuilder = f()
            eventBuilder.a(context!!.resources.getString(R.string.app_name_english), "Application Name")
            eventBuilder.a(error, "Error")
            eventBuilder.a("", "Application Version")
            r0.c?.let {
                it.e.d(
                    d(
                        "TRACK_EVENT", false,
                        a(context, eventBuilder, it, "Firebase Auth Failure")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun updateUniqueId(context: Context?, uniqueId: String) {
        // Submits the hashed unique id as an alias update on the SDK's task executor
        r0.c?.let { coreSdkInstance ->
            h0.e(coreSdkInstance).let { sdkInstance ->
                val attributeName = "USER_ATTRIBUTE_UNIQUE_ID"
                val userAttribute = com.moengage.core.internal.model.c(
                    attributeName, uniqueId,
                    com.moengage.core.internal.data.q.a(uniqueId)
                )
                // Follows the same steps as `setUniqueId`, but tags the task "SET_ALIAS", builds
                // it with `com.moengage.core.internal.data.a`, and passes `a0(sdkInstance)` on the
                // error path.
                try {
                    val dataManager = sdkInstance.b
                    dataManager.a.e.d(
                        d(
                            "SET_ALIAS",
                            false,
                            com.moengage.core.internal.data.a(dataManager, context, userAttribute)
                        )
                    )
                } catch (e: Throwable) {
                    h.b(
                        sdkInstance.a.d, 1, e,
                        null,
                        a0(sdkInstance), 4
                    )
                }
            }
        }
    }

    /**
     * Sends the email attribute and then sets the "isEmailPassedToMoEngage" flag. The flag is set
     * whatever email holds, including null, because nothing checks the first call.
     */
    @JvmStatic
    fun updateUserEmailId(context: Context?, email: String?) {
        com.moengage.core.analytics.e.c(context, email, "USER_ATTRIBUTE_USER_EMAIL")
        SharedPreferenceMethods.setBoolean(context, "isEmailPassedToMoEngage", true)
    }

    fun getMoonSign(signIndex: String): String {
        val moonSign = arrayOf("Meesha", "Vrishabha", "Mithuna", "Karkata", "Simha", "Kanya", "Tula", "Vrishchika", "Dhanu", "Makara", "Kumbha", "Meena")
        return moonSign[Integer.valueOf(signIndex) - 1]
    }

    /**
     * Same one-based lookup as `getMoonSign` over the twelve Western names. "1" gives "Aries", and
     * out-of-range or non-numeric input throws in the same ways.
     */
    fun getZodiacSign(signIndex: String): String {
        val zodiacSign = arrayOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Saggitarius", "Capricorn", "Aquarius", "Pisces")
        return zodiacSign[Integer.valueOf(signIndex) - 1]
    }
}
