/*
 * A mutable order holder with an id, coordinates named mToLat and mToLng, and a status. isServing
 * is true only for status 4.
 */
package com.peltelin.driver.order_serving.serving.model;

/**
 * An order as the serving screen holds it.
 */
public class NOrderInfo {

    // The status of an order being served; any other status ends serving.
    public static final int STATUS_SERVING = 4;

    public String mOrderId;
    public double mToLat;
    public double mToLng;
    public int mStatus;

    public boolean isServing() {
        return mStatus == STATUS_SERVING;
    }
}
