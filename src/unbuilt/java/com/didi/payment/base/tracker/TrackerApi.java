/*
 * Tracking contract: one-shot events from a map, sessions, or events built step by step.
 */
package com.didi.payment.base.tracker;

import java.util.Map;

public interface TrackerApi {

    void track(String eventName, Map<String, Object> params);

    TrackerSession createSession(String eventName, String pmt, String se);

    OmegaEvent createEvent(String name);

}
