/*
 * Data-binding class for a cart item that pushes a CartDataModel and a ProductCartViewModel into
 * its views through BindingAdapterKt adapters. Each setter stores its value, ORs a bit into
 * mDirtyFlags (0x1 for cart data, 0x2 for the view model) and then calls a() and g(). The
 * constructor starts with bit 0x4, so the first b() runs every adapter. b() takes and clears the
 * flags under the object lock and uses them to choose which views to refresh, and c() reports
 * whether any bit is still pending.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvorio.dailyhoroscope.model.CartDataModel;
import com.alvorio.dailyhoroscope.phaseII.utils.BindingAdapterKt;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.ProductCartViewModel;
import com.alvorio.horoscope.kannada.R;

public final class CartItemBinding extends CartItemBindingBase  {

    /**
     * Maps six layout view ids to slots 9 to 14 of the bindings array, after the slots 0 to 8 that
     * the private constructor reads directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending changes: 0x1 is cart data, 0x2 is the view model and 0x4 is a full
     * rebind; the constructor replaces the starting -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;

    static {
        sViewsWithIds.put(R.id.product_head, 9);
        sViewsWithIds.put(R.id.layout_profile, 10);
        sViewsWithIds.put(R.id.txt_profile_head, 11);
        sViewsWithIds.put(R.id.img_name_edit, 12);
        sViewsWithIds.put(R.id.img_lang_edit, 13);
        sViewsWithIds.put(R.id.img_close, 14);
    }

    public CartItemBinding(androidx.databinding.c bindingComponent, View root) {
        // Asks for a 15-slot array, which matches the highest index, 14, read in the private
        // constructor; that constructor casts each slot to the view type it expects.
        this(bindingComponent, root, ViewDataBinding.f(root, 15, sViewsWithIds));
    }
    private CartItemBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                );
        // Clears the tags of the bound views, including the three held by the superclass, and then
        // tags the root with this binding.
        this.closeImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameEditImage.setTag(null);
        this.rightLayout.setTag(null);
        root.setTag(androidx.databinding.library.a.dataBinding, this);
        // Sets only bit 0x4, which both masks in b() match (0x5 and 0x7), so the next b() updates
        // every view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        g();
    }

    @Override
    public final boolean c() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets bit 0x2, which matches mask 0x7 but not 0x5, so b() then refreshes only the two sign
     * views and leaves the cart-only views as they are.
     */
    @Override
    public final void setViewModel(ProductCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        a();
        g();
    }

    /**
     * Sets bit 0x1, which matches both masks, so b() runs all eight adapters with the new cart
     * data.
     */
    @Override
    public final void setCartData(CartDataModel CartData) {
        this.mCartData = CartData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a();
        g();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter that runs during the pass
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvorio.dailyhoroscope.model.CartDataModel cartData = mCartData;
        com.alvorio.dailyhoroscope.phaseII.viewmodel.ProductCartViewModel viewModel = mViewModel;
        java.lang.String cartDataProductName = null;
        java.lang.String viewModelHoroscopeSign = null;
        java.lang.String cartDataTimestamp = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Reads the cart fields only when cart data or a full rebind is pending and the
                // model is non-null; otherwise the two strings stay null.
                if ((dirtyFlags & 0x5L) != 0 && cartData != null) {
                    cartDataTimestamp = cartData.getTimestamp();
                    cartDataProductName = cartData.getProductName();
                }
                // The sign is read whenever any bit is set, because both sign views below depend
                // on it.
                if (viewModel != null) {
                    viewModelHoroscopeSign = viewModel.horoscopeSign;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.setCartImage(this.closeImage, cartData);
            androidx.databinding.adapters.a.a(this.mboundView2, cartDataProductName);
            BindingAdapterKt.setCartDate(this.mboundView3, cartDataTimestamp);
            BindingAdapterKt.setCartProfile(this.mboundView5, cartData);
            BindingAdapterKt.setCartLanguage(this.nameEditImage, cartData);
            BindingAdapterKt.setCartDetails(this.rightLayout, cartData);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after only setViewModel, dirtyFlags is 0x2, so these two adapters still get
            // the stored cartData together with the new sign.
            BindingAdapterKt.setCartSign(this.mboundView4, cartData, viewModelHoroscopeSign);
            BindingAdapterKt.setCartSignDetails(this.mboundView6, cartData, viewModelHoroscopeSign);
        }
    }
}
