/*
 * Supplies a new CameraPermission on each invocation, acting as a no-argument factory function.
 */
package com.didi.sdk.foundation.permission.model

private object CameraPermissionFactory : () -> CameraPermission {
    override fun invoke(): CameraPermission {
        return createInstance()
    }

    fun createInstance(): CameraPermission {
        return CameraPermission()
    }
}
