/*
 * Reads remote feature toggles and their experiment parameters on every call, with no caching, so
 * results follow the latest toggle state. When a toggle is off, the speak mode falls back to 0 and
 * the voice timeout to ten minutes.
 */
package com.didi.map.sdk.sharetrack.network;

import com.didi.common.mapvendor.MapVendorResolver;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

import java.util.concurrent.TimeUnit;

public class TrackToggles {

    private static final String UPLOAD_STATUS_USE_PUSH_KEY = "android_upload_driver_status_use_push";

    private static final String ANCHORPOINT_UPLOAD_TOGGLE_KEY = "driver_android_anchorpoint_upload_toggle";

    private static final String NAVI_START_VOICE_KEY = "navi_start_voice_new";

    public static boolean isAnchorPointUploadEnabled(){
        Toggle toggle = Apollo.getToggle(ANCHORPOINT_UPLOAD_TOGGLE_KEY);
        return toggle.allow();
    }

    public static boolean isDriverStatusPushEnabled(){

        Toggle toggle = Apollo.getToggle(UPLOAD_STATUS_USE_PUSH_KEY);
        return toggle.allow();
    }

    /**
     * Delegates to MapVendorResolver; no toggle is read here.
     */
    public static int getNavApiVersion(){
        return MapVendorResolver.getNavApiVersion();
    }

    public static boolean isNaviStartVoiceEnabled(){
        Toggle toggle = Apollo.getToggle(NAVI_START_VOICE_KEY);
        return toggle.allow();
    }

    public static int getNaviVoiceSpeakMode(){

        int mode = 0;

        Toggle toggle = Apollo.getToggle(NAVI_START_VOICE_KEY);
        if(toggle.allow()){
            mode = (int)toggle.getExperiment().getParam("speak", 0);
        }

        return mode;
    }

    public static int getNaviVoiceTimeout(){
        // Ten minutes is 600000 ms; when the toggle is on, its timeout param replaces this value,
        // which also serves as that param's default.
        int timeout = (int)TimeUnit.MINUTES.toMillis(10);

        Toggle toggle = Apollo.getToggle(NAVI_START_VOICE_KEY);
        if(toggle.allow()){
            timeout = (int)toggle.getExperiment().getParam("timeout", timeout);
        }

        return timeout;
    }
}
