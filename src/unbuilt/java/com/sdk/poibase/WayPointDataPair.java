/*
 * Holds one waypoint for PoiSelectParam's list: its RpcPoi and city, an address type, whether it
 * has been passed, whether it may be edited, and a string source type.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {

    private static final long serialVersionUID = 44383079964702234L;

    public static String SOURCE_SUG = "sug";

    public static String SOURCE_REC = "rec";

    public int addressType;

    public RpcPoi rpcPoi;

    /**
     * New waypoints start as not passed and editable. The three-argument constructor sets the
     * passed flag but keeps isEnableEdit true and sourceType empty.
     */
    public boolean isHasPass = false;

    public boolean isEnableEdit = true;

    public String sourceType = "";

    public RpcCity rpcCity;

    public WayPointDataPair() {

    }

    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }


    /**
     * Prints only addressType and rpcPoi, and leaves out the other fields.
     */
    @Override
    public String toString() {
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
                '}';
    }

}
