/*
 * Holds five nullable collaborators as read-only properties, assembled through the Builder. The
 * companion build runs the caller's block on a fresh Builder and then builds it, so each setter
 * called in the block fills one field and any field left unset stays null.
 */
package com.didi.sdk.business.core.msg.api.config

class MsgCenterConfig(
    val isNewVersion: Boolean?,
    val businessFunction: IBusinessFunction?,
    val msgData: IMsgData?,
    val cardFactory: ICardFactory?,
    val tracker: MsgTracker.ITrackerDelegate?
) {

    companion object {
        /**
         * Inside with, the block runs with the new Builder as receiver, so the build() call below
         * resolves to Builder.build rather than this function.
         */
        fun build(block: Builder.() -> Unit): MsgCenterConfig {
            return with(Builder()) {
                block()
                build()
            }
        }
    }

    class Builder {

        private var isNewVersion: Boolean? = null
        private var businessFunction: IBusinessFunction? = null
        private var msgData: IMsgData? = null
        private var cardFactory: ICardFactory? = null
        private var tracker: MsgTracker.ITrackerDelegate? = null

        fun isNewVersion(isNewVersion: Boolean): Builder {
            this.isNewVersion = isNewVersion
            return this
        }

        fun businessFunction(businessFunction: IBusinessFunction): Builder {
            this.businessFunction = businessFunction
            return this
        }

        fun msgData(msgData: IMsgData): Builder {
            this.msgData = msgData
            return this
        }

        fun cardFactory(cardFactory: ICardFactory): Builder {
            this.cardFactory = cardFactory
            return this
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate): Builder {
            this.tracker = tracker
            return this
        }

        /**
         * Each call makes a new config from the fields as they stand at that moment.
         */
        fun build(): MsgCenterConfig {
            return MsgCenterConfig(isNewVersion, businessFunction, msgData, cardFactory, tracker)
        }
    }
}
