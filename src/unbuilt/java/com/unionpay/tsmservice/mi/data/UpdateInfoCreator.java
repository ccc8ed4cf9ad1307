/*
 * Creates UpdateInfo objects from a Parcel for Android unparceling. Both interface methods forward
 * to typed helpers, so direct callers can get UpdateInfo and UpdateInfo[] without casts.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator
{
    UpdateInfoCreator() {
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return this.createUpdateInfo(parcel);
    }
    
    public final UpdateInfo createUpdateInfo(final Parcel parcel) {
        return new UpdateInfo(parcel);
    }
    
    public final Object[] newArray(final int n) {
        return this.newUpdateInfoArray(n);
    }
    
    public final UpdateInfo[] newUpdateInfoArray(final int n) {
        return new UpdateInfo[n];
    }
}
