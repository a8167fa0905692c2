/*
 * Wraps a site-selection callback and a MesureCompensatoire. Invoking it reads the measure's site
 * id, passes that id to the callback and returns Unit.
 */
package app.ui.mesure;

import com.jalvedex.app.data.local.entity.MesureCompensatoire;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SiteMeasureAction implements Function0 {
    /**
     * Both branches of invoke do the same thing, so every id behaves alike.
     */
    public final int $r8$classId;
    public final Function1 $onSiteSelected;
    public final MesureCompensatoire $compensatoryMeasure;

    public SiteMeasureAction(Function1 function1, MesureCompensatoire compensatoryMeasure, int i) {
        this.$r8$classId = i;
        this.$onSiteSelected = function1;
        this.$compensatoryMeasure = compensatoryMeasure;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The site id is read at call time, not at construction. Each invoke passes on
                // whatever getSiteId returns then, null included, without a check.
                String siteId = this.$compensatoryMeasure.getSiteId();
                this.$onSiteSelected.invoke(siteId);
                return Unit.INSTANCE;
            default:
                String siteId2 = this.$compensatoryMeasure.getSiteId();
                this.$onSiteSelected.invoke(siteId2);
                return Unit.INSTANCE;
        }
    }
}
