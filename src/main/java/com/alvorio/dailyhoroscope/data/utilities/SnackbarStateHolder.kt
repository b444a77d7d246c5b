package com.alvorio.dailyhoroscope.data.utilities

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Whether the network check last found the network available (NetworkCheckerService's flag); the
 * offline snackbar follows it.
 */
object SnackbarStateHolder {
    @JvmField
    val networkAvailableDelegate: ObservableProperty<Boolean> = object : ObservableProperty<Boolean>(false) {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = NetworkCheckerService.networkAvailable == true
    }

    val networkAvailable: Boolean by networkAvailableDelegate

    @JvmField
    val delegatedProperties: Array<KProperty<Any?>> = arrayOf(SnackbarStateHolder::networkAvailable)
}
