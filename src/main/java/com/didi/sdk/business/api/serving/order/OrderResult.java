/*
 * Integer result codes, one of them negative, kept as plain constants.
 */
package com.didi.sdk.business.api.serving.order;

/**
 * 结果
 */
public interface OrderResult {

    int RESULT_1 = 1;

    int RESULT_2 = 2;

    int RESULT_NEG_2 = -2;

    int RESULT_1025 = 1025;

    int RESULT_2011 = 2011;

    int RESULT_4 = 4;
}
