/*
 * Holds one selected point for PoiSelectParam: its RpcPoi, its RpcCity, an address type and a
 * source type, with a validity check and a copy method.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * 将PoiSelectParam 中的起点和终点封装起来。
 */
public class PoiSelectPointPair implements Serializable, Cloneable {

    private static final long serialVersionUID = -8924097149589702118L;

    /**
     * Delegates to copy().
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public int addressType;

    public RpcPoi rpcPoi;

    public int sourceType;// 地址来源

    public RpcCity rpcCity;

    public PoiSelectPointPair() {

    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    /**
     * Valid only when rpcPoi is non-null and its isValid() returns true.
     */
    public boolean isRpcPoiValid() {
        return rpcPoi != null && rpcPoi.isValid();
    }

    /**
     * The class extends Object and implements Cloneable, so super.clone() does not throw and
     * returns a shallow copy. rpcPoi and rpcCity are shared with the original, so a change made
     * through the copy also shows in the source.
     */
    public PoiSelectPointPair copy() {
        PoiSelectPointPair copy = null;
        try {
            copy = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return copy;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
