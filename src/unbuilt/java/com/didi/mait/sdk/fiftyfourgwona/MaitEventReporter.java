/*
 * Builds event maps for SDK moments (init, local install, remote install, module load, relaunch)
 * and sends each one twice: first to the listener registered for the app id through
 * EventDispatcher, then to OmegaSDK.trackEvent. Both receive the same HashMap instance, so if a
 * listener changes the map, Omega gets the changed map. Event names are the shared prefix plus a
 * suffix, and map keys are the public KEY_ constants.
 */
package com.didi.mait.sdk.fiftyfourgwona;

import android.text.TextUtils;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class MaitEventReporter {

    /**
     * Every event name below starts with this prefix, e.g. EVENT_INIT is "tech_mait_sdk_init".
     */
    public static final String TECH_MAIT_SDK_PREFIX = "tech_mait_sdk";

    /**
     * 初始化事件
     */
    public static final String EVENT_INIT = TECH_MAIT_SDK_PREFIX + "_init";

    /**
     * 本地安装事件
     */
    public static final String EVENT_LOCAL_INSTALL = TECH_MAIT_SDK_PREFIX + "_local_install";

    /**
     * 远程安装事件
     */
    public static final String EVENT_REMOTE_INSTALL = TECH_MAIT_SDK_PREFIX + "_remote_install";

    /**
     * 模块加载事件
     */
    public static final String EVENT_LOAD = TECH_MAIT_SDK_PREFIX + "_load";

    /**
     * 外部重启事件
     */
    public static final String EVENT_RELAUNCH = TECH_MAIT_SDK_PREFIX + "_relaunch";

    /**
     * Keys shared by the report methods; booleans, ints and longs are stored boxed in the map, not
     * turned into text.
     */
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_ASSETS_DIR = "assets_dir";
    public static final String KEY_TIME_COST = "time_cost";
    public static final String KEY_IS_SUCCEED = "is_succeed";
    public static final String KEY_LAST_APP_CRASH = "is_last_app_crash";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_ENV = "env";
    public static final String KEY_OLD_CONFIG = "old_config";
    public static final String KEY_CUR_CONFIG = "cur_config";
    public static final String KEY_URL = "url";

    public static final String KEY_IS_MANDATORY = "is_mandatory";

    /**
     * 初始化事件
     */
    public static void reportInit(String appId, String appVersion, boolean isLastAppCrash) {
        Map<String, Object> values = new HashMap<>();
        values.put(KEY_APP_ID, appId);
        values.put(KEY_APP_VERSION, appVersion);
        values.put(KEY_LAST_APP_CRASH, isLastAppCrash);

        // Dispatch runs before the Omega call, so a registered listener sees the event first; with
        // no listener for the app id, only Omega receives it.
        EventDispatcher.dispatch(appId, EVENT_INIT, values);
        OmegaSDK.trackEvent(EVENT_INIT, values);
    }

    /**
     * Assets 安装事件
     */
    public static void reportLocalInstall(String appId, String assetsDir, boolean isLastAppCrash, BundleConfig oldConfig, BundleConfig currentConfig, int errorCode, long timeCost) {
        Map<String, Object> values = new HashMap<>();
        values.put(KEY_APP_ID, appId);
        values.put(KEY_ASSETS_DIR, assetsDir);
        values.put(KEY_LAST_APP_CRASH, isLastAppCrash);
        values.put(KEY_ERROR_CODE, errorCode);

        // String.valueOf turns a null config into the text "null" instead of leaving the key out,
        // so old_config is always present.
        values.put(KEY_OLD_CONFIG, String.valueOf(oldConfig));
        // With no current config, cur_config repeats the old one: with currentConfig null both
        // keys hold String.valueOf(oldConfig).
        values.put(KEY_CUR_CONFIG, String.valueOf(currentConfig != null ? currentConfig : oldConfig));

        values.put(KEY_TIME_COST, timeCost);

        EventDispatcher.dispatch(appId, EVENT_LOCAL_INSTALL, values);
        OmegaSDK.trackEvent(EVENT_LOCAL_INSTALL, values);
    }

    /**
     * 远程安装事件
     */
    public static void reportRemoteInstall(String appId, String appVersion, BundleConfig oldConfig, BundleConfig currentConfig, int env, int errorCode, long timeCost) {
        Map<String, Object> values = new HashMap<>();
        values.put(KEY_APP_ID, appId);
        values.put(KEY_APP_VERSION, appVersion);
        values.put(KEY_ENV, env);
        values.put(KEY_ERROR_CODE, errorCode);

        values.put(KEY_OLD_CONFIG, String.valueOf(oldConfig));
        values.put(KEY_CUR_CONFIG, String.valueOf(currentConfig != null ? currentConfig : oldConfig));
        // The mandatory flag is read only from the current config and falls back to false when
        // that config is null.
        values.put(KEY_IS_MANDATORY, currentConfig != null ? currentConfig.isMandatory : false);

        values.put(KEY_TIME_COST, timeCost);

        EventDispatcher.dispatch(appId, EVENT_REMOTE_INSTALL, values);
        OmegaSDK.trackEvent(EVENT_REMOTE_INSTALL, values);
    }

    /**
     * 模块加载事件，url 为空时不上报
     */
    public static void reportLoad(String appId, String url, boolean isLastAppCrash, boolean isSucceed, long time) {
        // TextUtils.isEmpty is true for null and "", and returning here skips both the listener
        // and Omega.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Map<String, Object> values = new HashMap<>();
        values.put(KEY_APP_ID, appId);
        values.put(KEY_URL, url);
        values.put(KEY_LAST_APP_CRASH, isLastAppCrash);
        values.put(KEY_IS_SUCCEED, isSucceed);
        values.put(KEY_TIME_COST, time);

        EventDispatcher.dispatch(appId, EVENT_LOAD, values);
        OmegaSDK.trackEvent(EVENT_LOAD, values);
    }

    /**
     * Relaunch carries only the app id, with no timing or status fields.
     */
    public static void reportRelaunch(String appId) {
        Map<String, Object> values = new HashMap<>();
        values.put(KEY_APP_ID, appId);
        EventDispatcher.dispatch(appId, EVENT_RELAUNCH, values);
        OmegaSDK.trackEvent(EVENT_RELAUNCH, values);
    }
}
