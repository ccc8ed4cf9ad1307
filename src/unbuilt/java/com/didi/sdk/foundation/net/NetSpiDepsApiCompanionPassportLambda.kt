package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.DriverInfoService

// Supplies the DriverInfoService instance when invoked.
@JvmField
val PASSPORT = {
    DriverInfoService.getInstance()
}
