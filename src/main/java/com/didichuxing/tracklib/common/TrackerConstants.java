/*
 * Collects the tracker's shared constants: a version tag, a base path, preference storage keys,
 * and nested interfaces. The nested interfaces group integer codes, retry limits, level bounds,
 * storage names and remote configuration keys. They only namespace these values and declare no
 * methods.
 */
package com.didichuxing.tracklib.common;

public class TrackerConstants {

    public static final String VERSION = "CJ-1.0.0";

    public static final String BASE_PATH = "/security_tracker/";

    public static final String INVALID_VALUE = "-1";

    public static final String CHARSET_NAME = "UTF-8";

    public static final String DRIVER_INFO_KEY = "SP_DRIVER_INFO";

    public static final String DRIVER_NAME_KEY = "SP_DRIVER_NAME";

    public static final String EVENT_BACKGROUND_KEY = "SP_EVENT_BACKGROUND";

    public static final String EVENT_PHONE_KEY = "SP_EVENT_PHONE";

    public static final String CALL_RECORD_KEY = "SP_CALL_RECORD";

    public static final String DEVICE_ID_KEY = "device_id";

    public static final String DEVICE_ID_COLUMN = "COLUMN_DEVICE_ID";

    public static final String DEVICE_ID_FILE = "device_id.txt";

    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";

    /**
     * TrackerSession prefixes this key and the country key with the driver ID before encoding, so
     * each driver gets separate stored entries.
     */
    public static final String DRIVER_COORDINATE_KEY = "SP_KEY_DRIVER_COORDINATE";

    public static final String DRIVER_COUNTRY_KEY = "SP_KEY_DRIVER_COUNTRY";

    public static final String WARN_DATA_KEY = "SP_KEY_WARN_DATA";

    public static final String WARN_DATA_VERSION_KEY = "SP_KEY_WARN_DATA_VERSION";

    public static final String LAST_WARN_CITY_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";

    /**
     * The numeric interfaces here overlap in value, for example Status.STATUS_ONE and
     * ResultCode.RESULT_ONE are both 1, so a bare int does not tell which set it came from.
     */
    public interface Status {
        int STATUS_MINUS_ONE = -1;
        int STATUS_ONE = 1;
        int STATUS_TWO = 2;
        int STATUS_THREE = 3;
        int STATUS_FOUR = 4;
    }

    public interface ResultCode {
        int RESULT_MINUS_TWO = -2;
        int RESULT_MINUS_ONE = -1;
        int RESULT_ZERO = 0;
        int RESULT_ONE = 1;
        int RESULT_TWO = 2;
        int RESULT_THREE = 3;
        int RESULT_FOUR = 4;
    }

    public interface Priority {
        int PRIORITY_ONE = 1;
        int PRIORITY_TWO = 2;
        int PRIORITY_THREE = 3;
    }

    public interface EventType {
        int EVENT_ZERO = 0;
        int EVENT_ONE = 1;
        int EVENT_TWO = 2;
        int EVENT_THREE = 3;
        int EVENT_FOUR = 4;
        int EVENT_FIVE = 5;
    }

    public interface FlagValues {
        int FLAG_VALUE_ONE = 1;
        int FLAG_VALUE_TWO = 2;
    }

    public interface Flags {
        int FLAG_ONE = 1;
        int FLAG_TWO = 2;
    }

    public interface ModeCode {
        int MODE_ZERO = 0;
        int MODE_ONE = 1;
        int MODE_TWO = 2;
        int MODE_THREE = 3;
        int MODE_FOUR = 4;
        int MODE_NINE = 9;
    }

    public interface RetryConfig {
        int MAX_QUEUE_SIZE = 10;
        /**
         * Five seconds, given in milliseconds.
         */
        int TIMEOUT_MILLIS = 5000;
        int MAX_RETRIES = 3;
    }

    public interface LevelThreshold {
        /**
         * The bounds run symmetrically from -200 to 200 in steps of 100 around LEVEL_ZERO.
         */
        int LEVEL_MIN = -200;
        int LEVEL_LOW = -100;
        int LEVEL_ZERO = 0;
        int LEVEL_HIGH = 100;
        int LEVEL_MAX = 200;
    }

    public interface MmkvConfig {
        String MMKV_NAME = "security_tracker_mmkv";
    }

    public interface StorageName {
        String REQUESTS_NAME = "security_tracker_requests";
        String DATABASE_NAME = "security_tracker_database";
    }

    public interface BizType {
        /**
         * TrackerSession compares its biz type with this value, together with the hitchhiking app
         * source, to decide whether to apply the C driver ID prefix.
         */
        int HITCHHIKING = 259;
    }

    public interface ConfigKeys {
        String BIZ_CONFIG_ANDROID_KEY = "tracks_biz_config_android";

        String OPEN_CONFIG_MAP_ANDROID_KEY = "tracks_open_config_map_android";

        String OPEN_EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";

        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";

        String OMEGA_LIMIT_COMMON_KEY = "omega_limit_common";

        String OMEGA_LIMIT_HEART_BEAT_KEY = "omega_limit_heart_beat";

        String ENABLE_NETWORK_CACHE_KEY = "enable_network_cache";

        String ENABLE_LOG_KEY = "enable_log";

        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";

        /**
         * LEVEL_A through LEVEL_D all equal 1, so a comparison against one of them also matches
         * the others.
         */
        int LEVEL_A = 1;

        int LEVEL_B = 1;

        int LEVEL_C = 1;

        int LEVEL_D = 1;

        int OPTION_TWO = 2;

        int SIZE_128 = 128;

        int SIZE_4 = 4;

        int SIZE_8 = 8;

        int SIZE_16 = 16;

        /**
         * SIZE_32A and SIZE_32B hold the same value and cannot be told apart at run time.
         */
        int SIZE_32A = 32;

        int SIZE_32B = 32;

        int SIZE_64 = 64;

        int SIZE_256 = 256;

        int SIZE_512 = 512;

        int SIZE_1024 = 1024;
    }
}
