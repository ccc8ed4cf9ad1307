package com.didi.payment.base.fiftyfourmvilyn;

/**
 * Passed to WebBridge open and register to receive WebData results.
 */
public interface WebCallback {

    /**
     * 回调结果信息
     * @param data WebData对象
     */
    void onResult(WebData data);

}
