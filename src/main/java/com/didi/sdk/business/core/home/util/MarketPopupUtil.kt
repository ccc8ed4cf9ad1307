/*
 * Picks the source text for a market popup from a remote toggle: when the toggle allows it, the
 * experiment may pass the server's source through, otherwise a configured template gets the app
 * name put in for its {AppName} placeholder.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.AppInfoService

object MarketPopupUtil {

    private const val KFDRIVER_POP_SOURCE_CONFIG = "hhdriver_pop_source_config"

    fun getSourceTxt(serverSource: String?): String {
        val toggle = ApolloService.getInstance().getToggle(KFDRIVER_POP_SOURCE_CONFIG)
        if (toggle.allow()) {
            val experiment = toggle.getExperiment()
            // The server-provided source wins when the experiment enables it
            if (experiment.getParam("use_service", 0) == 1) {
                if (!serverSource.isNullOrEmpty()) {
                    return serverSource
                }
            }
            val mainPart = experiment.getParam("zx_act_main_part", "")
            if (!mainPart.isNullOrEmpty()) {
                return mainPart.replace("{AppName}", AppInfoService.getInstance().appName, false)
            }
        }
        // Empty when the toggle is off or neither source yields text.
        return ""
    }

}
