/*
 * Initialises the toast service once per call, passing the application and a fixed type value
 * through ToastConfig's builder.
 */
package com.peltelin.driver.app.third.toast

import android.app.Application
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.api.ui.toast.ToastConfig

/**
 * Toast 初始化 helper。
 */
object ToastInitHelper {

    private const val TAG = "ToastInitHelper"

    @JvmStatic
    fun init(app: Application) {
        ToastService.getInstance().init(
            ToastConfig.Builder()
                .setApp(app)
                .setType(2)
                .build()
        )
    }
}
