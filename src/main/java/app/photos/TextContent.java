/*
 * Draws the stored text in the stored color through J.C4_2.b, with kind choosing one of seven
 * fixed style setups, and always returns M4.G.a. Every branch reads a text style from what
 * impl.l(J.j5_2.a) returns and builds a Y.q_2 from Y.n_2.a and two integers: kinds 0 to 5 use
 * (4,2), (5,1), (6,2), (10,4), (4,1), (5,1), and any other kind uses (8,4). Kinds 2 and 3 add
 * FontWeight K0.k_2.r, kind 4 and above add K0.k_2.s, and kinds 0 and 1 pass none.
 */
package app.photos;

public final class TextContent implements b5.n_2 {
    public final int kind;
    public final String text;
    public final long color;

    public TextContent(long color, int kind, String text) {
        this.kind = kind;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 impl;
                    // The && means impl is assigned and impl.C() is called only when the low two
                    // bits of changedArg equal 2, so the else branch casts composer again rather
                    // than reading impl, which may be unassigned there.
                    if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (M.q_2) composer).C()) {
                        impl.P();
                    } else {
                        M.e1_2 key = J.j5_2.a;
                        // The style comes from field o of the J.i5_2 value that impl.l returns for
                        // key J.j5_2.a; kind 3 alone reads field n instead.
                        F0.J_2 style = ((J.i5_2) ((M.q_2) composer).l(key)).o;
                        Y.q_2 modifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 4, 2);
                        J.C4_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                48, 0, 65528);
                    }
                    return M4.G.a;
                }
            case 1:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 impl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (M.q_2) composer).C()) {
                        impl.P();
                    } else {
                        M.e1_2 key = J.j5_2.a;
                        F0.J_2 style = ((J.i5_2) ((M.q_2) composer).l(key)).o;
                        Y.q_2 modifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 5, 1);
                        J.C4_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                48, 0, 65528);
                    }
                    return M4.G.a;
                }
            case 2:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 impl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (M.q_2) composer).C()) {
                        impl.P();
                    } else {
                        M.e1_2 key = J.j5_2.a;
                        F0.J_2 style = ((J.i5_2) ((M.q_2) composer).l(key)).o;
                        // Whenever a FontWeight is passed in the sixth argument, the trailing
                        // integer arguments are 196656 and 65496 rather than 48 and 65528, as in
                        // kinds 0 and 1.
                        androidx.compose.ui.text.font.FontWeight overflow = K0.k_2.r;
                        Y.q_2 modifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 6, 2);
                        J.C4_2.b(text, modifier, color, 0L, null, overflow, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                196656, 0, 65496);
                    }
                    return M4.G.a;
                }
            case 3:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 impl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (M.q_2) composer).C()) {
                        impl.P();
                    } else {
                        M.e1_2 key = J.j5_2.a;
                        F0.J_2 style = ((J.i5_2) ((M.q_2) composer).l(key)).n;
                        androidx.compose.ui.text.font.FontWeight overflow = K0.k_2.r;
                        Y.q_2 modifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 10, 4);
                        J.C4_2.b(text, modifier, color, 0L, null, overflow, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                196656, 0, 65496);
                    }
                    return M4.G.a;
                }
            case 4:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 impl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (M.q_2) composer).C()) {
                        impl.P();
                    } else {
                        Y.q_2 modifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 4, 1);
                        M.e1_2 key = J.j5_2.a;
                        F0.J_2 style = ((J.i5_2) ((M.q_2) composer).l(key)).o;
                        androidx.compose.ui.text.font.FontWeight wrap = K0.k_2.s;
                        J.C4_2.b(text, modifier, color, 0L, null, wrap, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                196656, 0, 65496);
                    }
                    return M4.G.a;
                }
            case 5:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 impl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (M.q_2) composer).C()) {
                        impl.P();
                    } else {
                        M.e1_2 key = J.j5_2.a;
                        F0.J_2 style = ((J.i5_2) ((M.q_2) composer).l(key)).o;
                        androidx.compose.ui.text.font.FontWeight wrap = K0.k_2.s;
                        Y.q_2 modifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 5, 1);
                        J.C4_2.b(text, modifier, color, 0L, null, wrap, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                196656, 0, 65496);
                    }
                    return M4.G.a;
                }
            // Kind 6 or any value outside 0 to 5 uses the widest pair, (8,4), with weight
            // K0.k_2.s.
            default:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 impl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (M.q_2) composer).C()) {
                        impl.P();
                    } else {
                        Y.q_2 modifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 8, 4);
                        M.e1_2 key = J.j5_2.a;
                        F0.J_2 style = ((J.i5_2) ((M.q_2) composer).l(key)).o;
                        androidx.compose.ui.text.font.FontWeight wrap = K0.k_2.s;
                        J.C4_2.b(text, modifier, color, 0L, null, wrap, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                196656, 0, 65496);
                    }
                    return M4.G.a;
                }
        }
    }
}
