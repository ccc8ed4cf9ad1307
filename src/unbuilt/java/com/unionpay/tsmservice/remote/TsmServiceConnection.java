/*
 * ServiceConnection that records binding state on a TsmServiceManager. On connect it sets
 * connected and stores the binder as an ITsmService; on disconnect it clears both. It then posts
 * message 0 or 1 to the manager's handler.
 */
package com.unionpay.tsmservice.remote;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class TsmServiceConnection implements ServiceConnection {
   final TsmServiceManager manager;

   TsmServiceConnection(TsmServiceManager manager) {
      this.manager = manager;
   }

   @Override
   public final synchronized void onServiceConnected(ComponentName name, IBinder binder) {
      this.manager.connected = true;
      this.manager.service = ITsmServiceStub.asInterface(binder);
      // Posted after the fields are set, so the handler already sees the new service and flag when
      // it runs.
      this.manager.handler.sendEmptyMessage(0);
   }

   @Override
   public final synchronized void onServiceDisconnected(ComponentName name) {
      this.manager.connected = false;
      this.manager.service = null;
      this.manager.handler.sendEmptyMessage(1);
   }
}
