/*
 * Integer order error codes kept as interface constants, named after their values.
 */
package com.didi.sdk.business.api.serving.order;

/**
 * 错误代码
 */
public interface OrderCode {

    int CODE_7 = 7;

    int CODE_8 = 8;

    int CODE_11 = 11;

    int CODE_4 = 4;

    int CODE_5 = 5;

    int CODE_2 = 2;

    int CODE_1 = 1;

    int CODE_12 = 12;

    int CODE_2011 = 2011;
}
