/*
 * Implementations list every message type they accept and receive each matching message wrapped in
 * a typed Envelope; onReceived may throw.
 */
package com.didi.sdk.business.api.messaging

import com.didi.sdk.business.api.messaging.envelope.Envelope
import com.didichuxing.foundation.service.annotation.ServiceInterface

@ServiceInterface
interface DmcDiPushListener<T> {

    /**
     * 接收什么类型的msgType消息
     */
    fun getTargetMsgTypes(): IntArray

    @Throws(Throwable::class)
    fun onReceived(dmcMsg: Envelope<T>)
}
