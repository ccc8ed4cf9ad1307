/*
 * Reports engine metrics (config update, bundle download, bundle unzip, and caller-defined steps)
 * through CrossPlatformTracker. Each public method builds a new TrackModel from the fixed engine
 * name and the caller's namespace and version, wraps it in a new tracker, and sends one indicator
 * or item. Nothing is kept between calls.
 */
package com.didi.mait.sdk.fiftyfourgwona;

import com.didi.crossplatform.track.CrossPlatformTracker;
import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackModel;

public class EngineTracker {


    /**
     * Shared by every report method so all records carry the same engine label; namespace and
     * version are passed through unchanged.
     */
    private static TrackModel buildModel(String namespace, String version) {
        TrackModel model = new TrackModel();
        model.engine = "Hummer";
        model.namespace = namespace;
        model.version = version;
        return model;
    }

    public static void reportUpdateConfig(String namespace, String version, boolean isSuccess, int errorCode, long timeCost) {
        TrackModel model = buildModel(namespace, version);
        CrossPlatformTracker hummer = new CrossPlatformTracker(model);
        // The int error code is sent as its decimal text, e.g. 404 becomes "404", because
        // trackIndicator takes it as a string.
        hummer.trackIndicator(EngineItem.CommonIndicator.UPDATE_CONFIG, isSuccess, String.valueOf(errorCode), timeCost);
    }

    public static void reportDownloadBundle(String namespace, String version, boolean isSuccess, int errorCode, long timeCost) {
        TrackModel model = buildModel(namespace, version);
        CrossPlatformTracker hummer = new CrossPlatformTracker(model);
        hummer.trackIndicator(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, isSuccess, String.valueOf(errorCode), timeCost);
    }

    public static void reportUnzipBundle(String namespace, String version, boolean isSuccess, int errorCode, long timeCost) {
        TrackModel model = buildModel(namespace, version);
        CrossPlatformTracker hummer = new CrossPlatformTracker(model);
        hummer.trackIndicator(EngineItem.CommonIndicator.UNZIP_BUNDLE, isSuccess, String.valueOf(errorCode), timeCost);
    }

    /**
     * Unlike the three fixed-indicator methods, the caller chooses type and step, and the values
     * travel in an EngineItem sent with trackItem.
     */
    public static void reportEngineItem(String namespace, String version, String type, String step, boolean isSuccess, int errorCode, long timeCost) {
        EngineItem item = new EngineItem();
        item.type = type;
        item.step = step;
        item.isSuccess = isSuccess;
        item.timeCost = timeCost;
        item.errorCode = String.valueOf(errorCode);

        TrackModel model = buildModel(namespace, version);
        CrossPlatformTracker hummer = new CrossPlatformTracker(model);
        hummer.trackItem(item);
    }
}
