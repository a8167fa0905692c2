/*
 * Lambda that re-invokes MapPointPickerScreenKt.MapPointPicker with the exact arguments captured
 * at construction; the int the composer passes is read but ignored in favour of the stored changed
 * value.
 */
package app.map2;

import app.data.DatabaseHolder;
import app.species.ui2.MapPointPickerScreenKt;

import M.Composer;

import M4.Unit;

import org.osmdroid.util.GeoPoint;

import b5.Function0;
import b5.Function2;
import b5.o_2;

public final class MarkerContent implements Function2 {
    public final GeoPoint startPoint;
    public final String subtitle;
    public final String title;
    public final GeoPoint point;
    public final DatabaseHolder databaseHolder;
    public final double zoomLevel;
    public final o_2 onConfirm;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * Arguments are stored in the picker's parameter order and passed back in that same order.
     */
    public MarkerContent(GeoPoint geoPoint, double d, GeoPoint geoPoint2, DatabaseHolder databaseHolder, String str, String str2, o_2 function3, Function0 function0, int i6) {
        this.startPoint = geoPoint;
        this.zoomLevel = d;
        this.point = geoPoint2;
        this.databaseHolder = databaseHolder;
        this.title = str;
        this.subtitle = str2;
        this.onConfirm = function3;
        this.onDismiss = function0;
        this.changed = i6;
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags before M.d.c0 transforms them, e.g. 6 becomes 7; the
        // result goes in as the picker's last argument.
        int updateChangedFlags = M.d.c0(this.changed | 1);
        MapPointPickerScreenKt.MapPointPicker(this.startPoint, this.zoomLevel, this.point, this.databaseHolder, this.title, this.subtitle, this.onConfirm, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
