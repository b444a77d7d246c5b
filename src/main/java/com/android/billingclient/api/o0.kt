/*
 * Builds checkout analytics events as JSON and sends them through the analytics client, and also
 * provides small conversion and argument-check helpers. Every log method starts from
 * buildBaseEvent, which supplies the event key, timestamp, SDK version, transaction id and
 * merchant key. The method then adds its own fields and an event_value and hands the object to
 * logEvent. Each log method catches every Exception and only prints it, so a malformed event is
 * dropped and the caller goes on. toJsonObject and toJsonArray walk org.json trees recursively
 * into kotlinx.serialization elements. The instance side only checks its options argument and maps
 * positions to themselves.
 */
package com.android.billingclient.api

import android.app.Application
import android.content.Context
import android.graphics.Point
import com.payu.base.models.CardOption
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.payuanalytics.analytics.factory.AnalyticsFactory
import com.payu.payuanalytics.analytics.model.AnalyticsType
import com.payu.payuanalytics.analytics.model.PayUAnalytics
import com.payu.ui.SdkUiInitializer
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.ndk.NativeModuleListLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject

class o0 : com.google.android.play.core.assetpacks.y, io.sentry.android.core.j0 {

    constructor(
        options: SentryAndroidOptions?,
        loader: NativeModuleListLoader?
    ) {
        // A null options argument throws IllegalArgumentException with this message, so no
        // instance is ever built without options.
        requireNonNull(options, "The SentryAndroidOptions is required.")
    }

    /**
     * Identity mapping: position 4 gives 4.
     */
    override fun a(position: Int): Int {
        return position
    }

