/*
 * Shows one text for a photo type key. The text is the label from Photo.Companion's
 * TYPES_CLICHES_LABELS map passed through p_2.E0 with 10, or the raw key when no label is found,
 * styled with a value read from the composer via j5_2.a.
 */
package app.photos.ui;

import J.C4_2;
import J.i5_2;
import J.j5_2;

import M.Composer;
import M.ComposerImpl;

import M4.Unit;

import com.jalvedex.app.data.local.entity.Photo;

import w6.p_2;

import b5.Function2;

public final class PhotoTypeLabel implements Function2 {
    public final String key;

    public PhotoTypeLabel(String key) {
        this.key = key;
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            String key = this.key;
            // get returns null for a missing key or for one mapped to null, and in either case the
            // key itself is displayed unchanged.
            String label = Photo.Companion.getTYPES_CLICHES_LABELS().get(key);
            C4_2.b(label != null ? p_2.E0(10, label) : key, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i5_2) ((ComposerImpl) composer).l(j5_2.a)).o, composer, 0, 0, 65534);
        }
        return Unit.a;
    }
}
