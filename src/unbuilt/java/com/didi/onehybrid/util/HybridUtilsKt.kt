/*
 * Top-level helpers for hybrid web views: one detaches a view from its parent and rebases a
 * mutable context onto the application, one appends a user-agent token at most once, one logs
 * before forwarding an event to OmegaSDK, and one builds a cache key from a URL. The functions
 * share no state and can be called in any order.
 */
package com.didi.onehybrid.util

import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.util.log.HybridLogger
import com.didichuxing.omega.sdk.init.OmegaSDK
import java.net.URLDecoder

/**
 * 将view从依附的parent上移除，view的context设置回Application
 */
fun View.removeFormParent(): Boolean {
    // Any throwable from removing the view or swapping the context is logged and returned as false
    // rather than thrown.
    return try {
        if (this.parent == null) {
            true
        } else {
            val parent = this.parent
            if (parent is ViewGroup) {
                parent.removeView(this)
            }
            val context: Context = this.context ?: return false

            // Only a MutableContextWrapper can be rebased; other context types are left as they
            // are.
            if (context is MutableContextWrapper) {
                context.baseContext = FusionEngine.getApplication()
            }
            true
        }
    } catch (e: Throwable) {
        HybridLogger.log("removeFormParent is fail ${e.message}")
        e.printStackTrace()
        false
    }
}

/**
 * 给 IWebView 追加 UserAgent
 */
fun IWebView.appendUA(ua: String) {
    val webSettings = webSettings
    val oldUserAgent = webSettings.userAgent
    // 包含标识则不进行设置
    if (oldUserAgent.contains(ua)) {
        HybridLogger.log("append UserAgent is already exist")
        return
    }
    val newUserAgent = "$oldUserAgent $ua"
    HybridLogger.log("append UserAgent before：$oldUserAgent \n  after：$newUserAgent")
    webSettings.userAgent = newUserAgent
}

/**
 * 对 OmegaSDK.trackEvent 的再包装，方便打印 log
 */
fun trackEvent(eventId: String, attrs: Map<String, Any>) {
    HybridLogger.log("Omega trackEvent ：eventId $eventId  attrs size ：${attrs.size}")
    OmegaSDK.trackEvent(eventId, attrs)
}

/**
 * md5 encode url
 */
fun String.getMD5Key(): String {
    var cleanUrl = this
    try {
        val mime = MimeTypeUtils.getMimeType(cleanUrl) ?: ""
        // Only HTML URLs lose their query: "a.html?x=1" is URL-decoded and becomes "a.html". Other
        // mime types keep the raw string.
        if (mime == "text/html") {
            val decode = URLDecoder.decode(cleanUrl, "UTF-8")
            val i = decode.indexOf("?")
            if (i != -1) {
                cleanUrl = decode.substring(0, i)
                try {
                    HybridLogger.log("remove query .... ,mime =$mime ,url =$cleanUrl")

                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    // A null result from the cleaner becomes an empty key.
    return UrlCleaner.clean(cleanUrl) ?: ""
}
