/*
 * Routes one location toggle state, read earlier by PostToggleStateAction and posted to the main
 * thread, to exactly one of the outer callback's methods.
 */
package com.didi.sdk.foundation.permission.model

internal class DispatchToggleResultAction(
        private val outer: PostToggleStateAction,
        private val toggleState: Int
) : () -> Unit {

    override fun invoke() {
        dispatchToggleResult()
    }

    fun dispatchToggleResult() {
        // Maps the raw location toggle state to the matching callback method.
        when (toggleState) {
            // Values 0, 1 and 2 give granted, denied and not-determined; any other value, such as
            // -1 or 3, gives unknown, always with the outer permission.
            0 -> outer.callback.onGranted(outer.permission)
            1 -> outer.callback.onDenied(outer.permission)
            2 -> outer.callback.onNotDetermined(outer.permission)
            else -> outer.callback.onUnknown(outer.permission)
        }
    }
}
