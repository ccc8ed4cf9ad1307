/*
 * Sets up the Apollo configuration service with a fixed base URL and namespace, and refreshes it
 * whenever login state changes. init first registers this object as a login-state listener, then
 * hands Apollo a config. The config's custom-params lambda reads device, driver and app info each
 * time Apollo invokes it, so the reported values follow the current driver.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application
import com.didi.sdk.business.api.ApolloConfig
import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DeviceInfoService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider

/**
 * Apollo 初始化 helper。
 *
 * - 注册登录状态监听,登录状态变化时触发一次刷新
 * - 设置拉取地址、namespace 与上报的自定义参数
 *   (model/car_level/registered_city/app_id/company_id/package_name)
 */
object ApolloInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {

    private const val NAMESPACE = "gulf_driver"

    private const val BASE_URL = "https://as.driver-platform.example/"

    @JvmStatic
    fun init(app: Application) {
        DriverInfoService.getInstance().registerAccountServiceManagerListener(this)

        ApolloService.getInstance().init(
            ApolloConfig.Builder()
                .setApp(app)
                .setBaseUrl(BASE_URL)
                .setNamespace(NAMESPACE)
                .setCustomParamsProvider {
                    // A new map is built on every invocation, so no values are cached between
                    // requests.
                    val map = mutableMapOf<String, Any?>()
                    map["model"] = DeviceInfoService.getInstance().model
                    // A missing car level or registered city is sent as an empty string, while the
                    // other entries are stored as returned.
                    map["car_level"] = DriverInfoService.getInstance().carLevel ?: ""
                    map["registered_city"] = DriverInfoService.getInstance().registeredCity ?: ""
                    map["app_id"] = AppInfoService.getInstance().appId
                    map["company_id"] = AppInfoService.getInstance().companyId
                    map["package_name"] = AppInfoService.getInstance().packageName
                    map
                }
                .build()
        )
    }

    /** 登录状态变化时触发一次刷新。 */
    override fun onLoginStateChanged(isLogin: Boolean) {
        // Refreshes on every change, whether the driver logged in or out, because isLogin is never
        // read.
        ApolloService.getInstance().refresh()
    }
}
