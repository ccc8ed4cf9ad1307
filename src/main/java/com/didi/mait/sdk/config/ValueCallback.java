/*
 * Callback that receives one typed result value, with no result code.
 */
package com.didi.mait.sdk.config;

public interface ValueCallback<T> {

    void onResult(T data);
}
