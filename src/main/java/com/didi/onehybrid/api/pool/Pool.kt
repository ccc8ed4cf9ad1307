package com.didi.onehybrid.api.pool

/**
 *
 * fusionWebView pool interface
 */
interface Pool<T> {

    /**
     * obtain Instance
     * @return fusionBaseWebView
     */
    fun acquire(): T?

    /**
     * recycle webView
     * @param instance coreView
     */
    fun release(instance: T): Boolean

    /**
     * count
     */
    fun size(): Int

    /**
     * destroy specified count instance
     */
    fun destroy(size: Int)
}
