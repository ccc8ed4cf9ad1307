/*
 * Sends a named event to OmegaSDK, first adding business, order, status, car level and source
 * fields from the pay params that TrackParamsHolder.provider returns. The caller's map is changed
 * in place; when no pay params exist, the map, even a null one, goes through untouched.
 */
package com.kf.universal.base.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public static void trackEvent(String eventId, Map<String, Object> params) {
        UniversalPayParams universalPayParams = TrackParamsHolder.provider.getPayParams();
        if (universalPayParams != null) {
            if (params == null) {
                params = new HashMap<>();
            }

            // These puts overwrite any caller value under the same keys.
            params.put("business_id", universalPayParams.bid);
            params.put("order_id", universalPayParams.oid);
            params.put("order_status", universalPayParams.orderStatus);
            params.put("carlevel", universalPayParams.carLevel);
            params.put("source", universalPayParams.isPrepay ? 1 : universalPayParams.source);
        }
        OmegaSDK.trackEvent(eventId, params);
    }
}
