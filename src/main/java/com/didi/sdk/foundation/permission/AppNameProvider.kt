/*
 * Exposes the app name as a no-argument function, reading AppInfoService's instance anew on each
 * call.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppInfoService

private object AppNameProvider : () -> String {
    override fun invoke(): String {
        return getAppName()
    }

    fun getAppName(): String {
        return AppInfoService.getInstance().appName
    }
}
