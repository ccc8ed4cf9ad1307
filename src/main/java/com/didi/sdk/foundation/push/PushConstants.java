/*
 * Holds build constants for the push module. Every field is a compile-time constant that javac
 * inlines into readers, so changing one means recompiling those readers as well.
 */
package com.didi.sdk.foundation.push;

public final class PushConstants {
    public static final String ALL_ARM_KEY = "kfArmAll";
    public static final String APP_KEY = "kf";
    public static final String APP_KEY_ALIAS = "kf";
    public static final String ARM_FLAVOR = "armAll";
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "hh";
    public static final boolean DEBUG_ENABLED = false;
    /**
     * Only this value differs from the pay and permission constant classes.
     */
    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.push";
    public static final int SOURCE = 1;
    public static final String VERSION_NAME = "1.0";
}
