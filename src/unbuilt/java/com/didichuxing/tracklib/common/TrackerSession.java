/*
 * Holds the current session's identity and location settings, which update copies from an
 * ITrackerContext and an optional JourneyInfo. save stores the country and coordinate under keys
 * built from the driver ID. isCountrySaved and isCoordinateSaved read those entries back and
 * compare them with the in-memory values, so update has to run first to set driverId.
 */
package com.didichuxing.tracklib.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.JourneyInfo;
import com.didichuxing.tracklib.util.KeyCodec;
import com.didichuxing.tracklib.util.SharedPrefsHelper;
import com.kuaidadi.dss.codec.ValueCodec;

/**
 * 统一上下文会话
 */
public class TrackerSession {

    private String token = null;

    private String driverId = null;

    private String journeyId;

    /**
     * Stays -1 until an update receives a non-null context.
     */
    private int bizType = -1;

    private String appPrefix = "";

    private String country;

    private String coordinate;

    private int dataSourceType;

    public void update(ITrackerContext trackerContext) {
        update(trackerContext, null);
    }

    public void update(ITrackerContext trackerContext, JourneyInfo journeyContext) {
        // A null context leaves every field as it was. A null country or coordinate from a
        // non-null context keeps the earlier value rather than clearing it.
        if (trackerContext != null) {
            token = trackerContext.getToken();
            driverId = trackerContext.getDriverId();
            bizType = trackerContext.getBizType();
            dataSourceType = trackerContext.getDataSourceType();
            Country countryType = trackerContext.getCountry();
            if (countryType != null) {
                country = countryType.getCode();
            }
            GPSCoordinate gpsCoordinate = trackerContext.getGPSCoordinate();
            if (gpsCoordinate != null) {
                coordinate = gpsCoordinate.getCode();
            }
            // The prefix is only ever set and never cleared, so a later update with other values
            // still keeps C.
            if (trackerContext.getAppSource() == AppSource.DIDI_HITCHHIKING && bizType == TrackerConstants.BizType.HITCHHIKING) {
                appPrefix = "C";
            }
        }
        // The single-argument update passes null here, so it keeps the existing journeyId.
        if (journeyContext != null) {
            journeyId = journeyContext.getId();
        }
    }

    public String getToken() {
        return token;
    }

    /**
     * With prefix C and driver ID 123, this returns C123.
     */
    public String getPrefixedDriverId() {
        if (TextUtils.isEmpty(appPrefix)) {
            return driverId;
        } else {
            return appPrefix + driverId;
        }
    }

    public String getJourneyId() {
        return journeyId;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCountry() {
        return country;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    public void save(Context context) {
        SharedPreferences.Editor editor = SharedPrefsHelper.getEditor(context);
        // Empty values are skipped, so an entry stored earlier is kept rather than removed.
        if (!TextUtils.isEmpty(country))
            editor.putString(KeyCodec.encode(driverId + TrackerConstants.DRIVER_COUNTRY_KEY), ValueCodec.encode(country));
        if (!TextUtils.isEmpty(coordinate))
            editor.putString(KeyCodec.encode(driverId + TrackerConstants.DRIVER_COORDINATE_KEY), ValueCodec.encode(coordinate));
        editor.apply();
    }

    private String loadCountry(Context context) {
        SharedPreferences mmkv = SharedPrefsHelper.getPreferences(context);
        String countryKey = driverId + TrackerConstants.DRIVER_COUNTRY_KEY;
        return ValueCodec.decode(mmkv.getString(KeyCodec.encode(countryKey), null));
    }

    private String loadCoordinate(Context context) {
        SharedPreferences mmkv = SharedPrefsHelper.getPreferences(context);
        String coordinateKey = driverId + TrackerConstants.DRIVER_COORDINATE_KEY;
        return ValueCodec.decode(mmkv.getString(KeyCodec.encode(coordinateKey), null));
    }

    public boolean isCountrySaved(Context context) {
        // TextUtils.equals counts two nulls as equal. The lookup uses the current driverId, so
        // after a driver change it reads that driver's entry.
        return TextUtils.equals(country, loadCountry(context));
    }

    public boolean isCoordinateSaved(Context context) {
        return TextUtils.equals(coordinate, loadCoordinate(context));
    }

}
