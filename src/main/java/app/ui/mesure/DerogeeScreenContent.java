/*
 * Each invoke, unless the flag takes the short path, builds three pieces and passes them to J.G.d.
 * They are a FormSectionContent built from $enabled, a WelcomeComposable bound to $onBack, and a
 * TopAppBarActions holding every stored value except $onBack. The object only stores values and
 * hands them on; it reads no field for any other purpose.
 */
package app.ui.mesure;

import M.Composer;
import M.ComposerImpl;
import M.MutableState;

import M4.Unit;

import android.content.Context;

import app.ui.export.WelcomeComposable;
import app.ui.station.FormSectionContent;

import app.data.DatabaseHolder;

import F6.CoroutineScope;

import b5.Function0;
import b5.Function2;

/**
 * Contenu de l'écran d'une dérogation : titre, icône de navigation et formulaire.
 */
public final class DerogeeScreenContent implements Function2 {
    public final boolean $enabled;
    public final Function0 $onBack;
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
    public final String $cdNom;
    public final String $title;
    /**
     * $databaseHolder, $onSave, $expandedState and $dialogState are used only by TopAppBarActions,
     * which receives them last, in this order.
     */
    public final DatabaseHolder $databaseHolder;
    public final Function0 $onSave;
    public final MutableState $expandedState;
    public final MutableState $dialogState;

    /**
     * The parameter order is TopAppBarActions' argument order with onBack inserted second.
     * mutableState22 becomes $expandedState and mutableState23 becomes $dialogState.
     */
    public DerogeeScreenContent(boolean z, Function0 function0, MutableState mutableState, MutableState mutableState2, Context context, CoroutineScope coroutineScope, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21, String str, String str2, DatabaseHolder databaseHolder, Function0 function02, MutableState mutableState22, MutableState mutableState23) {
        this.$enabled = z;
        this.$onBack = function0;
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
        this.$databaseHolder = databaseHolder;
        this.$onSave = function02;
        this.$expandedState = mutableState22;
        this.$dialogState = mutableState23;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // The second argument must be a Number. When (flag & 3) == 2 and C() returns true, only
        // P() runs and none of the three pieces is built.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            // Variant numbers 11 and 24 go to FormSectionContent and WelcomeComposable here, while
            // DerogeeFormContent's mode 2 uses 9 and 5 in the same layout.
            U.a_2 titleContent = U.b_2.c(-358533643, new FormSectionContent(this.$enabled, 11), composer);
            U.a_2 navigationIconContent = U.b_2.c(1165228979, new WelcomeComposable(24, this.$onBack), composer);
            // Each piece is wrapped by U.b_2.c under its own fixed key. The trailing integers
            // passed to J.G.d are the same ones DerogeeFormContent's mode 2 uses.
            J.G.d(titleContent, null, navigationIconContent, U.b_2.c(-642800150, new TopAppBarActions(this.$enabled, this.$loadingState, this.$errorState, this.$context, this.$scope, this.$labelState, this.$typeState, this.$statusState, this.$originState, this.$selectionState, this.$gradeState, this.$weightStrState, this.$weightUnitState, this.$unitState, this.$locationState, this.$qualityState, this.$sizeState, this.$shapeState, this.$sourceState, this.$weightState, this.$matState, this.$photoBase64State, this.$dateState, this.$commentState, this.$cdNom, this.$title, this.$databaseHolder, this.$onSave, this.$expandedState, this.$dialogState), composer), 0.0f, null, null, composer, 3462, 242);
        }
        return Unit.a;
    }
}
