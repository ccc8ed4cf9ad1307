package com.sdk.poibase;

/**
 * 完成回调
 */
public interface CompletionCallback {

    /**
     * 执行完成回调通知
     */
    void onComplete();
}
