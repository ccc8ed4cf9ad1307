package com.didi.sdk.foundation.hybrid

// Supplies a new WebUtils instance when invoked.
@JvmField
val INSTANCE = {
    WebUtils()
}
