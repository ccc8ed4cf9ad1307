/*
 * Holds three on/off switches read from the Apollo toggle kfdriver_privacy_remove_params. On first
 * access, init fetches the toggle, registers ToggleListener and loads the values. Each later
 * toggle change runs refreshConfig again, which overwrites all three fields and logs them. A
 * missing parameter defaults to 0, which means off.
 */
package com.didi.sdk.foundation.net.privacy

import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.LogService
import com.didichuxing.apollo.sdk.IToggle

object PrivacyParamsApollo {

    private const val TAG = "PrivacyParamsApollo"

    /**
     * Apollo 参数 allow_old_privacy_param_remove，为 1 时开启
     */
    private var allowOldPrivacyParamRemove = 0

    /**
     * Apollo 参数 allow_old_privacy_header_remove，为 1 时开启
     */
    private var allowOldPrivacyHeaderRemove = 0

    /**
     * Apollo 参数 allow_new_privacy，为 1 时开启
     */
    private var allowNewPrivacy = 0

    /**
     * The field initializers above run before this block, so the values loaded here are not reset
     * to 0 afterwards.
     */
    init {
        val toggle = ApolloService.getInstance()
            .getToggle("kfdriver_privacy_remove_params", ToggleListener)
        refreshConfig(toggle)
    }

    fun isAllowOldPrivacyParamRemove(): Boolean {
        // Only exactly 1 enables the switch; 0, 2 or any other value counts as off.
        return allowOldPrivacyParamRemove == 1
    }

    fun isAllowOldPrivacyHeaderRemove(): Boolean {
        return allowOldPrivacyHeaderRemove == 1
    }

    fun isAllowNewPrivacy(): Boolean {
        return allowNewPrivacy == 1
    }

    private object ToggleListener : ApolloService.OnToggleChangeListener {
        override fun onToggleChanged(toggle: IToggle) {
            refreshConfig(toggle)
        }
    }

    private fun refreshConfig(toggle: IToggle) {
        allowOldPrivacyParamRemove =
            toggle.getExperiment()
                .getParam("allow_old_privacy_param_remove", 0)
        allowOldPrivacyHeaderRemove =
            toggle.getExperiment()
                .getParam("allow_old_privacy_header_remove", 0)
        allowNewPrivacy =
            toggle.getExperiment()
                .getParam("allow_new_privacy", 0)
        LogService.getInstance()
            .info(
                TAG, "privacy params remove apollo: allow_old_privacy_param_remove=$allowOldPrivacyParamRemove, allow_old_privacy_header_remove=$allowOldPrivacyHeaderRemove, allow_new_privacy=$allowNewPrivacy"
            )
    }
}
