/*
 * Forwards only a successful Resource to CartActivity.handleResponse, with the payload cast to
 * String; every other status is ignored.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity

import com.alvorio.dailyhoroscope.phaseII.utils.Resource
import com.alvorio.dailyhoroscope.phaseII.utils.Status

class CartSuccessHandler(
    private val activity: CartActivity
) : (Resource) -> Unit {

    override fun invoke(resource: Resource){
        when (resource.status) {
            Status.SUCCESS -> {
                val orderDetails = resource.data as String
                // A non-String payload throws a ClassCastException here.
                activity.handleResponse(505, orderDetails, "")
            }
            else -> {
            }
        }
    }
}
