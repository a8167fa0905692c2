// Stand-in for R8's string-concatenation outline under the name track.TrackPoint: formatWithUnit(n, unit) = n + unit (DistanceLabel's "999 m").
package track;

public final class TrackPoint {
    private TrackPoint() {}

    public static String formatWithUnit(int value, String unit) {
        return value + unit;
    }
}
