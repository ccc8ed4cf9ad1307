/*
 * Three integer mode constants, numbered zero through two.
 */
package com.didi.sdk.business.api.serving.order;

/**
 * 模式
 */
public interface OrderMode {

    int MODE_0 = 0;

    int MODE_1 = 1;

    int MODE_2 = 2;
}
