/*
 * Groups the remote method names the tracker calls as string constants, each a dotted name rather
 * than a URL path. Fourteen of the nineteen share the pf.dss prefix, and the rest use
 * dss.xuanwu.b, lj.dss.d or kop. These are compile-time constants, so their values are inlined
 * into the code that uses them, and that code must be rebuilt after a value changes.
 */
package com.didichuxing.tracklib.common;

public interface ApiPaths {
    String HEARTBEAT_PATH = "pf.dss.heatbeat";

    String HEARTBEAT_IMU_PATH = "pf.dss.heartbeatWithIMU";

    String START_JOURNEY_PATH = "pf.dss.startJourney";

    String END_JOURNEY_PATH = "pf.dss.endJourney";

    String REPORT_SUDDEN_INFO_PATH = "pf.dss.reportSuddenInfo";

    String UPLOAD_RISK_INFO_PATH = "pf.dss.uploadRiskInfo";

    String GET_RULE_INFO_PATH = "pf.dss.getRuleInfo";

    String REPORT_RISK_BEHAVIOR_PATH = "pf.dss.reportRiskBehavior";

    String REPORT_BUMP_ALERT_PATH = "dss.xuanwu.b.reportBumpAlert";

    String GET_WARN_DATA_BY_LOCATION_PATH = "dss.xuanwu.b.getDrivingWarnDataByLocation";

    String REPORT_COLLISION_PATH = "pf.dss.reportCollision";

    String REPORT_DRIVING_RISK_PATH = "pf.dss.reportDrivingRisk";

    String DISTRACTION_EXEMPT_PATH = "pf.dss.distractionExempt";

    String RIDE_SAFE_POINTS_PATH = "lj.dss.d.rideSafePoints";

    String RIDE_SAFE_CALL_PATH = "lj.dss.d.rideSafeCall";

    String START_DISTRACTION_PATH = "pf.dss.startDistraction";

    String END_DISTRACTION_PATH = "pf.dss.endDistraction";

    String REPORT_DRIVER_INFO_PATH = "pf.dss.reportDriverInfo";

    String TIME_PATH = "kop.time";
}
