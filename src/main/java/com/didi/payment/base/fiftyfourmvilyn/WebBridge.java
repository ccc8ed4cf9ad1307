/*
 * Process-wide singleton that forwards page opening and callback registration to a WebBridgeApi
 * fetched from the ServiceLocator, dropping calls when none was found.
 */
package com.didi.payment.base.fiftyfourmvilyn;

import android.content.Context;

import com.didi.payment.base.core.ServiceLocator;

public class WebBridge {

    private WebBridgeApi bridge;

    private WebBridge() {
        // Looked up once, on the first getInstance call; a null result is kept, so every later
        // call is a no-op.
        bridge = ServiceLocator.getInstance().get(WebBridgeApi.class);
    }

    public static WebBridge getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final WebBridge instance = new WebBridge();
    }

    public void open(Context context, String url, WebCallback callback) {
        if (bridge != null) {
            bridge.open(context, url, callback);
        }
    }

    public void register(WebCallback callback) {
        if (bridge != null) {
            bridge.register(callback);
        }
    }

}
