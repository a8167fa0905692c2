/*
 * Checks the form before a save and then passes the work on. When invoked, it reads only the
 * species selection and the absence flag. If neither is set, it shows a short toast. Otherwise it
 * hands the scope, two nulls, a new ObservationFlagCallable and the constant 3 to A6.F_2.A. Every
 * value is stored in a final field when the object is built and never reassigned. The state
 * holders are shared with the caller by reference, so whatever reads them later sees the form's
 * values at that later time.
 */
package app.observation.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import app.data.DatabaseHolder;
import app.draft.DraftManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * It implements the raw Function0 interface, so invoke takes no arguments and returns Object. Both
 * branches return the same value, so a caller cannot tell from the result whether the save went
 * ahead or was refused.
 */
public final class SaveSessionAction implements Function0 {
    
    /**
     * The check runs before anything is built. Example: a null species with absence checked
     * passes; a chosen species with absence unchecked passes; a null species with absence
     * unchecked only shows the toast.
     */
    @Override
    public final Object invoke() {
        // A species must be chosen unless the absence box is checked
        if (this.speciesState.getValue() == null && !AtlasFormUi.getBooleanValue(this.absenceState)) {
            // The duration 0 is Toast.LENGTH_SHORT. On this path nothing else runs: no callable is
            // created and onDone is not called here.
            Toast.makeText(this.context, "Sélectionnez une espèce ou cochez Absence", 0).show();
        } else {
            // The arguments must follow ObservationFlagCallable's parameter order, which is not
            // this constructor's order. speciesState sits between countState and sexState,
            // absenceState sits between extraState3 and extraState4, and a trailing null follows
            // resultState. Most arguments share the MutableState type, so swapping two of them
            // still compiles but routes values to the wrong slots.
            A6.F_2.A(this.scope, null, null, new ObservationFlagCallable(this.sessionRepository, this.context, this.isNewSession, this.onDone, this.sessionDao, this.sessionId, this.hasPhotos, this.hasNotes, this.hasWeather, this.hasLocation, this.hasObservers, this.hasHabitat, this.hasBehavior, this.speciesList, this.isValidated, this.dateState, this.timeState, this.countState, this.speciesState, this.sexState, this.ageState, this.lifeStageState, this.observerState, this.durationState, this.temperatureState, this.humidityState, this.windState, this.cloudState, this.rainState, this.visibilityState, this.pressureState, this.altitudeState, this.commentState, this.habitatState, this.substrateState, this.locationState, this.accuracyState, this.photoState, this.mapState, this.behaviorState, this.activityState, this.sightingState, this.distanceState, this.directionState, this.groupSizeState, this.juvenileState, this.maleState, this.femaleState, this.unknownSexState, this.markingState, this.ringState, this.tagState, this.nestState, this.eggState, this.chickState, this.feedingState, this.flightState, this.voiceState, this.songState, this.callState, this.notesState, this.checkState, this.checkState2, this.checkState3, this.checkState4, this.checkState5, this.extraState1, this.extraState2, this.extraState3, this.absenceState, this.extraState4, this.extraState5, this.extraState6, this.extraState7, this.extraState8, this.extraState9, this.extraState10, this.extraState11, this.extraState12, this.extraState13, this.extraState14, this.extraState15, this.resultState, null), 3);
        }
        return Unit.INSTANCE;
    }
    /**
     * Used here only as the first argument to A6.F_2.A; it is not passed into the callable.
     */
    public final A6.C_2 scope;
    /**
     * Used for the toast and also forwarded to the callable.
     */
    public final Context context;
    /**
     * A null value here counts as no species chosen for the check in invoke.
     */
    public final MutableState speciesState;
    public final MutableState absenceState;
    /**
     * Forwarded unchanged as the callable's first argument; this class never calls it.
     */
    public final DraftManager sessionRepository;
    /**
     * Fixed at construction, so an instance that is invoked more than once passes the same flag
     * every time.
     */
    public final boolean isNewSession;
    public final Function0 onDone;
    public final DatabaseHolder sessionDao;
    public final String sessionId;
    /**
     * Seven booleans, all forwarded in declaration order; because they share one type, reordering
     * them compiles without error.
     */
    public final boolean hasPhotos;
    public final boolean hasNotes;
    public final boolean hasWeather;
    public final boolean hasLocation;
    public final boolean hasObservers;
    public final boolean hasHabitat;
    public final boolean hasBehavior;
    /**
     * A raw List whose reference is forwarded, so later changes to that list by its owner are
     * visible to the callable.
     */
    public final List speciesList;
    public final boolean isValidated;
    /**
     * From here on, the state holders are forwarded as references, not as values, and this class
     * reads none of them.
     */
    public final MutableState dateState;
    public final MutableState timeState;
    public final MutableState countState;
    public final MutableState sexState;
    public final MutableState ageState;
    public final MutableState lifeStageState;
    public final MutableState observerState;
    /**
     * Typed M.d0_2 rather than MutableState, as resultState is; each sits in a fixed position in
     * both the constructor and the call.
     */
    public final M.d0_2 durationState;
    public final MutableState temperatureState;
    public final MutableState humidityState;
    public final MutableState windState;
    public final MutableState cloudState;
    public final MutableState rainState;
    public final MutableState visibilityState;
    public final MutableState pressureState;
    public final MutableState altitudeState;
    public final MutableState commentState;
    public final MutableState habitatState;
    public final MutableState substrateState;
    public final MutableState locationState;
    public final MutableState accuracyState;
    public final MutableState photoState;
    public final MutableState mapState;
    public final MutableState behaviorState;
    public final MutableState activityState;
    public final MutableState sightingState;
    public final MutableState distanceState;
    public final MutableState directionState;
    public final MutableState groupSizeState;
    public final MutableState juvenileState;
    public final MutableState maleState;
    public final MutableState femaleState;
    public final MutableState unknownSexState;
    public final MutableState markingState;
    public final MutableState ringState;
    public final MutableState tagState;
    public final MutableState nestState;
    public final MutableState eggState;
    public final MutableState chickState;
    public final MutableState feedingState;
    public final MutableState flightState;
    public final MutableState voiceState;
    public final MutableState songState;
    public final MutableState callState;
    public final MutableState notesState;
    /**
     * Five fields typed M.c0_2, kept in this order in the constructor and in the call.
     */
    public final M.c0_2 checkState;
    public final M.c0_2 checkState2;
    public final M.c0_2 checkState3;
    public final M.c0_2 checkState4;
    public final M.c0_2 checkState5;
    /**
     * In the call, absenceState is placed between extraState3 and extraState4, although it is
     * declared near the top of the class.
     */
    public final MutableState extraState1;
    public final MutableState extraState2;
    public final MutableState extraState3;
    public final MutableState extraState4;
    public final MutableState extraState5;
    public final MutableState extraState6;
    public final MutableState extraState7;
    public final MutableState extraState8;
    public final MutableState extraState9;
    public final MutableState extraState10;
    public final MutableState extraState11;
    public final MutableState extraState12;
    public final MutableState extraState13;
    public final MutableState extraState14;
    public final MutableState extraState15;
    /**
     * Last field; in the call it is followed by an explicit null.
     */
    public final M.d0_2 resultState;
    
