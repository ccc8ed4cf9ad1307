/*
 * Collects startup and map-loading milestones, coordinates and codes into one map and reports them
 * as a single analytics event. A lazily created singleton holds the map. Every method is
 * synchronized, so callers on any thread share one set of values. Each record method writes its
 * keys only while a guard key is still absent, so the first call wins until reset() clears the
 * map. recordAnnotationUpdate ends a round by calling sendEvent, which fills missing time keys
 * with -1 and sends at most once until the next reset.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapLoadTracker {

    public static final String appLaunchTime = "app_launch_time";
    public static final String splashStartTime = "splash_start_time";
    public static final String mainactivityCreateTime = "mainactivity_create_time";
    public static final String mainactivityOnstartTime = "mainactivity_onstart_time";
    public static final String mapfragmentCreateTime = "mapfragment_create_time";
    public static final String mapCreateTime = "map_create_time";
    public static final String mapInitializeTime = "map_initialize_time";
    public static final String internalMapInitializedTime = "internal_map_initialized_time";
    public static final String mapShowTime = "map_show_time";
    public static final String mapviewAdjustCount = "mapview_adjust_count"; // mapview调整次数
    public static final String mapviewAdjustEndTime = "mapview_adjust_end_time";
    public static final String mapVendor = "map_vendor";
    public static final String locStartTime = "loc_start_time";
    public static final String locFirstCallbackTime = "loc_first_callback_time";
    public static final String locFirstShowTime = "loc_first_show_time";
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String pinRequestTime = "pin_request_time";
    public static final String pinResponseTime = "pin_response_time";
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResponseState = "pin_response_state";
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng3 = "pin_result_lng3";
    public static final String pinResultLat3 = "pin_result_lat3";
    public static final String annotationUpdateTime = "annotation_update_time";
    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String productId = "productid";
    public static final String addProductidTime = "add_productid_time";
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String locFirstErrTime = "loc_first_err_time";
    public static final String locationpoiRequestTime = "locationpoi_request_time";
    public static final String locationpoiResponseTime = "locationpoi_response_time";
    public static final String locationpoiResponseCode = "locationpoi_response_code";
    public static final String bubbleShowTime = "bubble_show_time";
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";
    public static final String appLaunchType = "app_launch_type";
    public static final String hot = "hot";
    public static final String cold = "cold";
    /**
     * Created on the first getInstance call and never replaced. reset(), not a new instance,
     * starts a fresh round.
     */
    private static MapLoadTracker instance;
    /**
     * Set after the event is tracked and cleared only by reset(), so repeated sendEvent calls do
     * not send again.
     */
    private boolean eventSent = false;
    /**
     * Keys are the constants above. Values mix Long times, Integer codes and -1 fillers, and
     * Double coordinates, so readers must not assume one numeric type.
     */
    private Map<String, Object> attributes;

    private MapLoadTracker() {
        attributes = new HashMap<>();
    }

    public synchronized static MapLoadTracker getInstance() {
        if (instance == null) {
            instance = new MapLoadTracker();
        }
        return instance;
    }

    /**
     * The action string itself is the key, so any constant above, or a new key, can be stamped.
     * The time is logged on every call but stored only the first time: calls at 1000 and 1500
     * leave 1000.
     */
    public synchronized void recordTime(String action) {
        long time = System.currentTimeMillis();
        Logger2.info("Track", "%s=%s", action, time);
        if (!attributes.containsKey(action)) {
            attributes.put(action, time);
        }
    }

    public synchronized void ensureMap() {
        if (attributes == null) {
            return;
        }
    }

    // record method start

    public synchronized void recordAppLaunch(String launchType) {
        // The launch type is the guard key, so a second call, even with another type, keeps the
        // first type and its time.
        if (attributes.get(appLaunchType) == null) {
            attributes.put(appLaunchType, launchType);
            attributes.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        // Guarded by its own time key. Once sendEvent has filled that key with -1, this method no
        // longer records until reset(). recordMapInitialize and recordMapShow follow the same
        // rule.
        if (attributes.get(mapCreateTime) == null) {
            attributes.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (attributes.get(mapInitializeTime) == null) {
            attributes.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (attributes.get(mapShowTime) == null) {
            attributes.put(mapShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapVendor(int value) {
        if (attributes.get(mapVendor) == null) {
            attributes.put(mapVendor, value);
        }
    }

    public synchronized void recordLocFirstShow(double lng, double lat) {
        // The guard is the longitude key, which sendEvent never fills. A first fix after the event
        // still overwrites the -1 in locFirstShowTime, though nothing is sent again.
        if (attributes.get(locFirstShowLng) == null) {
            attributes.put(locFirstShowLng, lng);
            attributes.put(locFirstShowLat, lat);
            attributes.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordPinRequest(double lng, double lat, long time) {
        // The caller supplies the time, unlike the methods that read the clock. Longitude guards
        // all three keys.
        if (attributes.get(pinRequestLng) == null) {
            attributes.put(pinRequestLng, lng);
            attributes.put(pinRequestLat, lat);
            attributes.put(pinRequestTime, time);
        }
    }

    public synchronized void recordPinResponse(double lng, double lat, int state, long time) {
        // state is stored as given. Longitude guards all four keys, including the caller-supplied
        // time.
        if (attributes.get(pinResponseLng) == null) {
            attributes.put(pinResponseLng, lng);
            attributes.put(pinResponseLat, lat);
            attributes.put(pinResponseState, state);
            attributes.put(pinResponseTime, time);
        }
    }

    public synchronized void recordPinResult1(double lng, double lat) {
        // Latitude is the guard here. Result slots 1 to 3 are each recorded on their own, with no
        // order between them.
        if (attributes.get(pinResultLat1) == null) {
            attributes.put(pinResultLat1, lat);
            attributes.put(pinResultLng1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (attributes.get(pinResultLat2) == null) {
            attributes.put(pinResultLat2, lat);
            attributes.put(pinResultLng2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (attributes.get(pinResultLat3) == null) {
            attributes.put(pinResultLat3, lat);
            attributes.put(pinResultLng3, lng);
        }
    }

    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if (attributes.get(annotationUpdateLng) == null) {
            attributes.put(annotationUpdateLng, lng);
            attributes.put(annotationUpdateLat, lat);
            attributes.put(annotationUpdateTime, time);
        }
        // Runs on every call, not only the first, but eventSent limits the actual send to one per
        // reset.
        sendEvent();
    }

    public synchronized void recordProductId(int product) {
        // productId guards both keys, so the first product and its time are kept.
        if (attributes.get(productId) == null) {
            attributes.put(productId, product);
            attributes.put(addProductidTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocFirstError(int errCode) {
        if (attributes.get(locFirstErrCode) == null) {
            attributes.put(locFirstErrCode, errCode);
            attributes.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationpoiResponse(int errCode) {
        if (attributes.get(locationpoiResponseCode) == null) {
            attributes.put(locationpoiResponseCode, errCode);
            attributes.put(locationpoiResponseTime, System.currentTimeMillis());
        }
    }

    /**
     * Clearing the map also removes the -1 fillers, so every record method can write again and the
     * next sendEvent sends a new event.
     */
    public synchronized void reset() {
        attributes.clear();
        eventSent = false;
    }

    public synchronized void sendEvent() {
        // Each missing time key gets Integer -1, so the event always carries all of them. This
        // runs even after the event was sent. The fillers then block the record methods and
        // recordTime calls that are guarded by these same keys.
        if (attributes.get(mapCreateTime) == null) {
            attributes.put(mapCreateTime, -1);
        }
        if (attributes.get(mapInitializeTime) == null) {
            attributes.put(mapInitializeTime, -1);
        }
        if (attributes.get(locFirstShowTime) == null) {
            attributes.put(locFirstShowTime, -1);
        }
        if (attributes.get(mapShowTime) == null) {
            attributes.put(mapShowTime, -1);
        }
        if (attributes.get(pinRequestTime) == null) {
            attributes.put(pinRequestTime, -1);
        }
        if (attributes.get(pinResponseTime) == null) {
            attributes.put(pinResponseTime, -1);
        }
        if (attributes.get(annotationUpdateTime) == null) {
            attributes.put(annotationUpdateTime, -1);
        }
        if (attributes.get(addProductidTime) == null) {
            attributes.put(addProductidTime, -1);
        }
        if (attributes.get(locFirstErrTime) == null) {
            attributes.put(locFirstErrTime, -1);
        }

        // This key is written only through recordTime, whose containsKey check then treats the -1
        // as already recorded.
        if (attributes.get(internalMapInitializedTime) == null) {
            attributes.put(internalMapInitializedTime, -1);
        }
        // The event copies every attribute, including the fillers, and then gets the net type. It
        // is tracked before eventSent is set, so one event goes out until the next reset.
        if (!eventSent) {
            Event e = Omega.newEvent("map_element_show_time");
            e.putAllAttrs(attributes);
            e.putNetType();
            Omega.trackEvent(e);
            eventSent = true;
        }
    }

}
