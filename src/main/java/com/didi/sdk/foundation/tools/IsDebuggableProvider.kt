/*
 * Lambda that asks AppInfoService on each call whether the app is debuggable.
 */
package com.didi.sdk.foundation.tools

import com.didi.sdk.business.api.AppInfoService

private val isDebuggable: () -> Boolean = { AppInfoService.getInstance().isDebuggable() }
