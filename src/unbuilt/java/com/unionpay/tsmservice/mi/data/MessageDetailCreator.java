/*
 * Builds MessageDetail objects from a Parcel for Android's Parcelable mechanism. The raw Creator
 * methods return Object and delegate to typed helpers, and arrays from newArray hold only nulls.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {
    MessageDetailCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return createMessageDetail(parcel);
    }

    public final MessageDetail createMessageDetail(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return newMessageDetailArray(i);
    }

    public final MessageDetail[] newMessageDetailArray(int i) {
        return new MessageDetail[i];
    }
}
