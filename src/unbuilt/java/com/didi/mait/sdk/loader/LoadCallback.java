package com.didi.mait.sdk.loader;

import com.didi.mait.sdk.bean.BundleResult;

/**
 * BundleLoader delivers every result to these methods on the main thread.
 */
public interface LoadCallback {

    /**
     * 加载成功回调
     *
     * @param result 加载结果
     */
    void report(BundleResult result);

    /**
     * 加载失败回调
     *
     * @param e 失败原因
     */
    void report(Exception e);

    void report(boolean result);
}
