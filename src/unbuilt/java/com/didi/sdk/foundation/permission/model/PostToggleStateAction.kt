/*
 * Reads the location toggle state on the calling thread, then posts a DispatchToggleResultAction
 * to the main thread so the callback fires there; callback and permission stay public so that
 * action can reach them.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.PermissionKind
import com.didi.sdk.tools.utils.ThreadUtils

internal class PostToggleStateAction(
        val callback: LocationPermission.PermissionCallback,
        val permission: PermissionKind.Type
) : () -> Unit {

    override fun invoke() {
        postToggleState()
    }

    fun postToggleState() {
        // The state is read once here, so the dispatch uses this value even if the toggle changes
        // before the main thread runs.
        val toggleState = LocationService.getInstance().toggleState
        ThreadUtils.runOnMain(DispatchToggleResultAction(this, toggleState))
    }
}
