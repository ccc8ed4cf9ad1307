package com.didi.sdk.foundation.storage

import android.content.SharedPreferences
import com.didi.sdk.tools.utils.ThreadUtils

private class CommitAction(private val editor: SharedPreferences.Editor,
                           private val callback: SharedPreferencesStorage.Callback?)
    : () -> Unit {
    // Commits synchronously, then hands the result to the callback through ThreadUtils.
    override fun invoke() {
        // commit() blocks until written and returns false on failure; with a null callback that
        // result is dropped.
        val result = editor.commit()
        callback?.let {
            ThreadUtils.onMain(CommitResultNotifier(it, result))
        }
    }
}
