/*
 * Implements the RPC callback interface by forwarding onSuccess to handleSuccess and onFailure to
 * handleFailure, so subclasses supply only those two methods.
 */
package com.sdk.poibase;

import java.io.IOException;

/**
 * Rpc回调
 */
public abstract class ResponseCallback<T> implements com.didichuxing.foundation.rpc.fiftyfourfnaog.fiftyfourxopnagctq_2<T> {
    /**
     * 请求成功
     */
    @Override
    public void onSuccess(T result) {
        handleSuccess(result);
    }

    /**
     * 请求失败
     * @param e error
     */
    @Override
    public void onFailure(IOException e) {
        handleFailure(e);
    }

    public abstract void handleFailure(IOException e);

    public abstract void handleSuccess(T result);
}
