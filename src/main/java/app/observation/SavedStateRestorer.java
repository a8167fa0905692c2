/*
 * One Function0 class serves three callers. Each constructor fixes the mode and stores its
 * arguments into a shared set of fields typed loosely enough to hold all three shapes, and invoke
 * switches on the mode and casts the fields back. Mode 0 runs on the caller's thread and returns
 * after writing the recovered values into the form states. Modes 1 and 2 build a save action over
 * the captured states and launch it in the captured scope, returning before it finishes. The casts
 * in invoke depend on each constructor's assignments, so moving an argument to another field makes
 * the matching branch fail with a ClassCastException.
 */
package app.observation;

import A6.CoroutineScope;
import A6.F_2;

import M.MutableState;
import M.d0_2;
import M.k0_2;

import M4.Unit;

import android.content.Context;

import b5.Function0;

import app.data.DatabaseHolder;

import app.draft.DraftRecovery;

import app.zenviza.StationPhotoSaver;

import app.ui.releve.ReleveSaveAction;

import java.util.LinkedHashMap;

/**
 * Backs three lambdas picked by {@code mode}: 0 restores a recovered draft into the form states,
 * 1 launches the releve save, 2 launches the station photo save. The Object fields hold
 * different values in each mode; their names follow mode 0.
 */
public final class SavedStateRestorer implements Function0 {

    /**
     * Set only by the constructors, to 0, 1 or 2; the switch handles 0 and 1 explicitly and sends
     * every other value, which in practice is 2, to the photo save branch.
     */
    public final int mode;
    /**
     * Holds the DraftRecovery in mode 0, a CoroutineScope in mode 1 and an F6.d scope in mode 2.
     */
    public final Object source;
    /**
     * A MutableState in modes 0 and 2, but the Function0 argument in mode 1.
     */
    public final Object longitudeState;
    /**
     * A MutableState in modes 0 and 2, the String argument in mode 1.
     */
    public final Object geometryWktState;
    /**
     * A MutableState in modes 0 and 2, the DatabaseHolder in mode 1.
     */
    public final Object geometryModeState;
    public final MutableState selectedAireIdState;
    public final MutableState aireConfirmedState;
    public final MutableState cdNomState;
    public final MutableState cdRefState;
    public final MutableState especeNomState;
    public final MutableState groupeIdState;
    public final MutableState effectifState;
    /**
     * A d0_2 in modes 0 and 1, the Function0 argument in mode 2.
     */
    public final Object savedCountState;
    /**
     * A MutableState in mode 0, a d0_2 in mode 1 and the DatabaseHolder in mode 2.
     */
    public final Object sessionIdState;
    /**
     * A MutableState in mode 0, a d0_2 in mode 1 and the String argument in mode 2.
     */
    public final Object restorePromptState;
    /**
     * A MutableState in mode 0, a d0_2 in mode 1 and the Context in mode 2.
     */
    public final Object recoveredDraftState;
    public final MutableState stadeState;
    public final MutableState comportementState;
    public final MutableState remarquesState;
    public final MutableState heureState;
    public final MutableState latitudeState;

    /**
     * Mode 1 stores the scope in source and the Function0, String and DatabaseHolder in the three
     * geometry-named fields. It puts the four d0_2 states into the Object fields from
     * savedCountState to recoveredDraftState, in the order the releve save action later receives
     * them.
     */
    public SavedStateRestorer(CoroutineScope coroutineScope, Function0 function0, String str, DatabaseHolder databaseHolder, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, d0_2 intState, d0_2 intState2, d0_2 intState3, d0_2 intState4, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12) {
        this.mode = 1;
        this.source = coroutineScope;
        this.longitudeState = function0;
        this.geometryWktState = str;
        this.geometryModeState = databaseHolder;
        this.selectedAireIdState = mutableState;
        this.aireConfirmedState = mutableState2;
        this.cdNomState = mutableState3;
        this.cdRefState = mutableState4;
        this.especeNomState = mutableState5;
        this.groupeIdState = mutableState6;
        this.effectifState = mutableState7;
        this.savedCountState = intState;
        this.sessionIdState = intState2;
        this.restorePromptState = intState3;
        this.recoveredDraftState = intState4;
        this.stadeState = mutableState8;
        this.comportementState = mutableState9;
        this.remarquesState = mutableState10;
        this.heureState = mutableState11;
        this.latitudeState = mutableState12;
    }

