/*
 * Declares a final class with no members that outside code cannot instantiate.
 */
package com.didi.sdk.business.pay.api;

public final class PayApiUtils {
    private PayApiUtils() {
    }
}
