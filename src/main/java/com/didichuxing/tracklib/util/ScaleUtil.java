/*
 * Multiplies by ten to the power scaleFactor and truncates toward zero, so 1.239 at scale 2 gives
 * 123.
 */
package com.didichuxing.tracklib.util;

public class ScaleUtil {

    public static int scaleToInt(float value, int scaleFactor) {
        return (int) (value * Math.pow(10, scaleFactor));
    }

    public static int scaleToInt(double value, int scaleFactor) {
        return (int) (value * Math.pow(10, scaleFactor));
    }
}
