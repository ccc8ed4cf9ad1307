/*
 * Sets the upgrade manager's config at startup, preferring one from the API config provider and
 * otherwise falling back to a built-in adapter. The fallback fixes the host to API_HOST and
 * supplies a factory that builds the loading dialog on the activity that is currently on top.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ApiConfigProvider
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.UpgradeManager
import com.didi.sdk.business.api.upgrade.ILoadingDialogFactory
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter
import com.didi.sdk.business.api.upgrade.UpgradeConfig
import com.didi.sdk.tools.utils.NavigationUtils
import com.didi.sdk.tools.widgets.dialog.LoadingWidgets

/**
 * 升级 SDK 相关第三方初始化。
 * [UpgradeManager.setConfig] + 自定义 [UpgradeConfig] / ILoadingDialogFactory。
 */
object UpgradeInitHelper {

    const val API_HOST = "https://apm.driver-platform.example"

    @JvmStatic
    fun init(app: Application) {
        val configFromProvider = ApiConfigProvider.getInstance().getUpgradeConfig(app)
        if (configFromProvider != null) {
            UpgradeManager.getInstance().setConfig(configFromProvider)
            return
        }
        UpgradeManager.getInstance().setConfig(UpgradeConfigImpl())
    }

    private class UpgradeConfigImpl : SimpleUpgradeConfigAdapter() {
        /**
         * Only the host and the loading dialog factory are overridden here; all other settings
         * keep the adapter's defaults.
         */
        override fun getHost(): String = API_HOST

        override fun getCustomLoadingDialogFactory(): ILoadingDialogFactory = LoadingDialogFactoryImpl()
    }

    private class LoadingDialogFactoryImpl : ILoadingDialogFactory {
        /**
         * Builds a new dialog on each call from the current top activity, and returns null instead
         * when isActivityFinished reports that activity as finished.
         */
        override fun create(): Dialog? {
            val activity: FragmentActivity? = ContextProviderService.getInstance().topActivity
            if (NavigationUtils.isActivityFinished(activity)) return null
            return LoadingWidgets.create(activity!!, "", false)
        }
    }
}