    /**
     * Only assigns fields, with no null checks. A null is stored as given and fails only when
     * dereferenced; for example, a null speciesState throws NullPointerException on the first
     * invoke.
     */
    public SaveSessionAction(A6.C_2 scope, Context context, MutableState speciesState, MutableState absenceState, DraftManager sessionRepository, boolean isNewSession, Function0 onDone, DatabaseHolder sessionDao, String sessionId, boolean hasPhotos, boolean hasNotes, boolean hasWeather, boolean hasLocation, boolean hasObservers, boolean hasHabitat, boolean hasBehavior, List speciesList, boolean isValidated, MutableState dateState, MutableState timeState, MutableState countState, MutableState sexState, MutableState ageState, MutableState lifeStageState, MutableState observerState, M.d0_2 durationState, MutableState temperatureState, MutableState humidityState, MutableState windState, MutableState cloudState, MutableState rainState, MutableState visibilityState, MutableState pressureState, MutableState altitudeState, MutableState commentState, MutableState habitatState, MutableState substrateState, MutableState locationState, MutableState accuracyState, MutableState photoState, MutableState mapState, MutableState behaviorState, MutableState activityState, MutableState sightingState, MutableState distanceState, MutableState directionState, MutableState groupSizeState, MutableState juvenileState, MutableState maleState, MutableState femaleState, MutableState unknownSexState, MutableState markingState, MutableState ringState, MutableState tagState, MutableState nestState, MutableState eggState, MutableState chickState, MutableState feedingState, MutableState flightState, MutableState voiceState, MutableState songState, MutableState callState, MutableState notesState, M.c0_2 checkState, M.c0_2 checkState2, M.c0_2 checkState3, M.c0_2 checkState4, M.c0_2 checkState5, MutableState extraState1, MutableState extraState2, MutableState extraState3, MutableState extraState4, MutableState extraState5, MutableState extraState6, MutableState extraState7, MutableState extraState8, MutableState extraState9, MutableState extraState10, MutableState extraState11, MutableState extraState12, MutableState extraState13, MutableState extraState14, MutableState extraState15, M.d0_2 resultState) {
        this.scope = scope;
        this.context = context;
        this.speciesState = speciesState;
        this.absenceState = absenceState;
        this.sessionRepository = sessionRepository;
        this.isNewSession = isNewSession;
        this.onDone = onDone;
        this.sessionDao = sessionDao;
        this.sessionId = sessionId;
        this.hasPhotos = hasPhotos;
        this.hasNotes = hasNotes;
        this.hasWeather = hasWeather;
        this.hasLocation = hasLocation;
        this.hasObservers = hasObservers;
        this.hasHabitat = hasHabitat;
        this.hasBehavior = hasBehavior;
        this.speciesList = speciesList;
        this.isValidated = isValidated;
        this.dateState = dateState;
        this.timeState = timeState;
        this.countState = countState;
        this.sexState = sexState;
        this.ageState = ageState;
        this.lifeStageState = lifeStageState;
        this.observerState = observerState;
        this.durationState = durationState;
        this.temperatureState = temperatureState;
        this.humidityState = humidityState;
        this.windState = windState;
        this.cloudState = cloudState;
        this.rainState = rainState;
        this.visibilityState = visibilityState;
        this.pressureState = pressureState;
        this.altitudeState = altitudeState;
        this.commentState = commentState;
        this.habitatState = habitatState;
        this.substrateState = substrateState;
        this.locationState = locationState;
        this.accuracyState = accuracyState;
        this.photoState = photoState;
        this.mapState = mapState;
        this.behaviorState = behaviorState;
        this.activityState = activityState;
        this.sightingState = sightingState;
        this.distanceState = distanceState;
        this.directionState = directionState;
        this.groupSizeState = groupSizeState;
        this.juvenileState = juvenileState;
        this.maleState = maleState;
        this.femaleState = femaleState;
        this.unknownSexState = unknownSexState;
        this.markingState = markingState;
        this.ringState = ringState;
        this.tagState = tagState;
        this.nestState = nestState;
        this.eggState = eggState;
        this.chickState = chickState;
        this.feedingState = feedingState;
        this.flightState = flightState;
        this.voiceState = voiceState;
        this.songState = songState;
        this.callState = callState;
        this.notesState = notesState;
        this.checkState = checkState;
        this.checkState2 = checkState2;
        this.checkState3 = checkState3;
        this.checkState4 = checkState4;
        this.checkState5 = checkState5;
        this.extraState1 = extraState1;
        this.extraState2 = extraState2;
        this.extraState3 = extraState3;
        this.extraState4 = extraState4;
        this.extraState5 = extraState5;
        this.extraState6 = extraState6;
        this.extraState7 = extraState7;
        this.extraState8 = extraState8;
        this.extraState9 = extraState9;
        this.extraState10 = extraState10;
        this.extraState11 = extraState11;
        this.extraState12 = extraState12;
        this.extraState13 = extraState13;
        this.extraState14 = extraState14;
        this.extraState15 = extraState15;
        this.resultState = resultState;
    }
}
