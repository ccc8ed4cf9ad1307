/*
 * Int flag constants; the first three are single bits that combine with bitwise OR.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderFlags {

    int FLAG_BIT_1 = 0x00000001;

    int FLAG_BIT_2 = 0x00000002;

    int FLAG_BIT_4 = 0x00000004;

    int FLAG_BIT_1025 = 1025;
}
