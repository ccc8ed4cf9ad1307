/*
 * Merges caller-supplied extra parameters into push-id upload params, and handles a kick-off error
 * by requesting a push ticket and reporting the result to a connection-state callback.
 * addPushOnKickOffError resets the retry counter kept in the companion object, then
 * requestPushTicket sends the request. An errno of ERROR_INTERNAL makes requestPushTicket call
 * itself again, at most MAX_RETRY times, before it reports failure. Both paths read the push
 * config from the PushService singleton.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.messaging.PushService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.RequestBuilder
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.google.gson.Gson

class PushFlavorConfig{
    companion object{
        private const val MAX_RETRY = 1
        /**
         * One counter is shared by every call, and only addPushOnKickOffError resets it.
         */
        private var mRetry = 0
        private const val ERROR_INTERNAL = 50000




        @JvmStatic
        public fun resolvePushIdUploadParams(map: MutableMap<String, Any?>): MutableMap<String, Any?> {
            val pushConfig = PushService.getInstance().pushConfig
            val callback = pushConfig?.callback
            val customParams = if (pushConfig != null && callback != null) {
                callback.getExtraPushUploadParams()
            } else {
                null
            }
            if (customParams != null && customParams.isNotEmpty()) {
                map.putAll(customParams)
            }
            return map

        }

        @JvmStatic
        fun addPushOnKickOffError(callback: PushConnStateListener.Callback?) {
            // Reset before the first attempt so each kick-off starts with a fresh retry budget.
            mRetry = 0
            requestPushTicket(callback)
        }

        // Sends the push ticket request; retries go through here so the retry count is kept.
        private fun requestPushTicket(callback: PushConnStateListener.Callback?) {
            val pushConfig = PushService.getInstance().pushConfig
            // With no config or handling disabled, nothing is sent and the callback gets -1.
            if(pushConfig != null && pushConfig.needHandleKickOffError){
                NetRequestManager.getInstance().sendRequest(RequestBuilder()
                    .setHeaders(NetRequestManager.getHeaders(PushParamsProvider.token))
                    .setPath("/passport/login/v5/pushTicket")
                    .addParam("q", Gson().toJson(mapOf<String, String>("appid" to PushParamsProvider.appId, "ticket" to PushParamsProvider.ticket)))
                    .build(), object : NetRequestCallback<BaseNetResponse> {
                        override fun onReceiveResponse(id: String?, value: BaseNetResponse) {
                            // With a null callback the whole response is ignored, including the
                            // retry.
                            callback?.apply {
                                if (value.errno == 0) {
                                    onSuccess()
                                } else if (value.errno == ERROR_INTERNAL) {
                                    // Internal server error: retry up to MAX_RETRY times
                                    if (mRetry < MAX_RETRY) {
                                        mRetry++
                                        requestPushTicket(callback)
                                    } else {
                                        onFailure(value.errno)
                                    }
                                } else {
                                    onFailure(value.errno)

                                }
                            }
                        }

                        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                            // Transport errors are not retried and always report -1.
                            callback?.onFailure(-1)
                        }
                    })
            }else{
                callback?.onFailure(-1)
            }
        }
    }

}