    companion object {

        @JvmField
        val CAMPAIGN_PROJECTION: Array<String> = arrayOf(
            "_id",
            "campaign_id",
            "campaign_payload",
            "expiry_time"
        )
        @JvmField
        val REMOVED_TASK = kotlinx.coroutines.internal.b0("REMOVED_TASK")
        @JvmField
        val CLOSED_EMPTY = kotlinx.coroutines.internal.b0("CLOSED_EMPTY")

    /**
     * Reads [key] from the JSON in [data]; null when either is empty or the key is missing.
     */
    @JvmStatic
    fun getJsonValue(key: String, data: String?): String? {
        // An empty key or a null or empty data string returns null without parsing, so no
        // JSONException can come from those inputs.
        return if (data.isNullOrEmpty() || key.isEmpty()) null
        else {
            // Malformed data makes the JSONObject constructor throw JSONException.
            // logTransactionStatus, the only caller shown, catches it and drops the event.
            val jsonObject = JSONObject(data)
            if (jsonObject.has(key)) {
                jsonObject.getString(key)
            } else null
        }
    }

    /**
     * Builds the fields shared by every checkout analytics event.
     */
    @JvmStatic
    fun buildBaseEvent(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("event_key","checkout_pro_sdk_transaction")
        // If formatting fails, ts is still put, holding the empty string.
        var formattedDate = ""
        try {
            val currentDate = Date(System.currentTimeMillis())
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
             formattedDate = sdf.format(currentDate)

        }catch (e : Exception){
            e.printStackTrace()
        }
        jsonObject.put("ts", formattedDate)
        jsonObject.put("sdk_version","1.8.4")
        // When the API layer or its payment params are null, the value is null, and JSONObject.put
        // with a null value removes the key, so txnid or merchant_key is simply absent.
        jsonObject.put("txnid",SdkUiInitializer.getApiLayer()?.payUPaymentParams?.transactionId)
        jsonObject.put("merchant_key",SdkUiInitializer.getApiLayer()?.payUPaymentParams?.key)
        return jsonObject
    }

    @JvmStatic
    fun logL1Click(context: Context, ctaName: String, sectionName: String, isOfferApplied: Boolean) {
        try {
            // Every event starts from buildBaseEvent() so the shared fields are always present. Any failure is
            // printed and dropped, so analytics never interrupts the caller.
            val jsonObject = buildBaseEvent()
            jsonObject.put("cta_name", ctaName)
            // section_name is left out when the string is empty, rather than sent as "".
            if(sectionName.isNotEmpty()) jsonObject.put("section_name", sectionName)
            jsonObject.put("is_offer_applied", isOfferApplied)
            jsonObject.put("event_value", "Checkout L1 CTA Click")
            logEvent(context, jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logL2Click(context: Context, paymentType: PaymentType, ctaName: String, bankName: String, isOfferApplied: Boolean) {
        try {
            val jsonObject = buildBaseEvent()
            // A UPI intent with cta "Selected Bank" is reported as "Selected UPI App", and
            // bankName goes under selected_app even when it is empty.
            if(paymentType == PaymentType.UPI_INTENT && ctaName.equals("Selected Bank")) {
                jsonObject.put("cta_name", "Selected UPI App")
                jsonObject.put("selected_app", bankName)
            } else {
                jsonObject.put("cta_name", ctaName)
                if(bankName.isNotEmpty()) jsonObject.put("selected_bank_name", bankName)
            }

            // Payment types other than the five listed get an empty event_value, but the event is
            // still sent.
            val eventValue: String = when (paymentType) {
                PaymentType.NB -> "Netbanking L2 CTA Click"
                PaymentType.WALLET -> "Wallet L2 CTA Click"
                PaymentType.UPI, PaymentType.UPI_INTENT -> "UPI L2 CTA Click"
                PaymentType.EMI -> "EMI L2 CTA Click"
                else -> ""
            }
            jsonObject.put("event_value", eventValue)
            jsonObject.put("is_offer_applied", isOfferApplied)
            logEvent(context, jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logVerifyClick(application: Application, paymentType: PaymentType, isValid: Boolean) {
        try {
            val jsonObject = buildBaseEvent()
            jsonObject.put("cta_name", "Verify Clicked")
            // Only UPI reports is_valid_vpa; every other payment type reports is_valid_account
            // under the "Olamoney CTA Click" value.
            if(paymentType == PaymentType.UPI)  {
                jsonObject.put("is_valid_vpa", isValid)
                jsonObject.put("event_value", "UPI L3 CTA Click")
            } else {
                jsonObject.put("is_valid_account", isValid)
                jsonObject.put("event_value", "Olamoney CTA Click")
            }

            logEvent(application, jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logCardsClick(context: Context, ctaName: String, isManageCTA: Boolean) {
        try {
            val jsonObject = buildBaseEvent()
            jsonObject.put("cta_name", ctaName)
            if(isManageCTA) {
                jsonObject.put("event_value", "Manage Cards CTA Click")
            } else {
                jsonObject.put("event_value", "Cards L2 CTA Click")
            }

            logEvent(context, jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logConfirmationDialog(context: Context, ctaName: String, screenName: String) {
        try {
            val jsonObject = buildBaseEvent()
            jsonObject.put("cta_name", ctaName)
            jsonObject.put("screen_name", screenName)
            jsonObject.put("event_value", "Confirmation Dialog")
            logEvent(context, jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logTransactionStatus(application: Application, responseMap: Any?, displayError: String) {
        try {
            val jsonObject = buildBaseEvent()
            // This replaces the event_key set by buildBaseEvent().
            jsonObject.put("event_key", "checkout_pro_txn_status")
            // A null or non-HashMap responseMap throws here, and the catch below drops the whole
            // event.
            val responseHashMap = responseMap as HashMap<*, *>
            if (responseHashMap.isNotEmpty()) {
                // A missing or non-String payuResponse becomes null, and getJsonValue then returns
                // null, so payment_mode and bank_code are left out rather than set.
                val payuResponse: String? = responseHashMap["payuResponse"] as? String
                jsonObject.put("payment_mode", getJsonValue("mode", payuResponse))
                jsonObject.put("bank_code", getJsonValue("ibibo_code", payuResponse))
                // The match ignores case, so "payment failed" also adds error_reason.
                if(displayError.equals("Payment Failed", true)) {
                    jsonObject.put("error_reason", getJsonValue("field9", payuResponse))
                }
            }
            jsonObject.put("event_value", displayError)
            logEvent(application, jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logError(context: Context, displayError: String) {
        try {
            val jsonObject = buildBaseEvent()
            jsonObject.put("error_message", displayError)
            jsonObject.put("event_value", "Error Occurred")
            logEvent(context, jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logMakePayment(context: Context, paymentOption: PaymentOption, mVerifyMode: String?) {
        try {
            val jsonObject = buildBaseEvent()
            // If the option has type CARD but is not a CardOption, no card fields and no
            // event_value are added. The amount fields below are still sent.
            if (paymentOption.paymentType == PaymentType.CARD) {
                val cardOption : CardOption? = paymentOption as? CardOption
                cardOption?.let {
                    jsonObject.put("should_save_card", it.shouldSaveCard)
                    jsonObject.put("card_bin", it.cardBinInfo?.cardScheme?.name)
                    jsonObject.put("is_domestic", it.cardBinInfo?.isDomestic)
                    // True only for the SavedCardOption subtype, while the other card fields come
                    // from the CardOption view of the same object.
                    jsonObject.put("is_saved_card_payment", paymentOption is SavedCardOption)
                    // A non-empty lookupId marks the payment as MCP, and only then is
                    // currency_selected added.
                    jsonObject.put("is_mcp_payment", it.lookupId.isNotEmpty())
                    if (it.lookupId.isNotEmpty()) jsonObject.put("currency_selected", it.convertedCurrency)
                    jsonObject.put("event_value", "Make Card Payment")
                }
            } else {
                if (paymentOption.paymentType == PaymentType.SODEXO) {
                    val sodexoCardOption = paymentOption as? SodexoCardOption
                    sodexoCardOption?.let {
                        jsonObject.put("should_save_card", it.shouldSaveCard)
                        jsonObject.put("card_bin", it.cardBinInfo?.cardScheme?.name)
                        jsonObject.put("event_value", "Sodexo Card Payment")
                    }
                } else {
                    val otherParams = paymentOption.otherParams
                    val otherParamsMap: HashMap<String, Any>? = otherParams as? HashMap<String, Any>
                    // A bankCode entry that is not a String throws ClassCastException, and the
                    // whole event is dropped by the catch below.
                    val bankCode: String? = otherParamsMap?.takeIf { it.containsKey("bankCode") }
                        ?.let { it["bankCode"] } as String?
                    if (!bankCode.isNullOrEmpty()) {
                        jsonObject.put("bank_code", bankCode)
                    }
                    jsonObject.put("bank_name", paymentOption.bankName)
                    jsonObject.put("payment_type", paymentOption.paymentType?.name)
                    if (!mVerifyMode.isNullOrEmpty()) {
                        jsonObject.put("verificationMode", mVerifyMode)
                    }
                    jsonObject.put("event_value", "Make Payment")
                }
            }
            // Every branch adds these two fields. is_si_payment is false both when payUSIParams is
            // null and when the API layer itself is missing.
            jsonObject.put("txn_amount", SdkUiInitializer.getApiLayer()?.payUPaymentParams?.amount)
            jsonObject.put("is_si_payment", SdkUiInitializer.getApiLayer()?.payUPaymentParams?.payUSIParams != null)
            logEvent(context, jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logEvent(context: Context, jsonObject: JSONObject) {
        // A new AnalyticsFactory is created on every call. logEvent has no catch of its own, so a
        // failed cast or log call reaches the caller.
        val analytics = AnalyticsFactory(context).getAnalyticsClass(AnalyticsType.PAYU_ANALYTICS) as PayUAnalytics
        analytics.log(jsonObject.toString())
    }

    @JvmStatic
    fun getDisplaySize(context: Context): Point {
        // Width and height are in pixels, taken from the resources' current display metrics.
        return Point(context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels)
    }

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // The product is truncated, not rounded. For example, 3 dp at density 2.625 gives 7.875,
        // which returns 7.
        return (dp * density).toInt()
    }

    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean {
        // Two nulls are equal through the reference check. A null compared with a non-null value
        // is false without calling equals.
        return a === b || (a != null && a == b)
    }

    @JvmStatic
    fun requireNonNull(value: Any?, message: String) {
        // Throws IllegalArgumentException, while checkNotNull below throws NullPointerException
        // for the same null input.
        if (value == null) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    @JvmStatic
    fun verifyPositive(value: Int, lazyMessage: String) {
        // Zero and negative values are rejected. For example, verifyPositive(0, "size") gives "size > 0
        // required but it was 0".
        if (value <= 0) throw IllegalArgumentException(lazyMessage + " > 0 required but it was " + value)
    }

    @JvmStatic
    fun toJsonArray(jsonArray: JSONArray): JsonArray {
        val elements = ArrayList<JsonElement>()
        for (i in 0 until jsonArray.length()) {
            // Nested objects and arrays are converted recursively, and JSONObject.NULL becomes
            // JsonNull.
            when (val value = jsonArray[i]) {
                is JSONObject -> elements.add(toJsonObject(value))
                is JSONArray -> elements.add(toJsonArray(value))
                // Every other value becomes a string primitive through toString. The number 5
                // becomes the JSON string "5" and true becomes "true", so type information is
                // lost.
                JSONObject.NULL -> elements.add(JsonNull)
                else -> elements.add(JsonPrimitive(value.toString()))
            }
        }
        return JsonArray(elements)
    }

    @JvmStatic
    fun toJsonObject(jsonObject: JSONObject): JsonObject {
        // LinkedHashMap keeps keys in the order that keys() returns them.
        val map = LinkedHashMap<String, JsonElement>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key: String = keys.next()
            when (val value = jsonObject[key]) {
                is JSONObject -> map[key] = toJsonObject(value)
                is JSONArray -> map[key] = toJsonArray(value)
                // Like toJsonArray, numbers and booleans become string primitives. For example,
                // {"a":1} converts to {"a":"1"}.
                JSONObject.NULL -> map[key] = JsonNull
                else -> map[key] = JsonPrimitive(value.toString())
            }
        }
        return JsonObject(map)
    }
    }
}
