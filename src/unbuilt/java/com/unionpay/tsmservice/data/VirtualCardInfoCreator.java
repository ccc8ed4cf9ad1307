/*
 * Parcelable.Creator for VirtualCardInfo. createFromParcel delegates to readFromParcel, which
 * builds a VirtualCardInfo through its Parcel constructor, and newArray delegates to
 * newTypedArray, which allocates a VirtualCardInfo array of the given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VirtualCardInfoCreator implements Parcelable.Creator {
   public final VirtualCardInfo readFromParcel(Parcel parcel) {
      return new VirtualCardInfo(parcel);
   }

   public final VirtualCardInfo[] newTypedArray(int size) {
      return new VirtualCardInfo[size];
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
