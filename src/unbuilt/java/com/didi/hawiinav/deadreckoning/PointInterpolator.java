/*
 * Runs a background thread that hands the listener one generated location per second, moving along
 * route points at a fixed spacing. The constructor starts the thread. run() reads the start index,
 * start position, spacing and elapsed time from the PointSource once, then keeps a buffer of at
 * least five points filled through interpolate(). The run ends when the source returns a null
 * route point or destroy() clears the flag.
 */
package com.didi.hawiinav.deadreckoning;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.location.NavLocation;

import java.util.ArrayList;

/**
 * 匀速运动插值
 */
public class PointInterpolator extends Thread {
    private PointSource source;
    private PointListener listener;

    /**
     * Cleared by destroy() or when the source runs out of points; checked at the top of each loop
     * and before each emission.
     */
    private volatile boolean running;
    /**
     * Buffer of generated locations, filled and drained only by this thread from the front.
     */
    private ArrayList<NavLocation> points = new ArrayList<NavLocation>();

    public PointInterpolator(PointSource source, PointListener listener) {
        super("inertial");
        this.source = source;
        this.listener = listener;
        running = true;
        start();
    }

    public void destroy() {
        running = false;
    }


    @Override
    public void run() {

        int index = source.getIndex();
        GeoPoint lastPoint = source.getPoint(index);
        // With no route point at the start index, the thread ends without emitting anything.
        if (lastPoint == null) {
            return;
        }

        GeoPoint location = source.getLocation();
        // Interpolation starts from the origin's matched position when one exists.
        if (location != null) {
            lastPoint = location;
        }

        // The spacing is read once and stays fixed for the whole run.
        int engineThrottleSpeed = source.getCount();
        if (engineThrottleSpeed <= 0) {
            return;
        }

        // 已经过去的秒数，最多 5
        int gearLevel = (int) ((System.currentTimeMillis()-source.getTime()) / 1000);
        gearLevel = Math.min(gearLevel, 5);


        while (true) {
            if (!running) {
                break;
            }

            try {
                sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                currentThread().interrupt();
            }

            // Refill one route point at a time; a null point clears running, so this pass emits
            // nothing and the loop exits.
            while (points.size() < 5) {
                index++;
                GeoPoint destination = source.getPoint(index);
                if (destination == null) {
                    running = false;
                    break;
                }

                interpolate(lastPoint, destination, engineThrottleSpeed);

                if (destination != null) {
                    lastPoint = destination;
                }
            }

            if (running && listener != null) {
                // On the first emission only, points for seconds already elapsed are dropped: 3
                // seconds drops 2 and emits the third. gearLevel then stays at 1.
                while (gearLevel > 1) {
                    points.remove(0);
                    gearLevel--;
                }
                NavLocation point = points.remove(0);
                listener.onPoint(point);
            }

        }
    }




    /**
     * Appends evenly spaced locations from start towards end, always ending with end itself,
     * unless the two points are null or equal.
     */
    private void interpolate(GeoPoint start, GeoPoint end, int interval) {

        if (start == null || end == null || start.equals(end))
            return;

        float[] distance = new float[10];
        com.didi.map.common.utils.GeoUtils.distanceBetween(start.getLatitudeE6() / 1e6, start.getLongitudeE6() / 1e6, end.getLatitudeE6() / 1e6, end.getLongitudeE6() / 1e6, distance);
        float dis = distance[0];
        // The code reads index 0 as distance and index 1 as bearing; the bearing is shifted into 0
        // to 360.
        float bearing = distance[1];

        while (bearing < 0) {
            bearing = bearing + 360;
        }

        // Example: points 100 apart with spacing 30 give count 3, so two intermediate points are
        // added at one third and two thirds, then the end point below; under 30 apart, only the
        // end point is added.
        int count = (int) (dis / interval);
        if (count > 0) {
            //双精度类型的数值比浮点要精确
            double latSpan = end.getLatitudeE6() - start.getLatitudeE6();
            double lngSpan = end.getLongitudeE6() - start.getLongitudeE6();

            double latInc = latSpan / count;
            double lngInc = lngSpan / count;

            for (int each = 0; each < count - 1; each++) {
                double latitude = start.getLatitudeE6() + (each + 1) * latInc;
                double longitude = start.getLongitudeE6() + (each + 1) * lngInc;

                NavLocation location = new NavLocation();
                location.type = 2;
                location.speed = interval;
                location.bearing = bearing;
                location.latitude = latitude / 1e6;
                location.longitude = longitude / 1e6;

                points.add(location);
            }
        }
        NavLocation location = new NavLocation();
        location.type = 2;
        location.speed = interval;
        location.bearing = bearing;
        location.latitude = end.getLatitudeE6() / 1e6;
        location.longitude = end.getLongitudeE6() / 1e6;
        points.add(location);
    }



    /**
     * getTime is compared with System.currentTimeMillis, so it is a millisecond timestamp. A null
     * from getPoint ends the run.
     */
    public interface PointSource {
        int getIndex();
        long getTime();
        GeoPoint getPoint(int index);
        GeoPoint getLocation();

        int getCount();
    }

    public interface PointListener {
        void onPoint(NavLocation point);
    }

}
