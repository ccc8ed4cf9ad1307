/*
 * Action-name strings for order events, most documented as broadcast actions for grabbing,
 * charging, finishing, status changes and safety tips. OrderIntentKeys inherits them, so one type
 * exposes them together with the other key sets. Each value is a compile-time constant, so callers
 * inline it and must be recompiled if a value changes.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderActions {
    /**
     * 抢单成功接单后发出该广播
     */
    String ACTION_ORDER_GRAB_SUCCESS = "action_order_grab_success";

    String ACTION_SHOW_ORDER_SAFETY_TIPS = "action_show_order_safety_tips";

    String ACTION_WALK_ORDER_MODIFY_BY_SERVICE = "action_walk_order_modify_by_service";

    /**
     * 收费成功后发出该广播
     */
    String ACTION_END_CHARGE_SUCCESS = "action_end_charge_success";

    /**
     * 显示安全提醒框的广播
     */
    String ACTION_SHOW_ORDER_SAFETY_DIALOG = "action_show_order_safety_dialog";

    // 订单状态同步
    String ACTION_ORDER_STATE_LOADING = "action_order_state_loading";

    /**
     * 订单完成后发出该广播
     */
    String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";

    /**
     * 订单状态改变后发出该广播
     */
    String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";

    /**
     * This is the only constant here without the action prefix.
     */
    String CURRENT_OID = "current_oid";

    // 取消行程的广播
    String ACTION_CANCEL_TRIP = "action_cancel_trip";

    // 隐藏安全提醒框的广播
    String ACTION_HIDDEN_ORDER_SAFETY_DIALOG = "action_hidden_order_safety_dialog";

    // 获取dayinfo的action
    String ACTION_GET_DAY_INFO = "action.get.dayinfo";

    /**
     * This is a separate constant from ACTION_ORDER_STATUS_CHANGED, and its string value is
     * distinct from it.
     */
    String ACTION_ORDER_STATUS_PRE_CHANGED = "action_order_status_pre_changed";
    // 状态出错的广播
    String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";

    String ACTION_ORDER_STATUS_DELETE = "action_order_status_delete";

}
