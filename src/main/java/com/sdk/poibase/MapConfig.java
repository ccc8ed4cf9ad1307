/*
 * Holds static map settings: a fixed debug flag, two version strings, a default vendor name, a
 * runtime switch for custom vendor choice that starts off, and error-code constants.
 */
package com.sdk.poibase;

/**
 * 地图配置
 */
public class MapConfig {
    /**
     * 是否开启调试
     */
    public final static boolean enableDebug = false;

    public final static String versionOne = "1.0.1";

    public final static String versionTwo = "1.0.2";

    public final static String defaultVendor = "map_default";

    /**
     * 标记是否允许自定义选择地图, 默认不允许
     */
    private static boolean customVendorEnabled = false;

    /**
     * 获得当前是否允许自定义选择地图
     */
    public static boolean getCustomVendorEnabled() {
        return customVendorEnabled;
    }

    /**
     * 设置选择地图同意与否
     * @param state 是否允许自定义选择地图
     */
    public static void setCustomVendorEnabled(boolean state) {
        customVendorEnabled = state;
    }

    /**
     * Its constants are static finals, so they are read without any outer instance.
     */
    public class ErrorCodes {
        public static final int errorCode310 = 310;
        public static final int errorCode666 = 666;
        public static final int errorCode362 = 362;
    }
}
