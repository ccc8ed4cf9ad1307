/*
 * Hands out web views, trying the shared WebViewPool first and building a new FusionBaseWebView
 * only when the pool returns null. New views get a MutableContextWrapper, so their base context
 * can later be swapped for a caller's.
 */
package com.didi.onehybrid.android.factory

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.pool.WebViewPool
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.factory.IWebViewFactory
import com.didi.onehybrid.util.log.HybridLogger

open class FusionWebViewFactory : IWebViewFactory {
    private val tag = "FusionWebViewFactory"

    override fun createWebView(context: Context): IWebView {
        val iWebView: FusionBaseWebView? = WebViewPool.acquire()

        // a pooled view was created with a placeholder context; rebind it to the caller's context
        (iWebView?.view?.context as? MutableContextWrapper)?.apply {
            this.baseContext = context
        }

        // Logs true on a pool hit and false when a fresh view will be built.
        HybridLogger.log(tag, "web pool is hit ${iWebView != null}")

        return iWebView ?: FusionBaseWebView(MutableContextWrapper(context))
    }
}
