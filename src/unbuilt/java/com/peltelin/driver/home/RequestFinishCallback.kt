package com.peltelin.driver.home

import com.peltelin.driver.home.HomeRepository.Callback
import com.peltelin.driver.home.model.HomePageInfo

/**
 * Wrapper that clears the pending request and delegates the result.
 */
internal class RequestFinishCallback(private val callback: Callback?) : Callback {
    /**
     * Delegates the result, then cancels a waiting request, if any, and leaves none pending.
     */
    override fun onRequestFinish(homePageInfo: HomePageInfo) {
        // Runs before the delegate, so the pending check below reads whatever state the callback
        // leaves behind.
        HomeRepository.updatePendingRequest(null)
        callback?.onRequestFinish(homePageInfo)
        if (HomeRepository.pendingRequest != null) {
            // Take the waiting request, cancel it and clear it
            val waitingCancel = HomeRepository.pendingRequest
            HomeRepository.pendingRequest = null
            // The cancelled request is dropped, not stored back as pending.
            waitingCancel!!.cancel()
            HomeRepository.updatePendingRequest(null)
        }
    }
}
