package app.branedor;

import J.C4_2;

/**
 * Label of the quick-creation button (kind 0). It reads the typed count, so it follows each
 * keystroke: "Créer 3 sections" for a typed 3.
 */
public final class CreateButtonContent implements b5.o_2 {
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
            C4_2.b("Cr\u00e9er " + this.countState.getValue() + " sections", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        } else {
            ((M.q_2) $composer).P();
        }
        return M4.G.a;
    }
}
