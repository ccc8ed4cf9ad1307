/*
 * Declares the service provider interface through which the host gives the download code a city
 * id, token, Application, HTTP adapter, logger and Xenv string.
 */
package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

@ServiceProviderInterface
interface PkgDownloadProvider {

    fun getCityId(): String?

    fun getToken(): String?

    fun getApplication(): Application

    fun getHttpAdapter(): IHttpAdapter?

    fun getLogger(): Logger

    fun getXenv(): String

}
