/*
 * Acts as a composable body called with a Composer and an int of change flags. When the low two
 * bits of the flags equal 2 and the composer's C() returns true, only P() is called. Otherwise a
 * content lambda is built over this object's fields, passed through U.b_2.c with a fixed int, and
 * handed to H2_2.c together with a fill modifier. Both branches return Unit.a.
 */
package app.photos.ui;

import J.H2_2;

import M.Composer;
import M.ComposerImpl;
import M.f0_2;

import M4.Unit;

import android.graphics.Bitmap;


import com.jalvedex.app.data.local.db.dao.PhotosDao;
import com.jalvedex.app.data.local.entity.Photo;

import b5.Function0;
import b5.Function1;
import b5.Function2;

import java.util.List;

/**
 * Wraps a PhotoCard. Every field is passed on unchanged, and a new card is built each
 * time the else branch runs.
 */
public final class PhotoDetailContent implements Function2 {
    public final Bitmap bitmap;
    public final String caption;
    public final PhotosDao dao;
    public final boolean isFavorite;
    public final List listItems;
    public final F6.d ls_scope;
    public final f0_2 ls_selectedContextMenuItemStyle;
    public final f0_2 ls_selectedContextMenuLabelStyle;
    public final f0_2 ls_selectedContextMenuStyle;
    public final Function1 onClick;
    public final Function0 onShowContextMenu;
    public final int position;
    public final Photo ls_selectedPhoto;
    public final boolean ls_showLocationFab;
    public final long timestamp;

    /**
     * The three f0_2 parameters can be swapped and still compile. The call below follows
     * PhotoCard's parameter order, which matches this one, not the field order.
     */
    public PhotoDetailContent(Bitmap bitmap, Photo selectedPhoto, f0_2 selectedContextMenuStyle, boolean showLocationFab, Function1 onClick, List listItems, int position, boolean isFavorite, String caption, long timestamp, f0_2 selectedContextMenuLabelStyle, f0_2 selectedContextMenuItemStyle, Function0 onShowContextMenu, F6.d scope, PhotosDao dao) {
        this.bitmap = bitmap;
        this.ls_selectedPhoto = selectedPhoto;
        this.ls_selectedContextMenuStyle = selectedContextMenuStyle;
        this.ls_showLocationFab = showLocationFab;
        this.onClick = onClick;
        this.listItems = listItems;
        this.position = position;
        this.isFavorite = isFavorite;
        this.caption = caption;
        this.timestamp = timestamp;
        this.ls_selectedContextMenuLabelStyle = selectedContextMenuLabelStyle;
        this.ls_selectedContextMenuItemStyle = selectedContextMenuItemStyle;
        this.onShowContextMenu = onShowContextMenu;
        this.ls_scope = scope;
        this.dao = dao;
    }

    @Override // b5.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ComposerImpl composerImpl;
        // Because && short-circuits, the ComposerImpl cast runs only after the bit test passes:
        // flags 2 or 6 (6 & 3 = 2) reach C(), while flags 0, 1 or 3 go straight to the else
        // branch.
        if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.a; // FillElement is private to foundation-layout
            // The lambda ignores its first and third arguments and renders with the composer it
            // receives, not the one given to invoke. The three f0_2 fields are cast to
            // MutableState, so one that is not a MutableState fails with ClassCastException only
            // when the card is drawn, not at construction.
            b5.Function3 cardContent = (scope, c, ch) -> { PhotoCardKt.PhotoCard(this.bitmap, this.ls_selectedPhoto, (androidx.compose.runtime.MutableState) this.ls_selectedContextMenuStyle, this.ls_showLocationFab, this.onClick, this.listItems, this.position, this.isFavorite, this.caption, this.timestamp, (androidx.compose.runtime.MutableState) this.ls_selectedContextMenuLabelStyle, (androidx.compose.runtime.MutableState) this.ls_selectedContextMenuItemStyle, this.onShowContextMenu, this.ls_scope, this.dao, (androidx.compose.runtime.Composer) c, 0, 0); return Unit.a; };
            // The composer from invoke is passed both to U.b_2.c and to H2_2.c. The int
            // -1450384896 and the trailing 196614 and 30 are constants that do not change between
            // calls.
            H2_2.c(fillElement, null, null, null, null, U.b_2.c(-1450384896, cardContent, composer), composer, 196614, 30);
        }
        return Unit.a;
    }
}
