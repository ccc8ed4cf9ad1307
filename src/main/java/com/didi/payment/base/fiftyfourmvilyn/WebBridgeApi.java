/*
 * Contract that WebBridge delegates opening pages and registering callbacks to.
 */
package com.didi.payment.base.fiftyfourmvilyn;

import android.content.Context;

public interface WebBridgeApi {

    void open(Context context, String url, WebCallback callback);

    void register(WebCallback callback);

}
