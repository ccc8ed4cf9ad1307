/*
 * Registered through the SPI annotation as the HomeBusinessServiceProvider, it hands out the home
 * fragment and forwards listen-order guide requests to HomeGuideManager.
 */
package com.didi.sdk.business.core.home.impl

import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didi.sdk.business.core.home.HomeGuideManager
import com.didi.sdk.business.core.home.HomeFragment
import com.didichuxing.foundation.spi.annotation.ServiceProvider

@ServiceProvider(HomeBusinessServiceProvider::class)
class HomeBusinessServiceProviderImpl : HomeBusinessServiceProvider {
    override fun getHHHomeFragment(): Fragment? {
        // Each call builds a new fragment, so this never returns null despite the nullable type.
        return HomeFragment()
    }

    override fun requestListenOrderGuide() {
        HomeGuideManager.requestGuide(32)
    }
}
