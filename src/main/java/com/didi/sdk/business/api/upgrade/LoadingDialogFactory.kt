/*
 * Supplies a loading Dialog on request; create may return null.
 */
package com.didi.sdk.business.api.upgrade

import android.app.Dialog

interface LoadingDialogFactory {
    fun create(): Dialog?
}
