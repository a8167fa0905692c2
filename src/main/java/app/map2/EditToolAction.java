/*
 * Supplies the composable content for the tool items held in PrimaryToolItems, SecondaryToolItems
 * and TertiaryToolItems, with one shared instance per index. invoke switches on index: most cases
 * draw an icon with a French content description through U1_2.a, case 4 draws the plain text
 * "Pointer sur la carte", and case 6 draws "Hors ligne" padded and styled from the composition
 * local j5_2.a. Every case runs the same skip check on its two arguments before drawing, and every
 * case returns Unit.
 */
package app.map2;

import J.C4_2;
import J.U1_2;
import J.i5_2;
import J.j5_2;

import M.e1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import data.DbUtil;

import app.ui.ComposeHelpers;

import icons.RemoveIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import J2.Strings;

import app.keys.AppUtilsKt;

public final class EditToolAction implements Function2 {
    /**
     * Thirteen singletons with indexes 0 to 12 are built when the class loads; the tool-item
     * holders wrap these same objects, so no instance is created per item.
     */
    public static final EditToolAction cancel = new EditToolAction(0);
    public static final EditToolAction undoLast = new EditToolAction(1);
    public static final EditToolAction clearAll = new EditToolAction(2);
    public static final EditToolAction gps = new EditToolAction(3);
    public static final EditToolAction pointerHint = new EditToolAction(4);
    public static final EditToolAction cancelEdit = new EditToolAction(5);
    public static final EditToolAction offline = new EditToolAction(6);
    public static final EditToolAction mapLayer = new EditToolAction(7);
    public static final EditToolAction myLocation = new EditToolAction(8);
    public static final EditToolAction cancelAll = new EditToolAction(9);
    public static final EditToolAction undo = new EditToolAction(10);
    public static final EditToolAction clear = new EditToolAction(11);
    public static final EditToolAction addVertex = new EditToolAction(12);
    /**
     * Selects the switch case in invoke; it is fixed at construction, so one instance always draws
     * the same content.
     */
    public final int index;

    public EditToolAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts p1 to Composer and p2 to Number, so arguments of other types throw
        // ClassCastException. The default branch serves index 12 and would also catch any index
        // outside 0 to 12.
        switch (index) {
            case 0:
                Composer composer = (Composer) p1;
                // When the low two bits of p2 equal 2 and the composer is skipping, nothing needs
                // redrawing and the group is skipped; any other combination draws the icon.
                if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Cases 0, 5 and 9 draw the same cancel icon with the same description
                    // "Annuler", so they render identically.
                    U1_2.a(Strings.cancelIcon(), "Annuler", null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // Shares the undo icon with case 10 but uses the description "Annuler dernier
                    // point" instead of "Défaire".
                    U1_2.a(RemoveIcons.undoIcon(), "Annuler dernier point", null, 0L, composer2, 48, 12);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    // Same delete icon as case 11, with the words of the description in the other
                    // order: "Tout effacer" here, "Effacer tout" there.
                    U1_2.a(ComposeHelpers.getDeleteIcon(), "Tout effacer", null, 0L, composer3, 48, 12);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    // Same location icon as case 8; only the description differs, "GPS" versus "Ma
                    // position".
                    U1_2.a(AppUtilsKt.getMyLocationIcon(), "GPS", null, 0L, composer4, 48, 12);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p1;
                if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer5).getSkipping()) {
                    String str = "Pointer sur la carte";
                    // Text only, with null in the modifier and style slots that case 6 fills.
                    C4_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p1;
                if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer6).getSkipping()) {
                    U1_2.a(Strings.cancelIcon(), "Annuler", null, 0L, composer6, 48, 12);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p1;
                if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer7).getSkipping()) {
                    // The same 8 and 4 padding on Y.n_2.a that DistanceLabel uses for its label.
                    Modifier offlineModifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 8, 4);
                    String str = "Hors ligne";
                    e1_2 lcl = j5_2.a;
                    // Reads field o of the consumed value, where DistanceLabel reads field n, so
                    // the two labels can differ in style.
                    F0.J_2 textStyle2 = ((i5_2) ((ComposerImpl) composer7).consume(lcl)).o;
                    C4_2.b(str, offlineModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer7, 54, 0, 65532);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) p1;
                if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer8).getSkipping()) {
                    U1_2.a(RemoveIcons.mapLayerIcon(), "Fond de carte", null, 0L, composer8, 48, 12);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) p1;
                if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer9).getSkipping()) {
                    U1_2.a(AppUtilsKt.getMyLocationIcon(), "Ma position", null, 0L, composer9, 48, 12);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) p1;
                if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer10).getSkipping()) {
                    // Case 9 repeats case 0 exactly; changing one case does not change the others.
                    U1_2.a(Strings.cancelIcon(), "Annuler", null, 0L, composer10, 48, 12);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) p1;
                if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer11).getSkipping()) {
                    U1_2.a(RemoveIcons.undoIcon(), "Défaire", null, 0L, composer11, 48, 12);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) p1;
                if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer12).getSkipping()) {
                    U1_2.a(ComposeHelpers.getDeleteIcon(), "Effacer tout", null, 0L, composer12, 48, 12);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer13 = (Composer) p1;
                if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer13).getSkipping()) {
                    // Index 12, addVertex: icon from DbUtil.addVertexIcon with the description
                    // "Ajouter sommet".
                    U1_2.a(DbUtil.addVertexIcon(), "Ajouter sommet", null, 0L, composer13, 48, 12);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
