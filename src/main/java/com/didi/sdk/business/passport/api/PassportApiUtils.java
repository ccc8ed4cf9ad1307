/*
 * Declares a final class with no members that outside code cannot instantiate.
 */
package com.didi.sdk.business.passport.api;

public final class PassportApiUtils {
    private PassportApiUtils() {
    }
}
