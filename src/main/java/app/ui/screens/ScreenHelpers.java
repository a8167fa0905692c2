package app.ui.screens;

import app.data.DatabaseHolder;
import app.photos.ui.PhotoGalleryScreenKt;
import bridge.BridgeComposer;
import kotlin.jvm.functions.Function0;

/**
 * Screens as the restart lambdas call them, composer passed in (ComposableDispatch ...).
 */
public final class ScreenHelpers {
    private ScreenHelpers() {}

    /** The photo gallery of a site (all photos when siteId is null). */
    public static void renderPhotoGallery(int changed, Object composer, DatabaseHolder db, Function0 onBack, String siteId) {
        PhotoGalleryScreenKt.PhotoGalleryScreen(siteId, db, onBack, BridgeComposer.unwrap(composer), changed);
    }

    /** The larger of two floats (a length kept at a minimum, e.g. a chart bar's width). */
    public static float maxFloat(float a, float b) {
        return Math.max(a, b);
    }

    /** A decimal typed in a form: digits and one separator, a comma read as a point ("2,5" gives "2.5"). */
    public static String parseDecimalText(String text) {
        StringBuilder out = new StringBuilder();
        boolean separator = false;
        for (char ch : text.toCharArray()) {
            if (Character.isDigit(ch)) {
                out.append(ch);
            } else if ((ch == '.' || ch == ',') && !separator) {
                separator = true;
                out.append('.');
            }
        }
        return out.toString();
    }
}
