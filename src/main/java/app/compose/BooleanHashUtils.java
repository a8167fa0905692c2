package app.compose;

/**
 * String and hash helpers the app's classes share: the WMTS tile URL of GeoportalTileSource, the
 * POLYGON wrapper of WktCopyAction, and the boolean step of a data-class hashCode (LayerDef).
 */
public final class BooleanHashUtils {
    private BooleanHashUtils() {}

    /** prefix + zoom + rowLabel + row + colLabel; the caller appends the column. */
    public static StringBuilder buildTileUrl(int zoom, int row, String prefix, String rowLabel, String colLabel) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(zoom);
        sb.append(rowLabel);
        sb.append(row);
        sb.append(colLabel);
        return sb;
    }

    public static String wrap(String prefix, String body, String suffix) {
        return prefix + body + suffix;
    }

    /** (hash + the boolean's hash) * multiplier, as a data class hashes a Boolean field. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** prefix + a + middle + b + suffix (HydromorphyClassifier's histosol message head). */
    public static String join(int a, int b, String prefix, String middle, String suffix) {
        return prefix + a + middle + b + suffix;
    }

    /** R8's outline of five Compose Key(nativeKeyCode) calls whose keys app.keys.KeyCode's static block drops. */
    public static void toColorLongs(int a, int b, int c, int d, int e) {
        for (int code : new int[] {a, b, c, d, e}) {
            androidx.compose.ui.input.key.Key_androidKt.Key(code);
        }
    }
}
