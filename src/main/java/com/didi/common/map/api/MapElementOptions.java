/*
 * Base options shared by map elements: draw order (zIndex, default 0), visibility (default true)
 * and click response (default false). Each setter stores its value and returns this, so calls
 * chain, but the chain is typed as MapElementOptions.
 */
package com.didi.common.map.api;

public abstract class MapElementOptions {
    protected int zIndex = 0;// 层级高低
    protected boolean visible = true;// 是否显示
    protected boolean clickable = false;// 是否响应点击事件

    /**
     * 设置zIndex
     */
    public MapElementOptions setZIndex(int zIndex) {
        // Any int is stored as given, including negatives; no range is enforced.
        this.zIndex = zIndex;
        return this;
    }

    /**
     * 返回zIndex
     */
    public int getZIndex() {
        return zIndex;
    }

    /**
     * 设置是否显示
     */
    public MapElementOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * 返回是否显示
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * 设置是否可点击
     */
    public MapElementOptions setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /**
     * 返回是否可点击
     */
    public boolean isClickable() {
        return clickable;
    }
}
