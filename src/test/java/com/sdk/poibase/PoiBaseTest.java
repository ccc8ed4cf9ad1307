/*
 * Robolectric tests for three shared pieces of state: ApiHost's static base URL, the
 * MapPerfTracker singleton's stage reporting, and the current ProductCategory's matching. Every
 * test changes state that outlives it. Each one therefore ends by setting the default host,
 * clearing the tracker's listener, or leaving the category at DEFAULT.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoiBaseTest {

    @Test
    public void hostSwitchesBetweenPrimaryAndBackup() {
        ApiHost.useBackupHost();
        assertEquals("https://backup.example", ApiHost.baseUrl);
        // Switching back last leaves the primary host in place for any later test.
        ApiHost.useDefaultHost();
        assertEquals("https://primary.example", ApiHost.baseUrl);
    }

    @Test
    public void eachMapStageIsReportedOnce() {
        List<String> stages = new ArrayList<>();
        List<Long> costs = new ArrayList<>();
        MapPerfTracker tracker = MapPerfTracker.getInstance();
        // The final list still holds a STAGE_INIT entry, so this call, made before any listener is
        // set, does not use up that stage's one report.
        tracker.recordStage(MapPerfTracker.STAGE_INIT);
        // The listener joins stage and name into one string, such as "1 key_map_init", and keeps
        // the cost apart so it can be compared numerically.
        tracker.setListener((stage, name, cost) -> {
            stages.add(stage + " " + name);
            costs.add(cost);
        });
        // A later stage before the first is dropped, and stays marked until reset.
        tracker.recordStage(MapPerfTracker.STAGE_FIRST_TILE_RENDERING);
        // Backdating the init time by 320 ms is why the first reported cost is expected to be at
        // least 320.
        tracker.setInitTime(System.currentTimeMillis() - 320);
        tracker.recordStage(MapPerfTracker.STAGE_INIT);
        // A repeated STAGE_INIT adds no second entry.
        tracker.recordStage(MapPerfTracker.STAGE_INIT);
        tracker.recordStage(MapPerfTracker.STAGE_FIRST_TILE_RENDERING);
        // The unnamed stage 9 adds no entry to the expected list.
        tracker.recordStage(9);
        tracker.recordStage(MapPerfTracker.STAGE_PIN_SHOW);
        assertEquals(List.of("1 key_map_init", "5 key_map_pin_show"), stages);
        assertTrue(costs.get(0) >= 320);

        // After a reset, later stages wait for the new STAGE_INIT again.
        tracker.reset();
        tracker.recordStage(MapPerfTracker.STAGE_FIRST_TILE_RENDERING);
        assertEquals(2, stages.size());
        // Index 2 becomes the new STAGE_INIT entry, so the tile entry lands at index 3.
        tracker.reset();
        tracker.recordStage(MapPerfTracker.STAGE_INIT);
        tracker.recordStage(MapPerfTracker.STAGE_FIRST_TILE_RENDERING);
        assertEquals("2 key_map_first_tile_rending", stages.get(3));
        // The listener is cleared because the singleton would otherwise keep adding to this test's
        // lists in later tests.
        tracker.setListener(null);
    }

    @Test
    public void productCategoryMatches() {
        ProductCategory current = ProductCategory.getInstance();
        current.category = "x";
        // With a category other than DEFAULT, "default" and null match as well as the exact value.
        assertTrue(current.matches("x"));
        assertFalse(current.matches("y"));
        assertTrue(current.matches("default"));
        assertTrue(current.matches(null));
        // Once the category is DEFAULT, even "default" fails to match, and the shared instance is
        // left in this state.
        current.category = ProductCategory.DEFAULT;
        assertFalse(current.matches("default"));
        assertFalse(current.matches(""));
        assertFalse(current.matches("x"));
    }
}
