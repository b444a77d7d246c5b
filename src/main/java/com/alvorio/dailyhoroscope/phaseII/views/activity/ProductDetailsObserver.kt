package com.alvorio.dailyhoroscope.phaseII.views.activity

import com.alvorio.dailyhoroscope.phaseII.utils.Resource
import com.alvorio.dailyhoroscope.phaseII.utils.Status

/** Adds the loaded products to the screen's list. */
class ProductDetailsObserver(private val activity: ProductDetails) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as Resource
        if (resource.status == Status.SUCCESS) {
            activity.productList.addAll(resource.data as List<*>)
        }
    }
}
