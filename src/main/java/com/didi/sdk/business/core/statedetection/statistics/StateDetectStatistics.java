/*
 * Writes row events as info lines under the StateDetectStatistics tag. The two-argument track logs
 * a show, and the three-argument one logs a click with its label.
 */
package com.didi.sdk.business.core.statedetection.statistics;

import com.didi.sdk.business.api.LogService;

/**
 * Events of the state-detection rows: a show carries the block and item, a click also its label.
 */
public final class StateDetectStatistics {

    private static final String TAG = "StateDetectStatistics";

    private StateDetectStatistics() {
    }

    public static void track(int block, int item) {
        LogService.getInstance().info(TAG, "show block=" + block + ", item=" + item);
    }

    public static void track(int block, int item, String label) {
        // A null label prints as the word null.
        LogService.getInstance().info(TAG, "click block=" + block + ", item=" + item + ", label=" + label);
    }
}
