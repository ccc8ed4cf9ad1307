/*
 * Lets a caller request a flag and learn through Callback whether grey style applies.
 */
package com.didi.sdk.tools.widgets.graystyle.flag

/**
 * Flag获取的接口
 */
interface FlagRequest {

    interface Callback {

        /**
         * 不灰
         */
        fun onNoNeedApplyGreyStyle()

        /**
         * 灰色
         */
        fun onNeedApplyGreyStyle()
    }

    fun request(callback: Callback)
}
