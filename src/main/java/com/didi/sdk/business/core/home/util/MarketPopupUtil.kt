package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.AppInfoService

object MarketPopupUtil {

    private const val KFDRIVER_POP_SOURCE_CONFIG = "hhdriver_pop_source_config"

    fun getSourceTxt(serverSource: String?): String {
        val config = ApolloService.getInstance().getToggle(KFDRIVER_POP_SOURCE_CONFIG)
        if (config.allow()) {
            val experiment = config.getExperiment()
            // The server-provided source wins when the experiment enables it
            if (experiment.getParam("use_service", 0) == 1) {
                if (!serverSource.isNullOrEmpty()) {
                    return serverSource
                }
            }
            // A null or empty server source falls through to this template, where every
            // "{AppName}" is replaced case-sensitively with the app name.
            val mainPart = config.getExperiment().getParam("zx_act_main_part", "")
            if (!mainPart.isNullOrEmpty()) {
                val info = AppInfoService.getInstance()
                val appName = info.appName
                return mainPart.replace("{AppName}", appName, false)
            }
        }
        // Empty when the toggle is off or no template is configured.
        return ""
    }

}
