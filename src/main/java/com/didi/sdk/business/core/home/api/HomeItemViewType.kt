/*
 * Defines the integer view-type codes for home list items, and an interface that pairs each item's
 * payload with one of those codes. The IntDef lists every constant, so lint flags an annotated
 * value outside the set. A new type must be added both to the companion and to the IntDef list.
 */
package com.didi.sdk.business.core.home.api

import androidx.annotation.IntDef

/**
 * Description 服务端下发卡片
 */

class HomeItemViewType {
    /**
     * The payload is untyped, so callers must pick how to read getData from the code that getType
     * returns, and the two must stay consistent.
     */
    interface ItemData {
        fun getData(): Any?

        @HomeItemViewType.ItemViewType
        fun getType(): Int
    }

    @IntDef(ItemViewType.JIN_GANG_WEI, ItemViewType.TYPE_HEADER, ItemViewType.TYPE_HOME_CARD, ItemViewType.TYPE_LOC, ItemViewType.TYPE_MESSAGE_CARD_WEAK, ItemViewType.TYPE_MSG_CARD_NORMAL, ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE, ItemViewType.TYPE_MSG_CARD_WITH_PICTURE, ItemViewType.TYPE_PLATFORM_RULES, ItemViewType.TYPE_REWARD_BANNER_CARD, ItemViewType.TYPE_REWARD_CARD, ItemViewType.TYPE_REWARD_LIST_GROUP_TITLE, ItemViewType.TYPE_REWARD_LIST_HEADER, ItemViewType.TYPE_REWARD_WEB_CONTAINER_CARD)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        companion object {
            /**
             * Codes are not contiguous: 1, 2, 4, 13, 15 and 17 to 19 are unused. They cannot index
             * an array directly, and a new code must not reuse an existing value.
             */
            const val JIN_GANG_WEI = 0
            /*头部信息卡片*/
            const val TYPE_HEADER = 3
            /*首页 Loc + Time*/
            const val TYPE_LOC = 6
            /*首页互动卡*/
            const val TYPE_HOME_CARD = 5
            /*首页 服务端下发强提醒消息, 消息类型1*/
            const val TYPE_MSG_CARD_NORMAL = 8
            /*首页 服务端下发强提醒消息, 消息类型2*/
            const val TYPE_MSG_CARD_SERVE_NOTICE = 9
            /*服务端下发强提醒消息, 2个图标*/
            const val TYPE_MSG_CARD_WITH_PICTURE = 10
            /*首页-平台规则卡片*/
            const val TYPE_PLATFORM_RULES = 11
            /*首页-奖励专区-图片互动卡片*/
            const val TYPE_REWARD_BANNER_CARD = 12
            /*首页-奖励专区-奖励卡片*/
            const val TYPE_REWARD_CARD = 14
            /*首页-奖励专区-列表区域-分组标题*/
            const val TYPE_REWARD_LIST_GROUP_TITLE = 16
            /*首页-奖励专区-列表区域-区头*/
            const val TYPE_REWARD_LIST_HEADER = 20
            /*首页-奖励专区-WEB通用容器卡片*/
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 21
            /*首页服务端下发弱提醒消息*/
            const val TYPE_MESSAGE_CARD_WEAK = 7
        }


    }
}
