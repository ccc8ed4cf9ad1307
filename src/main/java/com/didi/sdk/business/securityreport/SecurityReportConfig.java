/*
 * Holds compile-time constants for the security report module: its package name, the "kf"
 * prefixes, the release build type with debug switched off, and version 1.0 with code 1.
 */
package com.didi.sdk.business.securityreport;

/**
 * Java inlines these static final constants into any class that reads them, so a changed value
 * takes effect there only after that class is recompiled.
 */
public final class SecurityReportConfig {
    public static final String alternatePrefix = "kf";
    public static final String apiPackage = "com.didi.sdk.business.securityreport";
    public static final String armAllFullName = "kfArmAll";
    public static final String armAllName = "armAll";
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
    public static final String modulePrefix = "kf";
    public static final String shortTag = "hh";
    public static final String versionName = "1.0";
    public static final int versionCode = 1;
}
