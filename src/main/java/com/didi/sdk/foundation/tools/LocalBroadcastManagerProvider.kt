package com.didi.sdk.foundation.tools

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didi.sdk.business.api.ContextProviderService

/**
 * Uses ContextProviderService's app context, resolved again on each invocation.
 */
val localBroadcastMgr: () -> LocalBroadcastManager =
        { LocalBroadcastManager.getInstance(ContextProviderService.getInstance().appContext) }
