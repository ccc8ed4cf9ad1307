/*
 * Builds tracking objects and extra maps for offline package events. track fills an EngineInfo
 * with a fixed engine name and version plus any non-empty module fields, then wraps it in a
 * PTracker. The other methods put the DownloadManager's Xenv value under o_xenv; the start and end
 * helpers pass that map to trackStart or trackEnd.
 */
package com.didichuxing.pkg.download.tracking

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineInfo
import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.pkg.download.core.DownloadManager

object TrackReporter {

    internal fun track(
        moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null
    ): PTracker {
        var engineItem = EngineInfo()
        engineItem.engineName = "Offline"
        engineItem.engineVersion = "1.2.0"
        // Null or empty arguments are skipped, so EngineInfo keeps its own value for those fields.
        if (!TextUtils.isEmpty(moduleName)) {
            engineItem.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            engineItem.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            engineItem.resource = resource
        }
        return PTracker(engineItem)
    }

    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val extra = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            // The !! is reached only after the emptiness check, and that check is true for null.
            extra["o_pkgtype"] = pkgType!!
        }
        extra["o_xenv"] =
            DownloadManager.getInstance().getXenv()
        return extra
    }

    internal fun trackNoPkgCommonEngineStart(
        track: PTracker,
        indicator: EngineItem.CommonIndicator
    ) {
        val extra = HashMap<String, Any>()
        extra["o_xenv"] =
            DownloadManager.getInstance().getXenv()
        track.trackStart(indicator, extra)
    }

    internal fun trackNoPkgCommonEngineEnd(
        track: PTracker,
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String = "",
        errorCode: Int = 0
    ) {
        val extra = HashMap<String, Any>()
        extra["o_xenv"] =
            DownloadManager.getInstance().getXenv()
        track.trackEnd(indicator, success, errorMsg, errorCode, extra)
    }
}
