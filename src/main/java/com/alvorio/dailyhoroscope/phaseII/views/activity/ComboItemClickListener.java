/*
 * Handles a tap on one entry of the combo list shown in an AlertDialog. It closes the dialog and
 * opens DownloadSampleActivity for the chosen product's SKU, along with the parent SKU and the
 * user data. It then hands a new ComboProductCoroutine to a helper, together with the activity's
 * lifecycle scope and the IO dispatcher.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.alvorio.dailyhoroscope.phaseII.model.ProductDetailsResponse;
import com.alvorio.dailyhoroscope.phaseII.model.ProductSet;
import com.alvorio.dailyhoroscope.view.prediction.activity.DownloadSampleActivity;
import com.alvorio.horoscope.kannada.R;

import kotlinx.coroutines.Dispatchers;

public final class ComboItemClickListener implements AdapterView.OnItemClickListener {
    public final ComboProductDetails activity;
    public final AlertDialog dialog;

    public ComboItemClickListener(AlertDialog alertDialog, ComboProductDetails comboProductDetails) {
        this.dialog = alertDialog;
        this.activity = comboProductDetails;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.dialog.dismiss();
        ComboProductDetails comboProductDetails = this.activity;
        ProductDetailsResponse productDetailsResponse = comboProductDetails.productDetails;
        // The tapped position indexes the combo product set directly, so the shown list must be in
        // the same order. For example, position 2 picks the third ProductSet's SKU; a position
        // past the end throws.
        String sku = ((ProductSet) productDetailsResponse.getProduct_details().getComboProductSet().get(i)).getSku();
        Intent intent = new Intent(comboProductDetails, DownloadSampleActivity.class);
        intent.putExtra("sku", sku);
        intent.putExtra("isFromNewUi", true);
        intent.putExtra("parent_sku", comboProductDetails.parentSku);
        // User data travels to the next screen as a JSON string built by Gson.
        intent.putExtra("user_data", new com.google.gson.Gson().toJson(comboProductDetails.userData));
        comboProductDetails.startActivity(intent);
        // Called right after startActivity so the custom open and close animations apply to this
        // transition.
        comboProductDetails.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(comboProductDetails), Dispatchers.getIO(), new ComboProductCoroutine(comboProductDetails, null), 2);
    }
}
