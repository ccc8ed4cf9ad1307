/*
 * Detects an abnormal previous exit by persisting a launch flag in SharedPreferences. The flag is
 * set to foreground when the first tracked Activity is created and back to background when the
 * last one is destroyed. The constructor reads the flag left by the previous process before it
 * registers the lifecycle callbacks, so a run that ended with Activities still alive reads as
 * crashed. isLastCrashed returns that cached value.
 */
package com.didi.mait.sdk.host.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.didi.sdk.business.api.LogService;

/**
 * 崩溃检测策略
 */

public class CrashDetectStrategy implements CrashChecker {
    private static final String TAG = "CrashDetectStrategy";
    //文件
    private static final String PREFS_NAME = "mait_sdk";
    //key
    private static final String PREF_KEY_LAUNCH_FLAG = "app_launch_flag";
    private SharedPreferences prefs;
    //后台
    private static final int STATE_BACKGROUND = 2;
    //前台
    private static final int STATE_FOREGROUND = 1;

    //pageCount
    private int activityCount = 0;
    /**
     * Computed once at construction and cleared on a normal exit in this process; nothing sets it
     * back to true.
     */
    private boolean lastCrashed;

    public CrashDetectStrategy(Application application) {
        //获取SharedPreferences
        prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // This must run before the callbacks are registered, because the first onActivityCreated
        // overwrites the flag with STATE_FOREGROUND. A missing flag defaults to STATE_BACKGROUND,
        // so a first launch is not treated as a crash.
        lastCrashed = loadLaunchState() == STATE_FOREGROUND;

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                // Only Activities created after registration are counted, so this object must
                // exist before the first Activity is created for the count to return to zero.
                if (activityCount == 0) {
                    //首个页面创建，进入前台
                    saveLaunchState(STATE_FOREGROUND);
                }
                activityCount++;

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityCount--;
                if (activityCount == 0) {
                    //所有页面销毁，正常退出
                    saveLaunchState(STATE_BACKGROUND);
                    lastCrashed = false;
                }
            }
        });
    }

    private void saveLaunchState(int state) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(PREF_KEY_LAUNCH_FLAG, state);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private int loadLaunchState() {
        try {
            return prefs.getInt(PREF_KEY_LAUNCH_FLAG, STATE_BACKGROUND);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return STATE_BACKGROUND;
    }

    /**
     * 上次启动后是否未正常退出（视为崩溃）
     *
     * @return 是否是崩溃
     */
    @Override
    public boolean isLastCrashed() {
        LogService.getInstance().debug(TAG,"#### isLastCrashed: " + lastCrashed);
        return lastCrashed;
    }
}
