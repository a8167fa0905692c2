package app.site;

import java.util.List;
import M.m_2;
import M4.G;

public final class ListContentLambda implements b5.n_2 {
    public final int $$changed;
    public final int index;
    public final List $studyAreas;
    public final Y.q_2 $modifier;

    public ListContentLambda(List studyAreas, Y.q_2 modifier, int changed, int index) {
        this.index = index;
        this.$studyAreas = studyAreas;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object num) {
        int i = this.index;
        m_2 composer = (m_2) composerObj;
        // Both indices do the same work.
        switch (i) {
            case 0: {
                // The low bit of the captured flags is forced on before M.d.c0. The same captured
                // list and modifier are then passed back into SiteScreens.groupBarChart.
                int changed = M.d.c0(this.$$changed | 1);
                SiteScreens.INSTANCE.groupBarChart(this.$studyAreas, this.$modifier, composer, changed);
                return G.a;
            }
            default: {
                int changed = M.d.c0(this.$$changed | 1);
                SiteScreens.INSTANCE.groupBarChart(this.$studyAreas, this.$modifier, composer, changed);
                return G.a;
            }
        }
    }
}
