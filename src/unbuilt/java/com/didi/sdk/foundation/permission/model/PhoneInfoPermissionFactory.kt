/*
 * Supplies a new PhoneInfoPermission on each invocation, acting as a no-argument factory function.
 */
package com.didi.sdk.foundation.permission.model

private object PhoneInfoPermissionFactory : () -> PhoneInfoPermission {
    override fun invoke(): PhoneInfoPermission {
        return createInstance()
    }

    fun createInstance(): PhoneInfoPermission {
        return PhoneInfoPermission()
    }
}
