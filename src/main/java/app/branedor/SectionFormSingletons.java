package app.branedor;

import U.a_2;

/**
 * The two field labels of the quick-creation card, shared by every SectionFormContent.
 */
public abstract class SectionFormSingletons {
    public static final a_2 countLabel = new a_2(new SectionFieldLabel(0), false, -1390623271);
    public static final a_2 lengthLabel = new a_2(new SectionFieldLabel(1), false, 1174863418);
}
