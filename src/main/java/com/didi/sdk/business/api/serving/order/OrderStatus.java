package com.didi.sdk.business.api.serving.order;

/**
 * 状态
 */
public interface OrderStatus {

    /**
     * 状态：未开始
     */
    int STATUS_NONE = 0;

    /**
     * 状态：已开始
     */
    int STATUS_ACTIVE = 1;

    /**
     * 状态：已结束
     */
    int STATUS_DONE = 2;
}
