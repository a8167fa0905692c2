package app.branedor;

import U.a_2;
import app.ui.habitat2.HabitatVisitLabel;

/**
 * The two field labels of the quick-creation card, shared by every SectionFormContent.
 */
public abstract class SectionFormSingletons {
    public static final a_2 countLabel = new a_2(new HabitatVisitLabel("Nombre de sections"), false, -1390623271);
    public static final a_2 lengthLabel = new a_2(new HabitatVisitLabel("Longueur (m)"), false, 1174863418);
}
