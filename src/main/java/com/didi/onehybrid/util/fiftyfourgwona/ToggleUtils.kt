package com.didi.onehybrid.util.fiftyfourgwona

import com.didi.sdk.business.api.ApolloService

/**
 * 通过 apollo Toggle，获取 Toggle 状态或获取 Experiment 对象
 */
object ToggleUtils {
    /**
     * 获取 Toggle 状态，默认为 false
     *
     * @param key toggle key
     */
    fun getStatus(key: String?): Boolean {
        return getStatus(key, false)
    }

    /**
     * 获取 Toggle 状态
     *
     * @param key           toggle key
     * @param defaultStatus toggle 默认是否打开
     */
    fun getStatus(key: String?, defaultStatus: Boolean): Boolean {
        val toggle = ApolloService.getInstance().getToggle(key, defaultStatus)
        return toggle.allow()
    }

    /**
     * Apollo 实验 提取toggle中的bool值
     * @param toggleKey 开关key
     * @param experimentKey 实验key
     * @param defaultExperimentValue 实验参数默认值
     * @param exactExperimentValue 期望值, 期望值相等返回 true, 否则返回 false
     * @return Boolean
     */
    fun getApolloExperimentBoolean(toggleKey : String? , experimentKey : String?, defaultExperimentValue : Int, exactExperimentValue: Int) : Boolean {
        val toggle = ApolloService.getInstance().getToggle(toggleKey)
        if (toggle.allow()) {
            val value = toggle.experiment.getParam(experimentKey, defaultExperimentValue)
            // True only when the toggle is on and the parameter equals exactExperimentValue. A
            // closed toggle returns false even if the default equals the expected value.
            if (value != null && value == exactExperimentValue) {
                return true
            }
        }
        return false
    }

    /**
     * 开关打开时返回实验的 int 参数，否则返回默认值
     */
    fun getApolloExperimentIntValue(toggleKey : String? , experimentKey : String?, defaultExperimentValue : Int) : Int {
        val toggle = ApolloService.getInstance().getToggle(toggleKey)
        if (toggle != null && toggle.allow()) {
            // defaultExperimentValue is used both when the toggle is off and as the fallback for a
            // missing parameter.
            return toggle.experiment.getParam(experimentKey, defaultExperimentValue)
        }
        return defaultExperimentValue
    }


    /**
     * 开关打开时返回实验的 String 参数，否则返回空字符串
     */
    fun getApolloExperimentStringValue(toggleKey : String? , paramKey : String?, defaultExperimentValue : String) : String {
        val toggle = ApolloService.getInstance().getToggle(toggleKey)
        if (toggle != null && toggle.allow()) {
            // The default applies only while the toggle is on.
            return toggle.experiment.getStringParam(paramKey, defaultExperimentValue)
        }
        // When the toggle is off, this returns "" rather than defaultExperimentValue.
        return ""
    }

    fun <T> getApolloExperimentParam(toggleKey: String?, paramKey: String?, defaultValue: T): T {
        val toggle = ApolloService.getInstance().getToggle(toggleKey)
        // allow() is never checked here, so the parameter is read whether the toggle is on or off.
        return toggle.experiment.getParam<T>(paramKey, defaultValue)
    }


    /**
     * 用户是否命中对照组
     * @param toggleKey 开关名称
     * @return true 命中对照组 false 命中实验组或开关未开启
     */
    fun hitControlGroup(toggleKey: String?): Boolean {
        val toggle = ApolloService.getInstance().getToggle(toggleKey)
        // Only an open toggle whose group name is exactly "control_group" returns true.
        return null != toggle && toggle.allow() && null != toggle.experiment
                && "control_group" == toggle.experiment.getGroupName()
    }

}
