/*
 * Stand-in for the map SDK's vendor enum: the constants MapVendorResolver chooses from.
 */
package com.didi.common.map;

public enum MapVendor {
    GOOGLE, DIDI, DMAP_ONLY, TENCENT
}
