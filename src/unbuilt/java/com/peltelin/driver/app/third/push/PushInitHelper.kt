/*
 * Initialises the push service with the current push host and a callback that supplies
 * notification titles. After init, it registers for online-state changes. Both start-off and
 * end-off trigger a push refresh, and the notification text depends on the online state when it is
 * requested.
 */
package com.peltelin.driver.app.third.push

import android.app.Application
import android.os.Bundle
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.messaging.PushConfig
import com.didi.sdk.business.api.push.PushService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.foundation.tools.ResourceUtils
import com.peltelin.driver.R

/**
 * Push SDK(推送)初始化 helper。
 *
 * - 通过 ``PushService.getInstance().init(PushConfig)`` 接入
 * - 司机出车/收车状态变化时通知推送服务刷新
 */
object PushInitHelper : OnlineStateBusinessServiceProvider.OnlineStateListener {

    @JvmStatic
    fun init(app: Application) {
        PushService.getInstance().init(
            PushConfig.Builder()
                .setApp(app)
                .setNeedHandleKickOffError(false)
                .setPushHost(RequestEnvService.getInstance().pushHost)
                .setCallback(object : PushConfig.Callback {
                    override fun getNotificationConfigProvider(): PushConfig.NotificationConfigProvider {
                        // A new provider instance is returned on each call.
                        return NotificationConfigProviderImpl()
                    }

                    // Null means no extra parameters are added to push uploads.
                    override fun getExtraPushUploadParams(): MutableMap<String, Any?>? = null
                })
                .build()
        )

        // 在线状态监听
        OnlineStateBusinessService.getInstance().registerOnlineStateListener(this)
    }

    /**
     * Refreshes regardless of triggeredBySetOnline or extras, and onEndOff below does the same.
     */
    override fun onStartOff(triggeredBySetOnline: Boolean, extras: Bundle?) {
        PushService.getInstance().refresh()
    }

    override fun onEndOff(triggeredBySetOnline: Boolean, extras: Bundle?) {
        PushService.getInstance().refresh()
    }

    private class NotificationConfigProviderImpl : PushConfig.NotificationConfigProvider {
        /**
         * The connected and connecting states have empty titles.
         */
        override fun getPushConnectedTitle(): String = ""
        override fun getPushConnectingTitle(): String = ""
        /**
         * Reads the online state at call time: if online, the title is the online content string;
         * otherwise it is the end-off content string.
         */
        override fun getPushDisconnectedTitle(): String {
            val onlineStateRepository = OnlineStateBusinessService.getInstance()
            return if (onlineStateRepository.isOnline) {
                ResourceUtils.getString(R.string.hh_main_push_notification_online_content)
            } else {
                ResourceUtils.getString(R.string.hh_main_push_notification_end_off_content)
            }
        }
    }
}
