/*
 * Wraps the SecurityAdapter SDK in static methods. initialize hands the SDK the application and a
 * SecurityParams callback, then starts it. Each order or charge report method sends one fixed
 * event name together with the caller's string to SecurityAdapter.track. reportEvent, reportTouch,
 * flush and getSecurityInfo pass their calls straight through. Only initialize catches exceptions;
 * the other methods let any SDK exception reach their caller.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.LoginService;
import com.didi.security.wireless.adapter.SecurityAdapter;
import com.didi.security.wireless.adapter.SecurityParams;

public class SecurityReportHelper {
    /**
     * Event names passed to SecurityAdapter.track, one for each report method.
     */
    private static final String startChargeEvent = "event_start_charge";
    private static final String refuseOrderEvent = "event_refuse_order";
    private static final String speedOrderEvent = "event_speed_order";
    private static final String grabOrderJoinEvent = "event_grab_order_join";
    private static final String grabOrderEvent = "event_grab_order";
    private static final String TAG = "SecurityReportHelper -> ";
    private static final String stopChargeEvent = "event_stop_charge";

    public static void initialize(Application application) {
        try {
            // The security SDK pulls the current user's identity through this callback.
            SecurityAdapter.init(application, new SecurityParams() {
                @Override
                public void onInit(int i) {
                }

                @Override
                public String getPhone() {
                    return LoginService.getInstance().getPhone();
                }

                @Override
                public String getUid() {
                    return LoginService.getInstance().getUid();
                }

                @Override
                public String getTicket() {
                    return LoginService.getInstance().getTicket();
                }
            });
            // start is reached only when init returns without throwing.
            SecurityAdapter.start();
        } catch (Exception e) {
            // An Exception from init or start is logged and swallowed, so app startup continues
            // even if the SDK fails to come up.
            LogService.getInstance().error(TAG, "Initialize security SDK error", e);
        }
    }

    /**
     * The payload string is passed to the SDK unchanged.
     */
    public static void reportGrabOrderJoin(String str) {
        SecurityAdapter.track(grabOrderJoinEvent, str);
    }

    public static void reportGrabOrder(String str) {
        SecurityAdapter.track(grabOrderEvent, str);
    }

    public static void reportRefuseOrder(String str) {
        SecurityAdapter.track(refuseOrderEvent, str);
    }

    public static void reportSpeedOrder(String str) {
        SecurityAdapter.track(speedOrderEvent, str);
    }

    public static void reportStartCharge(String str) {
        SecurityAdapter.track(startChargeEvent, str);
    }

    public static void reportStopCharge(String str) {
        SecurityAdapter.track(stopChargeEvent, str);
    }

    public static void flush() {
        SecurityAdapter.flush();
    }

    public static void reportEvent(String str) {
        SecurityAdapter.onEvent(str);
    }

    public static void reportTouch(MotionEvent motionEvent) {
        SecurityAdapter.onTouchEvent(motionEvent);
    }

    /**
     * Returns the SDK's answer for the given key as is. The call is not wrapped in a try block, so
     * an SDK exception propagates to the caller.
     */
    public static String getSecurityInfo(String str) {
        return SecurityAdapter.getSecurityInfo(str);
    }
}
