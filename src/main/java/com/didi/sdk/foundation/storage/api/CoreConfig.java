/*
 * Holds compile-time constants for the storage API package; the values match StorageConfig except
 * for the package name string.
 */
package com.didi.sdk.foundation.storage.api;

public final class CoreConfig {

    // 构建类型
    public static final String BUILD_TYPE = "release";

    // 模块包名
    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.storage.api";

    // 模块version name
    public static final String VERSION_NAME = "1.0";

    // 模块version code
    public static final int VERSION_CODE = 1;

    // 模块开关控制
    public static final boolean DEBUG_ENABLED = false;

    /**
     * All of these are static final compile-time constants, so code compiled against them inlines
     * the values and must be recompiled after a change.
     */
    public static final String CHANNEL_CODE = "hh";
    public static final String KF_SHORT = "kf";
    public static final String KF_TAG = "kf";
    public static final String ARM_ALL_TAG = "armAll";
    public static final String KF_ARM_ALL_KEY = "kfArmAll";

}
