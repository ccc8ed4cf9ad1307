package com.sdk.poibase;

/**
 * Supplies zoom level bounds; the interface itself enforces no ordering between them.
 */
public interface LevelProvider {
    /**
     * 获取最大缩放级别
     * @return 最大级别
     */
    int getMaxLevel();

    /**
     * 获取最小缩放级别
     * @return 最小级别
     */
    int getMinLevel();
}
