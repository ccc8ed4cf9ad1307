/*
 * Supplies a new LocationPermission, built with a null argument, on each invocation as a
 * no-argument factory.
 */
package com.didi.sdk.foundation.permission.model

private object LocationPermissionFactory : () -> LocationPermission {
    override fun invoke(): LocationPermission {
        return createInstance()
    }

    fun createInstance(): LocationPermission {
        return LocationPermission(null)
    }
}
