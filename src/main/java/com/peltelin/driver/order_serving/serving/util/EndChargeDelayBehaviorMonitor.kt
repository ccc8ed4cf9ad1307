/*
 * Watches a serving order near its destination and broadcasts a behavior code when the driver
 * lingers there, or drives away, without ending the charge. newInstance applies the remote toggle
 * and distance gates and registers the order once, start registers for order broadcasts and begins
 * sampling the distance every three seconds, and each sample goes to two detectors. Any matching
 * end, cancel, status-change, screen-close or logout broadcast calls stop, which cancels the
 * sampling task and unregisters the receiver.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.foundation.tools.BroadcastHelper
import com.didi.sdk.tools.utils.DistanceUtils
import com.didi.sdk.tools.utils.ThreadUtils
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture

/**
 * The constructor takes longitude before latitude, and newInstance passes mToLng and mToLat in
 * that order; distanceDetectThreshold is in meters and detectDurationInMillis in milliseconds.
 */
class EndChargeDelayBehaviorMonitor(
    orderIdToMonitor: String,
    private val destLng: Double,
    private val destLat: Double,
    private val distanceDetectThreshold: Int,
    private val detectDurationInMillis: Int
) : BroadcastReceiver() {
    private val orderId = orderIdToMonitor
    /**
     * Guards start and stop so that registering, scheduling and unregistering happen once per
     * start/stop pair.
     */
    private var started = false
    private val detectors by lazy {
        mutableListOf<Detector>()
    }

    /**
     * Stays null until start schedules the sampler; stop cancels it with interruption allowed.
     */
    private var futureTask: ScheduledFuture<*>? = null

    companion object {
        /**
         * Broadcast by the detectors, carrying one of the BEHAVIOR_ codes below under
         * EXTRA_KEY_BEHAVIOR.
         */
        const val ACTION_END_CHARGE_BEHAVIOR_TIMEOUT = "action_end_charge_behavior_timeout"
        const val EXTRA_KEY_BEHAVIOR = "behavior"
        const val BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE = 1
        const val BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE = 2
        const val BEHAVIOR_NONE = 3
        private const val TAG = "EndChargeDelayBehaviorMonitor"
        /**
         * In seconds: it is the default for stay_x, which newInstance multiplies by 1000, so the
         * default window is 180 × 1000 = 180000 ms.
         */
        private const val DETECT_DURATION = 3 * 60
        private const val DETECT_INTERVAL_IN_MILLIS = 3000L
        private const val DISTANCE_THRESHOLD = 200
        private const val DISTANCE_DETECT_THRESHOLD = 200
        // Orders that already got a monitor; each order is monitored at most once
        private val monitorOrderCache = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

        /**
         * Creates a monitor only when the policy toggle is on, the driver is close enough
         * to the destination and the order is not monitored yet; otherwise returns null.
         */
        @JvmStatic
        fun newInstance(order: NOrderInfo, distance: Int): EndChargeDelayBehaviorMonitor? {
            if (!order.isServing()) {
                return null
            }
            // Without an experiment, each getParam chain falls back to its constant, so distance_a
            // and distance_b default to 200 m and stay_x to 180 s.
            val toggle = ApolloService.getInstance().getToggle("hh_driver_going_endcharge_policy")
            if (!toggle.allow()) {
                return null
            }
            val distanceA = toggle.getExperiment()?.getParam("distance_a", DISTANCE_THRESHOLD) ?: DISTANCE_THRESHOLD
            // The caller's distance must be within distance_a, e.g. 250 m against the default 200
            // m returns null.
            if (distance > distanceA) {
                return null
            }
            val distanceB = toggle.getExperiment()?.getParam("distance_b", DISTANCE_DETECT_THRESHOLD) ?: DISTANCE_DETECT_THRESHOLD
            val stayX = toggle.getExperiment()?.getParam("stay_x", DETECT_DURATION) ?: DETECT_DURATION
            val locData = LocationService.getInstance().getLastLocation()
            // With no known location this second check is skipped; otherwise the driver must
            // already be strictly closer than distance_b to the destination.
            if (locData != null) {
                val dis = DistanceUtils.getDistance(order.mToLat, order.mToLng, locData.latitude,
                    locData.longitude
                ).toLong()
                if (dis >= distanceB) {
                    return null
                }
            }
            LogService.getInstance()
                .info(TAG, "开启监控")
            // The id is never removed from the cache, so a later call for the same order returns
            // null even after stop.
            if (monitorOrderCache.contains(order.mOrderId)) {
                return null
            }
            monitorOrderCache.add(order.mOrderId)
            return EndChargeDelayBehaviorMonitor(order.mOrderId, order.mToLng, order.mToLat, distanceB, stayX * 1000)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "action_end_charge_success",
            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger" -> {
                val oid = intent.getStringExtra("params_oid")
                // Only these order-specific broadcasts for the monitored order end monitoring;
                // those for other orders are ignored.
                if (oid != null && oid == orderId) {
                    stop()
                }
            }
            "action_order_status_changed" -> {
                val orderId: String? = intent.getStringExtra("parameter_order_change_oid")
                // A missing status is read as 12, so the monitor stops unless 12 equals
                // NOrderInfo.STATUS_SERVING.
                val status: Int = intent.getIntExtra("parameter_order_change_status", 12)
                // The local orderId shadows the field, hence the explicit this.orderId.
                if (this.orderId == orderId && NOrderInfo.STATUS_SERVING != status) {
                    stop()
                }
            }
            "action_order_serving_activity_finished",
            "didi.intent.action.loginOut_success" -> {
                // These two actions stop monitoring regardless of which order they concern.
                stop()
            }
        }
    }

    fun start() {
        if (started) {
            return
        }
        BroadcastHelper.registerReceiver(
            this, "action_end_charge_success", "action_order_status_changed", "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger", "action_order_serving_activity_finished",
            "didi.intent.action.loginOut_success"
        )
        started = true
        detectors.apply {
            add(StayAroundDestDetector(detectDurationInMillis, distanceDetectThreshold))
            add(StayAwayFromDestDetector(distanceDetectThreshold))
        }
        // Periodically measure the distance to the destination and feed it to the detectors
        futureTask = ThreadUtils.scheduleAtFixedRate({
            val loc = LocationService.getInstance().getLastLocation()
            if (loc != null) {
                LogService.getInstance()
                    .info(TAG, "目的地经纬度——lat：" + destLat
                            + "  lng：" + destLng + " 司机经纬度——lat："
                            + loc.latitude + "  lng：" + loc.longitude)
                val distance = DistanceUtils.getDistance(
                    destLat, destLng, loc.latitude, loc.longitude
                ).toLong()
                // Both detectors see the same sample, so at 250 m with a 200 m threshold the
                // stay-around detector finishes silently while the stay-away detector broadcasts.
                detectors.forEach {
                    it.detect(distance)
                }
            }
        }, DETECT_INTERVAL_IN_MILLIS, DETECT_INTERVAL_IN_MILLIS)
    }

    private fun stop() {
        if (!started) {
            return
        }
        // Clearing the flag first lets a later start run again, and a repeated stop return at
        // once.
        started = false
        futureTask?.cancel(true)
        BroadcastHelper.unregisterReceiver(this)
    }

    private abstract class Detector {
        /**
         * Latches after performDetect returns true, so each detector broadcasts at most once and
         * then ignores all samples.
         */
        private var finishFlag = false
        fun detect(distance: Long) {
            if (!finishFlag) {
                finishFlag = performDetect(distance)
            }
        }

        /** Returns true once this detector needs no further samples. */
        protected abstract fun performDetect(distance: Long): Boolean
        protected fun notifyBehaviorDetected(behaviorEnum: Int) {
            BroadcastHelper.sendBroadcast(ACTION_END_CHARGE_BEHAVIOR_TIMEOUT, { intent ->
                intent.putExtra(EXTRA_KEY_BEHAVIOR, behaviorEnum)
                intent
            })
        }
    }

    private class StayAroundDestDetector(
        private val detectDurationInMillis: Int,
        private val distanceThreshold: Int
    ) : Detector() {
        /**
         * The window starts when start builds this detector, and it uses elapsedRealtime, so
         * wall-clock changes do not move it.
         */
        private val detectEndTimePoint = SystemClock.elapsedRealtime() + detectDurationInMillis
        override fun performDetect(distance: Long): Boolean {
            // Moving beyond the threshold even once ends this detector without any broadcast.
            if (distance > distanceThreshold) {
                return true
            }
            val currentTime = SystemClock.elapsedRealtime()
            // With 200 m and 180000 ms, the broadcast comes on the first sample after 180 s during
            // which every sample stayed within 200 m.
            return if (currentTime <= detectEndTimePoint) {
                false
            } else {
                notifyBehaviorDetected(BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE)
                true
            }
        }
    }

    private class StayAwayFromDestDetector(
        private val distanceThreshold: Int
    ) : Detector() {
        override fun performDetect(distance: Long): Boolean {
            // The first sample beyond the threshold, e.g. 201 m against 200 m, broadcasts behavior
            // 2 and finishes; this can happen after the stay-around detector has already fired.
            return if (distance <= distanceThreshold) {
                false
            } else {
                notifyBehaviorDetected(BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE)
                true
            }
        }
    }
}
