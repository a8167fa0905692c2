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
}
