/*
 * Saves an observation in resumable steps. invokeSuspend first passes every captured form value to
 * ActionRunner.saveObservation, then calls clearDraft on the DraftManager held in onBack, then
 * shows a short toast and calls onSaved. The label field records which step was last started, so a
 * call that returns the suspended value can be re-entered later and carry on at the next step.
 * create copies all captured properties into a new instance with a fresh completion, and invoke
 * runs that copy, so each invoke starts at label 0.
 */
package app.observation.ui

import android.content.Context
import android.widget.Toast
import app.data.DatabaseHolder
import app.draft.DraftManager

/**
 * create passes every property to this constructor by position, so adding, removing or reordering
 * one means changing that call the same way.
 */
class SaveObservationContinuation(
    val onBack: DraftManager,
    val context: Context,
    val hasObservers: Boolean,
    val onSaved: b5.a_2<Any?>,
    val database: DatabaseHolder,
    val odId: String,
    val hasHabitat: Boolean,
    val hasBehavior: Boolean,
    val hasPhotos: Boolean,
    val hasNotes: Boolean,
    val hasWeather: Boolean,
    val hasLocation: Boolean,
    val hasAltitude: Boolean,
    val speciesList: List<*>,
    val hasPinOrCoords: Boolean,
    val obsDate: M.f0_2<Any?>,
    val observationTime: M.f0_2<Any?>,
    val windowTime: M.f0_2<Any?>,
    val durationMin: M.f0_2<Any?>,
    val observer: M.f0_2<Any?>,
    val sex: M.f0_2<Any?>,
    val ageText: M.f0_2<Any?>,
    val selectedLifeStage: M.f0_2<Any?>,
    val juveniles: M.d0_2,
    val juveSummary: M.f0_2<Any?>,
    val maxTemp: M.f0_2<Any?>,
    val minTemp: M.f0_2<Any?>,
    val rainfall: M.f0_2<Any?>,
    val humidity: M.f0_2<Any?>,
    val wind: M.f0_2<Any?>,
    val windSpeed: M.f0_2<Any?>,
    val visibility: M.f0_2<Any?>,
    val cloudCover: M.f0_2<Any?>,
    val pressure: M.f0_2<Any?>,
    val precipType: M.f0_2<Any?>,
    val altitude: M.f0_2<Any?>,
    val illumination: M.f0_2<Any?>,
    val moonPhase: M.f0_2<Any?>,
    val comment: M.f0_2<Any?>,
    val habitat: M.f0_2<Any?>,
    val substrate: M.f0_2<Any?>,
    val locationText: M.f0_2<Any?>,
    val mapImagePath: M.f0_2<Any?>,
    val fromBirdLife: M.f0_2<Any?>,
    val similarSpecies: M.f0_2<Any?>,
    val mapProvider: M.f0_2<Any?>,
    val weatherSummary1: M.f0_2<Any?>,
    val windowDistance: M.f0_2<Any?>,
    val velocity: M.f0_2<Any?>,
    val satelliteData: M.f0_2<Any?>,
    val windowDate: M.f0_2<Any?>,
    val tagInfo: M.f0_2<Any?>,
    val appName: M.f0_2<Any?>,
    val weatherSummary2: M.f0_2<Any?>,
    val behaviorText: M.f0_2<Any?>,
    val activityText: M.f0_2<Any?>,
    val distanceText: M.f0_2<Any?>,
    val weatherSummary3: M.f0_2<Any?>,
    val waterData: M.f0_2<Any?>,
    val juvCount: M.f0_2<Any?>,
    val ringsText: M.f0_2<Any?>,
    val markingText: M.c0_2,
    val droneModel: M.c0_2,
    val eggsText: M.c0_2,
    val feedingText: M.c0_2,
    val flightText: M.c0_2,
    val callsText: M.f0_2<Any?>,
    val spray: M.f0_2<Any?>,
    val soundRec: M.f0_2<Any?>,
    val regulationDocs: M.f0_2<Any?>,
    val notesText: M.f0_2<Any?>,
    val fireHistory: M.f0_2<Any?>,
    val weatherStations: M.f0_2<Any?>,
    val weatherSource: M.f0_2<Any?>,
    val juvenileTracking: M.f0_2<Any?>,
    val weatherTimeline: M.f0_2<Any?>,
    val weatherUncertainty: M.f0_2<Any?>,
    val accuracyText: M.f0_2<Any?>,
    val ringInfo: M.f0_2<Any?>,
    val weathermapExpanded: M.f0_2<Any?>,
    val isSaving: M.f0_2<Any?>,
    val lastFieldState: M.f0_2<Any?>,
    val lastIntState: M.d0_2,
    completion: Q4.c_2?
) : S4.j_2(2, completion), b5.n_2<Any?, Any?, Any?> {

    // 0: not started, 1: waiting for the save, 2: waiting for the draft manager
    var label: Int = 0

    // value is ignored, and the copy starts with label 0, so it begins with the save step.
    override fun create(value: Any?, completion: Q4.c_2): Q4.c_2 {
        return SaveObservationContinuation(
            onBack, context, hasObservers, onSaved, database, odId, hasHabitat, hasBehavior, hasPhotos, hasNotes,
            hasWeather, hasLocation, hasAltitude, speciesList, hasPinOrCoords, obsDate, observationTime, windowTime,
            durationMin, observer, sex, ageText, selectedLifeStage, juveniles, juveSummary, maxTemp, minTemp,
            rainfall, humidity, wind, windSpeed, visibility, cloudCover, pressure, precipType, altitude,
            illumination, moonPhase, comment, habitat, substrate, locationText, mapImagePath, fromBirdLife,
            similarSpecies, mapProvider, weatherSummary1, windowDistance, velocity, satelliteData, windowDate,
            tagInfo, appName, weatherSummary2, behaviorText, activityText, distanceText, weatherSummary3,
            waterData, juvCount, ringsText, markingText, droneModel, eggsText, feedingText, flightText, callsText,
            spray, soundRec, regulationDocs, notesText, fireHistory, weatherStations, weatherSource,
            juvenileTracking, weatherTimeline, weatherUncertainty, accuracyText, ringInfo, weathermapExpanded,
            isSaving, lastFieldState, lastIntState, completion
        )
    }

    // o2 must be the completion type or the cast throws. The work then runs on the instance from
    // create, not on this one.
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (create(o1, o2 as Q4.c_2) as SaveObservationContinuation).invokeSuspend(M4.G.a)
    }

    // Example: with label 0, label becomes 1 and saveObservation runs; if it returns suspended,
    // this returns suspended too. The next call arrives with label 1, passes result to H2.a_2.M,
    // sets label 2 and runs clearDraft. If clearDraft does not suspend, the toast and onSaved
    // follow in that same call.
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = R4.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    // label is only ever set to 1 or 2 here, so this is reached only when
                    // invokeSuspend runs with a label that no step assigned.
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                H2.a_2.M(result)
                // Same ending as the path where clearDraft does not suspend: the message is chosen
                // by hasObservers, then the toast is shown, then onSaved is called.
                val message = if (hasObservers) "Observation modifi\u00e9e" else "Observation enregistr\u00e9e"
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                onSaved.invoke()
                return M4.G.a
            }
            // After the save resumes, control leaves the if and goes on to the draft-clearing
            // step.
            H2.a_2.M(result)
        } else {
            H2.a_2.M(result)
            // Set before the call because this is passed as the last argument. If the save
            // suspends, the next invokeSuspend must see 1 so the save does not run twice.
            label = 1
            if (ActionRunner.saveObservation(
                    database, odId, hasObservers, hasHabitat, hasBehavior, hasPhotos, hasNotes, hasWeather,
                    hasLocation, hasAltitude, speciesList, hasPinOrCoords, obsDate, observationTime, windowTime,
                    durationMin, observer, sex, context, ageText, selectedLifeStage, juveniles, juveSummary, maxTemp,
                    minTemp, rainfall, humidity, wind, windSpeed, visibility, cloudCover, pressure, precipType,
                    altitude, illumination, moonPhase, comment, habitat, substrate, locationText, mapImagePath,
                    fromBirdLife, similarSpecies, mapProvider, weatherSummary1, windowDistance, velocity,
                    satelliteData, windowDate, tagInfo, appName, weatherSummary2, behaviorText, activityText,
                    distanceText, weatherSummary3, waterData, juvCount, ringsText, markingText, droneModel, eggsText,
                    feedingText, flightText, callsText, spray, soundRec, regulationDocs, notesText, fireHistory,
                    weatherStations, weatherSource, juvenileTracking, weatherTimeline, weatherUncertainty,
                    accuracyText, ringInfo, weathermapExpanded, isSaving, lastFieldState, lastIntState, this
                ) === suspended
            ) {
                return suspended
            }
        }
        // Set before clearDraft for the same reason: a resume then goes to the label 2 branch
        // instead of clearing the draft again.
        label = 2
        if (onBack.clearDraft(this) === suspended) {
            return suspended
        }
        // Reached only when clearDraft did not return suspended, so the toast and onSaved run in
        // this same call. The message is "modifiée" when hasObservers is true and "enregistrée"
        // otherwise.
        val message = if (hasObservers) "Observation modifi\u00e9e" else "Observation enregistr\u00e9e"
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        onSaved.invoke()
        return M4.G.a
    }
}
