/*
 * Chooses which MapVendor the running app should use, mostly from its own package name, with some
 * choices controlled by ApolloService toggles. resolveVendor takes the caller's preferred vendor
 * and either overrides it for a recognised package or returns it unchanged. The remaining methods
 * each read one toggle to report whether map-type switching or the HAWAII_GOOGLE_TILE_TOGGLE tiles
 * are on, or which navigation feature string is set. No state is kept between calls; toggles are
 * fetched fresh every time.
 */
package com.didi.common.mapvendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didi.sdk.business.api.ApolloService;
import com.didichuxing.apollo.sdk.IToggle;

public class MapVendorResolver {
    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";

    private static final String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";

    private static final String RIDER_PACKAGE = "com.huaxiaozhu.rider";
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";

    private static final String APP99_PAX_PACKAGE = "com.app99.pax";
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";

    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String MAP_TYPE_KEY = "map_type";
    private static final String DIDI = "didi";
    private static final String TENCENT = "tencent";
    private static final String DRIVER_HUAXIAOZHU_PACKAGE = "com.huaxiaozhu.driver";

    private static final String SOFA_DRIVER_MAP_TOGGLE = "sofa_driver_didi_map";
    private static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";

    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";

    private static final String DIDIGLOBAL_NAME = "didiglobal";
    private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";

    private static final String PASSENGER_MAPTYPE_TOGGLE_UNUSED = "didimap_android_passenger_maptype_toggle";

    private static final String NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";

    private static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";

    private static final String NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";

    /**
     * Exact package matches are checked first, then any package containing DIDIGLOBAL_NAME; every
     * other package keeps the vendor that was passed in.
     */
    public static MapVendor resolveVendor(MapVendor vendor, Context context) {
        String packageName = "";
        if (context != null && context.getApplicationContext() != null)
            packageName = context.getApplicationContext().getPackageName();

        // For RIDER_PACKAGE the caller's choice is honoured only when it is GOOGLE; DMAP_ONLY and
        // every other value, including null, become DIDI.
        if (packageName.equals(RIDER_PACKAGE)) {
            if (vendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (vendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            } else{
                return MapVendor.DIDI;
            }
        }

        // DRIVER_HUAXIAOZHU_PACKAGE ignores the passed vendor entirely: it gets TENCENT when
        // NEW_MAP_TYPE_TOGGLE allows, and DIDI otherwise.
        if (packageName.equals(DRIVER_HUAXIAOZHU_PACKAGE)) {
            IToggle toggle = ApolloService.getInstance().getToggle(NEW_MAP_TYPE_TOGGLE);
            if (toggle.allow()) {
                return MapVendor.TENCENT;
            }

            return MapVendor.DIDI;
        }

        // PROVIDER_PACKAGE is the only branch of this chain that can fall through. With
        // SOFA_DRIVER_MAP_TOGGLE off it skips the rest of the chain and returns the given vendor.
        if (PROVIDER_PACKAGE.equals(packageName)) {
            if (ApolloService.getInstance().getToggle(SOFA_DRIVER_MAP_TOGGLE).allow()) {
                return MapVendor.DIDI;
            }

        } else if (APP99_PAX_PACKAGE.equals(packageName)) {
                return MapVendor.GOOGLE;

        } else if (APP99_DRIVER_PACKAGE.equals(packageName)) {
                return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        }else if (DEMO_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (DEMO_TW_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_JP_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_HK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (DRIVER_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_GLOBAL_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DRIVER_AU_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (packageName.contains(DIDIGLOBAL_NAME)) {
            return MapVendor.GOOGLE;
        }else if (SHARETRACK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        }
        return vendor;
    }

    /**
     * True when MAP_TYPE_TOGGLE allows; resolveVendor never consults this toggle.
     */
    public static boolean isMapTypeToggleEnabled() {
        IToggle toggle = ApolloService.getInstance().getToggle(MAP_TYPE_TOGGLE);
        return toggle.allow();
    }

    /**
     * Reads the NAVI_FEATURE_KEY parameter of the toggle's experiment only while
     * NAVI_FEATURE_TOGGLE allows, with an empty default. An off toggle also gives an empty result,
     * so callers can't tell an off toggle from an unset parameter.
     */
    public static String getNaviFeature() {
        IToggle toggle = ApolloService.getInstance().getToggle(NAVI_FEATURE_TOGGLE);
        if (toggle.allow()) {
            // This fails if the stored value is not a String.
            return toggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }
        return "";
    }

    /**
     * Only RIDER_PACKAGE can get true, and then only while HAWAII_GOOGLE_TILE_TOGGLE allows; a
     * null context or any other package gives false.
     */
    public static boolean isHawaiiGoogleTileEnabled(Context context) {

        if (context == null) {
            return false;
        }

        String packageName = "";
        if (context != null
                && context.getApplicationContext() != null) {
            packageName = context.getApplicationContext().getPackageName();
        }

        if (packageName.equals(RIDER_PACKAGE)) {
            return ApolloService.getInstance().getToggle(
                    HAWAII_GOOGLE_TILE_TOGGLE, true).allow();
        }
        return false;
    }

    /**
     * Unconditionally true, and reads no toggle.
     */
    public static boolean isEnabled() {
        return true;
    }
}
