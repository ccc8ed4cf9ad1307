/*
 * Holds three on/off switches for broad-order cache cleanup, read from the remote toggle
 * kfdriver_broadorder_cache_fix, where only a parameter value of 1 counts as on. The object's init
 * reads the toggle once and passes a listener that runs the same refresh on each change. Each
 * refresh rewrites all three flags and then sends the current location-report flag to every
 * registered IToggleChangeListener, even when that flag did not change.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.LogService
import com.didichuxing.apollo.sdk.IToggle
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object BroadCacheFixApollo {

    private const val TAG = "BroadCacheFixApollo"

    // 收到全局推送结果时，是否允许清除缓存
    private var allowClearWhenGlobalPushResult = 0
    @JvmStatic
    fun allowClearWhenGlobalPushResult(): Boolean {
        return allowClearWhenGlobalPushResult == 1
    }

    // 内存缓存过期时，是否允许清除缓存
    private var allowClearWhenMemoryExpired = 0
    @JvmStatic
    fun allowClearWhenMemoryExpired(): Boolean {
        return allowClearWhenMemoryExpired == 1
    }

    // 上报定位时，是否允许检查缓存
    private var allowCheckWhenLocationReport = 0
    @JvmStatic
    fun allowCheckWhenLocationReport(): Boolean {
        return allowCheckWhenLocationReport == 1
    }

    // 配置的变更监听
    interface IToggleChangeListener {
        fun onLocationReportChanged(allow: Boolean)
    }

    /**
     * The set is backed by a ConcurrentHashMap, so registering and removing from other threads
     * does not clash with a refresh, and adding the same listener twice stores it only once.
     */
    private val mToggleChangeListeners = Collections.newSetFromMap(ConcurrentHashMap<IToggleChangeListener, Boolean>())
    @JvmStatic
    fun registerToggleChangeListener(listener: IToggleChangeListener) {
        mToggleChangeListeners.add(listener)
    }

    @JvmStatic
    fun unregisterToggleChangeListener(listener: IToggleChangeListener) {
        mToggleChangeListeners.remove(listener)
    }

    init {
        ApolloService.getInstance()
            .getToggle("kfdriver_broadorder_cache_fix", ToggleChangedListener)
            .let(::refreshConfig)
    }

    private object ToggleChangedListener : ApolloService.OnToggleChangeListener {
        override fun onToggleChanged(toggle: IToggle) = refreshConfig(toggle)
    }

    private fun refreshConfig(toggle: IToggle) {
        // A missing parameter defaults to 0, and any value other than 1 leaves the flag off.
        allowClearWhenGlobalPushResult =
            toggle.getExperiment().getParam("allow_clear_when_global_push_result", 0)

        allowClearWhenMemoryExpired =
            toggle.getExperiment().getParam("allow_clear_when_memory_expired", 0)

        allowCheckWhenLocationReport =
            toggle.getExperiment().getParam("allow_check_when_location_report", 0)

        // Looping over a copy lets a listener unregister itself inside its callback without
        // changing this loop.
        mToggleChangeListeners.toList().forEach {
            it.onLocationReportChanged(allowCheckWhenLocationReport == 1)
        }

        LogService.getInstance().info(
            TAG,
            "kfdriver_broadorder_cache_fix: allow_clear_when_global_push_result=$allowClearWhenGlobalPushResult, allow_clear_when_memory_expired=$allowClearWhenMemoryExpired, allow_check_when_location_report=$allowCheckWhenLocationReport"
        )
    }

}
