/*
 * Rebuilds NinePatchInfo objects from a Parcel through the NinePatchInfo(Parcel) constructor.
 * newArray returns an all-null NinePatchInfo array, and a negative length throws
 * NegativeArraySizeException.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator
{
    NinePatchInfoCreator() {
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return this.createNinePatchInfo(parcel);
    }
    
    public final NinePatchInfo createNinePatchInfo(final Parcel parcel) {
        return new NinePatchInfo(parcel);
    }
    
    public final Object[] newArray(final int n) {
        return this.newNinePatchInfoArray(n);
    }
    
    public final NinePatchInfo[] newNinePatchInfoArray(final int n) {
        return new NinePatchInfo[n];
    }
}
