/*
 * Holds the package-level constants shared by the hybrid layer: string keys for events, headers
 * and attributes, integer codes, size limits, a JavaScript template and error codes. As `const
 * val`, each value is inlined into the code that reads it, so changing one needs those callers
 * recompiled.
 */
package com.didi.onehybrid.business

const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 10023

const val HYBRID_DIR = "fusioncache"

const val FUSION_OFFLINE_DEF_EVENT = "0"

const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"

const val SYSTEM = 4

const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"

const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"

const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"

const val FUSION_URL_SENSITIVE_KRY = "param_key"

const val FUSION_URL_SENSITIVE_VALUE = "param_value"

/**
 * ENTRY_METADATA and ENTRY_BODY use indices 0 and 1, which both fall below ENTRY_COUNT of 2.
 */
const val ENTRY_METADATA = 0

const val HTTP = 1

const val OFFLINE = 2

const val ENTRY_BODY = 1

const val DISK = 3

const val FUSION_HEADER_KEY = "fusion_source"

const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"

const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"

const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"

const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"

const val FUSION_HEADER_SOURCE_OFFLINE = "offline"

const val FUSION_HEADER_SOURCE_NET = "net"

const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"

const val MAX_SIZE_MULTIPLIER = 0.0F

const val ENTRY_COUNT = 2

const val TRACE_ID_LENGTH = 11

/**
 * 150 * 1024 * 1024 gives 157,286,400 bytes; the L suffix keeps the product in Long arithmetic.
 */
const val MAX_DIR_LEN = 150L * 1024 * 1024

const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 5

const val ACTIVE = 1

const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"

const val FUSION_HEADER_SOURCE_CACHE = "cache"

/**
 * Format template with eight %s slots, filled in order from webviewLoadTime to prior_start_web;
 * only the first is inserted bare, while the other seven sit inside single-quoted JavaScript
 * strings.
 */
const val UPLOAD_JS = "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"

const val WHITE_CHECKER = "whiteChecker"

const val WEB_DELEGATE = "webDelegate"

const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.1f

const val WEB_ASSEMBLER = "webAssembler"

const val FUSION_UA = "FusionKit/2.0.0"

const val VERSION = 202206

const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"

/**
 * These error codes are Strings, not Ints, so compare them as text.
 */
const val ERROR_CODE_INVALID_ARGUMENTS = "400"

const val ERROR_CODE_NO_MODULE = "402"

const val ERROR_CODE_CALLBACK = "403"

const val ERROR_CODE_NO_INTERFACE = "401"
