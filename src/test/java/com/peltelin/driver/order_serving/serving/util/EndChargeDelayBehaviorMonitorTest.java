/*
 * Drives EndChargeDelayBehaviorMonitor with a fixed last GPS location and collects the behavior
 * codes from its timeout broadcasts through a receiver. newInstance is checked against its gates:
 * the policy toggle, the order status, the distance argument and one monitor per order. Started
 * monitors sample location on a thread that runs in real time, while their detectors read
 * Robolectric's clock, so waitForFirstSample advances both clocks and then idles the main looper
 * to deliver the broadcasts. Order-status and end-charge broadcasts for a monitored order id can
 * stop a monitor before it reports.
 */
package com.peltelin.driver.order_serving.serving.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.didi.sdk.business.api.ApolloService;
import com.didi.sdk.foundation.tools.BroadcastHelper;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EndChargeDelayBehaviorMonitorTest {

    private static final String POLICY_TOGGLE = "hh_driver_going_endcharge_policy";
    private static final double LAT = 39.9;
    private static final double LNG = 116.4;
    // About 500 m north of the driver.
    private static final double FAR_LAT = LAT + 500 / 111_320.0;

    /**
     * Behavior codes in delivery order, with 0 if the extra is missing.
     */
    private final List<Integer> behaviors = new ArrayList<>();
    private final BroadcastReceiver timeouts = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            behaviors.add(intent.getIntExtra(EndChargeDelayBehaviorMonitor.EXTRA_KEY_BEHAVIOR, 0));
        }
    };

    @Before
    public void driverAtDestination() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LAT);
        location.setLongitude(LNG);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // Registered before every test so broadcasts from any started monitor reach it.
        BroadcastHelper.registerReceiver(timeouts, EndChargeDelayBehaviorMonitor.ACTION_END_CHARGE_BEHAVIOR_TIMEOUT);
    }

    @After
    public void policyOff() {
        ApolloService.getInstance().update(POLICY_TOGGLE, false, null, Collections.emptyMap());
    }

    /**
     * The destination longitude always equals the driver's, so toLat alone sets the distance.
     */
    private static NOrderInfo order(String id, int status, double toLat) {
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = id;
        order.mStatus = status;
        order.mToLat = toLat;
        order.mToLng = LNG;
        return order;
    }

    // The detectors read Robolectric's clock, the sampling thread runs in real time.
    private void waitForFirstSample() throws InterruptedException {
        // 3.3 s on both clocks, one after the other.
        SystemClock.sleep(3300);
        Thread.sleep(3300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void send(String action, String extraKey, String oid, int status) {
        // Both actions carry the status under the same key, and the order id goes under the key
        // passed in.
        BroadcastHelper.sendBroadcast(action, intent -> intent.putExtra(extraKey, oid).putExtra("parameter_order_change_status", status));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newInstanceAppliesItsGates() {
        NOrderInfo order = order("gate", 4, LAT);
        // Toggle off: null.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order, 100));
        // From here on the toggle is on with distance_a 150. Status 1 is rejected, 200 as the
        // second argument is rejected while 100 is accepted, and the far order is rejected.
        ApolloService.getInstance().update(POLICY_TOGGLE, true, null, Map.of("distance_a", 150));
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("idle", 1, LAT), 100));
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order, 200));
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("far", 4, FAR_LAT), 100));
        assertNotNull(EndChargeDelayBehaviorMonitor.newInstance(order, 100));
        // The same order a second time returns null, so only one monitor exists per order.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order, 100));
    }

    @Test
    public void lingeringAtAndLeavingTheDestinationAreBroadcast() throws InterruptedException {
        // The constructor takes longitude before latitude.
        EndChargeDelayBehaviorMonitor atDestination = new EndChargeDelayBehaviorMonitor("o1", LNG, LAT, 200, 1000);
        atDestination.start();
        // The repeated start adds no second report, so o1 reports only once.
        atDestination.start();
        new EndChargeDelayBehaviorMonitor("o2", LNG, FAR_LAT, 200, 1000).start();
        waitForFirstSample();
        // The two monitors report in no fixed order. Sorting makes the list match the constants in
        // ascending order, with the stay-around code lower than the stay-away code.
        Collections.sort(behaviors);
        assertEquals(List.of(EndChargeDelayBehaviorMonitor.BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE,
                EndChargeDelayBehaviorMonitor.BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE), behaviors);
    }

    @Test
    public void orderEventsStopTheMonitor() throws InterruptedException {
        new EndChargeDelayBehaviorMonitor("served", LNG, FAR_LAT, 200, 1000).start();
        new EndChargeDelayBehaviorMonitor("changed", LNG, FAR_LAT, 200, 1000).start();
        new EndChargeDelayBehaviorMonitor("charged", LNG, FAR_LAT, 200, 1000).start();
        // Only one away-from-destination report arrives, so these events stop two of the three far
        // monitors. The repeated status 5 and the end charge for an unmonitored id add no report.
        send("action_order_status_changed", "parameter_order_change_oid", "served", 4);
        send("action_order_status_changed", "parameter_order_change_oid", "changed", 5);
        send("action_order_status_changed", "parameter_order_change_oid", "changed", 5);
        send("action_end_charge_success", "params_oid", "charged", 0);
        send("action_end_charge_success", "params_oid", "other", 0);
        waitForFirstSample();
        assertEquals(List.of(EndChargeDelayBehaviorMonitor.BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE), behaviors);
    }
}
