/*
 * Holds the constants for the package download code: cache, temp and log names, API paths, hosts
 * for release, pre and debug setups, and local file names. It also holds negative error codes, two
 * of which pair with a string key.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {
    const val CACHE_DIR = "pkgdownload"
    const val LOG_NAME = "pkgdownload"
    const val UPDATE_API_URL = "/pkgs/getUpdates"
    const val DEBUG_API_URL = "/debug"

    const val UPDATE_HOST = "https://offline-pkg.example"
    const val UPDATE_HOST_PRE = "https://offline-pkg-pre.example"
    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.example"

    const val INTERVAL = 60

    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"
    const val LOCAL_ZIP_NAME = "pkgs.zip"

    const val TEMP_CACHE_DIR = "pkgsdownload_temp"

    /**
     * Every error code here is negative and distinct from the others, so a reported code maps back
     * to one failure kind.
     */
    const val ERROR_MERGE_ZIP = "error_merge_zip"
    const val ERROR_MERGE_ZIP_CODE = -39979
    const val ERROR_IO_ZIP = "error_io_zip"
    const val ERROR_IO_ZIP_CODE = -39977
    const val HTTP_ERROR_CODE = -39978
    const val ERROR_HIT_ZIP = -19977
    const val ERROR_HIT_ZIP_NO_EXISTS = -29977
    const val ERROR_HIT_ZIP_NO_LATEST = -59977
    const val ERROR_UNZIP = -49977
    const val ERROR_DELETE_ZIP = -9977
}
