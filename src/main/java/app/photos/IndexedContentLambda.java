/*
 * Captures one value and a change mask and, when invoked with a Composer and an integer, passes
 * them to one of six composables chosen by variant, casting target to the type that composable
 * takes. The constructor does not check that target fits the variant, so a mismatch appears only
 * as a ClassCastException at invocation.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import app.map.screens.MapScreensKt;
import app.site.SiteStats;
import app.species.ui2.ScreensKt;
import app.ui.QueryFactory;
import app.ui.screens2.SessionHeaderScreens;
import com.jalvedex.app.data.local.entity.HabitatRef;
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto;
import dashboard.AireProgress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedContentLambda implements Function2 {
    // Selects which composable the captured value is passed to.
    public final int variant;
    /**
     * Its real type follows variant: ObservationWriteCallable for 0, HabitatRef for 1, SiteStats
     * for 2, AireProgress for 3, Function0 for 4 and ReleveZenvizaPhoto for anything else.
     */
    public final Object target;
    public final int changed;

    public IndexedContentLambda(Object target, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Variants outside 0 to 4 fall to the default, e.g. both 5 and 12 call
        // MapScreensKt.RelevePhotoCard.
        switch (variant) {
            case 0:
                // Every branch passes changed with bit 0 set, e.g. 4 becomes 5.
                SpeciesListContent2.sectionHeader((ObservationWriteCallable) this.target, composer, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                HabitatRefComposables.HabitatRefHeader((HabitatRef) this.target, composer, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                QueryFactory.siteStats((SiteStats) this.target, composer, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ScreensKt.ScreenScaffold((AireProgress) this.target, composer, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                SessionHeaderScreens.sessionHeader((Function0) this.target, composer, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                MapScreensKt.RelevePhotoCard((ReleveZenvizaPhoto) this.target, composer, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
