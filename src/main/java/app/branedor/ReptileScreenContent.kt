/*
 * Draws four different Compose bodies from one class: the section list of a branedor, a GPS trace
 * card, a reptile plate card with its entry form, and a block of reptile detail fields. Each
 * secondary constructor stores a fixed kind code from 0 to 3 and spreads its arguments over the
 * same eleven generic slots, so a slot such as subject or tag holds a different value depending on
 * which constructor built the object. The invoke operator switches on kind and casts each slot
 * back to the type its constructor put there. Click handlers are action objects from other files
 * cached with remember, while displayed values are read from the passed Compose states at each
 * composition.
 */
package app.branedor

import android.content.Context
import android.location.LocationListener
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.SectionBranedor

import common.MarkingFields
import common.SpeciesSelection
import common.ToggleAction
import herpeto.HerpetoLabels
import herpeto.ReptileChoiceChips
import herpeto.StateUpdate
import herpeto.readFlag
import app.data.DatabaseHolder
import icons.noSectionsIcon
import input.TextUpdate
import location.GpsRecorder
import misc.SimpleAction
import observation.ObservationLabels
import observation.ObservationRow
import observation.SpeciesChips
import survey.LaunchAction
import survey.SpeciesPicker
import survey.TraceButtonLabels
import survey.TraceStopAction
import survey.TraceToggleAction
import widgets.InfoBadge

import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

