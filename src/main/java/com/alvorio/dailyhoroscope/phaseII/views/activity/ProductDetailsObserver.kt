/*
 * Handles each resource from the product LiveData. The progress bar stays visible only while the
 * status is LOADING, and a success replaces productList with the single product and shows it.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity

import android.view.View
import com.alvorio.dailyhoroscope.phaseII.model.ProductDetailsResponse
import com.alvorio.dailyhoroscope.phaseII.utils.Resource
import com.alvorio.dailyhoroscope.phaseII.utils.Status

/** Adds the loaded product to the screen's list and shows it. */
class ProductDetailsObserver(private val activity: ProductDetails) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as Resource
        // Error as well as success hides the progress bar; only success touches the list.
        if (resource.status != Status.LOADING) {
            activity.binding.progressDetails.visibility = View.GONE
        }
        if (resource.status == Status.SUCCESS) {
            val product = (resource.data as ProductDetailsResponse).product_details
            activity.productList.clear()
            activity.productList.add(product)
            activity.showProduct(product)
        }
    }
}
