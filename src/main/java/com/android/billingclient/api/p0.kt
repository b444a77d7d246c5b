package com.android.billingclient.api

import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import java.util.ArrayList

object p0  {
    @JvmField
    var customNote: String? = null

    @JvmField
    val BATCH_DATA_PROJECTION: Array<String> = arrayOf(
        "_id",
        "batch_data",
        "bid"
    )

    /**
     * Formats the amount with two decimals and digit grouping and adds the rupee symbol.
     *
     * @param amount : the amount that needs formatter
     * @param application : the application context
     * @return the formatted amount with the rupee symbol
     */
    @JvmStatic
    fun formatAmount(amount: Double?, application: Application): String? {
        // "%.2f" is formatted in English so that the decimal separator is the "." formatWithCommas splits on.
        // A null amount formats as "null".
        val withCommas =
            formatWithCommas(String.format(java.util.Locale.ENGLISH, "%.2f", amount))
        return application.getString(
            com.payu.ui.h.amount_with_rupee_symbol,
            withCommas
        )

    }

    /**
     * Groups the integer part of the amount in the Indian style: a comma before the last three digits,
     * then before every further two digits.
     *
     * @param amountString : the string that needs to be formatted with commas
     * @return : the formatted string, or an empty string for a null or empty input.
     */
    @JvmStatic
    fun formatWithCommas(amountString: String?): String? {
        // For example, "1234567.50" becomes "12,34,567.50" and "999.00" stays "999.00".
        var amount = amountString ?: return ""
        if (amount.length == 0) {
            return ""
        }
        val formattedAmount = StringBuilder()
        val decimalPointChar = "."
        var decimal = ""
        var fraction = 0
        if (amount.contains(decimalPointChar)) {
            // Only the text between the first and second dots is kept as the fraction.
            decimal = amount.split(decimalPointChar).toTypedArray().get(1)
            amount = amount.split(decimalPointChar).toTypedArray().get(0)
        }
        val amountDigits =
            amount.toCharArray()
        for (i in amountDigits.indices.reversed()) {
            // The digits are walked right to left. The first three are copied, then a comma goes
            // in before each further pair; fraction cycles between 3 and 4 to track the pair.
            if (fraction < 3) {
                formattedAmount.append(amountDigits[i])
                fraction++
            } else if (fraction < 5) {
                if (fraction == 3) {
                    formattedAmount.append(",").append(amountDigits[i])
                    fraction++
                } else {
                    formattedAmount.append(amountDigits[i])
                    fraction = 3
                }
            }
        }
        return if (decimal.length == 0) formattedAmount.reverse().toString() else formattedAmount.reverse()
            .toString() + "." + decimal
    }

    @JvmStatic
    fun getCardOptions(list: ArrayList<PaymentOption>): java.util.ArrayList<PaymentOption>? {
        // If several CARD entries exist, the last one's optionList wins. The result is null when
        // there is none.
        var cardOptionsList: java.util.ArrayList<PaymentOption>? = null
        for (paymentOption in list) {
            val paymentType = paymentOption.paymentType ?: continue
            when (paymentType) {
                PaymentType.CARD -> cardOptionsList = paymentOption.optionList
                else -> {
                }
            }
        }
        return cardOptionsList
    }

    @JvmStatic
    fun containsPaymentType(
        paymentType: PaymentType?,
        storedPayments: java.util.ArrayList<PaymentOption>
    ): Boolean {
        var contains = false
        for (paymentOption in storedPayments) {
            // There is no early exit. The result is true if any option matches, and a null
            // paymentType matches options whose type is null.
            if (paymentOption.paymentType == paymentType) {
                contains = true
            }
        }
        return contains
    }

    @JvmStatic
    fun logd(msg: String) {
        // Debug and info output depends on isLoggable for the tag, while warnings from logw are
        // always written.
        if (android.util.Log.isLoggable("FIAM.Headless", android.util.Log.DEBUG)) {
            android.util.Log.d("FIAM.Headless", msg)
        }
    }

    @JvmStatic
    fun logi(msg: String) {
        if (android.util.Log.isLoggable("FIAM.Headless", android.util.Log.INFO)) {
            android.util.Log.i("FIAM.Headless", msg)
        }
    }

    @JvmStatic
    fun logw(msg: String) {
        android.util.Log.w("FIAM.Headless", msg)
    }

    /**
     * Util method to resize a drawable to given width and height
     *
     * @param drawable The drawable which needs to be resized
     * @param context
     * @param width Dimension value for width (in px)
     * @param height Dimension value for height (in px)
     * @return Returns a drawable which has been resized
     */
    @JvmStatic
    fun resizeDrawable(
        drawable: Drawable,
        context: Context,
        width: Int?,
        height: Int?
    ): Drawable? {
        val result: Drawable?
        if (width != null && height != null) {
            // The drawable is redrawn into a new bitmap of exactly width by height pixels.
            // createBitmap throws for sizes of zero or less.
            val bitmap = Bitmap.createBitmap(
                width,
                height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // This changes the bounds of the drawable that was passed in, not just the result.
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
            result = BitmapDrawable(context.resources, bitmap)
        } else {
            result = drawable
        }
        return result
    }

    /**
     * Tints the given drawable with the color resource, when one is given.
     */
    @JvmStatic
    fun tintDrawable(drawable: Drawable, context: Context, color: Int?): Drawable? {
        // color is a color resource id, resolved through ContextCompat. The same drawable object
        // is returned, tinted or not.
        if (color != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTintList(
                drawable,
                ColorStateList.valueOf(ContextCompat.getColor(context, color))
            )
        }
        return drawable
    }

}
