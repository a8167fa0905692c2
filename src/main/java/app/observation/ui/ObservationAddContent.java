/*
 * Draws a single action icon whose image and content description are picked from two flags fixed
 * at construction. The composer is used only for its skip state and to emit the icon.
 */
package app.observation.ui;

import app.functions.Function2;
import app.keys.AppUtilsKt;
import M4.Unit;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import J.ActionButton;
import app.ui.ComposeHelpers;
import app.util.DbUtil;

/**
 * Icône du bouton : "Sessions acoustiques" (mode acoustique), "Relevés phyto" (mode phyto) ou "Ajouter observation".
 */
public final class ObservationAddContent implements Function2 {
    /**
     * Checked before phytoSelected, so it decides the icon whenever it is true.
     */
    public final boolean acousticSessions;
    public final boolean phytoSelected;

    public ObservationAddContent(boolean acousticSessions, boolean phytoSelected) {
        this.acousticSessions = acousticSessions;
        this.phytoSelected = phytoSelected;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            boolean phyto = this.phytoSelected;
            boolean acoustic = this.acousticSessions;
            // The acoustic flag is tested first, so it wins when both flags are true. For example,
            // acoustic=false with phyto=true gives the grass icon and "Relevés phyto", and both
            // false give the add icon with "Ajouter observation".
            ActionButton.icon(acoustic ? ComposeHelpers.getHearingIcon() : phyto ? ComposeHelpers.getGrassIcon() : DbUtil.getAddIcon(), acoustic ? "Sessions acoustiques" : phyto ? "Relevés phyto" : "Ajouter observation", null, 0L, composer, 0, 12);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
