/*
 * Returns a PoiClient obtained for the application context after SystemUtil is initialised. The
 * one-argument form passes false for isGAFencTest.
 */
package com.sdk.poibase;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;

/**
 * 
 * 获取 POI 客户端
 */
public class PoiServiceFactory {

    public static PoiClient getInstance(Context context) {
        return getInstance(context, false);
    }

    public static PoiClient getInstance(Context context, boolean isGAFencTest) {
        // A null context throws RuntimeException before any setup runs.
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        SystemUtil.init(context);
        PoiClient poiClient = PoiClientProvider.getPoiClient(context.getApplicationContext(),
                isGAFencTest);
        return poiClient;
    }
}
