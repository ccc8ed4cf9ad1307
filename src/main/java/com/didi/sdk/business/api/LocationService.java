/*
 * Asks LocationManager for the last known fix of every enabled provider and keeps the one with the
 * largest timestamp.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known fix, from Android's LocationManager.
 */
public class LocationService {

    private static final LocationService INSTANCE = new LocationService();

    public static LocationService getInstance() {
        return INSTANCE;
    }

    /**
     * The newest fix of the enabled providers; null when none has one.
     */
    public Location getLastLocation() {
        // Reads the context from ContextProviderService, which must already be initialised.
        LocationManager manager = (LocationManager) ContextProviderService.getInstance().getAppContext()
                .getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // A fix replaces the pick only when it is strictly newer, so on equal times the
            // earlier provider's fix is kept. Providers without a fix are skipped.
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return last;
    }
}
