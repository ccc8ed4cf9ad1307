/*
 * Groups three callback interfaces for order-serving results; each declares two overloads, one
 * taking a base network response and one taking a richer payload.
 */
package com.peltelin.driver.order_serving;

import android.os.Bundle;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.order_serving.serving.model.NOrderFinishResponse;
import com.peltelin.driver.order_serving.serving.model.OrderDetailResponse;

import java.io.Serializable;

/**
 * 订单服务相关的回调接口。
 */
public interface IOrderServingCallbacks {

    /**
     * Serializable lets an implementation travel inside a Bundle or Intent, provided its own
     * fields serialize.
     */
    interface ITripEndCallback extends Serializable {

        void onFinished(BaseNetResponse response);

        void onFinished(NOrderFinishResponse response);
    }

    interface BundleResponseCallback {

        void onResult(BaseNetResponse response);

        void onResult(Bundle data);
    }

    interface OrderDetailCallback {

        void onOrderDetail(OrderDetailResponse response);

        void onOrderDetail(String response);
    }
}
