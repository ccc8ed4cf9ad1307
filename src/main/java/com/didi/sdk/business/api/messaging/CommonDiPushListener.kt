/*
 * Implementations name one target message type and receive its payload as a nullable string;
 * onReceived may throw.
 */
package com.didi.sdk.business.api.messaging

import com.didichuxing.foundation.service.annotation.ServiceInterface

@ServiceInterface
interface CommonDiPushListener {
    fun getTargetMsgType(): Int

    @Throws(Throwable::class)
    fun onReceived(msg: String?)
}
