/*
 * Configures the tracking manager once at startup. A config supplied by the API config provider
 * takes priority. Otherwise a default is built from the request environment's hosts and an info
 * provider backed by app info. Both paths end by putting source_type 2 as a tracking parameter, so
 * that value is set whichever config is used.
 */
package com.peltelin.driver.app.third.track

import android.app.Application
import com.didi.sdk.business.api.ApiConfigProvider
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TrackConfig
import com.didi.sdk.business.api.TrackManager

/**
 * 埋点 SDK 相关第三方初始化。
 * [TrackManager.setConfig] + [TrackConfig]；无配置时构建默认配置。
 */
object TrackInitHelper {

    private const val OMEGA_VIRTUAL_PACKAGE_NAME = "com.example.driver.fictitious"

    private const val SOURCE_TYPE = 2

    @JvmStatic
    fun init(app: Application) {
        // A non-null provider config is applied as it is and the method returns early, so none of
        // the default builder below runs.
        val configFromProvider = ApiConfigProvider.getInstance().getTrackConfig(app)
        if (configFromProvider != null) {
            TrackManager.getInstance().setConfig(configFromProvider)
            TrackManager.getInstance().putParam("source_type", SOURCE_TYPE)
            return
        }
        TrackManager.getInstance().setConfig(
            TrackConfig.Builder()
                    .setContext(app)
                .setMasHost(RequestEnvService.getInstance().getMasHost())
                .setOmegaHost(RequestEnvService.getInstance().getOmegaHost())
                .setInfoProvider(object : TrackConfig.InfoProvider {
                    override fun getCompanyId(): String {
                        return AppInfoService.getInstance().getCompanyId()
                    }

                    override fun getPackageName(): String {
                        return AppInfoService.getInstance().getPackageName()
                    }

                    // The app id reported here is the fixed constant, not the package name
                    // returned above.
                    override fun getAppId(): String {
                        return OMEGA_VIRTUAL_PACKAGE_NAME
                    }

                    override fun getExtra(): String {
                        // Extra info is always empty in the default config.
                        return ""
                    }
                })
                .build()
        )
        TrackManager.getInstance().putParam("source_type", SOURCE_TYPE)
    }
}
