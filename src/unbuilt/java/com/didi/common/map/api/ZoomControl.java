/*
 * Map component control that sets the zoom level as a float.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface ZoomControl extends MapComponent {

    /**
     * 设置地图缩放层级
     */
    void setZoom(float value) throws MapNotExistApiException;
}
