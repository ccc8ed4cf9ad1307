/*
 * Parcelable.Creator for NinePatchInfo. createFromParcel delegates to readFromParcel, which builds
 * a NinePatchInfo through its Parcel constructor, and newArray delegates to newTypedArray, which
 * allocates a NinePatchInfo array of the given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {
   public final NinePatchInfo readFromParcel(Parcel parcel) {
      return new NinePatchInfo(parcel);
   }

   public final NinePatchInfo[] newTypedArray(int size) {
      return new NinePatchInfo[size];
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
