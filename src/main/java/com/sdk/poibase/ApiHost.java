/*
 * Keeps a mutable static base URL that starts at the primary host; useBackupHost and
 * useDefaultHost switch it between the two.
 */
package com.sdk.poibase;

/**
 * 主备域名
 */
public class ApiHost {

    private static final String defaultHostUrl = "https://primary.example";
    private static final String backupHostUrl = "https://backup.example";

    public static String baseUrl = defaultHostUrl;

    public static void useDefaultHost() {
        baseUrl = defaultHostUrl;
    }

    public static void useBackupHost() {
        baseUrl = backupHostUrl;
    }
}
