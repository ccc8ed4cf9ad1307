package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.LogService

// Supplies the LogService instance when invoked.
@JvmField
val LOGGER = {
    LogService.getInstance()
}
