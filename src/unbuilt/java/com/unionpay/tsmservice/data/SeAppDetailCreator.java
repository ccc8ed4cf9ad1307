/*
 * Parcelable.Creator for SeAppDetail. createFromParcel delegates to readFromParcel, which builds a
 * SeAppDetail through its Parcel constructor, and newArray delegates to newTypedArray, which
 * allocates a SeAppDetail array of the given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
   public final SeAppDetail readFromParcel(Parcel parcel) {
      return new SeAppDetail(parcel);
   }

   public final SeAppDetail[] newTypedArray(int size) {
      return new SeAppDetail[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return this.readFromParcel(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return this.newTypedArray(size);
   }
}
