/*
 * Binder interface of the remote TSM service: every operation is a remote call that returns an int
 * and declares RemoteException. Most operations take a request-params object from the mi.request
 * package plus a TsmResultCallback, whose methods carry either a Bundle or a pair of strings back.
 * Several operations take no result callback, so the returned int is their only output. Two
 * operations also take an ITsmProgressCallback, and one keyboard call takes keyboard and key-event
 * callbacks.
 */
package com.unionpay.tsmservice.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.mi.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.mi.request.CancelPayRequestParams;
import com.unionpay.tsmservice.mi.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.mi.request.ClearEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.mi.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.HideSafetyKeyboardRequestParams;
import com.unionpay.tsmservice.mi.request.InitRequestParams;
import com.unionpay.tsmservice.mi.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.mi.request.PayResultNotifyRequestParams;
import com.unionpay.tsmservice.mi.request.PinRequestRequestParams;
import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.SafetyKeyboardRequestParams;

public interface ITsmService extends IInterface {
   /**
    * Takes the same GetVendorPayStatusRequestParams type as getVendorPayStatus, so the two calls
    * accept identical inputs.
    */
   int checkVendorPayStatus(GetVendorPayStatusRequestParams params, TsmResultCallback callback) throws RemoteException;

   /**
    * Takes no arguments and no callback, so the returned int is its only output.
    */
   int getServiceVersion() throws RemoteException;

   /**
    * queryFeature and queryFeatures take no callback, so the returned int is their only answer;
    * queryFeatures also passes a String array along with the int.
    */
   int queryFeature(int value) throws RemoteException;

   int queryFeatures(int value, String[] values) throws RemoteException;

   int acquireSeAppList(AcquireSEAppListRequestParams params, TsmResultCallback callback) throws RemoteException;

   /**
    * Besides the result callback, this takes an ITsmProgressCallback, which receives int values
    * through onProgress.
    */
   int addCardToVendorPay(AddCardToVendorPayRequestParams params, TsmResultCallback callback, ITsmProgressCallback progressCallback) throws RemoteException;

   /**
    * cancelPay, hideSafetyKeyboard and showSafetyKeyboard take only their params, so any outcome
    * is reported through the returned int.
    */
   int cancelPay(CancelPayRequestParams params) throws RemoteException;

   int notifyCardListStatusChanged(CardListStatusChangedRequestParams params, TsmResultCallback callback) throws RemoteException;

   /**
    * Takes an int in the position where most other calls take a result callback.
    */
   int clearEncryptData(ClearEncryptDataRequestParams params, int value) throws RemoteException;

   int encryptData(EncryptDataRequestParams params, TsmResultCallback callback) throws RemoteException;

   int getEncryptData(GetEncryptDataRequestParams params, TsmResultCallback callback) throws RemoteException;

   int getMessageDetails(GetMessageDetailsRequestParams params, TsmResultCallback callback) throws RemoteException;

   int getSeId(GetSeIdRequestParams params, TsmResultCallback callback) throws RemoteException;

   int getTransactionDetails(GetTransactionDetailsRequestParams params, TsmResultCallback callback) throws RemoteException;

   int getVendorPayStatus(GetVendorPayStatusRequestParams params, TsmResultCallback callback) throws RemoteException;

   int hideSafetyKeyboard(HideSafetyKeyboardRequestParams params) throws RemoteException;

   int init(InitRequestParams params, TsmResultCallback callback) throws RemoteException;

   int verifyOnlinePayment(OnlinePaymentVerifyRequestParams params, TsmResultCallback callback) throws RemoteException;

   int notifyPayResult(PayResultNotifyRequestParams params, TsmResultCallback callback) throws RemoteException;

   int requestPin(PinRequestRequestParams params, TsmResultCallback callback) throws RemoteException;

   int queryVendorPayStatus(QueryVendorPayStatusRequestParams params, TsmResultCallback callback) throws RemoteException;

   int showSafetyKeyboard(SafetyKeyboardRequestParams params) throws RemoteException;

   /**
    * The only call that takes two distinct callback types, a SafetyKeyboardCallback and a
    * KeyboardEventCallback, with an int placed before them.
    */
   int showSafetyKeyboardWithCallback(SafetyKeyboardRequestParams params, int value, SafetyKeyboardCallback keyboardCallback, KeyboardEventCallback eventCallback) throws RemoteException;

   /**
    * Identifies its request with two plain strings instead of a params object. Like
    * addCardToVendorPay, it takes both a result callback and a progress callback.
    */
   int invokeSeOperation(String value1, String value2, TsmResultCallback callback, ITsmProgressCallback progressCallback) throws RemoteException;

   /**
    * Takes a string and a string array and no callback.
    */
   int queryAppList(String value, String[] values) throws RemoteException;
}
