/*
 * Wraps one push message as a parameterless lambda that passes it to AbsDiPushListener.handleMsg
 * when invoked.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.push.log.PushLog

private class DispatchMsgAction(private val base: AbsDiPushListener, private val msg: Any)
    : () -> Unit {
    override fun invoke() {
        try {
            base.handleMsg(msg)
        } catch (e: Exception) {
            // An Exception from the handler is logged here, not propagated to the invoker.
            PushLog.e("AbsDiPushListener -> ", "Exception is handling push. ${e.localizedMessage}")
        }
    }
}
