package com.alvorio.dailyhoroscope.phaseII.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alvorio.dailyhoroscope.model.CartDataModel
import com.alvorio.horoscope.kannada.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The product's picture; a row without data shows none. */
fun setCartImage(view: ImageView, data: CartDataModel?) {
    if (data == null) {
        view.setImageDrawable(null)
    } else {
        view.setImageResource(R.drawable.cart_product_image)
    }
}

/** The time the item was added (milliseconds) as a date; any other text is shown as it is. */
fun setCartDate(view: TextView, timestamp: String?) {
    val millis = timestamp?.toLongOrNull()
    view.text = if (millis == null) timestamp ?: "" else SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(millis))
}

/** "name, date of birth" of the profile the item is for. */
fun setCartProfile(view: TextView, data: CartDataModel?) {
    view.text = if (data == null) "" else listOf(data.userName, data.userDob).filter { it.isNotEmpty() }.joinToString(", ")
}

fun setCartLanguage(view: TextView, data: CartDataModel?) {
    view.text = data?.language ?: ""
}

/** The item's price, in the app's currency. */
fun setCartDetails(view: TextView, data: CartDataModel?) {
    view.text = data?.price ?: ""
}

/** The profile's sign, shown only on a row with data. */
fun setCartSign(view: TextView, data: CartDataModel?, sign: String?) {
    view.text = if (data == null) "" else sign ?: ""
}

/** The sign line is hidden while there is no sign. */
fun setCartSignDetails(view: TextView, data: CartDataModel?, sign: String?) {
    view.visibility = if (data == null || sign.isNullOrEmpty()) View.GONE else View.VISIBLE
}
