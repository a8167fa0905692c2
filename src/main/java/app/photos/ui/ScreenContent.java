/*
 * Draws one of fifteen small UI pieces, chosen by screen, around the same content callback. Every
 * case first applies the same skip test on the change flags, then hands content to one call
 * together with a fixed lambda from another holder class. H2_2.i serves cases 0, 1, 3, 5, 6, 7, 8,
 * 10, 12 and 13, H2_2.m case 4, O1_2.a case 2 and O1_2.b cases 9 and 11. The default case nests a
 * new instance with screen 13 inside J.G.d, so it depends on case 13 staying as it is.
 */
package app.photos.ui;

import J.H2_2;
import J.O1_2;

import M.Composer;
import M.ComposerImpl;

import M4.Unit;

import app.form.ui.FieldDefinitions;
import app.zenviza.FieldKeys;
import app.zenviza.ReleveKeys;
import app.zenviza.StationFormItems;
import app.plaque.PlaqueActions;
import app.plaque.PlaqueIcons;
import app.project.ui.FormLambdas;
import app.project.ui.ScreenLambdas;
import app.ui.releve.ExtraKeys;
import app.ui.releve.LiveKeys;

import b5.Function0;
import b5.Function2;

public final class ScreenContent implements Function2 {
    /**
     * Passed first in every call except two: case 2, where two LiveKeys values come before it, and
     * the default case, where it is forwarded to the nested case 13 instance.
     */
    public final Function0 content;
    /** Selects which button or bar this lambda renders. */
    public final int screen;

    /**
     * screen is not checked, so any int is accepted; negative values and values above 13 all take
     * the default branch.
     */
    public ScreenContent(int screen, Function0 content) {
        this.screen = screen;
        this.content = content;
    }

    /**
     * Both arguments are cast inside each case, so the first must be a Composer and the second a
     * Number, or a ClassCastException is thrown.
     */
    @Override // b5.Function2
    public final Object invoke(Object object, Object object2) {
        switch (this.screen) {
            case 0: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                // With flags 2 or 6 the low two bits equal 2, so if C() is true only P() runs and
                // content is not passed on; flags 0, 1 or 3 always render. Every later case
                // repeats this test unchanged.
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    // The first render of this case can trigger ColorTokens' static block, since
                    // token1 is read here.
                    H2_2.i(this.content, null, false, null, null, ColorTokens.token1, composer, 196608, 30);
                }
                return Unit.a;
            }
            case 1: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    // The H2_2.i calls in cases 0, 1, 3, 5, 6, 7, 8, 10, 12 and 13 differ only in
                    // their sixth argument; the trailing 196608 and 30 are the same in each.
                    H2_2.i(this.content, null, false, null, null, ExtraKeys.ReturnAltKey, composer, 196608, 30);
                }
                return Unit.a;
            }
            case 2: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    // Case 2 is the only case that passes content third, after two LiveKeys
                    // lambdas, with trailing ints 54 and 1016.
                    O1_2.a(LiveKeys.SyntaxonKey, LiveKeys.ExKey, this.content, null, false, null, 0L, 0L, null, null, composer, 54, 1016);
                }
                return Unit.a;
            }
            case 3: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    H2_2.i(this.content, null, false, null, null, FieldKeys.fieldKeyA, composer, 196608, 30);
                }
                return Unit.a;
            }
            case 4: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    // Case 4 passes its lambda tenth, after eight nulls and false, with trailing
                    // ints 805306368 and 510.
                    H2_2.m(this.content, null, false, null, null, null, null, null, null, ReleveKeys.keyE, composer, 805306368, 510);
                }
                return Unit.a;
            }
            case 5: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    H2_2.i(this.content, null, false, null, null, ReleveKeys.keyA, composer, 196608, 30);
                }
                return Unit.a;
            }
            case 6: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    H2_2.i(this.content, null, false, null, null, StationFormItems.returnItem, composer, 196608, 30);
                }
                return Unit.a;
            }
            case 7: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    H2_2.i(this.content, null, false, null, null, PlaqueIcons.actionIcon, composer, 196608, 30);
                }
                return Unit.a;
            }
            case 8: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    H2_2.i(this.content, null, false, null, null, PlaqueActions.actionIcon, composer, 196608, 30);
                }
                return Unit.a;
            }
            case 9: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    // Cases 9 and 11 share this call shape: content first, the lambda eighth, and
                    // trailing ints 12582912 and 126. Only the lambda differs,
                    // PlaqueActions.fabContent here and FormLambdas.saveLambda in case 11.
                    O1_2.b(this.content, null, null, 0L, 0L, null, null, PlaqueActions.fabContent, composer, 12582912, 126);
                }
                return Unit.a;
            }
            case 10: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    H2_2.i(this.content, null, false, null, null, FormLambdas.settingsBackLambda, composer, 196608, 30);
                }
                return Unit.a;
            }
            case 11: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    O1_2.b(this.content, null, null, 0L, 0L, null, null, FormLambdas.saveLambda, composer, 12582912, 126);
                }
                return Unit.a;
            }
            case 12: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    H2_2.i(this.content, null, false, null, null, ScreenLambdas.backLambda, composer, 196608, 30);
                }
                return Unit.a;
            }
            case 13: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    // Case 13 is also what the default branch draws inside its bar, so changing it
                    // changes both places.
                    H2_2.i(this.content, null, false, null, null, FieldDefinitions.optionalField, composer, 196608, 30);
                }
                return Unit.a;
            }
            default: {
                // Each pass that is not skipped builds a new ScreenContent with screen 13 and the
                // same content, passes it through U.b_2.c, and gives the result third to J.G.d
                // after FieldDefinitions.parametersField.
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    // Bar with a title and case 13 as its navigation button
                    J.G.d(FieldDefinitions.parametersField, null, U.b_2.c(-922953810, new ScreenContent(13, this.content), composer), null, 0.0F, null, null, composer,
                            390, 250);
                }
                return Unit.a;
            }
        }
    }
}
