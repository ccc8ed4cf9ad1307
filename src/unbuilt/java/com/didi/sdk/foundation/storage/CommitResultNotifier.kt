/*
 * Delivers a stored commit result to its callback when invoked; CommitAction posts it through
 * ThreadUtils.onMain.
 */
package com.didi.sdk.foundation.storage

internal class CommitResultNotifier(private val callback: SharedPreferencesStorage.Callback,
                                    private val result: Boolean)
    : () -> Unit {
    override fun invoke() {
        callback.onResult(result)
    }
}
