package com.alvorio.dailyhoroscope.data.utilities

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Whether the network was last seen available; the offline snackbar follows it.
 */
object SnackbarStateHolder {
    @JvmField
    val networkAvailableDelegate: ObservableProperty<Boolean> = object : ObservableProperty<Boolean>(false) {}

    var networkAvailable: Boolean by networkAvailableDelegate

    @JvmField
    val delegatedProperties: Array<KProperty<Any?>> = arrayOf(SnackbarStateHolder::networkAvailable)
}
