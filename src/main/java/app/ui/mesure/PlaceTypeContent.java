package app.ui.mesure;

import J.C4_2;
import M.m_2;
import M.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The measure screens' remaining button and geometry-card labels (read by MeasureFieldSlots, MeasureGroupSlots and
 * MeasureLabels); the index picks the label: the dialog's cancel and delete buttons, the point / line / polygon
 * geometry cards, and the back button of the screen shown when no measure is found.
 */
public final class PlaceTypeContent implements Function2 {
    public static final PlaceTypeContent cancelButtonContent = new PlaceTypeContent(0);
    public static final PlaceTypeContent cancelButtonOtherContent = new PlaceTypeContent(1);
    public static final PlaceTypeContent deleteButtonContent = new PlaceTypeContent(2);
    public static final PlaceTypeContent pointCardContent = new PlaceTypeContent(3);
    public static final PlaceTypeContent ligneCardContent = new PlaceTypeContent(4);
    public static final PlaceTypeContent polygonCardContent = new PlaceTypeContent(5);
    public static final PlaceTypeContent buttonContent = new PlaceTypeContent(6);

    public final int index;

    public PlaceTypeContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && ((q_2) composer).C()) {
            ((q_2) composer).P();
            return Unit.INSTANCE;
        }
        String label;
        switch (this.index) {
            case 0: label = "Annuler"; break;
            case 1: label = "Annuler"; break;
            case 2: label = "Supprimer"; break;
            case 3: label = "Point"; break;
            case 4: label = "Ligne"; break;
            case 5: label = "Polygone"; break;
            default: label = "Retour"; break;
        }
        C4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
