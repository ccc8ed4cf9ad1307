package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

/**
 * 服务中等待状态
 */
public interface ServingService extends IMServiceProvider.IMOrderInfo, OrderServiceProvider.OrderInfo {

    /**
     * Interface fields are implicitly public static final, so these constants are inlined into
     * callers at compile time.
     */
    static final int VALUE_ENABLED     = 1;
    static final int VALUE_DISABLED    = 0;
    /**
     * The default follows VALUE_ENABLED, so it is 1, and changing VALUE_ENABLED also changes it.
     */
    static final int VALUE_DEFAULT     = VALUE_ENABLED;

    /**
     * 获取城市名
     *
     * @return 城市名
     */
    String getCityName();

    /**
     * 获取当前步骤
     *
     * @return 当前步骤
     */
    int getCurrentStep();

    /**
     * 返回车型选择结果
     *
     * @return 车型
     */
    int getCarLevel();

    /**
     * 获取业务类型
     *
     * @return 业务类型
     */
    @Override
    public int getBusinessType();

    /**
     * @return 结束位置
     */
    MapServiceProvider.Poi getEndPoi();

    /**
     * @return 起始位置
     */
    MapServiceProvider.Poi getStartPoi();

    /**
     * @return 获取服务名称
     */
    String getServiceTitle();

    /**
     * @return 服务端返回的回调数据状态
     */
    ServingCallback getServingCallback();

    /**
     * @return 获取服务类型
     */
    @Override
    int getServiceType();

    /**
     * @return 返回是否启用拨打司机电话入口
     */
    boolean isCallEnabled();

    /**
     * @return 是否已取消
     */
    boolean isCanceled();

    /**
     * @return 返回是否启用订单内聊天入口
     */
    boolean isChatEnabled();

    /**
     * 是否需要隐藏或显示编辑按钮
     *
     * @return true 为需要显示， false 为隐藏
     */
    boolean isEditable();

    /**
     * @return 是否服务中
     */
    boolean isInService();

    /**
     * @return 获取司机状态, true为司机已到达, false为司机未到达
     */
    boolean isDriverArrived();

    /**
     * @return 是否已打分
     */
    boolean isRated();

    /**
     * @return 是否已上车
     */
    boolean isPassengerOnBoard();

    /**
     * @return 是否已结束支付
     */
    boolean isOrderPaid();

    /**
     * @return 是否导航中
     */
    boolean isNavigating();

    /**
     * @return 是否已规划路线
     */
    boolean isRoutePlanned();

    /**
     * @return 是否超时
     */
    boolean isTimeout();

    /**
     * @return 是否仍在分享中
     */
    boolean isSharing();

    boolean isShared();

    /**
     * @return 是否是VIP
     */
    boolean isVipOrder();

    /**
     * @return 是否是优先
     */
    boolean isPriority();

    /**
     * @return 是否有小费
     */
    boolean isTipped();

    /**
     * 服务回调接口
     */
    interface ServingCallback {

        /**
         * 返回回调是否有效
         *
         * @return 是否有效
         */
        boolean isSuccess();

        /**
         * @return 服务回调时间戳
         */
        long getTimestamp();
    }
}
