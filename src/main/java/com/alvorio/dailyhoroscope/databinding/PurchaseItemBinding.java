/*
 * Data-binding class for one purchase row that fills four text views from a PurchaseModel.
 * setPurchaseModel stores the model, sets bit 0x1 in mDirtyFlags and calls a() and g(); the
 * constructor starts with bit 0x2. When either bit is set, b() takes and clears the flags under
 * the lock, reads the model, formats the id and date through string resources and builds a wrapped
 * name and date-of-birth detail text. c() reports whether any bit is still pending.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alvorio.dailyhoroscope.phaseII.model.PurchaseModel;
import com.alvorio.horoscope.kannada.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.SlidingWindowKt;

public final class PurchaseItemBinding extends PurchaseItemBindingBase  {

    /**
     * Gives these six views slots 5 to 10 of the 11-slot bindings array; the constructor reads
     * slots 0 to 4 directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.txt_prd_layout, 5);
        sViewsWithIds.put(R.id.txt_date_layout, 6);
        sViewsWithIds.put(R.id.layout_download, 7);
        sViewsWithIds.put(R.id.img_download, 8);
        sViewsWithIds.put(R.id.txt_download, 9);
        sViewsWithIds.put(R.id.txt_pending, 10);
    }

    public PurchaseItemBinding(androidx.databinding.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.f(root, 11, sViewsWithIds));
    }
    private PurchaseItemBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.dateText.setTag(null);
        this.detailText.setTag(null);
        this.idText.setTag(null);
        this.prdTxt.setTag(null);
        this.txtDate.setTag(null);
        root.setTag(androidx.databinding.library.a.dataBinding, this);
        synchronized(this) {
                // Only bit 0x2 is set, and mask 0x3 in b() matches it, so the first pass binds
                // even before any model is given.
                mDirtyFlags = 0x2L;
        }
        g();
    }

    @Override
    public final boolean c() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setPurchaseModel(PurchaseModel PurchaseModel) {
        this.mPurchaseModel = PurchaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a();
        g();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseModel purchaseModel = mPurchaseModel;
        // Both bits lead to the same full refresh, so one mask covers them.
        long changedFlags = dirtyFlags & 0x3L;
        String profileName = null;
        String orderId = null;
        String purchaseDate = null;
        String productName = null;
        String dob = null;
        String idString = null;
        String purchaseDateString = null;

        if (changedFlags != 0) {
                // With a null model all five strings stay null, and the two resource strings below
                // are still formatted with null arguments.
                if (purchaseModel != null) {
                    profileName = purchaseModel.getProfileName();
                    orderId = purchaseModel.getOrderId();
                    purchaseDate = purchaseModel.getPurchaseDate();
                    productName = purchaseModel.getProductName();
                    dob = purchaseModel.getDob();
                }
                // R.string.txt_id and R.string.txt_on take the order id and the purchase date as
                // their format arguments.
                idString = idText.getResources().getString(R.string.txt_id, orderId);
                purchaseDateString = txtDate.getResources().getString(R.string.txt_on, purchaseDate);
        }
        if (changedFlags != 0) {
                TextView detailText = this.detailText;
                try {
                    Locale locale = Locale.ENGLISH;
                    // Both formats use Locale.ENGLISH, so parsing and the month abbreviation in
                    // the output do not depend on the device locale; for example, a dob of
                    // 05-01-1990 becomes 05 Jan 1990.
                    DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", locale);
                    DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", locale);
                    // SimpleDateFormat is lenient by default, so an out-of-range date such as
                    // 31-02-2020 rolls over to 02 Mar 2020 instead of failing.
                    Date date = inputFormat.parse(dob);
                    Objects.requireNonNull(date);
                    String details = profileName + ", " + outputFormat.format(date);
                    // Split the details into lines of at most 32 characters
                    SlidingWindowKt.checkWindowSizeStep(32, 32);
                    int length = details.length();
                    // The list capacity is the chunk count: a 70-character string gives 2 full
                    // chunks plus 1 partial chunk, so 3.
                    int fullChunks = length / 32;
                    int partialChunk = length % 32 == 0 ? 0 : 1;
                    ArrayList list = new ArrayList<>(fullChunks + partialChunk);
                    int end;
                    // Each pass takes the range from start to start+32 and clips end to the
                    // length; for 70 characters the chunks are 0-32, 32-64 and 64-70. The checks
                    // for start >= 0 and end >= 0 cover an int overflow of start+32.
                    for (int start = 0; start >= 0 && start < length; start = end) {
                        end = start + 32;
                        CharSequence chunk = details.subSequence(start, end >= 0 && end <= length ? end : length);
                        list.add(chunk.toString());
                    }
                    // The lines are joined with newlines, so a string of exactly 32 characters
                    // gives one line with no trailing newline.
                    detailText.setText(String.join("\n", list));
                } catch (java.lang.Exception e) {
                    detailText.setText(profileName);
                }
                // Runs even when the detail block fails. A null or unparseable dob shows the
                // name alone while these three are still set.
                androidx.databinding.adapters.a.a(idText, idString);
                androidx.databinding.adapters.a.a(prdTxt, productName);
                androidx.databinding.adapters.a.a(txtDate, purchaseDateString);
        }
    }
}
