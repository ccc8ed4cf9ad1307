package com.didi.sdk.foundation.net.core.interceptor

import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse
import okhttp3.Call
import okhttp3.Response

/**
 * 响应拦截器。支持两种拦截点：
 * 1. 拦截 HttpRpcResponse，对应方法1 interceptResponse
 * 2. 拦截 okhttp 的 Response，对应方法2 interceptNewResponse
 *
 */
interface ResponseInterceptor {

    /**
     * Both the incoming and the returned response may be null, so implementations must handle
     * null.
     */
    fun interceptResponse(response: HttpRpcResponse?): HttpRpcResponse?

    fun interceptNewResponse(call: Call,response: Response?): Response?
}
