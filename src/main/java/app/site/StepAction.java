/*
 * Captured values pass through unchanged except in two places. The Y.q_2 is replaced by its real()
 * result when present. The Composer is passed through bridge.BridgeComposer.unwrap before
 * SiteDetailScreenKt.SiteSectionsContent is called.
 */
package app.site;

import M.Composer;
import M4.Unit;
import app.data.DatabaseHolder;
import b5.Function2;

/**
 * Deferred call to SiteSectionsContent (the site synthesis) with captured arguments; both branches are identical, so
 * variant does not change what is drawn.
 */
public final class StepAction implements Function2 {
    public final int variant;
    public final String label;
    public final DatabaseHolder spec;
    /**
     * May be null, and null is forwarded as null without calling real().
     */
    public final Y.q_2 modifier;
    /**
     * Forwarded as M.d.c0(flags | 1), so c0 always gets bit 0 set; for example, 6 becomes 7.
     */
    public final int flags;

    /**
     * The options parameter is stored in modifier, and i becomes variant.
     */
    public StepAction(String label, DatabaseHolder spec, Y.q_2 options, int flags, int i) {
        this.variant = i;
        this.label = label;
        this.spec = spec;
        this.modifier = options;
        this.flags = flags;
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                String labelScore = this.label;
                DatabaseHolder score = this.spec;
                Y.q_2 modifier = this.modifier;
                int changed = M.d.c0(this.flags | 1);
                SiteDetailScreenKt.SiteSectionsContent(labelScore, score, modifier == null ? null : modifier.real(), bridge.BridgeComposer.unwrap($composer), changed);
                return Unit.a;
            default:
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                String labelScore2 = this.label;
                DatabaseHolder score2 = this.spec;
                Y.q_2 modifier2 = this.modifier;
                int changed2 = M.d.c0(this.flags | 1);
                SiteDetailScreenKt.SiteSectionsContent(labelScore2, score2, modifier2 == null ? null : modifier2.real(), bridge.BridgeComposer.unwrap($composer2), changed2);
                return Unit.a;
        }
    }
}
