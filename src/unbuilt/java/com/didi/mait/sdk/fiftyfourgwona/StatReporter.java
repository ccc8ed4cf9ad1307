/*
 * Builds statistics payloads for SDK stages: init, local and remote install, remote download,
 * current config, and module download, install, cancel and load. Each report method gathers its
 * stage fields into a params map, turns that map into a JSON string with toJson2, and stores the
 * string under attrs in a base map from buildBaseParams. That base map adds the tracker name, the
 * user agent from Mait.userAgent, the OS type and the event name. A missing config or module is
 * replaced by placeholders (empty strings, id 0L), and a few caller statuses cause an early
 * return.
 */
package com.didi.mait.sdk.fiftyfourgwona;

import android.text.TextUtils;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class StatReporter {

    /**
     * Private event names; init, local install, remote install and load equal the names
     * MaitEventReporter uses, e.g. "tech_mait_sdk_init".
     */
    private static final String TECH_MAIT_SDK_PREFIX = "tech_mait_sdk";

    /**
     * 初始化事件
     */
    private static final String EVENT_INIT = TECH_MAIT_SDK_PREFIX + "_init";

    /**
     * 本地安装事件
     */
    private static final String EVENT_LOCAL_INSTALL = TECH_MAIT_SDK_PREFIX + "_local_install";

    /**
     * 远程下载事件
     */
    private static final String EVENT_REMOTE_DOWNLOAD = TECH_MAIT_SDK_PREFIX + "_remote_download";

    /**
     * 远程安装事件
     */
    private static final String EVENT_REMOTE_INSTALL = TECH_MAIT_SDK_PREFIX + "_remote_install";

    /**
     * 当前配置
     */
    private static final String EVENT_CUR_CONFIG = TECH_MAIT_SDK_PREFIX + "_cur_config";

    /**
     * 模块下载
     */
    private static final String EVENT_MODULE_DOWNLOAD = TECH_MAIT_SDK_PREFIX + "_module_download";

    /**
     * 模块安装
     */
    private static final String EVENT_MODULE_INSTALL = TECH_MAIT_SDK_PREFIX + "_module_install";

    /**
     * 模块取消安装
     */
    private static final String EVENT_MODULE_CANCEL_INSTALL = TECH_MAIT_SDK_PREFIX + "_module_cancel_install";

    /**
     * 模块加载事件
     */
    private static final String EVENT_LOAD = TECH_MAIT_SDK_PREFIX + "_load";


    public static final String TRACKER_NAME = "mait_tracker";
    public static final String BASE_URL = "https://tracker.example";
    public static final String HOST_URL = "https://tracker.example";
    public static final String TRACKER_KEY = "mait_tracker";

    private static final String STAT_ENDPOINT = "/golden/stat";
    private static final String STAT_URL = HOST_URL + STAT_ENDPOINT;
    //pn	项目名作为统计标识使用
    private static final String KEY_PACKAGE_NAME = "pn";
    //ua	user agent
    private static final String KEY_USER_AGENT = "ua";
    //ot	os type
    private static final String KEY_OS_TYPE = "ot";
    //e	事件名
    private static final String KEY_ERROR_MSG = "e";
    //attrs	其他扩展属性
    private static final String KEY_ATTRS = "attrs";

    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_NATIVE_VERSION = "native_version";
    private static final String KEY_STATIC_VERSION = "static_version";
    private static final String KEY_STATUS = "status";
    private static final String KEY_MODULES = "modules";

    private static final String KEY_MODULE_ID = "module_id";
    private static final String KEY_MODULE_VERSION = "module_version";
    private static final String KEY_URL = "url";

    private static final int STATUS_SUCCESS = 0;
    private static final int STATUS_FAILURE = -1;

    /**
     * statUrl, baseUrl and trackerName take hummerEnv but return the same constant for every value
     * of it.
     */
    private static String statUrl(int hummerEnv) {
        return STAT_URL;
    }

    /**
     * Headers declare a JSON body and set referer to the base URL for the given environment.
     */
    private static Map<String, String> buildHeaders(int hummerEnv) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("referer", baseUrl(hummerEnv));
        return headers;
    }

    private static String baseUrl(int hummerEnv) {
        return BASE_URL;
    }

    private static String trackerName(int hummerEnv) {
        return TRACKER_NAME;
    }

    /**
     * The e key receives the event name passed in as errorMsg, so each base map names its stage;
     * the caller adds attrs afterwards.
     */
    private static Map<String, Object> buildBaseParams(String errorMsg, int hummerEnv) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_PACKAGE_NAME, trackerName(hummerEnv));
        params.put(KEY_USER_AGENT, Mait.userAgent);
        params.put(KEY_OS_TYPE, "android");
        params.put(KEY_ERROR_MSG, errorMsg);
        return params;
    }

    /**
     * Gson serializes the params map into one JSON object string; if it throws an Exception, attrs
     * becomes "" and the report goes on.
     */
    private static String toJson2(Object o) {
        String attrs = "";
        try {
            attrs = new Gson().toJson(o);
        } catch (Exception e) {
            attrs = "";
        }
        return attrs;
    }

    /**
     * Joins each module as id:version separated by commas, e.g. modules (1, "1") and (2, "3")
     * build "1:1,2:3," and the trailing comma is cut to give "1:1,2:3". A null config, a null
     * module list or an empty list gives "".
     */
    public static String modulesSummary(BundleConfig localConfig) {
        String modules = "";
        if (localConfig != null && localConfig.modules != null) {
            for (BundleConfig.Module module : localConfig.modules) {
                modules += module.id + ":" + module.version + ",";
            }
        }
        // The emptiness check keeps substring from running on "", where length minus one would be
        // -1 and throw.
        if (!TextUtils.isEmpty(modules)) {
            modules = modules.substring(0, modules.length() - 1);
        }
        return modules;
    }

    /**
     * Init attrs hold only the app id and native version.
     */
    public static void reportInit(String appId, String nativeVersion, int status, int hummerEnv) {
        Map<String ,Object> params = new HashMap<>();
        //app_id	项目id
        params.put(KEY_APP_ID, appId);
        //native_version	客户端版本
        params.put(KEY_NATIVE_VERSION, nativeVersion);

        String attrs = toJson2(params);
        Map<String, Object> baseParams = buildBaseParams(EVENT_INIT, hummerEnv);
        baseParams.put(KEY_ATTRS, attrs);
    }

    public static void reportLocalInstall(String appId, String nativeVersion, BundleConfig oldConfig
                                          , BundleConfig currentConfig, int status, int errorCode, int hummerEnv) {
        // Statuses -100 and -101 end the call before any payload is built; every other value, 0
        // included, is recorded under status as given.
        if (status == -100 || status == -101) {
            return;
        }

        // The static version comes from the current config when present, else from the old one,
        // and is "" when both are null.
        BundleConfig config = currentConfig != null ? currentConfig : oldConfig;
        String staticVersion = config != null ? config.version : "";

        Map<String ,Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);

        //static_version	静态包版本
        params.put(KEY_STATIC_VERSION, staticVersion);
        params.put(KEY_STATUS, status);

        String attrs = toJson2(params);
        Map<String, Object> baseParams = buildBaseParams(EVENT_LOCAL_INSTALL, hummerEnv);
        baseParams.put(KEY_ATTRS, attrs);
    }

    public static void reportRemoteDownload(String appId, String nativeVersion, BundleConfig config, int errorCode, int hummerEnv) {
        String staticVersion = config != null ? config.version : "";

        Map<String ,Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        params.put(KEY_STATIC_VERSION, staticVersion);
        params.put(KEY_MODULES, modulesSummary(config));

        // Status is derived here, not passed in: a non-null config counts as success (0) and null
        // as failure (-1), in which case static_version and modules are both "".
        int status = config != null ? STATUS_SUCCESS : STATUS_FAILURE;

        params.put(KEY_STATUS, status);

        String attrs = toJson2(params);
        Map<String, Object> baseParams = buildBaseParams(EVENT_REMOTE_DOWNLOAD, hummerEnv);
        baseParams.put(KEY_ATTRS, attrs);
    }

    public static void reportRemoteInstall(String appId, String nativeVersion
                                            , BundleConfig oldConfig, BundleConfig currentConfig, int status, int errorCode, int hummerEnv) {
        // The fallback config is chosen before the status check, so modules and static_version may
        // describe the old config when there is no current one.
        BundleConfig config = currentConfig != null ? currentConfig : oldConfig;

        // Status -121 skips the report; other statuses are written unchanged.
        if (status == -121) {
            return;
        }

        String staticVersion = config != null ? config.version : "";

        Map<String ,Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        params.put(KEY_STATIC_VERSION, staticVersion);
        //modules	当前本地静态资源中的模块和版本。拼接为一个字符串
        //各模块的版本号用，分割。模块名与模块版本用：分割。如:module1:1,module2:3;
        String modules = modulesSummary(config);
        params.put(KEY_MODULES, modules);

        params.put(KEY_STATUS, status);

        String attrs = toJson2(params);
        Map<String, Object> baseParams = buildBaseParams(EVENT_REMOTE_INSTALL, hummerEnv);
        baseParams.put(KEY_ATTRS, attrs);
    }

    /**
     * Records which static version is in use; a null config is reported as an empty version.
     */
    public static void reportCurConfig(String appId, String nativeVersion, BundleConfig config, int errorCode, int hummerEnv) {
        Map<String ,Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        params.put(KEY_STATIC_VERSION, config != null ? config.version : "");

        String attrs = toJson2(params);
        Map<String, Object> baseParams = buildBaseParams(EVENT_CUR_CONFIG, hummerEnv);
        baseParams.put(KEY_ATTRS, attrs);
    }

    public static void reportLoad(String appId, String nativeVersion, BundleConfig config
                                    , String url, BundleConfig.Module module, int errorCode, int hummerEnv) {
        Map<String ,Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        params.put(KEY_STATIC_VERSION, config != null ? config.version : "");
        // A null module is reported as id 0L with an empty version, and the module alone decides
        // status: -1 without one, 0 with one.
        params.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        params.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        params.put(KEY_STATUS, module == null ? STATUS_FAILURE : STATUS_SUCCESS);

        String attrs = toJson2(params);
        Map<String, Object> baseParams = buildBaseParams(EVENT_LOAD, hummerEnv);
        // The url sits in the base map next to attrs, not inside the JSON attrs string.
        baseParams.put(KEY_URL, url);
        baseParams.put(KEY_ATTRS, attrs);
    }

    public static void reportModuleInstall(String appId, String nativeVersion, BundleConfig config
                                            , BundleConfig.Module module, int status, int errorCode, int hummerEnv) {
        Map<String ,Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        params.put(KEY_STATIC_VERSION, config != null ? config.version : "");
        params.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        params.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        // Unlike reportLoad, status here is the caller's value as given.
        params.put(KEY_STATUS, status);

        String attrs = toJson2(params);
        Map<String, Object> baseParams = buildBaseParams(EVENT_MODULE_INSTALL, hummerEnv);
        baseParams.put(KEY_ATTRS, attrs);
    }

    public static void reportModuleDownload(String appId, String nativeVersion, String staticVersion
                                            , BundleConfig.Module module, boolean isSourceSuccess, int errorCode, int hummerEnv) {
        Map<String ,Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        // The static version comes from the caller as a string instead of being read from a
        // config.
        params.put(KEY_STATIC_VERSION, staticVersion);
        params.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        params.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        // isSourceSuccess maps to 0 when true and -1 when false.
        params.put(KEY_STATUS, isSourceSuccess ? STATUS_SUCCESS : STATUS_FAILURE);

        String attrs = toJson2(params);
        Map<String, Object> baseParams = buildBaseParams(EVENT_MODULE_DOWNLOAD, hummerEnv);
        baseParams.put(KEY_ATTRS, attrs);
    }

    /**
     * Cancel payloads carry the module's id and version but no status key.
     */
    public static void reportModuleCancelInstall(String appId, String nativeVersion, BundleConfig config, BundleConfig.Module module, int errorCode, int hummerEnv) {
        Map<String ,Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        params.put(KEY_STATIC_VERSION, config != null ? config.version : "");
        params.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        params.put(KEY_MODULE_VERSION, module != null ? module.version : "");

        String attrs = toJson2(params);
        Map<String, Object> baseParams = buildBaseParams(EVENT_MODULE_CANCEL_INSTALL, hummerEnv);
        baseParams.put(KEY_ATTRS, attrs);
    }
}
