package com.didi.sdk.foundation.tools

import android.content.Context
import com.didi.sdk.business.api.ContextProviderService

/**
 * Being a lambda, it reads ContextProviderService on each call rather than once at load.
 */
val appContext: () -> Context = { ContextProviderService.getInstance().appContext }
