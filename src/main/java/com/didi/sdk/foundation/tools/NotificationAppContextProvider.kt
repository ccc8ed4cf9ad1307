package com.didi.sdk.foundation.tools

import android.content.Context

/**
 * Reads AppEnvironment on each call; private, so usable only within this file.
 */
private val notificationAppContext: () -> Context = { AppEnvironment.getAppContext() }
