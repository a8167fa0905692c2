/*
 * Groups the form's shared MutableState fields, the context, the coroutine scope and two strings
 * into one callback whose invoke branches on mode. The int constructor serves modes 0 and 1 and
 * stores a DatabaseHolder and an extra MutableState in the two Object fields. The other
 * constructor fixes mode 2 and stores a Function0 and an AppDatabase there, and each branch casts
 * those fields to the types its mode expects. Mode 1 nests a fresh mode-0 instance with identical
 * fields, and mode 0 builds a DerogeeFormAction from the same values, so every path hands one set
 * of states through unchanged.
 */
package app.ui.mesure;

import M.Composer;
import M.ComposerImpl;
import M.MutableState;

import M4.Unit;

import android.content.Context;

import app.habitat.HabitatTopBar;
import app.ui.export.WelcomeComposable;
import app.ui.habitat2.ButtonLabel;
import app.ui.station.FormSectionContent;

import com.jalvedex.app.data.local.db.AppDatabase;

import J.H2_2;
import J.a4_2;

import app.data.DatabaseHolder;

import F6.CoroutineScope;

import b5.Function0;
import b5.Function2;

/**
 * Lambdas composables du formulaire selon [mode] :
 * 0 = bouton d'action, 1 = surface contenant ce bouton (mode 0),
 * 2 = barre supérieure et contenu avec la base de données.
 */
public final class DerogeeFormContent implements Function2 {
    /**
     * Must match the constructor used. The int constructor accepts any value, but only 0 and 1 fit
     * the field types it stores: any other value reaches the default branch, whose casts to
     * AppDatabase and Function0 throw ClassCastException on a non-null MutableState or
     * DatabaseHolder.
     */
    public final int mode;
    public final MutableState $loadingState;
    public final MutableState $errorState;
    public final Context $context;
    public final CoroutineScope $scope;
    public final MutableState $labelState;
    public final MutableState $typeState;
    public final MutableState $statusState;
    public final MutableState $originState;
    public final MutableState $selectionState;
    public final MutableState $gradeState;
    public final MutableState $weightStrState;
    public final MutableState $weightUnitState;
    public final MutableState $unitState;
    public final MutableState $locationState;
    public final MutableState $qualityState;
    public final MutableState $sizeState;
    public final MutableState $shapeState;
    public final MutableState $sourceState;
    public final MutableState $weightState;
    public final MutableState $matState;
    public final MutableState $photoBase64State;
    public final MutableState $dateState;
    public final MutableState $commentState;
    /**
     * $cdNom and $title are only forwarded: mode 0 passes them to g() and to DerogeeFormAction,
     * and mode 2 passes them to HabitatTopBar.
     */
    public final String $cdNom;
    public final String $title;
    // DatabaseHolder en modes 0 et 1, Function0 en mode 2
    public final Object $holderOrAction;
    public final boolean $enabled;
    public final Function0 $onBack;
    // MutableState en modes 0 et 1, AppDatabase en mode 2
    public final Object $stateOrDatabase;

    /**
     * Parameters do not follow field order. The extra state, the DatabaseHolder, the context,
     * onBack, the two strings and the flag come after the scope and the 21 form states, in exactly
     * the order DerogeeFormAction receives them in mode 0. mutableState22 becomes
     * $stateOrDatabase.
     */
    public DerogeeFormContent(int i, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21, MutableState mutableState22, DatabaseHolder databaseHolder, Context context, Function0 function0, String str, String str2, boolean z) {
        this.mode = i;
        this.$loadingState = mutableState;
        this.$errorState = mutableState2;
        this.$context = context;
        this.$scope = coroutineScope;
        this.$labelState = mutableState3;
        this.$typeState = mutableState4;
        this.$statusState = mutableState5;
        this.$originState = mutableState6;
        this.$selectionState = mutableState7;
        this.$gradeState = mutableState8;
        this.$weightStrState = mutableState9;
        this.$weightUnitState = mutableState10;
        this.$unitState = mutableState11;
        this.$locationState = mutableState12;
        this.$qualityState = mutableState13;
        this.$sizeState = mutableState14;
        this.$shapeState = mutableState15;
        this.$sourceState = mutableState16;
        this.$weightState = mutableState17;
        this.$matState = mutableState18;
        this.$photoBase64State = mutableState19;
        this.$dateState = mutableState20;
        this.$commentState = mutableState21;
        this.$cdNom = str;
        this.$title = str2;
        this.$holderOrAction = databaseHolder;
        this.$enabled = z;
        this.$onBack = function0;
        this.$stateOrDatabase = mutableState22;
    }

