package com.didi.sdk.foundation.tools

/**
 * Queried on every call rather than stored once.
 */
private val isDebuggable: () -> Boolean = { AppEnvironment.isDebuggable() }
