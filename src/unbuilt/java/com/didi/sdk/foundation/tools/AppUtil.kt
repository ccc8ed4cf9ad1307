/*
 * Moves the app's task to the foreground through ActivityManager. Both bringActivityToFront
 * overloads use the task of ActivityTracker's current activity, only log when there is none, and
 * turn any failure into a log entry. bringAppForegroundIfNot calls the Context overload only when
 * NavigationUtils reports the app is not in front.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LogServiceProvider
import com.didi.sdk.tools.utils.app.NavigationUtils
import com.peltelin.driver.util.SystemServiceHelper

class AppUtil {

    companion object {

        /**
         * 将当前Activity所在任务栈移至前台
         */
        @JvmStatic
        fun bringActivityToFront() {
            // With no current activity there is no task id to move, so the method returns after
            // logging.
            val currentActivity: Activity?  = ActivityTracker.currentActivity
            if (currentActivity == null) {
                ActivityTracker.log("bringActivityToFront fail")
                return
            }
            try {
                // The cast and the move sit inside try, so a failed lookup or refused move is
                // logged, not thrown.
                val activityManager = SystemServiceHelper.getSystemService(ActivityTracker.appContext, Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.moveTaskToFront(currentActivity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            } catch (e: Exception) {
                ActivityTracker.log("AppUtil failed to bringActivityToFront. ", e)
            }
        }

        @JvmStatic
        fun bringAppForegroundIfNot() {
            val context = ActivityTracker.appContext
            if (!NavigationUtils.isAppForeground(context)) {
                bringActivityToFront(context)
            }
        }

        /**
         * 将当前Activity所在任务栈移至前台
         */
        @JvmStatic
        fun bringActivityToFront(context: Context) {
            val targetActivity: FragmentActivity? = ActivityTracker.currentActivity
            if (targetActivity == null) {
                LogServiceProvider.getLogger().error("bringActivityToFront fail")
                return
            }
            try {
                // Unlike the no-argument overload, this uses the caller's application context and
                // logs through LogServiceProvider.
                val activityManager = SystemServiceHelper.getSystemService(context.applicationContext, Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.moveTaskToFront(targetActivity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            } catch (e: java.lang.Exception) {
                LogServiceProvider.getLogger().error("AppUtil", "failed to bringActivityToFront. ", e)
            }
        }

    }

}
