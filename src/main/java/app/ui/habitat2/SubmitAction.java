/*
 * Click handler with two behaviours, chosen by the constructor that built it. Mode 0 requires a
 * habitat name and hands the save to HabitatSaverKt.saveHabitat. Mode 1 builds a RelevePhytoEspece
 * from the entered species and hands it to SavePhytoReleveCoroutineKt.savePhytoReleve. Both paths
 * pass the save to F_2.A on the stored scope, or show a short Toast when a required value fails
 * its p_2.d0 check. $argument and $callback are typed Object because each mode stores a different
 * type in them.
 */
package app.ui.habitat2;

import app.ui.releve.SavePhytoReleveCoroutineKt;

import A6.F_2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import M.d0_2;

import kotlin.Unit;

import w6.p_2;

import app.data.DatabaseHolder;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.widget.Toast;

import com.jalvedex.app.data.local.entity.RelevePhytoEspece;

public final class SubmitAction implements Function0 {
    /**
     * Set to 0 by the first constructor and 1 by the second. It decides which branch invoke takes
     * and therefore which casts run.
     */
    public final int mode;
    public final Context $context;
    public final CoroutineScope $scope;
    public final MutableState $nameState;
    public final String $recordKey;
    /**
     * Holds a String in mode 0 and a d0_2 in mode 1; each branch of invoke casts it back to the
     * type its own constructor stored.
     */
    public final Object $argument;
    public final DatabaseHolder $database;
    /**
     * Holds a Function0 in mode 0 and a d0_2 in mode 1, cast back the same way as $argument.
     */
    public final Object $callback;
    public final MutableState $altNameState;
    public final MutableState $coefficientState;
    public final MutableState $textState;
    public final MutableState $numberState;
    public final MutableState $detailState;
    public final MutableState $dateState;
    public final MutableState $observerState;
    public final MutableState $coverState;
    public final MutableState $substrateState;
    public final MutableState $slopeState;
    public final MutableState $remarksState;
    public final MutableState $notesState;
    public final MutableState $windState;
    public final MutableState $etatState;
    public final MutableState $exposureState;
    public final MutableState $altitudeState;
    public final MutableState $surfaceState;
    public final MutableState $heightState;
    public final MutableState $depthState;
    public final MutableState $latitudeState;
    public final MutableState $longitudeState;

    /**
     * Mode 0 constructor: the scope arrives as F6.d, the callback as Function0 and the argument as
     * String, which is what the case 0 casts expect.
     */
    public SubmitAction(F6.d scope, MutableState nameState, MutableState altNameState, MutableState coefficientState, MutableState textState, MutableState numberState, MutableState detailState, MutableState dateState, MutableState observerState, MutableState coverState, MutableState substrateState, MutableState slopeState, MutableState remarksState, MutableState notesState, MutableState windState, MutableState etatState, MutableState exposureState, MutableState altitudeState, MutableState surfaceState, MutableState heightState, MutableState depthState, MutableState latitudeState, MutableState longitudeState, DatabaseHolder database, Context context, Function0 callback, String recordKey, String argument) {
        this.mode = 0;
        this.$context = context;
        this.$scope = scope;
        this.$nameState = nameState;
        this.$recordKey = recordKey;
        this.$argument = argument;
        this.$database = database;
        this.$callback = callback;
        this.$altNameState = altNameState;
        this.$coefficientState = coefficientState;
        this.$textState = textState;
        this.$numberState = numberState;
        this.$detailState = detailState;
        this.$dateState = dateState;
        this.$observerState = observerState;
        this.$coverState = coverState;
        this.$substrateState = substrateState;
        this.$slopeState = slopeState;
        this.$remarksState = remarksState;
        this.$notesState = notesState;
        this.$windState = windState;
        this.$etatState = etatState;
        this.$exposureState = exposureState;
        this.$altitudeState = altitudeState;
        this.$surfaceState = surfaceState;
        this.$heightState = heightState;
        this.$depthState = depthState;
        this.$latitudeState = latitudeState;
        this.$longitudeState = longitudeState;
    }

