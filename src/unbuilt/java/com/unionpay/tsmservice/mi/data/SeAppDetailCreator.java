/*
 * Builds SeAppDetail objects from a Parcel through typed helpers. The class has no explicit
 * constructor, so it gets the default one with package access.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
    public final SeAppDetail createSeAppDetail(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    public final SeAppDetail[] newSeAppDetailArray(int i) {
        return new SeAppDetail[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        return createSeAppDetail(parcel);
    }

    public final Object[] newArray(int i) {
        return newSeAppDetailArray(i);
    }
}
