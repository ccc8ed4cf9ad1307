/*
 * Builds the full URLs of the routing and traffic endpoints by joining a host chosen from the host
 * app's package name with a fixed path. Each method re-reads the package name from the given
 * Context. A null Context, or one without an application context, yields an empty name that
 * matches no constant and so takes the default host and default paths. Only the package constants
 * named in the branches below affect the result.
 */
package com.didi.map.sdk.sharetrack.network;

import android.content.Context;


public class ApiUrls {

    private final static String PKG_PSNGER = "com.sdu.didi.psnger";

    private final static String PKG_GSUI_HK = "com.sdu.didi.gsui.hk";

    private final static String PKG_MAPROUTER_DEMO_HK = "com.didichuxing.map.maprouter.demo.hk";

    private final static String PKG_GSUI_JP = "com.sdu.didi.gsui.jp";

    private final static String PKG_MAPROUTER_DEMO_JP = "com.didichuxing.map.maprouter.demo.jp";

    private final static String PKG_GSUI_TW = "com.sdu.didi.gsui.tw";

    private final static String PKG_MAPROUTER_DEMO_TW = "com.didichuxing.map.maprouter.demo.tw";

    private final static String PKG_DRIVER_AU = "com.didiglobal.driver.au";

    private final static String PKG_DRIVER = "com.didiglobal.driver";

    private final static String PKG_APP99_DRIVER = "com.app99.driver";

    private final static String PKG_HUAXIAOZHU_DRIVER = "com.huaxiaozhu.driver";

    private final static String PKG_MAPROUTER_DEMO = "com.didichuxing.map.maprouter.demo";

    private final static String PKG_MAPROUTER_DEMO_GLOBAL = "com.didichuxing.map.maprouter.demo.global";


    public static String getOrderRouteUrl(Context context){
        // Both parts read the same package name, so host and path always agree on which app is
        // running.
        return getBaseUrl(context) + getOrderRoutePath(context);
    }

    public static String getTrafficUrl(Context context){
        return getBaseUrl(context) + "/navi/v1/traffic/";
    }

    public static String getDidiRouteUrl(Context context){
        return getBaseUrl(context) + "/navi/v1/driver/didiroute/";
    }

    public static String getRoutePlanUrl(Context context){
        return getBaseUrl(context) + getRoutePlanPath(context);
    }

    public static String getRoutePlanPath(Context context){
        String pkgName = "";
        if(context != null && context.getApplicationContext() != null){
            pkgName = context.getPackageName();
        }
        // Only the package matching PKG_APP99_DRIVER gets the sctx2 route-plan path; every other
        // name, including the empty one, gets the plain path.
        return pkgName.equals(PKG_APP99_DRIVER) ? "/navi/v1/routeplan/sctx2/" : "/navi/v1/routeplan/";
    }

    public static String getOrderRoutePath(Context context){
        String pkgName = "";
        if(context != null && context.getApplicationContext() != null){
            pkgName = context.getPackageName();
        }
        return pkgName.equals(PKG_APP99_DRIVER) ? "/navi/v1/driver/orderroute/" : "/navi/v1/driver/orderroute/";
    }

    // Picks the API host by the host app's package name
    public static String getBaseUrl(Context context){
        String pkgName = "";
        if(context != null && context.getApplicationContext() != null){
            pkgName = context.getPackageName();
        }

        // The branches are tried in order; the Taiwan packages are the only ones given a separate
        // test host, while the other listed packages and any unlisted one get the same default
        // host.
        if(pkgName.equals(PKG_HUAXIAOZHU_DRIVER) || pkgName.equals(PKG_MAPROUTER_DEMO)){

            return "https://map-api.example";

        }else if(pkgName.equals(PKG_GSUI_TW) || pkgName.equals(PKG_MAPROUTER_DEMO_TW)){

            return "https://asiatestapi.map.example";

        }else if(pkgName.equals(PKG_GSUI_HK) || pkgName.equals(PKG_MAPROUTER_DEMO_HK)){

            return "https://map-api.example";

        }else if(pkgName.equals(PKG_PSNGER)){

            return "https://map-api.example";

        }

        return "https://map-api.example";
    }

}
