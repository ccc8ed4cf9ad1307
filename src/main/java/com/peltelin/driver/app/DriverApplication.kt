/*
 * At process start, wires the context and lifecycle feed, then registers Android14ExitAppUtil
 * against the same application, then logs that setup has finished.
 */
package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.LogService
import com.peltelin.driver.app.compat.Android14ExitAppUtil

class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The context feed comes first: Android14ExitAppUtil reads its top activity in onActivityDestroyed.
        ContextProviderService.getInstance().init(this)
        Android14ExitAppUtil.register(this)
        LogService.getInstance().info("DriverApplication", "started: context feed and Android14ExitAppUtil registered")
    }
}
