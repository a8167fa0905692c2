package app.branedor;

import J.C4_2;

/**
 * Labels of the quick-creation card. Kind 0 is the create button's label (a RowScope lambda) and
 * reads the typed count, so it follows each keystroke; kinds 1 and 2 are the labels of the count
 * and length fields.
 */
public final class CreateButtonContent implements b5.o_2, b5.n_2 {
    public final int kind;
    public final M.f0_2 countState;

    public CreateButtonContent(int kind, M.f0_2 countState) {
        this.kind = kind;
        this.countState = countState;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        M.m_2 $composer = (M.m_2) obj;
        if ((((Number) obj2).intValue() & 17) != 16 || !((M.q_2) $composer).C()) {
            // "Créer 3 sections" for a typed 3; a blank count shows "Créer  sections".
            C4_2.b("Cr\u00e9er " + this.countState.getValue() + " sections", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        } else {
            ((M.q_2) $composer).P();
        }
        return M4.G.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.m_2 $composer = (M.m_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer).C()) {
            C4_2.b(this.kind == 1 ? "Nombre de sections" : "Longueur (m)", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        } else {
            ((M.q_2) $composer).P();
        }
        return M4.G.a;
    }
}
