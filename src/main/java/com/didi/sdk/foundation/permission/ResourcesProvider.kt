/*
 * Exposes the app Resources as a no-argument function, taken from ContextProviderService's
 * application context on each invocation.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.business.api.ContextProviderService

private object ResourcesProvider : () -> Resources {
    override fun invoke(): Resources {
        return getResources()
    }

    fun getResources(): Resources {
        return ContextProviderService.getInstance().appContext.resources
    }
}
