package app.branedor;

import J.C4_2;

/**
 * Labels of the two fields of the quick-creation card: kind 0 the section count, any other kind
 * the section length.
 */
public final class SectionFieldLabel implements b5.n_2 {
    public final int kind;

    public SectionFieldLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.m_2 $composer = (M.m_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer).C()) {
            C4_2.b(this.kind == 0 ? "Nombre de sections" : "Longueur (m)", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        } else {
            ((M.q_2) $composer).P();
        }
        return M4.G.a;
    }
}
