/*
 * Lets callers that know only SecurityReportService reach the security SDK. Both the service
 * methods and the listener's methods end in SecurityReportHelper statics. As a result, an instance
 * keeps no state beyond its listener, and every instance shares whatever SDK setup initialize
 * performed.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.SecurityReportService;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

// Registered as the implementation of SecurityReportService; all calls delegate to SecurityReportHelper.
@ServiceProvider(value = SecurityReportService.class)
public class SecurityReportImpl implements SecurityReportService {
    /**
     * Created once per instance, so every getTouchListener call on the same instance returns this
     * same object.
     */
    private final SecurityReportService.InteractionListener touchListener = new SecurityReportImpl.TouchListener();

    /**
     * Being a static nested class, it holds no reference to the enclosing SecurityReportImpl and
     * works only through SecurityReportHelper statics.
     */
    static class TouchListener implements SecurityReportService.InteractionListener {
        TouchListener() {
        }

        @Override
        public void reportTouch(MotionEvent motionEvent) {
            SecurityReportHelper.reportTouch(motionEvent);
        }

        @Override
        public void reportEvent(String str) {
            SecurityReportHelper.reportEvent(str);
        }

        @Override
        public void flush() {
            SecurityReportHelper.flush();
        }
    }

    @Override
    public void initialize(Application application) {
        // The helper catches and logs any Exception from SDK setup, so this call does not pass
        // those exceptions on.
        SecurityReportHelper.initialize(application);
    }

    @Override
    public void reportGrabOrderJoin(String str) {
        SecurityReportHelper.reportGrabOrderJoin(str);
    }

    @Override
    public void reportGrabOrder(String str) {
        SecurityReportHelper.reportGrabOrder(str);
    }

    @Override
    public void reportRefuseOrder(String str) {
        SecurityReportHelper.reportRefuseOrder(str);
    }

    @Override
    public void reportSpeedOrder(String str) {
        SecurityReportHelper.reportSpeedOrder(str);
    }

    @Override
    public void reportStartCharge(String str) {
        SecurityReportHelper.reportStartCharge(str);
    }

    @Override
    public void reportStopCharge(String str) {
        SecurityReportHelper.reportStopCharge(str);
    }

    @Override
    public String getSecurityInfo(String str) {
        // Returns the helper's result unchanged, including a null if the SDK returns one.
        return SecurityReportHelper.getSecurityInfo(str);
    }

    @Override
    public SecurityReportService.InteractionListener getTouchListener() {
        return this.touchListener;
    }
}
