/*
 * Collects parameters for one named analytics event through chained calls, then passes the name
 * and map to OmegaSDK.trackEvent on send.
 */
package com.didi.payment.base.tracker;

import android.text.TextUtils;

import com.didi.payment.base.core.PayLogger;
import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class OmegaEvent {

    private String eventName;

    private Map<String, Object> params = new HashMap<>();

    protected OmegaEvent(String name) {
        this.eventName = name;
    }

    public OmegaEvent withPmn(String pmn) {
        return put("pmn", pmn);
    }

    public OmegaEvent withSe(String se) {
        return put("se", se);
    }

    /**
     * Null keys or values are skipped silently; a repeated key overwrites the earlier value.
     */
    public OmegaEvent put(String key, Object value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    public OmegaEvent put(String key, boolean value) {
        // Primitive booleans are stored as 1 or 0, e.g. put("x", true) stores 1; a boxed Boolean
        // goes to the Object overload instead.
        params.put(key, value ? 1 : 0);
        return this;
    }

    public OmegaEvent putAll(Map<String, Object> params2) {
        if (params2 != null) {
            params.putAll(params2);
        }
        return this;
    }

    public void send() {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        // An uninitialised SDK only logs a warning; tracking still goes ahead.
        if (!OmegaConfig.IS_INIT) {
            PayLogger.warn("PayBase", "PayTracker", "Omega not init.");
        }

        OmegaSDK.trackEvent(eventName, params);
    }
}