    /**
     * Always yields mode 2. The parameter order is HabitatTopBar's argument order in the default
     * branch with onBack inserted second. appDatabase and function02 fill the two Object fields
     * that the other constructor uses for the extra state and the holder.
     */
    public DerogeeFormContent(boolean z, Function0 function0, MutableState mutableState, MutableState mutableState2, Context context, CoroutineScope coroutineScope, MutableState mutableState3, MutableState mutableState4, AppDatabase appDatabase, String str, String str2, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, Function0 function02, MutableState mutableState20, MutableState mutableState21) {
        this.mode = 2;
        this.$enabled = z;
        this.$onBack = function0;
        this.$loadingState = mutableState;
        this.$errorState = mutableState2;
        this.$context = context;
        this.$scope = coroutineScope;
        this.$labelState = mutableState3;
        this.$typeState = mutableState4;
        this.$stateOrDatabase = appDatabase;
        this.$cdNom = str;
        this.$title = str2;
        this.$statusState = mutableState5;
        this.$originState = mutableState6;
        this.$selectionState = mutableState7;
        this.$gradeState = mutableState8;
        this.$weightStrState = mutableState9;
        this.$weightUnitState = mutableState10;
        this.$unitState = mutableState11;
        this.$locationState = mutableState12;
        this.$qualityState = mutableState13;
        this.$sizeState = mutableState14;
        this.$shapeState = mutableState15;
        this.$sourceState = mutableState16;
        this.$weightState = mutableState17;
        this.$matState = mutableState18;
        this.$photoBase64State = mutableState19;
        this.$holderOrAction = function02;
        this.$dateState = mutableState20;
        this.$commentState = mutableState21;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // When (flag & 3) == 2 and C() returns true, only P() runs. For example, a flag of
                // 2 or 6 can take that path, while 0 or 1 cannot.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.V(-1846202090);
                    // L'action est mémorisée et recréée dès qu'une entrée change
                    boolean changed = composerImpl2.g(this.$loadingState) | composerImpl2.g(this.$errorState) | composerImpl2.i(this.$context)
                            | composerImpl2.i(this.$scope) | composerImpl2.g(this.$labelState) | composerImpl2.g(this.$typeState)
                            | composerImpl2.g(this.$statusState) | composerImpl2.g(this.$originState) | composerImpl2.g(this.$selectionState)
                            | composerImpl2.g(this.$gradeState) | composerImpl2.g(this.$weightStrState) | composerImpl2.g(this.$weightUnitState)
                            | composerImpl2.g(this.$unitState) | composerImpl2.g(this.$locationState) | composerImpl2.g(this.$qualityState)
                            | composerImpl2.g(this.$sizeState) | composerImpl2.g(this.$shapeState) | composerImpl2.g(this.$sourceState)
                            | composerImpl2.g(this.$weightState) | composerImpl2.g(this.$matState) | composerImpl2.g(this.$photoBase64State)
                            | composerImpl2.g(this.$dateState) | composerImpl2.g(this.$commentState) | composerImpl2.g(this.$cdNom)
                            | composerImpl2.g(this.$title);
                    // This cast relies on the int constructor having stored a DatabaseHolder here.
                    DatabaseHolder databaseHolder = (DatabaseHolder) this.$holderOrAction;
                    // Every term is joined with the non-short-circuit |, so all g(), i() and h()
                    // calls run on each pass, always in the same order, even after one has
                    // returned true. $stateOrDatabase is not among the values checked.
                    changed = changed | composerImpl2.i(databaseHolder) | composerImpl2.h(this.$enabled) | composerImpl2.g(this.$onBack);
                    Object objL = composerImpl2.L();
                    // A new DerogeeFormAction, built with mode 1, replaces the cached object when
                    // any check above is true or L() returns M.l_2.a. Otherwise the cached object
                    // is reused and cast to Function0.
                    if (changed || objL == M.l_2.a) {
                        objL = new DerogeeFormAction(1, this.$scope, this.$loadingState, this.$errorState, this.$labelState, this.$typeState, this.$statusState, this.$originState, this.$selectionState, this.$gradeState, this.$weightStrState, this.$weightUnitState, this.$unitState, this.$locationState, this.$qualityState, this.$sizeState, this.$shapeState, this.$sourceState, this.$weightState, this.$matState, this.$photoBase64State, this.$dateState, this.$commentState, (MutableState) this.$stateOrDatabase, databaseHolder, this.$context, this.$onBack, this.$cdNom, this.$title, this.$enabled);
                        composerImpl2.f0(objL);
                    }
                    Function0 onClick = (Function0) objL;
                    composerImpl2.q(false);
                    // The handler goes to H2_2.b with a modifier from a_2.k applied to c_2.a with
                    // 16. The label is a ButtonLabel built from $enabled and 3, wrapped by U.b_2.c
                    // under a fixed key.
                    H2_2.b(onClick, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 16), false, null, null, null, null, null, null, U.b_2.c(-291376987, new ButtonLabel(this.$enabled, 3), composerImpl2), composerImpl2, 805306416, 508);
                }
                return Unit.a;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer2).C()) {
                    composerImpl3.P();
                } else {
                    // The value 3, named elevation, is passed as the fifth argument of a4_2.a; the
                    // other positional arguments are nulls and zeros.
                    float elevation = 3;
                    DatabaseHolder databaseHolder2 = (DatabaseHolder) this.$holderOrAction;
                    MutableState lastState = (MutableState) this.$stateOrDatabase;
                    // The nested mode-0 instance receives every field unchanged, so what mode 1
                    // places inside a4_2.a is exactly mode 0's output. The two casts just above
                    // confirm the int-constructor field types before they are passed on.
                    a4_2.a(null, null, 0L, 0L, elevation, 0.0f, null, U.b_2.c(-1339742571, new DerogeeFormContent(0, this.$scope, this.$loadingState, this.$errorState, this.$labelState, this.$typeState, this.$statusState, this.$originState, this.$selectionState, this.$gradeState, this.$weightStrState, this.$weightUnitState, this.$unitState, this.$locationState, this.$qualityState, this.$sizeState, this.$shapeState, this.$sourceState, this.$weightState, this.$matState, this.$photoBase64State, this.$dateState, this.$commentState, lastState, databaseHolder2, this.$context, this.$onBack, this.$cdNom, this.$title, this.$enabled), composer2), composer2, 12607488, 111);
                }
                return Unit.a;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ComposerImpl composerImpl5;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl5 = (ComposerImpl) composer3).C()) {
                    composerImpl5.P();
                } else {
                    // Mode 2 gives J.G.d three pieces: a title from FormSectionContent with
                    // variant 9, a navigation icon from WelcomeComposable with 5 and $onBack, and
                    // a HabitatTopBar holding every state, the database and the action.
                    U.a_2 titleContent = U.b_2.c(610964426, new FormSectionContent(this.$enabled, 9), composer3);
                    U.a_2 navigationIconContent = U.b_2.c(2146361096, new WelcomeComposable(5, this.$onBack), composer3);
                    // These casts depend on the mode-2 constructor, which takes no DatabaseHolder,
                    // so this branch uses none.
                    AppDatabase database = (AppDatabase) this.$stateOrDatabase;
                    Function0 action = (Function0) this.$holderOrAction;
                    J.G.d(titleContent, null, navigationIconContent, U.b_2.c(-1683662337, new HabitatTopBar(this.$enabled, this.$loadingState, this.$errorState, this.$context, this.$scope, this.$labelState, this.$typeState, database, this.$cdNom, this.$title, this.$statusState, this.$originState, this.$selectionState, this.$gradeState, this.$weightStrState, this.$weightUnitState, this.$unitState, this.$locationState, this.$qualityState, this.$sizeState, this.$shapeState, this.$sourceState, this.$weightState, this.$matState, this.$photoBase64State, action, this.$dateState, this.$commentState), composer3), 0.0f, null, null, composer3, 3462, 242);
                }
                return Unit.a;
            }
        }
    }
}
