/*
 * Rebuilds a SubscriptionType2.Discount by reading its six constructor arguments from the parcel
 * in sequence, handing the nested parts to the Products.Discount and Promotions creators.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class DiscountSubscriptionTypeCreator implements Parcelable.Creator<SubscriptionType2.Discount> {
    @Override
    public SubscriptionType2.Discount createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so argument order is the read order: an int, a
        // serializable Date, a flag where 0 means null and anything else means the next int is the
        // value, then products, promotions and a Features parcelable; swapping any two arguments
        // shifts every later read.
        return new SubscriptionType2.Discount(parcel.readInt(), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), Products.Discount.CREATOR.createFromParcel(parcel), Promotions.CREATOR.createFromParcel(parcel), (Features) parcel.readParcelable(SubscriptionType2.Discount.class.getClassLoader()));
    }

    @Override
    public SubscriptionType2.Discount[] newArray(int i) {
        return new SubscriptionType2.Discount[i];
    }
}
