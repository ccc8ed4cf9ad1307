package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.LocationService

// Supplies the LocationService instance when invoked.
@JvmField
val LOC_SERVICE = {
    LocationService.getInstance()
}
