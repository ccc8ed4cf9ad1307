package com.didi.sdk.business.core.statedetection.data

/**
 * The row shown while the device has no network.
 */
data class StateDetectNoNet(val title: String?, val content: String?)
