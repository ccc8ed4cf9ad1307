/*
 * Keeps process-wide references to the dependencies the host supplies for audio recording and
 * hands them out through getters. `doInit` must run before any getter that reads a lateinit field.
 * Otherwise Kotlin throws `UninitializedPropertyAccessException`. The context and debuggable flag
 * are stored as functions and evaluated on each call. User and order-serving queries go to their
 * delegates on every call. Separately, the object caches the most recent order and a lazily
 * created `RecordFlags`, and neither needs `doInit`.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.recorder.RecordFlags

object AudioRecordBizHolder {

    /**
     * Held as a function so `getAppContext` resolves the context on every call instead of
     * capturing one instance at init time.
     */
    private lateinit var _context: () -> Context
    private lateinit var _isDebuggable: () -> Boolean
    private lateinit var _logger: BizLoggerDelegate
    private lateinit var _eventTracker: BizEventTrackerDelegate
    private lateinit var _listenerDispatcher: AudioRecordListenerDispatcher
    private lateinit var _recordConfig: AudioRecordConfig

    private lateinit var _passportManager: BizPassportManagerDelegate
    private lateinit var _orderServingManager: BizOrderServingManagerDelegate

    private lateinit var _uploadService: BizAudioUploaderDelegate

    /**
     * Overwrites every lateinit field with no checks, so a second call replaces all dependencies
     * at once. It leaves the order cache and record flags untouched.
     */
    fun doInit(
        context: () -> Context,
        isDebuggable: () -> Boolean,
        logger: BizLoggerDelegate,
        eventTracker: BizEventTrackerDelegate,
        listenerDispatcher: AudioRecordListenerDispatcher,
        recordConfig: AudioRecordConfig,
        passportManager: BizPassportManagerDelegate,
        orderServingManager: BizOrderServingManagerDelegate,
        uploadService: BizAudioUploaderDelegate
    ) {
        _context = context
        _isDebuggable = isDebuggable
        _logger = logger
        _eventTracker = eventTracker
        _listenerDispatcher = listenerDispatcher
        _recordConfig = recordConfig
        _passportManager = passportManager
        _orderServingManager = orderServingManager
        _uploadService = uploadService
    }

    /**
     * Invokes the stored function each time, so the result follows whatever context the host
     * returns at that moment.
     */
    fun getAppContext(): Context {
        return _context()
    }

    fun isDebuggable(): Boolean {
        return _isDebuggable()
    }

    fun getLogger(): BizLoggerDelegate {
        return _logger
    }

    fun getEventTracker(): BizEventTrackerDelegate {
        return _eventTracker
    }

    fun getListenerDispatcher(): AudioRecordListenerDispatcher {
        return _listenerDispatcher
    }

    fun getRecordConfig(): AudioRecordConfig {
        return _recordConfig
    }

    /**
     * Each user getter asks the passport delegate on every call and returns its value unchanged,
     * including null.
     */
    fun getUserId(): String? {
        return _passportManager.getUserId()
    }
    fun getUserPhone(): String? {
        return _passportManager.getUserPhone()
    }
    fun getUserToken(): String? {
        return _passportManager.getUserToken()
    }
    fun getUserBusinessId(): String? {
        return _passportManager.getUserBusinessId()
    }

    /**
     * 每次实时获取是否正在服务订单，不缓存为变量值
     */
    fun isOrderServing(): Boolean {
        return _orderServingManager.isOrderServing()
    }

    fun getUploadService(): BizAudioUploaderDelegate {
        return _uploadService
    }

    /**
     * Stays null until `updateLatestRecordOrderCache` is first called, so both order getters below
     * return null before that.
     */
    private var _latestRecordOrder: BizOrder? = null

    fun getLatestRecordOrder(): BizOrder? {
        return _latestRecordOrder
    }

    fun getLatestRecordOrderId(): String? {
        return _latestRecordOrder?.orderId
    }

    /**
     * Logging goes through `getLogger`, so calling this before `doInit` throws before the cache is
     * replaced.
     */
    fun updateLatestRecordOrderCache(order: BizOrder) {
        getLogger().log("AudioRecordBizHolder -> 更新订单缓存：" +
                "订单id = ${order.orderId}, " +
                "业务线id = ${order.bizId}," +
                "是否允许录音 = ${order.isAllowRecord}," +
                "目标录音时长 = ${order.targetRecordDuration}," +
                "是否拼车单 = ${order.isPooling}," +
                "订单是否已结束 = ${order.isOrderEnded}," +
                "行程是否已结束 = ${order.isTripEnded}"
        )
        _latestRecordOrder = order
    }

    // 标志位在内存中的缓存，首次使用时创建
    private val _recordFlags: RecordFlags by lazy { RecordFlags() }

    /**
     * Returns the same instance on every call, created on the first call through Kotlin's
     * synchronized `lazy`.
     */
    fun getRecordFlags(): RecordFlags {
        return _recordFlags
    }
}
