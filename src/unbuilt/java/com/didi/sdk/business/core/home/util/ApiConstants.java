/*
 * Keys for bundle extras and request parameters, numeric constants, fixed login URLs, and six API
 * base URLs that ApiUrlResolver resolves. The literal String and int fields are compile-time
 * constants that callers inline. The resolved URLs are ordinary static fields instead, computed
 * once when the interface is initialized.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.business.api.ApiUrlResolver;

public interface ApiConstants {
    String TTS_PARAM = "params_tts";

    String ORDER_TYPE_PARAM = "params_order_type";

    int VALUE_3 = 3;

    String EMPTY_STRING = "";

    int VALUE_258 = 258;

    int VALUE_313 = 313;

    String PULL_TYPE = "pull_type";

    String PAY_STATUS_PARAM = "params_pay_status";

    int VALUE_MINUS_1 = -1;

    String PUSH_IP = "push_ip";

    String MSG_PAY = "msg_pay";

    String GO_BACK_PARAM = "params_go_back";

    int VALUE_25443 = 25443;

    String FEE_DETAIL_URL = "fee_detail_url";

    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

    String PARAM_RUNNING_ORDER_RESULT = "param_running_order_result";

    /**
     * VALUE_1_FIRST and VALUE_1_SECOND are distinct names that hold the same value, so comparing
     * against either gives the same result.
     */
    int VALUE_1_FIRST = 1;

    String PUSH_PORT = "push_port";

    String SERV_STANDARD_URL = "serv_standard_url";

    String API_URL = "api_url";

    String API_V2_OTHER_URL = "api_v2_other_url";

    int VALUE_100 = 100;

    String SERVER_IP = "203.0.113.3";

    String FROM_LNG_PARAM = "params_from_lng";

    int VALUE_10 = 10;

    String GOPICK_NEW_ORDER_PARAM = "params_gopick_new_order";

    String PUSH_HOST = "dpush.fleet.example";

    String PUSH_TOKEN = "push_token";

    String MSG_EXTRA_PROTOBUF_BYTES = "msg_extra_protobuf_bytes";

    String MSG_PARAM = "params_msg";

    String COLLECT_INFO_PARAM = "param_collect_info";

    int VALUE_0 = 0;

    String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";

    String OID_PARAM = "params_oid";

    String SHOW_DIALOG_CARD = "show_dialog_card";

    String POI_PARAM = "params_poi";

    String MSG_ACTION_ANNOUNCE = "msg_action_announce";

    String EXTRA_PHONE = "extra_phone";

    String DEV_FILE_NAME = "udache_dev.txt";

    String API_V2_URL = "api_v2_url";

    String END_CHARGE_RESPONSE_PARAM = "params_end_charge_response";

    String PAY_TYPE_TEXT_PARAM = "params_pay_type_txt";

    String PREPASSPORT_LOGIN_URL = "https://prepassport.ride.example/passport/login/";

    String OIDS_PARAM = "params_oids";

    String QA_PASSPORT_LOGIN_URL = "http://passport.qatest.travel.example:80/passport/login/";

    String NEW_ORDER_PARAM = "params_new_order";

    int VALUE_1_SECOND = 1;

    String PASSPORT_URL = "passport_url";

    String SCENE_PARAM = "params_scene";

    String FROM_LAT_PARAM = "params_from_lat";

    int VALUE_283 = 283;

    int VALUE_312 = 312;

    int VALUE_280 = 280;

    int VALUE_276 = 276;

    int VALUE_450 = 450;

    int VALUE_260 = 260;

    /**
     * Reading any of these resolved fields initializes the interface, which runs all six
     * resolveUrl calls in declaration order through the resolver singleton. Their results then
     * stay fixed for the life of the class loader, so later changes inside the resolver do not
     * reach them. Reading only the literal constants triggers no resolution.
     */
    String DRIVER_API_URL = ApiUrlResolver.getInstance().resolveUrl("api.fleet.example/biz-api/v1/driver/");

    String HERMES_API_URL = ApiUrlResolver.getInstance().resolveUrl("api.fleet.example/biz-api/v1/hermes/");

    String API_BASE_URL = ApiUrlResolver.getInstance().resolveUrl("api.fleet.example/biz-api/v1/");

    String OTHER_API_BASE_URL = ApiUrlResolver.getInstance().resolveUrl("api.fleet.example/biz-api/v2/other/");

    String EPASSPORT_HOST = ApiUrlResolver.getInstance().resolveUrl("epassport.fleet.example");

    String PAY_HOST = ApiUrlResolver.getInstance().resolveUrl("pay.fleet.example");

}
