/*
 * Holds the Application for the broad-order business, built through a builder block in which
 * app(...) must be called before build.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

/**
 * 配置
 */
class BroadOrderBusinessConfig(
    val app: Application
) {
    companion object {
        inline fun build(block: Builder.() -> Unit): BroadOrderBusinessConfig {
            val builder = Builder()
            block.invoke(builder)
            return builder.build()
        }
    }

    class Builder {

        private lateinit var app: Application
        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        /**
         * Because app is lateinit, calling build without app(...) first throws
         * UninitializedPropertyAccessException.
         */
        fun build(): BroadOrderBusinessConfig {
            return BroadOrderBusinessConfig(app)
        }
    }

}
