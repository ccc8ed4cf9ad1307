/*
 * Declares a final class with no members that outside code cannot instantiate.
 */
package com.didi.sdk.business.securityreport.api;

public final class SecurityReportApiUtils {
    private SecurityReportApiUtils() {
    }
}
