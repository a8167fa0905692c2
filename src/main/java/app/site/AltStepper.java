/*
 * Shared draw callbacks that take a Composer and a number, with behavior chosen by variant. MIN
 * emits the "Alt. min (m)" text and MAX emits "Alt. max (m)", both through TextKt.b, while PLAIN
 * and any other variant emit nothing.
 */
package app.site;

import J.TextKt;
import M.Composer;
import M.ComposerImpl;
import M4.Unit;
import b5.Function2;

public final class AltStepper implements Function2 {
    public static final AltStepper MIN = new AltStepper(0);
    public static final AltStepper MAX = new AltStepper(1);
    public static final AltStepper PLAIN = new AltStepper(2);
    /**
     * Only 0 and 1 draw text, so any other value behaves like PLAIN.
     */
    public final int variant;

    public AltStepper(int variant) {
        this.variant = variant;
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    // The second argument is read as a Number and only its low two bits are
                    // tested: 6 gives 6 & 3 = 2 and may call P(), while 7 gives 3 and always
                    // draws.
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    // Skip the group when nothing changed and the composer allows skipping
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                        composerImpl.P();
                    } else {
                        TextKt.b("Alt. min (m)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return Unit.a;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    // Same test as variant 0; when it fails, the max label is drawn.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                        composerImpl.P();
                    } else {
                        TextKt.b("Alt. max (m)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return Unit.a;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // PLAIN calls P() only when the bits equal 2 and C() returns true, and
                    // otherwise returns without output.
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                        }
                    }
                    return Unit.a;
                }
        }
    }
}
