/*
 * Declares the typed views of one cart row and the two variables the row is bound to, the cart
 * item and the cart view model. The views come through the protected constructor already resolved,
 * so this base only stores them. A concrete subclass implements the two setters.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvorio.dailyhoroscope.model.CartDataModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.ProductCartViewModel;

/**
 * The views and variables of a cart row (layout cart_item); CartItemBinding binds them.
 */
public abstract class CartItemBindingBase extends ViewDataBinding {
    public final ImageView imgClose;
    public final ImageView imgLangEdit;
    public final ImageView imgNameEdit;
    public final ImageView closeImage;
    public final TextView nameEditImage;
    public final TextView rightLayout;
    /**
     * These fields are public so the subclass's setters can write them, and they stay null until
     * assigned.
     */
    public CartDataModel mCartData;
    public ProductCartViewModel mViewModel;

    protected CartItemBindingBase(androidx.databinding.c bindingComponent, View root, ImageView imgClose,
            ImageView imgLangEdit, ImageView imgNameEdit, ImageView closeImage, TextView nameEditImage,
            TextView rightLayout) {
        // The 0 passed to ViewDataBinding is the count of local observable fields, so this base
        // tracks none itself.
        super(bindingComponent, root, 0);
        this.imgClose = imgClose;
        this.imgLangEdit = imgLangEdit;
        this.imgNameEdit = imgNameEdit;
        this.closeImage = closeImage;
        this.nameEditImage = nameEditImage;
        this.rightLayout = rightLayout;
    }

    public abstract void setViewModel(ProductCartViewModel viewModel);

    public abstract void setCartData(CartDataModel cartData);
}
