/*
 * Declares a runtime-retained annotation whose companion holds four distinct integer holder-type
 * constants, 0 through 3.
 */
package com.didi.sdk.business.core.msg.api.config

@Retention(AnnotationRetention.RUNTIME)
annotation class CardViewType {
    companion object {

        const val HOLDER_TYPE_TEXT = 0
        const val HOLDER_TYPE_SERVICE_NOTICE = 1
        const val HOLDER_TYPE_BROADCAST = 2
        const val HOLDER_TYPE_PIC = 3
    }
}
