package com.sdk.poibase;

import com.sdk.poibase.model.RpcResponse;
import com.sdk.poibase.model.recsug.RpcRecSug;

/**
 * 
 * 推荐回调
 */
public interface RecSugCallback {
    
    /**
     * 
     * @param query   原始数据
     * @param result  结果
     */
    void onResponse(String query, RpcResponse<RpcRecSug> result);
}
