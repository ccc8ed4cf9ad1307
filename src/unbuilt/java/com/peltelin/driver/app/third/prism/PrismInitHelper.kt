/*
 * Gives Prism the app's package name and the current Omega host, then initialises it.
 */
package com.peltelin.driver.app.third.prism

import android.app.Application
import com.didi.sdk.business.api.RequestEnvService
import com.xiaojuchefu.prism.tool.Prism

/**
 * Prism 的初始化 helper。
 *
 * - 设置包名与 ``Prism.setOmegaHost`` 后调用 ``Prism.init``
 */
object PrismInitHelper {

    @JvmStatic
    fun init(app: Application) {
        Prism.setPackageName(app.packageName)
        Prism.setOmegaHost(RequestEnvService.getInstance().omegaHost)
        // Runs last, after both settings have been applied.
        Prism.init(app)
    }
}
