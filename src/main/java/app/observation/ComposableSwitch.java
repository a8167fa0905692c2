/*
 * Renders one of eight fixed labels inside a composition, picked by the kind number each shared
 * instance is built with. Each static constant is a ready-made callback that ComposableLambdas
 * wraps, so callers pass a constant rather than building a new instance. Calls arrive as
 * (composer, change flags). Every branch first checks whether it may skip, then emits its label
 * through the composer it was given and returns Unit.
 */
package app.observation;

import J.C4_2;
import J.U1_2;
import J.i5_2;
import J.j5_2;

import M.e1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitch implements Function2 {
    public static final ComposableSwitch pointLabel = new ComposableSwitch(0);
    public static final ComposableSwitch polygonLabel = new ComposableSwitch(1);
    public static final ComposableSwitch searchLabel = new ComposableSwitch(2);
    public static final ComposableSwitch headcountLabel = new ComposableSwitch(3);
    public static final ComposableSwitch remarksLabel = new ComposableSwitch(4);
    public static final ComposableSwitch saveLabel = new ComposableSwitch(5);
    public static final ComposableSwitch interruptedLabel = new ComposableSwitch(6);
    public static final ComposableSwitch backLabel = new ComposableSwitch(7);
    /**
     * Selects the branch in invoke: 0 to 6 reach the text branches, and 7 or any other value falls
     * to the default branch.
     */
    public final int kind;

    public ComposableSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
         switch(kind) {
            case 0:
                Composer composer = (Composer) p1;
                // A low-two-bits value of 2 with a skipping composer means nothing this group
                // reads has changed, so skipToGroupEnd keeps the previous output; without this
                // test the label would be emitted again on every recomposition. For example, flags
                // 6 (binary 110) give 6 & 3 = 2 and allow the skip, while flags 7 give 3 and
                // always draw.
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The string is the only per-case input: every other argument, including the
                // trailing 6, 0 and 131070, is identical across cases 0 to 4 and 6, so adding a
                // similar label means copying a branch and changing just this string.
                C4_2.b("📍 Point", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                C4_2.b("🔷 Polygone (EEE, patch…)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                C4_2.b("Rechercher une espèce", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                C4_2.b("Effectif", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                C4_2.b("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Unlike the other text branches, this one reads the value at key j5_2.a from the
                // composer and passes its e field as the style argument, and its last flag is
                // 65534 instead of 131070; both differ from the other branches, so copying this
                // branch carries both changes.
                e1_2 localTextStyleKey6 = j5_2.a;
                ComposerImpl composerImpl7 = (ComposerImpl) composer6;
                C4_2.b("💾", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i5_2) composerImpl7.consume(localTextStyleKey6)).e, composer6, 6, 0, 65534);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer7;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                C4_2.b("Saisie interrompue", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                return Unit.INSTANCE;
            default:
                // Reached for kind 7 (backLabel) and for any kind outside 0 to 7. It draws through
                // U1_2.a with J2.g_2.v() and the text "Retour" instead of C4_2.b, passing flags 48
                // and 12.
                Composer composer8 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer8;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                U1_2.a(J2.g_2.v(), "Retour", null, 0L, composer8, 48, 12);
                return Unit.INSTANCE;
        }
    }
}
