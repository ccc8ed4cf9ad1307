/*
 * Rebuilds TransactionDetail instances for the Parcelable mechanism. createFromParcel passes the
 * Parcel to the TransactionDetail constructor, and newArray allocates a TransactionDetail array
 * whose slots start as null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator
{
    TransactionDetailCreator() {
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return this.createTransactionDetail(parcel);
    }
    
    public final TransactionDetail createTransactionDetail(final Parcel parcel) {
        return new TransactionDetail(parcel);
    }
    
    public final Object[] newArray(final int n) {
        return this.newTransactionDetailArray(n);
    }
    
    public final TransactionDetail[] newTransactionDetailArray(final int n) {
        return new TransactionDetail[n];
    }
}
