/*
 * Callback pair for learning when a service connection is made or lost.
 */
package com.unionpay.tsmservice.remote;

public interface ConnectionListener {
   void onConnected();

   void onDisconnected();
}
