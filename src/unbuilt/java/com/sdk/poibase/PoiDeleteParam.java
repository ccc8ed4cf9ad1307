/*
 * Carries the fields of one saved place to delete and turns them into a request parameter map,
 * together with the common parameters built by CommonParam.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class PoiDeleteParam extends CommonParam {

    public String passengerId;// 乘客id

    public String displayName;// 显示名称

    public String address;// 地址

    public double lat;// 纬度

    public double lng;// 经度

    public int placeType;// 地点类型

    public String srcTag;// 地址来源标签

    public String poiId;// POI id

    /**
     * Shown by toString but not put into the delete parameter map.
     */
    public int cityId;// 城市ID

    /**
     * Starts from the map returned by buildCommonParams, then adds a fixed api_version and the
     * place fields under the request key names. Coordinates and placeType are put as numbers, not
     * as strings.
     */
    public Map<String, Object> buildDeleteParams(Context context) {
        Map<String, Object> paramsMap = buildCommonParams(context);
        paramsMap.put("api_version", "1.0.1");
        paramsMap.put("passenger_id", passengerId);
        // user_id prefers the inherited userId and falls back to passengerId. It is omitted when
        // both are empty; for example, an empty userId and passengerId "42" give user_id "42".
        if (!TextUtils.isEmpty(userId)) {
            paramsMap.put("user_id", userId);
        } else if (!TextUtils.isEmpty(passengerId)) {
            paramsMap.put("user_id", passengerId);
        }
        paramsMap.put("displayname", displayName);
        paramsMap.put("address", address);
        paramsMap.put("lat", lat);
        paramsMap.put("lng", lng);
        paramsMap.put("poiid", poiId);
        paramsMap.put("place_type", placeType);
        paramsMap.put("srctag", srcTag);
        return paramsMap;
    }

    @Override
    public String toString() {
        return "PoiDeleteParam{" +
                "passengerId='" + passengerId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", address='" + address + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", placeType=" + placeType +
                ", srcTag=" + srcTag +
                ", poiId='" + poiId + '\'' +
                '}';
    }
}
