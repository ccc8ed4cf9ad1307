/*
 * Packages a success result as a runnable that hands the outer request tag and the data, which may
 * be null, to the outer callback.
 */
package com.didi.sdk.foundation.net.biz

private class CallbackSuccessAction(
        private val outer: CommonRequestCallback,
        private val data: Any?) : () -> Unit {
    override fun invoke() {
        invokeSuccessCallback()
    }

    fun invokeSuccessCallback() {
        outer.callback?.onSuccess(outer.requestTag, data)
    }
}
