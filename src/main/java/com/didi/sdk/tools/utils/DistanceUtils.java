/*
 * Computes the surface distance between two latitude/longitude pairs given in degrees. The earth
 * is treated as a sphere with the WGS84 equatorial radius.
 */
package com.didi.sdk.tools.utils;

/**
 * Distances on the earth's surface.
 */
public final class DistanceUtils {

    private static final double EARTH_RADIUS_METERS = 6378137.0;

    private DistanceUtils() {
    }

    /**
     * Great-circle distance in metres between two points, by the haversine formula.
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // a is the squared half-chord. Identical points give a = 0 and a distance of 0, and one
        // degree of latitude along a meridian gives about 111,319 m.
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(a));
    }
}
