package com.sdk.poibase;

import com.sdk.poibase.model.search.SearchResult;

/**
 * 
 * 搜索结果回调
 */
public interface SearchResultCallback {
    
    /**
     * 
     * @param searchResult 结果
     */
    void onResult(SearchResult searchResult);
}
