/*
 * Reads the broad-order cache expiry time, in seconds, from the remote toggle
 * kfdriver_broadorder_cache and hands it out in milliseconds. The object's init fetches the toggle
 * once and passes a listener that runs the same refresh on each change, so the value is set on
 * first use of the object and then replaced by later toggle updates.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.LogService
import com.didichuxing.apollo.sdk.IToggle

object BroadCacheApollo {

    private const val TAG = "BroadCacheApollo"

    // 默认的缓存过期时间
    private const val MAX_ORDER_LIFE_SECOND = 60 * 60

    private var cacheExpireTimeSecond: Int = 0

    @JvmStatic
    fun getCacheExpireTimeMs(): Long {
        // The 1000L literal makes the product a Long, so large second values do not overflow Int;
        // for example, the 3600 default gives 3600000 ms.
        return cacheExpireTimeSecond * 1000L
    }

    init {
        ApolloService.getInstance()
            .getToggle("kfdriver_broadorder_cache", CacheToggleListener)
            .let(::refreshConfig)
    }

    private object CacheToggleListener : ApolloService.OnToggleChangeListener {
        override fun onToggleChanged(toggle: IToggle) = refreshConfig(toggle)
    }

    private fun refreshConfig(toggle: IToggle) {
        // The second argument is the default, 60 * 60 = 3600 seconds, used when the experiment has
        // no such parameter.
        cacheExpireTimeSecond = toggle.getExperiment()
            .getParam("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)

        LogService.getInstance().info(
            TAG,
            "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond"
        )
    }

}
