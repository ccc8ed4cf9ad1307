/*
 * Contract through which the host app supplies its Context, debug and preview flags, app version,
 * environment and channel values, identifying strings and BundleConfig instances.
 */
package com.didi.mait.sdk.host;

import android.content.Context;

import com.didi.mait.sdk.bean.BundleConfig;

/**
 * 宿主方能力提供类
 */
public interface HostProvider {
    Context getContext();
    boolean isDebug();
    boolean isPreview();
    String getAppVersion();
    int getEnvType();
    int getChannel();
    BundleConfig getDefaultConfig();
    String getHostUrl();
    String getProductName();

    /**
     * 宿主唯一标识
     */
    String getHostId();

    /**
     * 获取配置
     *
     * @return {@link BundleConfig} 实例
     */
    BundleConfig getConfig();
}
