/*
 * Intent extra keys and action strings, plus every constant inherited from the flag, action and
 * bottom-action interfaces, so one type carries all the keys.
 */
package com.didi.sdk.business.core.home.util;

/**
 * Fields with the same name in two parents would make an unqualified reference ambiguous, so names
 * must stay unique across all three.
 */
public interface OrderIntentKeys extends OrderFlags, OrderActions,OrderBottomActionKeys {
    String NEW_ORDER_PARAMS_NEEDED = "new_order_params_needed";

    String EXTRA_DATA_ORDER_BILL_KEY = "extra_data_order_bill_key";

    /**
     * This action and ACTION_GO_TO_SERVICE use a dotted namespace rather than the underscore style
     * of the inherited actions.
     */
    String ACTION_GO_TO_DETAIL = "driver.intent.action.go.to.detail";

    String PARAMETER_STATUS_CHANGED_BUNDLE = "parameter_status_changed_bundle";

    String PARAMETER_RECEIVE_MSG_DATA_BY_PUSH = "parameter_receive_msg_data_by_push";

    // 跳转到service的请求action
    String ACTION_GO_TO_SERVICE = "driver.intent.action.go.to.service";

    String PARAMETER_ORDER_CHANGE_STATUS = "parameter_order_change_status";

    String PARAMETER_ORDER_STATE_LOADING_BUNDLE = "parameter_order_state_loading_bundle";

    String PARAMETER_ORDER_CHANGE_OID = "parameter_order_change_oid";

    String ORDER_PASSENGER_ID = "order_passenger_id";
}
