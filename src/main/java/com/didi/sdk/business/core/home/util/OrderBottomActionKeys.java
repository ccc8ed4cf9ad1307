/*
 * Action strings for a bottom click and for cancellations by passenger or driver, inherited by
 * OrderIntentKeys.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderBottomActionKeys {
    String ACTION_ORDER_BOTTOM_CLICK="action_order_bottom_click";

    String ACTION_ORDER_CANCEL_BY_PASSENGER="action_order_cancel_by_passenger";

    String ACTION_ORDER_CANCELED_BY_DRIVER="action_order_canceled_by_driver";
}
