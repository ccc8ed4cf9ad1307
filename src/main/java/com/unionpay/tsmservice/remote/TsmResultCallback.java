/*
 * Binder callback interface that delivers results either as a Bundle through onResult or as two
 * strings through onResultData.
 */
package com.unionpay.tsmservice.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface TsmResultCallback extends IInterface {
   void onResult(Bundle result) throws RemoteException;

   void onResultData(String value1, String value2) throws RemoteException;
}
