/*
 * Stores every argument of one MapScreensKt.GeometryEditor call so that the call can be repeated
 * later with only a composer. invoke replays it with the stored values and returns Unit.
 */
package app.map2;

import androidx.compose.runtime.Composer;

import app.draft.GeometryType;

import app.map.screens.MapScreensKt;

import app.data.DatabaseHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.osmdroid.util.GeoPoint;

public final class MapScreenContent implements Function2 {
    public final GeometryType mapState;
    public final String title;
    public final GeoPoint center;
    public final double zoom;
    public final DatabaseHolder overlayState;
    public final String subtitle;
    public final String hint;
    public final Function1 onAction;
    public final Function0 onClose;
    /**
     * The changed-flags value from the original call, kept unmodified; invoke derives the value
     * that is actually passed.
     */
    public final int flags;

    public MapScreenContent(GeometryType mapState, String title, GeoPoint center, double zoom, DatabaseHolder overlayState, String subtitle, String hint, Function1 onAction, Function0 onClose, int flags) {
        this.mapState = mapState;
        this.title = title;
        this.center = center;
        this.zoom = zoom;
        this.overlayState = overlayState;
        this.subtitle = subtitle;
        this.hint = hint;
        this.onAction = onAction;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 is ignored. Bit 0 is set before M.d.c0 transforms the flags, so a stored 4 goes in as
        // 5 and a stored 5 stays 5.
        int changedFlags = M.d.c0(flags | 1);
        MapScreensKt.GeometryEditor(mapState, title, center, zoom, overlayState, subtitle, hint, onAction, onClose, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
