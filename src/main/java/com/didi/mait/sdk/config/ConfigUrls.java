/*
 * Holds the base URLs, file-name formats, folder names and mode strings used to locate config
 * files and packages, and builds config file URLs from them. buildConfigUrl picks one of three
 * file-name formats by channelType and appends it to CONFIG_BASE_URL. The env-keyed getters return
 * a fixed constant whatever envType is passed.
 */
package com.didi.mait.sdk.config;

import android.text.TextUtils;

public class ConfigUrls {

    public static final String ROOT_NAME = "mait";
    public static final String CONFIG_BASE_URL = "https://cdn.example/mait/config/";
    public static final String CONFIG_BASE_URL_ALT = "https://cdn.example/mait/config/";

    // 正式配置文件名格式：mait_{productName}_android{version}.json
    public static final String NORMAL_CONFIG_FORMAT = "mait_%s_android%s.json";

    // 预览配置文件名格式：mait_{productName}_preview.json
    public static final String PREVIEW_CONFIG_FORMAT = "mait_%s_preview.json";

    // 稳定配置文件名格式：mait_{productName}_android{version}_stable.json
    public static final String STABLE_CONFIG_FORMAT = "mait_%s_android%s_stable.json";

    // 产物目录名
    public static final String PACKAGES_FOLDER = "packages";

    // 成功标记文件后缀
    public static final String SUCCESS_MARK_SUFFIX = ".SUCCESS";

    public static final String PACKAGES_DIR = "packages";
    public static final String NORMAL_MODE = "normal";
    public static final String LAZY_MODE = "lazy";
    public static final String PREVIEW_MODE = "preview";

    public static final String STAR_HOST = "https://assets.example";
    public static final String UPLOAD_URL = "https://assets.example/upload/getPublicUrls.node";
    public static final String CONFIG_FILE_NAME = "config.json";

    public static final String STAR_HOST_ALT = "https://assets.example";
    public static final String UPLOAD_URL_ALT = "https://assets.example/upload/getPublicUrls.node";
    public static final String ROOT_NAME_ALT = "mait";

    /**
     * 根据产品名、版本和配置类型构建配置文件 URL
     *
     * @param productName 产品名
     * @param version     版本号，非空时以 "_" 前缀拼接
     * @param channelType 配置类型：2 为稳定配置，3 为预览配置，其余为正式配置
     * @param envType     环境类型（当前未参与构建）
     * @return 配置文件绝对 URL
     */
    public static String buildConfigUrl(String productName, String version, int channelType, int envType) {
        String suffix = TextUtils.isEmpty(version) ? "" : "_" + version;

        switch (channelType) {
            case 2:
                // 稳定配置
                return String.format(CONFIG_BASE_URL + STABLE_CONFIG_FORMAT, productName, suffix);
            case 3:
                // 预览配置
                return String.format(CONFIG_BASE_URL + PREVIEW_CONFIG_FORMAT, productName);
            default:
                return String.format(CONFIG_BASE_URL + NORMAL_CONFIG_FORMAT, productName, suffix);
        }
    }

    /**
     * Returns the same value for every envType, as do getStarHost and getUploadUrl.
     */
    public static String getPackagesDir(int envType) {
        return ConfigUrls.PACKAGES_DIR;
    }

    public static String getStarHost(int envType) {
        return ConfigUrls.STAR_HOST;
    }

    public static String getUploadUrl(int envType) {
        return ConfigUrls.UPLOAD_URL;
    }
}
