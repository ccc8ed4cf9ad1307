/*
 * Parcelable.Creator for Amount. createFromParcel delegates to readFromParcel, which builds an
 * Amount through its Parcel constructor, and newArray delegates to newTypedArray, which allocates
 * an Amount array of the given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountCreator implements Parcelable.Creator {
   public final Amount readFromParcel(Parcel parcel) {
      return new Amount(parcel);
   }

   public final Amount[] newTypedArray(int size) {
      return new Amount[size];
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
