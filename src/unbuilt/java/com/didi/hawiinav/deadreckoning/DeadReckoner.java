/*
 * Estimates progress along a route while live positions are missing, by spending a
 * remaining-distance budget. A sensor update with native state 7 seeds that budget, the route
 * index and the last position, and enables reckoning; later matched points walk the budget down
 * through advance(). start() launches a PointInterpolator thread that generates positions along
 * the route, has the caller's LocationMatcher match each one, and feeds the result to advance().
 * When the budget is used up, the state resets and the run stops. A route must be set before
 * start(), because stop() clears it.
 */
package com.didi.hawiinav.deadreckoning;

import com.didi.hawiinav.route.data.RouteData;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.location.NavLocation;

import java.util.ArrayList;

public class DeadReckoner {
    /**
     * Route whose routePoints are walked by index; stop() nulls it, so getPoint then returns null.
     */
    private RouteData route;

    private PointInterpolator interpolator;
    /**
     * Distance budget that advance() decreases; at zero or below, reckoning resets and stops.
     */
    private float remainingDistance;
    private float smoothedSpeed;
    /**
     * Holds the smoothed value from the previous update; getCount() uses it to choose point
     * spacing.
     */
    private float speed;
    /**
     * Index of the last route point charged against the budget; advance() only moves it forward.
     */
    private int routeIndex;
    private GeoPoint lastPoint;
    private boolean enabled;
    private boolean active;

    public synchronized void setRoute(RouteData route) {
        reset();
        this.route = route;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }

    public synchronized void onSensorUpdate(MatchedPoint point, ImuData nativeInfo) {
        // A fresh sensor update ends any interpolation run in progress.
        if (isActive()) {
            stop();
        }
        //speed控制着是否去使用smoothedSpeed
        if (enabled && point != null) {
            speed = smoothedSpeed;
            // Example: a previous smoothed value of 10 and a new speed of 14 give 12; a smoothed
            // value under 0.5 is replaced outright.
            if (speed < 0.5f) {
                smoothedSpeed = point.speed;
            } else if (point.speed > 0.5f && !active) {
                smoothedSpeed = (smoothedSpeed + point.speed) / 2;//顾念历史速度
            }
        }

        // State 7 takes the remaining distance and position straight from the native result and
        // enables reckoning; otherwise the distance is walked down along the route.
        if(nativeInfo != null && nativeInfo.state == 7) {
            if(point != null && point.matched) {
                remainingDistance = nativeInfo.remainDistance + nativeInfo.extraDistance;
                routeIndex = point.index;
                lastPoint = point.matchedPoint;//直接用导航返回的匹配点
                enabled = true;
            }
        } else if(enabled){
            advance(point);
        }
    }

    /**
     * A null origin returns before anything is marked active or started.
     */
    public synchronized void start(final MatchedPoint origin, final LocationMatcher matcher) {
        if (origin == null) {
            return;
        }

        active = true;

        PointInterpolator.PointSource source = new PointInterpolator.PointSource() {
            @Override
            public int getIndex() {
                // Negative match indices are clamped so the interpolator starts at the first route
                // point.
                if (origin.index < 0) {
                    return 0;
                }
                return origin.index;
            }

            @Override
            public long getTime() {
                return origin.timestamp;
            }

            @Override
            public GeoPoint getPoint(int index) {
                GeoPoint point = null;
                // Returning null here makes the interpolator end its run, so a disabled reckoner,
                // an exhausted budget or a cleared route all stop generation.
                if (enabled && remainingDistance > 0 && route != null) {
                    ArrayList<GeoPoint> points = route.routePoints;
                    // 从 index 开始取第一个非空的路线点
                    while (point == null && points != null && points.size() > 0 && index >= 0 && index < points.size()) {
                        point = points.get(index);
                        index++;
                    }
                }
                return point;
            }

            @Override
            public GeoPoint getLocation() {
                return origin.matchedPoint;
            }


            @Override
            public int getCount() {
                // Example: speed 3 with smoothedSpeed 2.4 gives 5, and speed 12 gives 12; the
                // interpolator uses this as the distance between generated points.
                if(speed <= 5) {
                    return Math.max(5, (int) smoothedSpeed);
                }
                //实时速度
                return (int) speed;
            }

        };

        PointInterpolator.PointListener listener = new PointInterpolator.PointListener() {
            @Override
            public void onPoint(NavLocation point) {
                if (matcher != null) {
                    // Each generated point is stamped with the current time and matched by the
                    // caller, then charged against the budget on the interpolator thread.
                    point.time = System.currentTimeMillis();
                    MatchedPoint matched = matcher.match(point);
                    if (enabled) {
                        advance(matched);
                    }
                }
            }
        };

        interpolator = new PointInterpolator(source, listener);
    }

    public synchronized void stop() {
        route = null;
        active = false;
        if (interpolator != null) {
            interpolator.destroy();
            interpolator = null;
        }
    }


    /**
     * routeIndex and lastPoint are kept; the next state-7 update reseeds them.
     */
    private void reset() {
        remainingDistance = 0;
        smoothedSpeed = 0;
        enabled = false;
    }

    private synchronized void advance(MatchedPoint point) {
        if (point == null) {
            return;
        }

        if (point.index < routeIndex) {
            return;//导航里新匹配点的索引值不可以比自己小
        }

        if (route == null) {
            return;
        }

        ArrayList<GeoPoint> points = route.routePoints;
        // Charge every route point up to the matched index. Example: a budget of 50 with steps of
        // 20 and 40 leaves 30, then -10, which resets and stops.
        for (; routeIndex < point.index; ) {
            int index = ++routeIndex;
            if (points == null || index < 0 || index >= points.size()) {
                break;
            }
            GeoPoint current = points.get(index);
            if (lastPoint != null) {
                remainingDistance -= com.didi.map.common.utils.GeoUtils.getDistance(lastPoint, current);//剩余路程
            }
            if (remainingDistance > 0) {
                lastPoint = current;
            } else {
                reset();
                stop();
                return;
            }
        }

        if (lastPoint != null) {
            // Charge the last stretch, from the previous point to the matched position.
            remainingDistance -= com.didi.map.common.utils.GeoUtils.getDistance(lastPoint, point.matchedPoint);//剩余路程
        }
        if (remainingDistance > 0) {
            lastPoint = point.matchedPoint;
        } else {
            reset();
            stop();
        }
    }



    /**
     * Supplied to start() to match each generated location against the route.
     */
    public interface LocationMatcher {
        MatchedPoint match(NavLocation point);
    }
}
