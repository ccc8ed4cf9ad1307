/*
 * Client-side binder proxy that forwards onProgress to a remote callback by writing the progress
 * int into a Parcel and sending transaction code 1. If the remote side does not handle the call,
 * it falls back to the default implementation registered in TsmCallbackRegistry.
 */
package com.unionpay.tsmservice.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class TsmProgressCallbackProxy implements ITsmProgressCallback {
   public static ITsmProgressCallback sDefaultImpl;
   private IBinder remote;

   TsmProgressCallbackProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void onProgress(int progress) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmProgressCallback");
         data.writeInt(progress);
         // transact returns false when the code is not handled. A true result, or having no
         // fallback, leads to reading the reply, where readException rethrows any exception the
         // remote side wrote.
         if (this.remote.transact(1, data, reply, 0) || TsmCallbackRegistry.getDefaultImpl() == null) {
            reply.readException();
            return;
         }

         TsmCallbackRegistry.getDefaultImpl().onProgress(progress);
      } finally {
         reply.recycle();
         data.recycle();
      }
   }
}
