package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.ContextProviderService

// Supplies the ContextProviderService instance when invoked.
@JvmField
val CONTEXT = {
    ContextProviderService.getInstance()
}
