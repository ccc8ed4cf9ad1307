/*
 * Callback run when a push connection starts, given a flag for the offline case.
 */
package com.didi.sdk.business.api.messaging

import com.didichuxing.foundation.service.annotation.ServiceInterface

@ServiceInterface
interface OnStartPushListener {

    /**
     * 开始连接
     */
    fun onStartPush(isOffline: Boolean)
}
