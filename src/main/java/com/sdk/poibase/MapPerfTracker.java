/*
 * Measures how long each map start-up stage takes and passes each cost to a StageListener. Callers
 * set a reference time with setInitTime, then call recordStage as each stage is reached.
 * STAGE_INIT reports its cost from that reference and stores its own timestamp, and every later
 * stage is measured from that timestamp. A BitSet remembers which stages were reported, so each
 * stage reports once until reset(). One shared instance is obtained through getInstance().
 */
package com.sdk.poibase;

import android.text.TextUtils;

import java.util.BitSet;

public class MapPerfTracker {

    // 地图启动各阶段定义
    public static final int STAGE_INIT = 1;
    public static final int STAGE_FIRST_TILE_RENDERING = 2;
    public static final int STAGE_MYLOCATION_SHOW = 3;
    public static final int STAGE_START_FILL = 4;
    public static final int STAGE_PIN_SHOW = 5;

    public static final String KEY_MAP_INIT = "key_map_init";
    public static final String KEY_MAP_FIRST_TILE_RENDERING = "key_map_first_tile_rending";
    public static final String KEY_MAP_MYLOCATION_SHOW = "key_map_mylocation_show";
    public static final String KEY_MAP_START_FILL = "key_map_start_fill";
    public static final String KEY_MAP_PIN_SHOW = "key_map_pin_show";

    /**
     * Reference point for the STAGE_INIT cost. It is -1 until setInitTime is called, and reset()
     * leaves it unchanged.
     */
    private long initStartTime = -1;
    /**
     * Timestamp taken when STAGE_INIT is recorded. It is -1 until init has been recorded (after
     * construction or reset()), and while it is -1 the later stages report nothing.
     */
    private long stageStartTime = -1;
    /**
     * Indexed by stage number; a set bit means that stage is not reported again. The set grows as
     * needed, so any non-negative stage number is accepted.
     */
    private BitSet reportedStages = new BitSet(8);

    private StageListener listener;

    public interface StageListener {
        void onStageCost(int stage, String name, long cost);
    }

    private static MapPerfTracker instance;

    private MapPerfTracker() {
    }

    public static MapPerfTracker getInstance() {
        if (instance == null) {
            instance = new MapPerfTracker();
        }
        return instance;
    }

    /**
     * 重置地图启动数据
     */
    public void reset() {
        reportedStages.clear();
        stageStartTime = -1;
    }

    public void setInitTime(long initStartTime) {
        this.initStartTime = initStartTime;
    }


    /**
     * 阶段打点<br/>
     * 规则：每个阶段只打一次点；非第一阶段从第一阶段的时间戳开始计时，第一阶段没打过则不打<br/>
     * @param stage 阶段
     */
    public void recordStage(int stage) {
        boolean isReported = reportedStages.get(stage);
        // Without a listener nothing is marked, so the stage can still be reported once
        // setListener has been called.
        if (!isReported && listener != null) {
            // The bit is set before the checks below. A later stage that returns early for lack of
            // an init timestamp therefore stays marked and is skipped until reset().
            reportedStages.set(stage); // 保证只打一次点

            long beforeTime = 0;
            String key = "";
            switch (stage) {
                case STAGE_INIT:
                    stageStartTime = System.currentTimeMillis();
                    beforeTime = initStartTime;
                    key = KEY_MAP_INIT;
                    break;
                case STAGE_FIRST_TILE_RENDERING:
                    beforeTime = stageStartTime;
                    if (beforeTime == -1) {
                        return;
                    }
                    key = KEY_MAP_FIRST_TILE_RENDERING;
                    break;
                case STAGE_MYLOCATION_SHOW:
                    beforeTime = stageStartTime;
                    if (beforeTime == -1) {
                        return;
                    }
                    key = KEY_MAP_MYLOCATION_SHOW;
                    break;
                case STAGE_START_FILL:
                    beforeTime = stageStartTime;
                    if (beforeTime == -1) {
                        return;
                    }
                    key = KEY_MAP_START_FILL;
                    break;
                case STAGE_PIN_SHOW:
                    beforeTime = stageStartTime;
                    if (beforeTime == -1) {
                        return;
                    }
                    key = KEY_MAP_PIN_SHOW;
                    break;
            }

            // An unknown stage number leaves key empty, so that stage is marked as reported but no
            // callback is made.
            if (!TextUtils.isEmpty(key)){
                // Example: init recorded at 1000 ms sets stageStartTime to 1000, and the first
                // tile recorded at 1350 ms then reports a cost of 350.
                long cost = System.currentTimeMillis() - beforeTime;
                listener.onStageCost(stage, key, cost);
            }
        }

    }

    public void setListener(StageListener l) {
        this.listener = l;
    }

}
