package com.didi.sdk.foundation.tools

import android.content.Context

/**
 * Being a lambda, it reads AppEnvironment on each call rather than once at load.
 */
val appContext: () -> Context = { AppEnvironment.getAppContext() }
