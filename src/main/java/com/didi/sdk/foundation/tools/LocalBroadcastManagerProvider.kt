package com.didi.sdk.foundation.tools

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Uses BroadcastUtil.appContext, resolved again on each invocation.
 */
val localBroadcastMgr: () -> LocalBroadcastManager =
        { LocalBroadcastManager.getInstance(BroadcastUtil.appContext) }
