/*
 * A named marker icon whose bitmap content and descriptor are set together and can later be
 * cleared.
 */
package com.didi.common.map.api;

import android.graphics.Bitmap;

import com.didi.common.map.model.IconDescriptor;

public interface MarkerIcon {

    /**
     * 设置icon内容
     */
    void setIcon(Bitmap bitmap, IconDescriptor descriptor);

    /**
     * 取得icon名称
     */
    String getName();

    void clear();
}