    /**
     * Mode 1 constructor: the scope arrives as a CoroutineScope and the latitude, longitude,
     * argument and callback holders as d0_2, matching the casts in the default branch. Every final
     * field is still assigned.
     */
    public SubmitAction(Context context, CoroutineScope scope, MutableState nameState, MutableState altNameState, MutableState coefficientState, MutableState textState, MutableState numberState, MutableState detailState, DatabaseHolder database, String recordKey, MutableState dateState, MutableState observerState, MutableState coverState, MutableState substrateState, MutableState slopeState, MutableState remarksState, d0_2 latitudeState, d0_2 longitudeState, d0_2 argument, d0_2 callback, MutableState notesState, MutableState windState, MutableState etatState, MutableState exposureState, MutableState altitudeState, MutableState surfaceState, MutableState heightState, MutableState depthState) {
        this.mode = 1;
        this.$context = context;
        this.$scope = scope;
        this.$nameState = nameState;
        this.$altNameState = altNameState;
        this.$coefficientState = coefficientState;
        this.$textState = textState;
        this.$numberState = numberState;
        this.$detailState = detailState;
        this.$database = database;
        this.$recordKey = recordKey;
        this.$dateState = dateState;
        this.$observerState = observerState;
        this.$coverState = coverState;
        this.$substrateState = substrateState;
        this.$slopeState = slopeState;
        this.$remarksState = remarksState;
        this.$latitudeState = latitudeState;
        this.$longitudeState = longitudeState;
        this.$argument = argument;
        this.$callback = callback;
        this.$notesState = notesState;
        this.$windState = windState;
        this.$etatState = etatState;
        this.$exposureState = exposureState;
        this.$altitudeState = altitudeState;
        this.$surfaceState = surfaceState;
        this.$heightState = heightState;
        this.$depthState = depthState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 saves a habitat, any other mode adds a species to a phyto relevé.
        switch (this.mode) {
            case 0:
                // Case 0 tests only the name state. When p_2.d0 holds for it, a Toast with
                // duration 0 (Toast.LENGTH_SHORT) shows and nothing is launched.
                if (p_2.d0((String) this.$nameState.getValue())) {
                    Toast.makeText(this.$context, "Choisissez un type d'habitat", 0).show();
                    break;
                } else {
                    // The lambda's second parameter becomes the trailing Continuation.
                    // saveHabitat's arguments are positional, with the alt name, coefficient and
                    // text states ahead of the name state, unlike the field order. The F6.d cast
                    // on the scope relies on the first constructor having stored it.
                    F_2.A((F6.d) this.$scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> HabitatSaverKt.saveHabitat(this.$recordKey, (String) this.$argument, this.$database, this.$context, (Function0) this.$callback, this.$altNameState, this.$coefficientState, this.$textState, this.$nameState, this.$numberState, this.$detailState, this.$dateState, this.$observerState, this.$coverState, this.$substrateState, this.$slopeState, this.$remarksState, this.$notesState, this.$windState, this.$etatState, this.$exposureState, this.$altitudeState, this.$surfaceState, this.$heightState, this.$depthState, this.$latitudeState, this.$longitudeState, (kotlin.coroutines.Continuation) c), 3);
                    break;
                }
            default:
                // The species name starts as the name state's value and is replaced by the alt
                // name state's value when p_2.d0 holds for the first. For example, a name that
                // p_2.d0 holds for is never used; the alt name is checked in its place.
                String value = (String) this.$nameState.getValue();
                if (p_2.d0(value)) {
                    value = (String) this.$altNameState.getValue();
                }
                // Nothing is created unless p_2.d0 holds for neither the chosen name nor the
                // coefficient; if it holds for either, the else branch only shows a Toast.
                if (!p_2.d0(value) && !p_2.d0((String) this.$coefficientState.getValue())) {
                    // The entity is built once per invoke, before the launch, so the lambda
                    // captures this single instance. Its two Instant arguments are separate
                    // Instant.now() calls and its status argument is the literal "LOCAL". The
                    // text, number, detail and coefficient values are read from their states at
                    // tap time.
                    RelevePhytoEspece espece = new RelevePhytoEspece(A5.a_2.h("toString(...)"), (String) this.$textState.getValue(), (Integer) this.$numberState.getValue(), p_2.d0(value) ? (String) this.$nameState.getValue() : value, (String) this.$detailState.getValue(), (String) this.$coefficientState.getValue(), null, java.time.Instant.now(), java.time.Instant.now(), ui.AppIcons.getDefaultCreatedBy(), null, "LOCAL", 0, null);
                    // savePhytoReleve gets the entity plus the state holders, with the four d0_2
                    // fields cast back from their Object or MutableState fields. As in case 0, the
                    // order is positional and the lambda's second parameter is the Continuation.
                    F_2.A(this.$scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> SavePhytoReleveCoroutineKt.savePhytoReleve(this.$database, espece, this.$recordKey, this.$textState, this.$dateState, this.$observerState, this.$coverState, this.$substrateState, this.$slopeState, this.$remarksState, (d0_2) this.$latitudeState, (d0_2) this.$longitudeState, (d0_2) this.$argument, (d0_2) this.$callback, this.$notesState, this.$windState, this.$etatState, this.$exposureState, this.$altitudeState, this.$altNameState, this.$numberState, this.$nameState, this.$coefficientState, this.$surfaceState, this.$heightState, this.$depthState, (kotlin.coroutines.Continuation) c), 3);
                    break;
                } else {
                    Toast.makeText(this.$context, "Espèce et coefficient requis", 0).show();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
