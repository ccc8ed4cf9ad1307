/*
 * TrackerApi that builds OmegaEvent objects: track copies a map into a new event and sends it at
 * once.
 */
package com.didi.payment.base.tracker;

import android.text.TextUtils;

import java.util.Map;

class OmegaTracker implements TrackerApi {

    private static final String TAG = "PayOmegaTracker";

    @Override
    public void track(String eventName, Map<String, Object> params) {
        // Empty names or a null map are skipped without sending anything.
        if (!TextUtils.isEmpty(eventName) && params != null) {
            createEvent(eventName).putAll(params).send();
        }
    }

    @Override
    public TrackerSession createSession(String eventName, String pmt, String se) {
        return new TrackerSession(eventName, pmt, se);
    }

    @Override
    public OmegaEvent createEvent(String name) {
        return new OmegaEvent(name);
    }
}
