/*
 * Packages a failure as a runnable that reports the outer request tag and error to the outer
 * callback.
 */
package com.didi.sdk.foundation.net.biz

import com.didi.sdk.foundation.net.BaseNetResponse

private class CallbackFailAction(
        private val outer: CommonRequestCallback,
        private val error: BaseNetResponse)
    : () -> Unit {
    override fun invoke() {
        invokeFailCallback()
    }

    fun invokeFailCallback() {
        // When the outer callback is null, the error goes unreported.
        outer.callback?.onFail(outer.requestTag, error)
    }
}
