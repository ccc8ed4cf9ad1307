package com.didi.sdk.foundation.tools

import android.content.Context
import com.didi.sdk.business.api.ContextProviderService

/**
 * Reads ContextProviderService on each call; private, so usable only within this file.
 */
private val notificationAppContext: () -> Context = { ContextProviderService.getInstance().appContext }
