package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.DeviceInfoService

// Supplies the DeviceInfoService instance when invoked.
@JvmField
val DEVICE_INFO = {
    DeviceInfoService.getInstance()
}
