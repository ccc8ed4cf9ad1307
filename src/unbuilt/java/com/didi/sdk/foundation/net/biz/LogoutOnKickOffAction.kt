/*
 * Reacts to a kick-off with an invalid ticket by logging a logout message and toasting the
 * ticket-expired string.
 */
package com.didi.sdk.foundation.net.biz

import com.didi.sdk.foundation.net.NetLogger
import com.didi.sdk.foundation.net.R

private object LogoutOnKickOffAction : () -> Unit {
    override fun invoke() {
        logoutOnKickOff()
    }

    fun logoutOnKickOff() {
        NetLogger.info("CommonRequestCallback -> logout. (KickOff-invalid ticket)")
        NetLogger.toast(NetLogger.context.getString(R.string.driver_sdk_ticket_expired))
    }
}
