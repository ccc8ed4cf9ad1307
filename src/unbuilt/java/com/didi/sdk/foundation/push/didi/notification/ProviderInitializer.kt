package com.didi.sdk.foundation.push.didi.notification

import com.didichuxing.foundation.service.ServiceFactory

private class ProviderInitializer(private val outer: PushConnStateNotification) : () -> PushNotificationProvider {
    // Falls back to the default provider when no implementation is registered.
    override fun invoke(): PushNotificationProvider {
        // The provider lookup runs on every invoke; nothing here caches the result.
        return (ServiceFactory.create(PushNotificationProvider::class.java).get() ?: DefaultPushNotificationProvider())
    }
}
