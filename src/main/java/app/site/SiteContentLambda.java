/*
 * Compose-style lambda that wraps a BufferCardContent, built from its seven captured values, in a
 * container drawn by H2_2.c. It skips the draw when the composer reports nothing to redo.
 */
package app.site;

import J.H2_2;
import M.f0_2;
import M.m_2;
import M.q_2;
import U.b_2;
import b5.a_2;
import b5.n_2;

public final class SiteContentLambda implements n_2 {
    public final boolean enabled;
    public final f0_2 textState;
    public final f0_2 areaState;
    public final a_2 onClick;
    public final Double area;
    public final boolean editable;
    public final n_2 content;

    public SiteContentLambda(boolean enabled, f0_2 textState, f0_2 areaState, a_2 onClick, Double area, boolean editable, n_2 content) {
        this.enabled = enabled;
        this.textState = textState;
        this.areaState = areaState;
        this.onClick = onClick;
        this.area = area;
        this.editable = editable;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        // When the low two bits of changedArg equal 2 and composerImpl.C() is true, only
        // composerImpl.P() runs and nothing is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.C()) {
                composerImpl.P();
                return M4.G.a;
            }
        }
        // The card content is remembered through b_2.c under key 605132348, and H2_2.o(8, 62) and
        // the ints 196614 and 22 are passed to H2_2.c as they are.
        H2_2.c(androidx.compose.foundation.layout.c_2.a, null, null, H2_2.o(8, 62), null, b_2.c(605132348, new BufferCardContent(this.enabled, this.textState, this.areaState, this.onClick, this.area, this.editable, this.content), composer), composer, 196614, 22);
        return M4.G.a;
    }
}
