/*
 * Applies a new count to one counting row. invoke replaces the row at index with a copy that
 * carries the new count and the current time. If the count moved, it then calls onChanged and
 * launches an UpdateLogJob with the difference. The timestamp written here is the value
 * EntryComparator sorts on.
 */
package app.ui.comptage;

import A6.F_2;
import app.data.DatabaseHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SlotUpdater implements Function1 {
    public final LigneComptage $state;
    public final W.u_2 $slots;
    public final int $index;
    public final m0.a_2 $onChanged;
    public final F6.d $scope;
    public final DatabaseHolder $repo;
    public final String $typePassageId;

    public SlotUpdater(LigneComptage ligneComptage, W.u_2 bufferList, int i, m0.a_2 stateHolder, F6.d coroutineScope, DatabaseHolder databaseHolder, String str) {
        this.$state = ligneComptage;
        this.$slots = bufferList;
        this.$index = i;
        this.$onChanged = stateHolder;
        this.$scope = coroutineScope;
        this.$repo = databaseHolder;
        this.$typePassageId = str;
    }

    @Override
    public final Object invoke(Object o) {
        int i = ((Number) o).intValue();
        LigneComptage ligneComptage = this.$state;
        // The delta is measured against the row captured at construction, not against what the
        // slot holds now. For example, a captured count of 3 with new value 5 gives 2, and with
        // new value 1 gives -2.
        int i2 = i - ligneComptage.getCount();
        // This runs even when the delta is 0, so a same-value update still refreshes the
        // last-touch time and moves the row up in the recent-first order.
        this.$slots.set(this.$index, ligneComptage.copy(ligneComptage.getCdNom(), ligneComptage.getLbNom(), ligneComptage.getNomVern(), ligneComptage.getGroupeJalvedex(), i, System.currentTimeMillis(), ligneComptage.getDirectionVol(), ligneComptage.getHauteurVol(), ligneComptage.getComportement()));
        if (i2 != 0) {
            ((m0.b_2) this.$onChanged).a(0);
        }
        // The job receives the delta, not the new total, along with the captured row and the
        // passage type id.
        if (i2 != 0) {
            UpdateLogJob job = new UpdateLogJob(this.$repo, this.$typePassageId, ligneComptage, i2, null);
            F_2.A(this.$scope, null, null, job, 3);
        }
        return Unit.INSTANCE;
    }
}
