/*
 * Holds upgrade settings as public static fields that callers assign directly and other code
 * reads, so every user of the class sees the same values. Single-method supplier interfaces let
 * values such as tokens, paths, version codes, URLs, device ids and channels be fetched at the
 * moment they are needed rather than fixed in advance. EnvironmentInfo groups the build identity
 * values into one object.
 */
package com.didichuxing.upgrade.fiftyfourgwona;

import android.util.Log;

import com.didichuxing.upgrade.config.AppInfo;
import com.didichuxing.upgrade.config.NetworkConfig;
import com.didichuxing.upgrade.config.UpgradeLogger;

import java.util.Map;

/**
 * 升级配置
 */
public class UpgradeConfig {

    public static AppInfo appInfo;
    public static EnvironmentInfo environmentInfo;
    public static NetworkConfig networkConfig;
    public static KeySupplier keySupplier;
    public static Map<String, String> headers;
    public static TokenSupplier tokenSupplier;
    public static AppNameSupplier appNameSupplier;
    public static PathSupplier pathSupplier;
    public static VersionCodeSupplier versionCodeSupplier;
    public static NameSupplier nameSupplier;
    public static UrlSupplier urlSupplier;
    public static DeviceIdSupplier deviceIdSupplier;
    public static ChannelSupplier channelSupplier;
    /**
     * Starts as an empty string rather than null, so reading it before assignment gives no null.
     */
    public static String channel = "";//默认为空
    public static boolean debugEnabled;
    public static double progressRatio;
    /**
     * Defaults to Log.VERBOSE, the lowest Android log priority, so no level is filtered out until
     * this is changed.
     */
    public static int logLevel = Log.VERBOSE;
    public static UpgradeLogger logger;
    public static String sdkToken = "";

    public interface TokenSupplier {
        String getToken();
    }

    public interface KeySupplier {
        String getKey();
    }

    public interface AppNameSupplier {
        String getAppName();
    }

    public interface PathSupplier {
        String getPath();
    }

    public interface VersionCodeSupplier {
        int getVersionCode();
    }

    public interface NameSupplier {
        String getName();
    }

    public interface UrlSupplier {
        String getUrl();
    }

    public interface DeviceIdSupplier {
        String getDeviceId();
    }

    public interface ChannelSupplier {
        String getChannel();
    }

    /**
     * Returns version name, integer version code, build type and package name together, so one
     * object describes the running build.
     */
    public interface EnvironmentInfo {

        String getVersionName();

        int getVersionCodeInt();

        String getBuildType();

        String getPackageName();
    }
}
