/*
 * Callback that receives an integer result code together with a typed data value.
 */
package com.didi.mait.sdk.config;

public interface CodeCallback<T> {

    void onResult(int resultCode, T data);
}
