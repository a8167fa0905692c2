/*
 * Save click action: it passes the species to onSave. Then, only when isNew is false, it hands a
 * SetAutoKeyJob built from the repository, species and passage type id to F_2.A with the stored
 * scope.
 */
package app.ui.comptage;

import A6.F_2;
import app.data.DatabaseHolder;
import com.jalvedex.app.data.local.entity.EspeceRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SaveAction implements Function0 {
    public final Function1 $onSave;
    public final EspeceRef $espece;
    public final boolean $isNew;
    public final F6.d $scope;
    public final DatabaseHolder $repo;
    public final String $typePassageId;

    public SaveAction(Function1 function1, EspeceRef especeRef, boolean z, F6.d coroutineScope, DatabaseHolder databaseHolder, String str) {
        this.$onSave = function1;
        this.$espece = especeRef;
        this.$isNew = z;
        this.$scope = coroutineScope;
        this.$repo = databaseHolder;
        this.$typePassageId = str;
    }

    @Override
    public final Object invoke() {
        EspeceRef espece = this.$espece;
        // onSave runs before the isNew test, so a new species still gets the callback but no job
        // is started.
        this.$onSave.invoke(espece);
        if (this.$isNew) {
            return Unit.INSTANCE;
        }
        SetAutoKeyJob job = new SetAutoKeyJob(this.$repo, espece, this.$typePassageId, null);
        F_2.A(this.$scope, null, null, job, 3);
        return Unit.INSTANCE;
    }
}
