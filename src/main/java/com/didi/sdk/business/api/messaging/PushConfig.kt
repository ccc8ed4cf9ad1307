/*
 * Holds fixed push settings: the application, host, kick-off error handling and an optional
 * callback that supplies extra upload parameters and notification titles. Values are gathered on
 * the mutable Builder, either directly or through the companion build lambda, and build() copies
 * them into a PushConfig.
 */
package com.didi.sdk.business.api.messaging

import android.app.Application

class PushConfig(
    val app: Application,
    val pushHost: String,
    val needHandleKickOffError: Boolean,
    val callback: Callback?
) {
    interface Callback {
        /**
         * 额外的上传参数
         */
        fun getExtraPushUploadParams(): Map<String, Any?>?

        /**
         * 获取消息通知配置提供者
         */
        fun getNotificationConfigProvider(): NotificationConfigProvider?
    }

    interface NotificationConfigProvider {

        /**
         * 推送正在连接的通知标题
         */
        fun getPushConnectingTitle(): String

        /**
         * 推送已链接的通知标题
         */
        fun getPushConnectedTitle(): String

        /**
         * 推送已经断掉的通知标题
         */
        fun getPushDisconnectedTitle(): String
    }

    class Builder {
        /**
         * setApp must be called before build(), because reading an uninitialized lateinit property
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var app: Application
        private var pushHost: String = ""
        private var needHandleKickOffError: Boolean = false
        private var callback: Callback? = null

        fun setApp(app: Application): Builder {
            this.app = app
            return this
        }

        fun setPushHost(pushHost: String): Builder {
            this.pushHost = pushHost
            return this
        }

        fun setNeedHandleKickOffError(needHandleKickOffError: Boolean): Builder {
            this.needHandleKickOffError = needHandleKickOffError
            return this
        }

        /**
         * This setter accepts only non-null values, so the config's callback stays null unless it
         * is called.
         */
        fun setCallback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun build(): PushConfig {
            return PushConfig(app, pushHost, needHandleKickOffError, callback)
        }
    }

    companion object {
        /**
         * Applies the block to a new Builder and then calls build(), so the block must call
         * setApp.
         */
        inline fun build(block: Builder.() -> Unit): PushConfig {
            return Builder().apply(block).build()
        }
    }
}
