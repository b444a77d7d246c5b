/*
 * Declares the typed views of one order row and the purchase model the row shows; a concrete
 * subclass implements setPurchaseModel. The views arrive through the protected constructor already
 * resolved, so this base only stores them.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alvorio.dailyhoroscope.phaseII.model.PurchaseModel;

/**
 * The views and variable of an order row (layout purchase_item); PurchaseItemBinding binds them.
 */
public abstract class PurchaseItemBindingBase extends ViewDataBinding {
    public final ImageView imgDownload;
    /**
     * dateText is typed as a ConstraintLayout, not a TextView.
     */
    public final ConstraintLayout dateText;
    public final LinearLayout layoutDownload;
    public final TextView txtDownload;
    public final TextView detailText;
    public final TextView idText;
    public final TextView txtPending;
    public final TextView prdTxt;
    public final TextView txtDate;
    /**
     * Public so the subclass's setter can store the model; it stays null until assigned.
     */
    public PurchaseModel mPurchaseModel;

    protected PurchaseItemBindingBase(androidx.databinding.c bindingComponent, View root, ImageView imgDownload,
            ConstraintLayout dateText, LinearLayout layoutDownload, TextView txtDownload, TextView detailText,
            TextView idText, TextView txtPending, TextView prdTxt, TextView txtDate) {
        // The 0 tells ViewDataBinding there are no local observable fields to track.
        super(bindingComponent, root, 0);
        this.imgDownload = imgDownload;
        this.dateText = dateText;
        this.layoutDownload = layoutDownload;
        this.txtDownload = txtDownload;
        this.detailText = detailText;
        this.idText = idText;
        this.txtPending = txtPending;
        this.prdTxt = prdTxt;
        this.txtDate = txtDate;
    }

    public abstract void setPurchaseModel(PurchaseModel purchaseModel);
}
