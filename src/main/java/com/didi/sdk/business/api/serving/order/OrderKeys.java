/*
 * String constants for order event action names and for keys of order and payment parameters,
 * grouped in nested interfaces so callers refer to them by path. The strings are compared as exact
 * literals, so changing one breaks any code that still uses the old text.
 */
package com.didi.sdk.business.api.serving.order;

/**
 * 键值定义
 */
public interface OrderKeys {

    /**
     * 键值
     */
    interface Keys {

        /**
         * 动作名称
         */
        interface ActionNames {

            /**
             * 取消动作：司机取消
             */
            String ACTION_DRIVER_CANCEL = "action_order_canceled_by_driver";

            /**
             * 取消动作：乘客取消
             */
            String ACTION_PASSENGER_CANCEL = "action_order_cancel_by_passenger";

            /**
             * 动作名称：订单状态变更事件
             */
            String ACTION_STATUS_CHANGED = "action_order_status_changed";

            /**
             * 动作名称：订单错误信息
             */
            String ACTION_STATUS_ERROR = "action_order_status_error";

            /**
             * 动作名称：服务中页面结束事件
             */
            String ACTION_SERVING_FINISHED = "action_order_serving_activity_finished";

            /**
             * 动作名称：订单完成事件
             */
            String ACTION_FINISH_SUCCESS = "action_order_finish_success";

            /**
             * 动作名称：获取账单
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
        }

        /**
         * Pay键值
         */
        interface PayKeys {

            /**
             * Pay键值：订单id
             */
            String ORDER_ID = "params_oid";

            /**
             * Pay键值：行程id
             */
            String TRAVEL_ID = "params_travel_id";

            /**
             * Pay键值：支付状态
             */
            String PAY_STATUS = "params_pay_status";

            /**
             * Unlike the params_ keys above, this key has a short, unprefixed name.
             */
            String ORDER_STATE = "o_state";

            /**
             * Written in camelCase, unlike the snake_case keys around it; lookups must match this
             * exact case.
             */
            String IS_PRE_FINISHED = "isOrderPreFinished";

            /**
             * This key and the business ID key use an order_ prefix rather than params_.
             */
            String PASSENGER_ID = "order_passenger_id";

            String IM_PRODUCT_ID = "im_product_id";

            String BUSINESS_ID = "order_business_id";

            /**
             * A general data key that sits alongside the specific payment keys.
             */
            String DATA = "params_data";
        }
    }
}
