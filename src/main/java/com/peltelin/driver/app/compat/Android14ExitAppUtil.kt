/*
 * Ends the app's own process after its last activity is destroyed, but only in the background and
 * when a remote toggle and its experiment allow it. register stamps the start time and installs
 * this object as activity lifecycle callbacks. Each onActivityDestroyed checks in order:
 * foreground state, a set start time, a positive minimum run time from getKillProcessMinTime, time
 * elapsed since register, and finally an empty top activity. register must run first, because
 * until then the start time is 0 and every kill check stops early.
 */
package com.peltelin.driver.app.compat

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock

import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.ContextProviderService

object Android14ExitAppUtil : Application.ActivityLifecycleCallbacks {

    /**
     * Fallback for the experiment's "api_level" param; the device SDK must be at least this level
     * for a kill.
     */
    private const val MIN_API_LEVEL_FOR_KILL_BACKGROUND_PROCESS = 34

    /**
     * Milliseconds of elapsedRealtime at the last register call; 0 means register has not run.
     */
    private var entryAppTimePoint: Long = 0L

    @JvmStatic
    fun register(app: Application) {
        entryAppTimePoint = SystemClock.elapsedRealtime()
        // Removing before adding keeps one registration even if register is called more than once.
        app.unregisterActivityLifecycleCallbacks(this)
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        LogService.getInstance().log("onActivityStarted ${activity.javaClass.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {
        LogService.getInstance().log("onActivityStopped ${activity.javaClass.simpleName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogService.getInstance().log("onActivityDestroyed ${activity.javaClass.simpleName}")

        // A destroyed activity while the app is still in the foreground (for example during
        // navigation) never leads to a kill.
        if (AppStateService.getInstance().isAppForeground()) {
            return
        }

        // --- for kill process ---
        if (entryAppTimePoint <= 0) {
            LogService.getInstance().info("ProcessKillDetectTask", "cancel for illegal entryAppTimePoint ($entryAppTimePoint)")
            return
        }

        val killProcessMinTime = getKillProcessMinTime()
        if (killProcessMinTime <= 0) {
            LogService.getInstance().info("ProcessKillDetectTask", "cancel for illegal killProcessMinTime ($killProcessMinTime)")
            return
        }

        // Example: register at 10000 and destroy at 11500 with min_time 2000 gives 1500, so the
        // kill is cancelled; a destroy at 12500 gives 2500 and goes on.
        val curEntryAppTime = SystemClock.elapsedRealtime() - entryAppTimePoint
        if (curEntryAppTime <= killProcessMinTime) {
            LogService.getInstance().info("ProcessKillDetectTask", "cancel for limit of minTime (killProcessMinTime = $killProcessMinTime, curEntryAppTime = $curEntryAppTime)")
            return
        }

        // No activity left on top: end the process
        if (ContextProviderService.getInstance().topActivity == null) {
            LogService.getInstance().info("ProcessKillDetectTask", "run ~ topActivity is null")
            Process.killProcess(Process.myPid())
            // Only reached if killProcess has not already ended the process.
            System.exit(0)
        }
    }

    /**
     * Returns -1 when the toggle disallows, the experiment is null or the SDK is below api_level;
     * otherwise it returns the experiment's min_time in ms, 2000 by default.
     */
    private fun getKillProcessMinTime(): Long {
        val toggle = ApolloService.getInstance().getToggle("kfdriver_auto_kill_process")
        if (!toggle.allow()) {
            LogService.getInstance().info("ProcessKillDetectTask", "toggle disallow")
            return -1
        }
        val experiment = toggle.getExperiment() ?: run {
            LogService.getInstance().info("ProcessKillDetectTask", "experiment is null")
            return -1
        }
        val apiLevel = experiment.getParam("api_level", MIN_API_LEVEL_FOR_KILL_BACKGROUND_PROCESS)
        if (Build.VERSION.SDK_INT < apiLevel) {
            LogService.getInstance().info("ProcessKillDetectTask", "sys api-level($apiLevel) version")
            return -1
        }
        return experiment.getParam("min_time", 2000).toLong()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