    /**
     * Mode 2 places the DatabaseHolder, String, Context and Function0 in sessionIdState,
     * restorePromptState, recoveredDraftState and savedCountState. Its last three states land in
     * the longitude, geometry WKT and geometry mode fields.
     */
    public SavedStateRestorer(F6.d coroutineScope, MutableState mutableState, DatabaseHolder databaseHolder, String str, Context context, Function0 function0, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15) {
        this.mode = 2;
        this.source = coroutineScope;
        this.selectedAireIdState = mutableState;
        this.sessionIdState = databaseHolder;
        this.restorePromptState = str;
        this.recoveredDraftState = context;
        this.savedCountState = function0;
        this.aireConfirmedState = mutableState2;
        this.cdNomState = mutableState3;
        this.cdRefState = mutableState4;
        this.especeNomState = mutableState5;
        this.groupeIdState = mutableState6;
        this.effectifState = mutableState7;
        this.stadeState = mutableState8;
        this.comportementState = mutableState9;
        this.remarquesState = mutableState10;
        this.heureState = mutableState11;
        this.latitudeState = mutableState12;
        this.longitudeState = mutableState13;
        this.geometryWktState = mutableState14;
        this.geometryModeState = mutableState15;
    }

    /**
     * Mode 0 puts every argument into the field its name matches, in the order
     * ObservationFormContent passes them.
     */
    public SavedStateRestorer(DraftRecovery draftRecovery, d0_2 intState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18) {
        this.mode = 0;
        this.source = draftRecovery;
        this.selectedAireIdState = mutableState;
        this.aireConfirmedState = mutableState2;
        this.cdNomState = mutableState3;
        this.cdRefState = mutableState4;
        this.especeNomState = mutableState5;
        this.groupeIdState = mutableState6;
        this.effectifState = mutableState7;
        this.stadeState = mutableState8;
        this.comportementState = mutableState9;
        this.remarquesState = mutableState10;
        this.heureState = mutableState11;
        this.latitudeState = mutableState12;
        this.longitudeState = mutableState13;
        this.geometryWktState = mutableState14;
        this.geometryModeState = mutableState15;
        this.sessionIdState = mutableState16;
        this.savedCountState = intState;
        this.restorePromptState = mutableState17;
        this.recoveredDraftState = mutableState18;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Each key is applied only when it is present with a non-null value, so a partial
            // draft restores just the fields it contains and leaves the rest of the form as it
            // was.
            case 0:
                DraftRecovery draftRecovery = (DraftRecovery) this.source;
                // Values are cast to String, so the map returned by getFormState must hold String
                // values under these keys.
                LinkedHashMap map = draftRecovery.getFormState();
                String str = (String) map.get("selectedAireId");
                if (str != null) {
                    this.selectedAireIdState.setValue(str);
                }
                String str2 = (String) map.get("aireConfirmed");
                if (str2 != null) {
                    Boolean flag = w6.p_2.toBooleanStrictOrNull(str2);
                    // A null parse result is stored as false, so a present but unparseable value
                    // unchecks the confirmation; this state never receives null from the draft.
                    Boolean flag3 = flag != null ? flag.booleanValue() : false;
                    this.aireConfirmedState.setValue(flag3);
                }
                String str3 = (String) map.get("selectedCdNom");
                if (str3 != null) {
                    // Here a null parse result is written through unchanged, so a present but
                    // non-numeric value clears the code to null. The same holds for cdRef and for
                    // both coordinates below.
                    Integer i3 = w6.w_2.toIntOrNull(str3);
                    this.cdNomState.setValue(i3);
                }
                String str4 = (String) map.get("selectedCdRef");
                if (str4 != null) {
                    Integer i4 = w6.w_2.toIntOrNull(str4);
                    this.cdRefState.setValue(i4);
                }
                // Text fields are copied verbatim, so an empty string in the draft overwrites the
                // form field with an empty string.
                String str5 = (String) map.get("selectedEspeceNom");
                if (str5 != null) {
                    this.especeNomState.setValue(str5);
                }
                String str6 = (String) map.get("selectedGroupeId");
                if (str6 != null) {
                    this.groupeIdState.setValue(str6);
                }
                String str7 = (String) map.get("effectif");
                if (str7 != null) {
                    this.effectifState.setValue(str7);
                }
                String str8 = (String) map.get("stade");
                if (str8 != null) {
                    this.stadeState.setValue(str8);
                }
                String str9 = (String) map.get("comportement");
                if (str9 != null) {
                    this.comportementState.setValue(str9);
                }
                String str10 = (String) map.get("remarques");
                if (str10 != null) {
                    this.remarquesState.setValue(str10);
                }
                String str11 = (String) map.get("heure");
                if (str11 != null) {
                    this.heureState.setValue(str11);
                }
                // Latitude and longitude are parsed independently, so a draft can restore one
                // coordinate while the other parse fails and stores null.
                String str12 = (String) map.get("observationLat");
                if (str12 != null) {
                    Double d = w6.v_2.toDoubleOrNull(str12);
                    this.latitudeState.setValue(d);
                }
                String str13 = (String) map.get("observationLon");
                if (str13 != null) {
                    Double d = w6.v_2.toDoubleOrNull(str13);
                    ((MutableState) this.longitudeState).setValue(d);
                }
                // Like sessionId, the geometry fields are declared as Object and cast back to
                // MutableState, which holds only because the mode-0 constructor stored states in
                // them.
                String str14 = (String) map.get("geometryWkt");
                if (str14 != null) {
                    ((MutableState) this.geometryWktState).setValue(str14);
                }
                String str15 = (String) map.get("geometryMode");
                if (str15 != null) {
                    ((MutableState) this.geometryModeState).setValue(str15);
                }
                String str16 = (String) map.get("sessionId");
                if (str16 != null) {
                    ((MutableState) this.sessionIdState).setValue(str16);
                }
                ((k0_2) (d0_2) this.savedCountState).h(draftRecovery.getSavedCount());
                ((MutableState) this.restorePromptState).setValue(Boolean.FALSE);
                ((MutableState) this.recoveredDraftState).setValue(null);
                // Even with an empty map, the saved count is taken from
                // draftRecovery.getSavedCount(), the restore prompt is set to false and the
                // recovered draft to null. Every mode-0 call therefore ends by resetting those two
                // states.
                return Unit.INSTANCE;
            // Mode 1 casts the reused fields back to their mode-1 types before building the releve
            // save action.
            case 1:
                DatabaseHolder databaseHolder = (DatabaseHolder) this.geometryModeState;
                Function0 function0 = (Function0) this.longitudeState;
                String str17 = (String) this.geometryWktState;
                d0_2 intState = (d0_2) this.savedCountState;
                d0_2 intState2 = (d0_2) this.sessionIdState;
                d0_2 intState3 = (d0_2) this.restorePromptState;
                d0_2 intState4 = (d0_2) this.recoveredDraftState;
                // Every invoke launches a new coroutine in
                // the captured scope.
                ReleveSaveAction action = new ReleveSaveAction(function0, str17, databaseHolder, (androidx.compose.runtime.MutableState) this.selectedAireIdState, (androidx.compose.runtime.MutableState) this.aireConfirmedState, (androidx.compose.runtime.MutableState) this.cdNomState, (androidx.compose.runtime.MutableState) this.cdRefState, (androidx.compose.runtime.MutableState) this.especeNomState, (androidx.compose.runtime.MutableState) this.groupeIdState, (androidx.compose.runtime.MutableState) this.effectifState, intState, intState2, intState3, intState4, (androidx.compose.runtime.MutableState) this.stadeState, (androidx.compose.runtime.MutableState) this.comportementState, (androidx.compose.runtime.MutableState) this.remarquesState, (androidx.compose.runtime.MutableState) this.heureState, (androidx.compose.runtime.MutableState) this.latitudeState);
                // The launched block ignores its scope parameter and calls action.run with the
                // coroutine's continuation; invoke returns Unit before run completes.
                F_2.launch$default((CoroutineScope) this.source, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> action.run((kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
            // This branch covers mode 2 and any mode other than 0 or 1.
            default:
                MutableState selectedAireId = this.selectedAireIdState;
                // The photo save is built and launched only when w6.p_2.d0 returns false for the
                // selected aire id; otherwise this branch writes nothing and launches nothing.
                if (!w6.p_2.d0((String) selectedAireId.getValue())) {
                    DatabaseHolder databaseHolder3 = (DatabaseHolder) this.sessionIdState;
                    String str18 = (String) this.restorePromptState;
                    MutableState geometryMode = (MutableState) this.geometryModeState;
                    Context context = (Context) this.recoveredDraftState;
                    Function0 function02 = (Function0) this.savedCountState;
                    MutableState longitude = (MutableState) this.longitudeState;
                    MutableState geometryWkt = (MutableState) this.geometryWktState;
                    // The form states are passed in mode-0 order, although the mode-2 constructor
                    // filled the fields and stored its last three states in the longitude,
                    // geometry WKT and geometry mode fields.
                    StationPhotoSaver photoSaver = new StationPhotoSaver(databaseHolder3, str18, context, function02, (androidx.compose.runtime.MutableState) selectedAireId, (androidx.compose.runtime.MutableState) this.aireConfirmedState, (androidx.compose.runtime.MutableState) this.cdNomState, (androidx.compose.runtime.MutableState) this.cdRefState, (androidx.compose.runtime.MutableState) this.especeNomState, (androidx.compose.runtime.MutableState) this.groupeIdState, (androidx.compose.runtime.MutableState) this.effectifState, (androidx.compose.runtime.MutableState) this.stadeState, (androidx.compose.runtime.MutableState) this.comportementState, (androidx.compose.runtime.MutableState) this.remarquesState, (androidx.compose.runtime.MutableState) this.heureState, (androidx.compose.runtime.MutableState) this.latitudeState, (androidx.compose.runtime.MutableState) longitude, (androidx.compose.runtime.MutableState) geometryWkt, (androidx.compose.runtime.MutableState) geometryMode);
                    // Launched in the F6.d scope kept in source. The block ignores its scope
                    // parameter and calls photoSaver.save with the coroutine's continuation.
                    F_2.launch$default((F6.d) this.source, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> photoSaver.save((kotlin.coroutines.Continuation) c), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
