/*
 * Wraps one fixed text. Each call receives a composer and an int, and hands the text, the composer
 * and fixed default arguments to C4_2.b.
 */
package app.ui.habitat2;

import J.C4_2;

/**
 * One text of a form field's label (HabitatVisitSingletons, SectionFormSingletons).
 */
public final class HabitatVisitLabel implements b5.n_2 {
    public final String text;

    public HabitatVisitLabel(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.m_2 $composer = (M.m_2) obj;
        // That call is replaced by P() only when the int's low two bits equal 2 and the composer's
        // C() returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer).C()) {
            C4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 0, 0, 131070);
        } else {
            ((M.q_2) $composer).P();
        }
        return M4.G.a;
    }
}
