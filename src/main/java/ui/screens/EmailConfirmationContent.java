/*
 * Draws a fixed two-line notice about credentials received by email, through one shared instance,
 * styling it with two values read from the composer.
 */
package ui.screens;

import F0.J_2;

import J.C4_2;
import J.N0_2;
import J.P0_2;
import J.i5_2;
import J.j5_2;

import Q0.i_2;

import Y.n_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailConfirmationContent implements Function2 {
    public static final EmailConfirmationContent instance = new EmailConfirmationContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With a low-two-bits flag value of 2 on a skipping composer, the previous output is kept
        // and nothing is redrawn.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The l field of the value at j5_2.a becomes the style argument, and the s field of the
        // value at P0_2.a the third argument; both are read again on each draw.
        J_2 textStyle = ((i5_2) ((ComposerImpl) composer).consume(j5_2.a)).l;
        C4_2.b("Vous avez reçu vos identifiants par email.\nConnectez-vous sur l'écran suivant avec votre adresse email et votre mot de passe.", androidx.compose.foundation.layout.a_2.k(n_2.a, 16), ((N0_2) ((ComposerImpl) composer).consume(P0_2.a)).s, 0L, null, null, null, 0L, null, new i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65016);
        return Unit.INSTANCE;
    }
}
