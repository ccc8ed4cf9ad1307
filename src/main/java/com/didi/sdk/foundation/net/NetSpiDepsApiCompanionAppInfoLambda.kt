package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.AppInfoService

// Supplies the AppInfoService instance when invoked.
@JvmField
val APP_INFO = {
    AppInfoService.getInstance()
}
