/*
 * Starts the business SDK with the application, app type 2 and an init callback. The online-state
 * provider is registered with the online-state manager only after that init reports success, so
 * registration waits on a successful SDK start.
 */
package com.peltelin.driver.app.third.permission

import android.app.Application
import com.didi.sdk.business.api.BusinessSdk
import com.didi.sdk.business.api.InitConfig
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateManager

/**
 * Permission SDK 相关第三方初始化。
 * [BusinessSdk.init] + [InitConfig] 构建。
 */
object PermissionInitHelper {

    @JvmStatic
    fun init(app: Application) {
        BusinessSdk.getInstance().init(
            InitConfig.Builder()
                .setApplication(app)
                .setAppType(2)
                .setCallback(object : InitConfig.InitCallback {
                    override fun onSuccess() {
                        // Registration happens only inside onSuccess, so if init never succeeds,
                        // no provider is registered.
                        OnlineStateManager.getInstance().register(OnlineStateBusinessServiceProvider.provider())
                    }
                })
                .build()
        )
    }
}
