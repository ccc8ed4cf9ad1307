/*
 * Parcelable.Creator for AppDetail. createFromParcel delegates to readFromParcel, which builds an
 * AppDetail through its Parcel constructor, and newArray delegates to newTypedArray, which
 * allocates an AppDetail array of the given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator implements Parcelable.Creator {
   public final AppDetail readFromParcel(Parcel parcel) {
      return new AppDetail(parcel);
   }

   public final AppDetail[] newTypedArray(int size) {
      return new AppDetail[size];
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
