/*
 * Click handler that opens the device's network settings through NavigationUtils using the
 * application context, then records a statistics event tagged with a label string.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.network

import android.view.View
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.core.statedetection.statistics.StateDetectStatistics
import com.didi.sdk.tools.utils.NavigationUtils

/**
 * 打开手机网络设置界面
 */
object OpenNetworkSettingsListener: View.OnClickListener {

    override fun onClick(v: View?) {
        // The clicked view is ignored and the context comes from ContextProviderService, so the
        // listener holds no view or activity.
        NavigationUtils.openNetworkSettings(ContextProviderService.getInstance().appContext, null)
        StateDetectStatistics.track(
            1,
            1,
            "\u7f51\u7edc\u8bbe\u7f6e"
        )
    }
}
