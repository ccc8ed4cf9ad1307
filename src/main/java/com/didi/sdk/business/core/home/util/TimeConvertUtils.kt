/*
 * Formats a millisecond duration as a two-digit minutes:seconds countdown.
 */
package com.didi.sdk.business.core.home.util

object TimeConvertUtils {

    fun getFormattedCountdown(ms: Long): String {
        val totalSeconds = ms / 1000
        val seconds = totalSeconds % 60
        // Hours are dropped: 3,725,000 ms gives 62 % 60 = 2 minutes, so "02:05".
        val minutes = totalSeconds / 60 % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

}
