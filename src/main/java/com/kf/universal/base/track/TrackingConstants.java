/*
 * String keys for tracking: SwitchKeys holds event names and ParamKeys holds names of attributes
 * sent with events. All are compile-time constants with no behaviour. Five ParamKeys values
 * (business_id, order_id, order_status, carlevel and source) match the literal keys
 * EventTracker.trackEvent adds from the pay params, so renaming one here does not change what the
 * tracker sends.
 */
package com.kf.universal.base.track;

public class TrackingConstants {
    /**
     * Event names end in _ck for a click or _sw for an exposure, as the paired END_PRICE_EXPLAIN
     * keys show; keep that suffix when adding a key.
     */
    public static class SwitchKeys {
        public static final String END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";//尾价说明点击
        public static final String PAY_GOODS_TAG_SW = "kf_pay_goods_tag_sw";// 小标签曝光
        /**
         * Four cashier keys use the fin_pay_xzyf_ prefix rather than kf_; the value is the full
         * event name, so changing the prefix changes the name recorded.
         */
        public static final String CASHIER_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";// 签约展示
        public static final String CASHIER_SW = "fin_pay_xzyf_cashier_sw";
        public static final String PAY_FEEWARNING_CK = "kf_pay_feewarning_ck";
        public static final String PAY_BILL_SW = "kf_pay_bill_sw";
        public static final String BUBBLE_PRE_PAY_ITEM_CK = "kf_bubble_prePay_item_ck";// 引导弹窗的全部点击
        public static final String END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";
        public static final String PAY_ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";
        public static final String BUBBLE_PAY_WAY_OK_CK = "kf_bubble_payWay_ok_ck";// 支付引导的确认按钮点击
        public static final String PAY_FEEWARNING_SW = "kf_pay_feewarning_sw";
        public static final String END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";//尾价说明曝光
        public static final String PAY_ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";// 经济卡的开启
        public static final String PAY_GOODS_ICON_CK = "kf_pay_goods_icon_ck";
        public static final String BUBBLE_PRE_PAY_SW = "kf_bubble_prePay_sw";// 引导弹窗的隐藏显示
        public static final String BUBBLE_PAY_WAY_ITEM_CK = "kf_bubble_payWay_item_ck";// 引导支付方式的选择
        public static final String END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";
        public static final String PAY_PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";
        public static final String CASHIER_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";// 先享后付签约
        public static final String CASHIER_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";// 先享后付勾选政策点击
        public static final String BUBBLE_PAY_WAY_SW = "kf_bubble_payWay_sw"; // 引导支付方式的曝光
        public static final String BUBBLE_PRE_PAY_OK_CK = "kf_bubble_prePay_ok_ck";// 引导弹窗的确认按钮点击
        /**
         * The only key here ending in neither _ck nor _sw; it names the default-payment-method
         * event.
         */
        public static final String PAY_DEFAULT_CHANNEL = "kf_pay_default_channel";// 默认支付方式
        public static final String PAY_WAY_CK = "kf_pay_payWay_ck";// 支付方式的选择
        public static final String PAY_PAGE_BILL_CK = "kf_pay_page_bill_ck";
        public static final String BUBBLE_PRE_PAY_MONTH_PAY_SW = "kf_bubble_prePay_monthPay_sw";
        public static final String BUBBLE_PRE_PAY_AGREE_CK = "kf_bubble_prePay_agree_ck";// 引导弹窗的勾选点击
        public static final String PAY_IT_CK = "kf_pay_payIt_ck";// 先行付按钮的点击
        public static final String PAY_IT_SUCCESS_SW = "kf_pay_payIt_success_sw";// 先行付成功
    }

    /**
     * Attribute names for an event's parameter map; value types are set by whoever puts them, and
     * EventTracker stores the pay-param fields as they are, not as strings.
     */
    public static class ParamKeys {
        public static final String SKU_ID = "sku_id";//sku标签的名称
        public static final String DETAIL_ID = "detail_id";
        public static final String REALNAME_NAME = "realname_name";
        /**
         * EventTracker fills this with 1 for prepaid orders and otherwise with the pay params' own
         * source value.
         */
        public static final String SOURCE = "source";// 来源
        public static final String DEFAULT_CHECKBOX = "default_checkbox";// 是否默认
        public static final String ORDER_STATUS = "order_status";// 订单状态
        public static final String BILL_STATUS = "bill_status";
        public static final String BUSINESS_ID = "business_id";// 业务线id
        public static final String SKU_TYPE = "sku_type";//	sku标签的类型
        public static final String TITLE = "title";
        public static final String ORDER_ID = "order_id";// 订单id
        public static final String TYPE = "type";
        public static final String FEE_TIP_TYPE = "fee_tip_type";
        public static final String PAY_MODEL = "pay_model";
        public static final String REALNAME_STATUS = "realname_status";
        public static final String CONTRACT_NAME = "contract_name";
        public static final String AUTHORIZATION_STATUS = "authorization_status";// 授权状态
        public static final String PAY_CHANNEL = "pay_channel";// 支付渠道
        public static final String CASH_SHOW_STATUS = "cash_show_status";
        public static final String SCENE = "scene";
        public static final String IS_FULL_SCREEN = "is_full_screen";// 是否全屏
        public static final String PAY_TYPE = "pay_type";//支付类型
        public static final String STATUS = "status";
        public static final String CARLEVEL = "carlevel";// 车型等级
    }
}
