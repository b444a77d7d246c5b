// Stand-in: PayU's offer details, passed to the offers screen as fragment arguments.
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels as nothing: unparcelling always yields an empty object.
 */
public class PayUOfferDetails implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<PayUOfferDetails> CREATOR = new Creator<PayUOfferDetails>() {
        @Override
        public PayUOfferDetails createFromParcel(Parcel in) {
            return new PayUOfferDetails();
        }

        @Override
        public PayUOfferDetails[] newArray(int size) {
            return new PayUOfferDetails[size];
        }
    };
}
