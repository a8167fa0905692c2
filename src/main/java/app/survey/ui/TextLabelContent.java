/*
 * Composable content for a label and an enabled flag, invoked with a composer and a change mask.
 * classId 0 draws the label as text whose font weight depends on enabled. Any other classId draws
 * a spacer whose draw callback is a SpeciesColorPainter built from the same label and flag.
 */
package app.survey.ui;

import app.data.ComposeScreens;
import app.site.SpeciesColorPainter;

public final class TextLabelContent implements b5.n_2 {
    public final int classId;
    public final String label;
    public final boolean enabled;

    public TextLabelContent(String str, int classId, boolean enabled) {
        this.classId = classId;
        this.label = str;
        this.enabled = enabled;
    }

    @Override  // b5.n_2
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                M.m_2 composer = (M.m_2) obj;
                M.q_2 composerImpl;
                // Skip the group when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                    composerImpl.P();
                } else {
                    // K0.k_2.s is used when enabled and K0.k_2.p otherwise.
                    androidx.compose.ui.text.font.FontWeight fontWeight = this.enabled ? K0.k_2.s : K0.k_2.p;
                    J.C4_2.b(this.label, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038);
                }
                return M4.G.a;
            default:
                M.m_2 composer2 = (M.m_2) obj;
                M.q_2 composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (M.q_2) composer2).C()) {
                    composerImpl2.P();
                } else {
                    Y.q_2 modifier = androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 8);
                    M.q_2 composerImpl3 = (M.q_2) composer2;
                    // Keep V(2038974125) and q(false) paired around the remembered block when
                    // changing it, since they bracket the painter lookup.
                    composerImpl3.V(2038974125);
                    String str = this.label;
                    boolean labelChanged = composerImpl3.g(str);
                    boolean enabledValue = this.enabled;
                    boolean changed = labelChanged | composerImpl3.h(enabledValue);
                    Object remembered = composerImpl3.L();
                    // A new painter is made when the flags from g and h for label and enabled are
                    // set, or when L returns M.l_2.a. It is then stored with f0; otherwise the
                    // value from L is reused, so recompositions keep one painter per label and
                    // flag pair.
                    if (changed || remembered == M.l_2.a) {
                        remembered = new SpeciesColorPainter(str, enabledValue, 0);
                        composerImpl3.f0(remembered);
                    }
                    b5.k_2 onDraw = (b5.k_2) remembered;
                    composerImpl3.q(false);
                    ComposeScreens.DrawBehindSpacer(modifier, onDraw, composerImpl3, 6);
                }
                return M4.G.a;
        }
    }
}
