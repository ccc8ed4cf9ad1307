/*
 * Both methods read from the application context that ContextProviderService holds, so its init
 * must have run before either is called. Otherwise the context is null and the call fails.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Facts about the installed app, read from its ApplicationInfo.
 */
public class AppInfoService {

    private static final AppInfoService INSTANCE = new AppInfoService();

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    public String getAppName() {
        Context context = ContextProviderService.getInstance().getAppContext();
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    public boolean isDebuggable() {
        ApplicationInfo info = ContextProviderService.getInstance().getAppContext().getApplicationInfo();
        // FLAG_DEBUGGABLE is one bit of flags, and the mask isolates it, so any other flags set
        // alongside it do not change the answer.
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
