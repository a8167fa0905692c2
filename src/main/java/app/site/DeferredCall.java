/*
 * Holds five arguments and a flags value so that a later invoke with a Composer can make one of
 * two screen calls. Variant 0 casts all five to List for SiteScreens.SiteMapView. Any other
 * variant casts them in order to String, DatabaseHolder, String, Function0 and Function1 for
 * BranedorScreenKt.IndicesSection.
 */
package app.site;

import M.Composer;
import M4.Unit;
import app.data.DatabaseHolder;
import app.observations.BranedorScreenKt;
import b5.Function0;
import b5.Function1;
import b5.Function2;

import java.util.List;

public final class DeferredCall implements Function2 {
    public final int variant;
    public final Object observations;
    public final Object entry;
    public final Object observers;
    public final Object branedor;
    public final Object observation;
    public final int flags;

    public DeferredCall(Object observations, Object entry, Object observers, Object branedor, Object observation, int flags, int i) {
        this.variant = i;
        this.observations = observations;
        this.entry = entry;
        this.observers = observers;
        this.branedor = branedor;
        this.observation = observation;
        this.flags = flags;
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any non-zero variant takes this branch, and each field must hold the type cast below or
        // a ClassCastException is thrown.
        if (this.variant != 0) {
            Composer $composer = (Composer) obj;
            ((Number) obj2).intValue();
            // The second argument is unboxed but not used. M.d.c0 always gets flags with bit 0
            // set, so flags 4 is passed as 5.
            int changed = M.d.c0(this.flags | 1);
            String areaName = (String) this.observations;
            DatabaseHolder lower = (DatabaseHolder) this.entry;
            String upper = (String) this.observers;
            Function0 finish = (Function0) this.branedor;
            Function1 reprise = (Function1) this.observation;
            BranedorScreenKt.IndicesSection(areaName, lower, upper, finish, reprise, $composer, changed);
            return Unit.a;
        }
        // Variant 0 needs all five fields to be Lists.
        Composer $composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        int changed2 = M.d.c0(this.flags | 1);
        SiteScreens.SiteMapView((List) this.observations, (List) this.entry, (List) this.observers, (List) this.branedor, (List) this.observation, $composer2, changed2);
        return Unit.a;
    }
}
