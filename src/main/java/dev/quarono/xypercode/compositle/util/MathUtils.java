/*
 * Degree-radian conversion factors: multiply degrees by DEG_RADS, and multiply radians by
 * RAD_DEGS.
 */
package dev.quarono.xypercode.compositle.util;

public class MathUtils {
    public static final double DEG_RADS = Math.PI / 180;
    public static final double RAD_DEGS = 180 / Math.PI;
}
