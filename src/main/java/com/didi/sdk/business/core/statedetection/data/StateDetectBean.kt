/*
 * Groups two value classes: a row with id, title, content and an optional button, and that
 * button's text.
 */
package com.didi.sdk.business.core.statedetection.data

/**
 * Rows of the state-detection list.
 */
class StateDetectBean {

    data class StrongInfo(val id: Int, val title: String?, val content: String?, val button: ButtonInfo?)

    data class ButtonInfo(val text: String?)
}