/**
 * Composable bodies used by the branedor and reptile screens, one per [kind], each one
 * keeping its captured values in fields.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalLayoutApi::class)
class ReptileScreenContent private constructor(
  private val kind: Int,
  private val mainState: MutableState<*>,
  private val sideState: MutableState<*>,
  private val flagState: MutableState<*>,
  private val extra: Any?,
  private val subject: Any?,
  private val source: Any?,
  private val tag: Any?,
  private val target: Any?,
  private val aux: Any?,
  private val tail: Any?
) {

  /** GPS trace card. */
  constructor(
    scope: CoroutineScope,
    recorder: GpsRecorder,
    sessionId: String?,
    dao: TraceGpsDao,
    context: Context,
    listener: LocationListener,
    status: MutableState<*>,
    points: MutableState<*>,
    pointCount: MutableIntState,
    distance: MutableState<*>
  ) : this(1, status, points, distance, pointCount, scope, recorder, sessionId, dao, context, listener)

  /** Reptile detail fields shown inside an animated section. */
  constructor(
    valueText: MutableState<*>,
    detectionMethod: MutableState<*>,
    underPlateState: MutableState<*>,
    lifeStage: MutableState<*>,
    behaviour: MutableState<*>,
    sex: MutableState<*>,
    roadkill: MutableState<*>,
    cmrStatus: MutableState<*>,
    markingState: MutableState<*>,
    markingExtra: MutableState<*>
  ) : this(
    3, valueText, detectionMethod, underPlateState, behaviour, lifeStage, sex, roadkill, cmrStatus,
    markingState, markingExtra
  )

  /** Section list of a branedor, shown inside a scaffold. */
  constructor(
    branedor: SectionBranedor?,
    intState: MutableIntState,
    sections: MutableState<*>,
    sideState: MutableState<*>,
    holder: DatabaseHolder,
    onPrimaryAction: (() -> Unit)?,
    onSecondaryAction: () -> Unit,
    firstList: SnapshotStateList<*>,
    flagState: MutableState<*>,
    secondList: SnapshotStateList<*>
  ) : this(
    0, sections, sideState, flagState, intState, branedor, holder, onPrimaryAction, onSecondaryAction,
    firstList, secondList
  )

  /** Card of one reptile plate with its observations and the entry form. */
  constructor(
    observations: ArrayList<ObservationHerpeto>,
    holder: DatabaseHolder,
    speciesState: MutableState<*>,
    scope: CoroutineScope,
    sessionId: String?,
    countText: MutableState<*>,
    plaque: PlaqueReptile,
    showForm: MutableState<*>,
    selectedSpecies: MutableState<*>,
    favorites: List<*>
  ) : this(
    2, speciesState, countText, showForm, scope, observations, holder, sessionId, plaque, selectedSpecies,
    favorites
  )

  /**
   * The scope argument is read only by kind 0, which casts it to the PaddingValues a scaffold
   * passes to its content; kind 2 forwards it to renderCard, which ignores it, and the other kinds
   * never touch it.
   */
  @Composable
  operator fun invoke(scope: Any?) {
    when (kind) {
      // Kind 0 slots: mainState holds the section list, extra the int state, subject the branedor,
      // source the database holder, tag and target the primary and secondary callbacks, aux and
      // tail the first and second snapshot lists.
      0 -> {
        val padding = scope as PaddingValues
        val sections = mainState
        // An empty section list shows a centred message with the action buttons instead of the
        // list; a non-empty list with a null branedor renders nothing at all in this branch.
        if ((sections.value as List<*>).isEmpty()) {
          Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            Column(
              verticalArrangement = Arrangement.spacedBy(12.dp),
              horizontalAlignment = Alignment.CenterHorizontally
            ) {
              Icon(
                noSectionsIcon(),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.error
              )
              Text("Aucune section configur\u00e9e", style = MaterialTheme.typography.titleMedium)
              Text(
                "Le branedor STERF n\u00e9cessite des sections (5\u201310 \u00d7 50m)\navant de commencer le parcours.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
              )
              // The primary callback may be null, in which case only the outlined secondary button
              // appears; the secondary callback is cast as non-null and must always be supplied.
              val onPrimaryAction = tag as (() -> Unit)?
              if (onPrimaryAction != null) {
                Button(onClick = onPrimaryAction, content = BranedorLabels.primaryActionLabel)
              }
              OutlinedButton(onClick = target as () -> Unit, content = BranedorLabels.secondaryActionLabel)
            }
          }
        } else {
          val branedor = subject as SectionBranedor?
          if (branedor != null) {
            val holder = source as DatabaseHolder
            // The item builder is rebuilt only when the branedor, int state, sections state, side
            // state or holder changes; the two snapshot lists and the flag state are passed in
            // when it is built but are not keys, so they do not trigger a rebuild.
            val sectionItems = remember(branedor, extra, sections, sideState, holder) {
              SectionListItems(
                aux as SnapshotStateList<*>,
                branedor,
                extra as MutableIntState,
                sections,
                flagState,
                sideState,
                holder,
                tail as SnapshotStateList<*>
              )
            }
            // The remembered SectionListItems object is handed over as the LazyColumn content
            // lambda, so the rows are whatever that object emits, laid out with 16 dp outer
            // padding and 12 dp gaps.
            LazyColumn(
              modifier = Modifier.fillMaxSize().padding(padding),
              contentPadding = PaddingValues(16.dp),
              verticalArrangement = Arrangement.spacedBy(12.dp),
              content = sectionItems
            )
          }
        }
      }
      // Kind 1 slots: mainState holds the trace status string, sideState the points, flagState the
      // distance text and extra the point count; subject, source, tag, target, aux and tail carry
      // the scope, recorder, session id, DAO, context and location listener.
      1 -> {
        Column(Modifier.padding(12.dp)) {
          Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
          ) {
            Text("Trace GPS", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            val status = mainState.value as String?
            val coroutineScope = subject as CoroutineScope
            val recorder = source as GpsRecorder
            val dao = target as TraceGpsDao
            val context = aux as Context
            val listener = tail as LocationListener
            val points = sideState
            // The status string selects the controls: null offers start, EN_COURS offers pause and
            // stop, PAUSE offers resume and stop, TERMINE shows a plain label, and any other value
            // leaves the right side of the header empty.
            when (status) {
              null -> {
                val sessionId = tag as String?
                val onStart = remember(coroutineScope, recorder, sessionId, dao, context, listener) {
                  // The start action is handed mainState itself rather than its current value, as
                  // are the toggle and stop actions below; only this action takes the session id,
                  // which is therefore among its remember keys.
                  LaunchAction(coroutineScope, recorder, sessionId, dao, context, listener, points, mainState)
                }
                Button(
                  onClick = onStart,
                  colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF2E7D32)),
                  content = TraceButtonLabels.startLabel
                )
              }
              "EN_COURS" -> {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                  val onPause = remember(coroutineScope, context, listener, dao) {
                    // Pause and resume both build a TraceToggleAction over the same states and
                    // differ only in the last argument, 0 here and 1 in the PAUSE branch; the two
                    // stop actions differ in the same way.
                    TraceToggleAction(coroutineScope, context, listener, mainState, points, dao, 0)
                  }
                  OutlinedButton(onClick = onPause, content = TraceButtonLabels.pauseLabel)
                  val onStop = remember(coroutineScope, context, listener, recorder, dao) {
                    TraceStopAction(coroutineScope, context, listener, recorder, dao, points, mainState, 0)
                  }
                  Button(
                    onClick = onStop,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                    content = TraceButtonLabels.stopLabel
                  )
                }
              }
              "PAUSE" -> {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                  val onResume = remember(coroutineScope, context, listener, dao) {
                    TraceToggleAction(coroutineScope, context, listener, mainState, points, dao, 1)
                  }
                  Button(
                    onClick = onResume,
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF2E7D32)),
                    content = TraceButtonLabels.resumeLabel
                  )
                  val onStop = remember(coroutineScope, context, listener, recorder, dao) {
                    TraceStopAction(coroutineScope, context, listener, recorder, dao, points, mainState, 1)
                  }
                  Button(
                    onClick = onStop,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                    content = TraceButtonLabels.stopPausedLabel
                  )
                }
              }
              "TERMINE" -> {
                Text(
                  "Termin\u00e9",
                  color = MaterialTheme.colorScheme.onSurfaceVariant,
                  style = MaterialTheme.typography.labelMedium
                )
              }
              else -> {}
            }
          }
          // The counter row appears only once a trace has a status and at least one point; for
          // example status PAUSE with a count of 3 shows the badges "3 pts" and the distance text,
          // while a count of 0 hides the whole row.
          if (mainState.value as String? != null) {
            val pointCount = extra as MutableIntState
            if (pointCount.intValue > 0) {
              Spacer(Modifier.height(8.dp))
              Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
              ) {
                InfoBadge("${pointCount.intValue} pts")
                // The distance state is cast to a non-null String, so it must hold text whenever
                // this row is shown.
                InfoBadge(flagState.value as String)
              }
            }
          }
          // The progress bar runs only while the status is EN_COURS; a paused or finished trace
          // shows no bar.
          if (mainState.value as String? == "EN_COURS") {
            Spacer(Modifier.height(4.dp))
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = Color(0xFF4CAF50))
          }
        }
      }
      // Kind 2 is drawn by renderCard; the scope value passed along is not used there.
      2 -> renderCard(scope)
      else -> {
        // Every kind other than 0, 1 and 2 lands here, and only the detail-fields constructor
        // produces such a kind. Its slots: mainState value text, sideState detection method,
        // flagState under-plate choice, subject life stage, extra behaviour, source sex, tag
        // roadkill, target CMR status, aux and tail the two marking states.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
          HorizontalDivider()
          Text(
            "\ud83e\udd8e Reptiles \u2014 D\u00e9tails",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
          )
          Text("M\u00e9thode de d\u00e9tection", style = MaterialTheme.typography.bodySmall)
          FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
          ) {
            ReptileChoiceChips(2, sideState)
          }
          // The under-plate choices are shown only while the detection method state equals
          // sous_plaque; any other value, including null, animates them out.
          AnimatedVisibility(visible = sideState.value as String? == "sous_plaque") {
            ReptileChoiceChips(4, flagState)
          }
          Text("Stade de vie", style = MaterialTheme.typography.bodySmall)
          FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
          ) {
            ReptileChoiceChips(5, subject as MutableState<*>)
          }
          Text("Comportement", style = MaterialTheme.typography.bodySmall)
          FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
          ) {
            ReptileChoiceChips(6, extra as MutableState<*>)
          }
          Text("Sexe", style = MaterialTheme.typography.bodySmall)
          FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
          ) {
            ReptileChoiceChips(7, source as MutableState<*>)
          }
          val valueText = mainState
          val onValueChange = remember(valueText) { StateUpdate(17, valueText) }
          // The value field casts its state to a non-null String, so that state must hold text and
          // never null; the decimal keyboard only shapes the on-screen keys and does not check
          // what is typed.
          OutlinedTextField(
            value = valueText.value as String,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = HerpetoLabels.valueFieldLabel,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true
          )
          Row(verticalAlignment = Alignment.CenterVertically) {
            val roadkill = tag as MutableState<*>
            // The checkbox state is read through readFlag rather than a direct Boolean cast, and
            // changes go back through a StateUpdate bound to the same roadkill state, cached per
            // roadkill state.
            val checked = readFlag(roadkill)
            val onCheckedChange = remember(roadkill) { StateUpdate(18, roadkill) }
            Checkbox(checked = checked, onCheckedChange = onCheckedChange)
            Text("Mortalit\u00e9 routi\u00e8re")
          }
          HorizontalDivider()
          Text(
            "CMR (Capture-Marquage-Recapture)",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall
          )
          val cmrStatus = target as MutableState<*>
          FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
          ) {
            ReptileChoiceChips(8, cmrStatus)
          }
          // Marking fields are shown for nouveau or recapture only; a null or any other status
          // hides them, because contains(null) on this list is false.
          val marked = listOf("nouveau", "recapture").contains(cmrStatus.value as String?)
          val markingState = aux as MutableState<*>
          val markingExtra = tail as MutableState<*>
          AnimatedVisibility(visible = marked) {
            MarkingFields(markingState, markingExtra, 17)
          }
        }
      }
    }
  }

  // Plate card: header, recorded observations and the observation entry form.
  @Composable
  private fun renderCard(cardScope: Any?) {
    Column(Modifier.padding(14.dp)) {
      // Kind 2 slots: target holds the plate, subject its observations, flagState the form
      // visibility, source the holder, mainState and aux the two species states, sideState the
      // count text, extra the scope, tag the session id and tail the favourites.
      val plaque = target as PlaqueReptile
      val observations = subject as ArrayList<ObservationHerpeto>
      val showForm = flagState
      Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Column {
          Text(
            "\ud83d\udfeb " + plaque.idPhysique,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
          )
          val habitatContexte = plaque.habitatContexte
          if (habitatContexte != null) {
            Text(
              habitatContexte,
              color = MaterialTheme.colorScheme.onSurfaceVariant,
              style = MaterialTheme.typography.bodySmall
            )
          }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
          // The extra outlined button is offered only while the plate has no observations; once
          // one exists only the form toggle remains.
          if (observations.isEmpty()) {
            val onEmptyAction = remember { SimpleAction(17) }
            OutlinedButton(
              onClick = onEmptyAction,
              modifier = Modifier.height(36.dp),
              content = ObservationLabels.emptyActionLabel
            )
          }
          // Remembered without keys, this toggle keeps the showForm state it was first built with
          // for as long as this call site stays in composition.
          val onToggleForm = remember { ToggleAction(24, showForm) }
          Button(
            onClick = onToggleForm,
            modifier = Modifier.height(36.dp),
            content = ObservationLabels.formToggleLabel
          )
        }
      }
      val holder = source as DatabaseHolder
      if (observations.isNotEmpty()) {
        Spacer(Modifier.height(8.dp))
        // Observations are drawn in ArrayList order with a plain loop, so every row is composed at
        // once whatever the list length.
        for (observation in observations) {
          ObservationRow(observation, holder)
        }
      }
      // The entry form exists only while showForm is true; its value is cast to a non-null
      // Boolean, so the state must never hold null.
      if (showForm.value as Boolean) {
        Spacer(Modifier.height(12.dp))
        HorizontalDivider()
        Spacer(Modifier.height(12.dp))
        // Both DAOs are fetched from the holder's database on each composition of the form and
        // passed straight to the species picker.
        val database = holder.database
        val especeRefDao = database.especeRefDao()
        val favoritesDao = database.especesFavoritesDao()
        val selectedSpecies = aux as MutableState<*>
        val species = selectedSpecies.value as EspeceRef?
        val speciesState = mainState
        // The selection callback is built over both selectedSpecies and speciesState, while the
        // picker is given the currently selected EspeceRef, or null, as its shown value.
        val onSpeciesSelected = remember(speciesState) { SpeciesSelection(selectedSpecies, speciesState, 2) }
        SpeciesPicker(
          especeRefDao, favoritesDao, onSpeciesSelected, Modifier.fillMaxWidth(), "proto-herpeto", null, species,
          null, null, null, "Esp\u00e8ce", false
        )
        Spacer(Modifier.height(8.dp))
        val countText = sideState
        Row(
          Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The count field casts its state to a non-null String; its updates go through a
          // TextUpdate cached per count state, and the number keyboard does not itself reject
          // other text.
          val onCountChange = remember(countText) { TextUpdate(16, countText) }
          OutlinedTextField(
            value = countText.value as String,
            onValueChange = onCountChange,
            modifier = Modifier.width(90.dp),
            label = ObservationLabels.countLabel,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
          )
          val favorites = tail as List<*>
          if (favorites.isNotEmpty()) {
            // The favourite chips take the row width left after the fixed 90 dp count field, and
            // the whole chip row is left out when there are no favourites.
            FlowRow(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
              SpeciesChips(favorites, speciesState, 1)
            }
          }
        }
        Spacer(Modifier.height(10.dp))
        // Save is enabled only once a species is selected; the count text plays no part in
        // enabling it.
        val canSave = selectedSpecies.value as EspeceRef? != null
        val coroutineScope = extra as CoroutineScope
        val sessionId = tag as String?
        val onSave = remember(coroutineScope, sessionId, countText, speciesState, plaque, holder) {
          LaunchAction(coroutineScope, selectedSpecies, sessionId, plaque, holder, countText, speciesState, showForm)
        }
        Button(
          onClick = onSave,
          modifier = Modifier.fillMaxWidth(),
          enabled = canSave,
          content = ObservationLabels.saveLabel
        )
      }
    }
  }
}
