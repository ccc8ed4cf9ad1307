/*
 * Keeps a stored on/off flag for an app-process-start experiment. The flag is read from key-value
 * storage once, when the object is first used. A toggle listener writes the toggle's current state
 * back to storage on each change. isNewTest therefore keeps the value loaded at first use, and the
 * stored update takes effect the next time this object initializes.
 */
package com.peltelin.driver.app.abtest

import com.didi.sdk.business.api.KVStorageServiceProvider
import com.didi.sdk.business.api.KVStorageServices
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didi.sdk.business.api.ToggleServices
import com.didichuxing.apollo.sdk.IToggle

import kotlin.jvm.JvmStatic

object AppStartABTest {
    private const val STORAGE_NAME_APP_PROCESS_AB_TEST = "storage_name_app_process_ab_test"
    private const val STORAGE_KEY_SIGN_APP_PROCESS_AB_TEST = "storage_key_sign_app_process_ab_test"

    private const val APOLLO_HHDRIVER_APP_PROCESS_START_EXP = "hhdriver_app_process_start_exp"

    private val kvStore: KVStorageServiceProvider.Storage =
        KVStorageServices.getInstance().getStorage(STORAGE_NAME_APP_PROCESS_AB_TEST, true)

    /**
     * Loaded once; refreshABTestSign writes only to storage and never updates this field.
     */
    private var isNewTest: Boolean = kvStore.getBoolean(STORAGE_KEY_SIGN_APP_PROCESS_AB_TEST, false)

    @JvmStatic
    fun isNewTest(): Boolean {
        return isNewTest
    }

    init {
        ToggleServices.getInstance().addToggleListener(APOLLO_HHDRIVER_APP_PROCESS_START_EXP, false, object : ToggleServiceProvider.ToggleChangeListener {
            override fun onToggleChanged(toggle: IToggle?) {
                refreshABTestSign(toggle)
            }
        })
    }

    private fun refreshABTestSign(toggle: IToggle?) {
        kvStore.putBoolean(
            STORAGE_KEY_SIGN_APP_PROCESS_AB_TEST,
            toggle?.isAllow() ?: false
        )
    }
}
