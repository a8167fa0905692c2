/*
 * Lambda that re-runs one of two composables with the stored modifier: kind 0 calls
 * ScreensKt.PreviewContainer, and any other kind calls ScreenHelpers.renderJsonSettings.
 */
package app.map2;

import app.species.ui2.ScreensKt;
import app.ui.screens.ScreenHelpers;

import M.Composer;

import M4.Unit;

import Y.q_2;

public final class SwitchedContent implements b5.Function2 {
    public final int kind;
    public final int flags;
    public final q_2 modifier;

    /**
     * Flags come before kind here, the reverse of the field order.
     */
    public SwitchedContent(final q_2 modifier, final int i6, final int i7) {
        this.kind = i7;
        this.modifier = modifier;
        this.flags = i6;
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i6 = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both branches set bit 0 of flags before M.d.c0, e.g. 4 becomes 5; the composer's int
        // argument is ignored.
        switch (i6) {
            case 0:
                ScreensKt.PreviewContainer(this.modifier, composer, M.d.c0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ScreenHelpers.renderJsonSettings(this.modifier, composer, M.d.c0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
