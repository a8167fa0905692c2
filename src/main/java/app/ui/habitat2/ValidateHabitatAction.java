/*
 * Click handler that checks the recorded état value. When the value passes, it hands a new
 * SaveVisitAction to F_2.A on the stored scope; when it fails, it shows a short Toast and saves
 * nothing. Every value it needs arrives through the constructor and is forwarded unchanged, so the
 * handler keeps nothing between taps beyond those references.
 */
package app.ui.habitat2;

import A6.F_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.data.DatabaseHolder;

import w6.p_2;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.widget.Toast;

import com.jalvedex.app.data.local.entity.HabitatEspece;

public final class ValidateHabitatAction implements Function0 {
    public final Context $context;
    public final F6.d $scope;
    /**
     * Despite its name this field holds the DatabaseHolder; the Android Context is in $context.
     */
    public final DatabaseHolder $context$inlined;
    public final MutableState $dateState;
    public final MutableState<String> $etatState;
    public final String $habitatKey;
    public final MutableState $notesState;
    public final String $nomEspece;
    public final Function0 $onSaved;
    public final HabitatEspece $habitat;
    public final MutableState $coverageState;
    public final MutableState $regionState;
    public final MutableState $title;
    public final MutableState $speciesState;

    /**
     * Arguments are positional. They run: scope, the état state, then date, notes, coverage,
     * region, title and species states. After those come the database, context, callback and
     * habitat entity, and last the habitat key and species name strings, neither checked here.
     */
    public ValidateHabitatAction(F6.d scope, MutableState<String> mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, DatabaseHolder databaseHolder, Context context, Function0 function0, HabitatEspece habitatEspece, String str, String str2) {
        this.$context = context;
        this.$scope = scope;
        this.$etatState = mutableState;
        this.$habitatKey = str;
        this.$nomEspece = str2;
        this.$context$inlined = databaseHolder;
        this.$habitat = habitatEspece;
        this.$onSaved = function0;
        this.$dateState = mutableState2;
        this.$notesState = mutableState3;
        this.$coverageState = mutableState4;
        this.$regionState = mutableState5;
        this.$title = mutableState6;
        this.$speciesState = mutableState7;
    }

    @Override
    public final Object invoke() {
        // Only the état value is validated; the date, notes and other states reach SaveVisitAction
        // whatever they hold.
        if (p_2.d0(this.$etatState.getValue())) {
            Toast.makeText(this.$context, "Indiquez l'état constaté", 0).show();
        } else {
            // SaveVisitAction gets the database, habitat key, species name, habitat, context,
            // callback and all captured states.
            F_2.A(this.$scope, null, null, new SaveVisitAction(this.$context$inlined, this.$habitatKey, this.$nomEspece, this.$habitat, this.$context, this.$onSaved, this.$dateState, this.$notesState, this.$coverageState, this.$etatState, this.$regionState, this.$title, this.$speciesState), 3);
        }
        return Unit.INSTANCE;
    }
}
