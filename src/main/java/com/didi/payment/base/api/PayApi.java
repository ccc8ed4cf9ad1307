/*
 * Lifecycle contract a payment module implements, so a host can start, pause, resume, refresh,
 * release and close it.
 */
package com.didi.payment.base.api;

public interface PayApi {
    /**
     * 模块初始化
     */
    void start();

    /**
     * 模块启动或者恢复应用运行
     */
    void resume();

    /**
     * 模块暂停应用运行
     */
    void pause();

    /**
     * 模块停止应用运行
     */
    void stop();

    /**
     * 销毁模块
     */
    void destroy();

    /**
     * 刷新
     */
    void refresh();

    /**
     * 释放资源
     */
    void release();

    /**
     * 退出
     */
    void close();
}
