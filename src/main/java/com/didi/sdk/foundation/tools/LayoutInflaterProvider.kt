/*
 * Builds a LayoutInflater from ContextProviderService's app context, looked up anew on each call.
 */
package com.didi.sdk.foundation.tools

import android.view.LayoutInflater
import com.didi.sdk.business.api.ContextProviderService

val layoutInflater: () -> LayoutInflater = { LayoutInflater.from(ContextProviderService.getInstance().appContext) }
