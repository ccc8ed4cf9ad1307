/*
 * A non-instantiable class with no static members; its private constructor stops callers from
 * creating instances.
 */
package com.didi.sdk.foundation.storage.api;

public final class CoreUtils {

    private CoreUtils() {}

}
