/*
 * Receives an untyped result, casts it to Resource, and only when its status is SUCCESS and its
 * data is a Pair with both halves non-null, stores the product list, the map, and that map's
 * "skuList" string on CartActivity.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity

import com.android.billingclient.api.QueryProductDetailsParams
import com.alvorio.dailyhoroscope.phaseII.utils.Resource
import com.alvorio.dailyhoroscope.phaseII.utils.Status

class CartResultHandler(private val activity: CartActivity):(Any)-> Unit  {
    override fun invoke(p1: Any) {
        val resource = p1 as Resource
        val data = resource.data as Pair<*, *>?
        if (data != null) {
            if (resource.status == Status.SUCCESS) {
                if (data.first != null && data.second != null) {
                    activity.skuMap = data.second as HashMap<String, Any>
                    activity.skuList = activity.skuMap?.get("skuList") as String?
                    activity.productList = data.first as java.util.ArrayList<QueryProductDetailsParams.Product>
                }
            }
        }
    }
}
