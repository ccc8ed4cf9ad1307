package com.sdk.poibase;

import android.content.Context;

import com.sdk.poibase.model.RpcPoi;

/**
 * SDK Scene POI点选的回调
 */
public interface PoiCallback {
    /**
     *
     *
     * @param context 客户端传入的上下文
     * @param result  结果
     * @param errno  错误码
     */
    void onPoiResult(Context context, RpcPoi result, int errno);
}
