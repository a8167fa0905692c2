/*
 * Bundles the state of an observation form into a no-argument callback that, when invoked, hands a
 * save job to F_2.A with the stored scope. The variant chooses the path: 0 and 1 pass every state
 * to AlternateSaveObservationCoroutine or SaveObservationCoroutine, while 2 checks the date and
 * time, builds a ReleveZenvizaPhoto entity itself and wraps it in a ReleveSaveAction. Both
 * constructors fill the same fields, three of them typed Any and holding different types per
 * variant, and invoke casts these back according to the variant, so the variant must match the
 * constructor used.
 */
package app.observation

import A6.F_2
import M.d0_2
import M.f0_2
import android.content.Context
import android.widget.Toast
import app.data.DatabaseHolder
import app.zenviza.ReleveSaveAction
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto
import java.time.LocalDateTime
import java.util.UUID

class SaveObservationAction : Function0<Unit> {

    /**
     * Fixed at construction: the first constructor takes it as a parameter, the second always sets
     * 2.
     */
    private val variant: Int
    private val scope: F6.d

    // Focus holder for variants 0 and 1, trap id for variant 2
    private val viewModel: Any
    private val context: Context
    private val repository: DatabaseHolder
    private val dateState: f0_2<Any?>
    private val timeState: f0_2<Any?>
    private val speciesState: f0_2<Any?>
    private val quantityState: f0_2<Any?>
    private val flagOneState: f0_2<Any?>
    private val flagTwoState: f0_2<Any?>
    private val flagThreeState: f0_2<Any?>
    private val countState: f0_2<Any?>
    private val notesState: f0_2<Any?>
    private val flagFourState: f0_2<Any?>
    private val flagFiveState: f0_2<Any?>
    private val commentState: f0_2<Any?>

    // Int state for variants 0 and 1, text for variant 2
    private val intStateOrText: Any
    private val extraState: f0_2<Any?>
    private val secondExtraState: f0_2<Any?>
    private val thirdExtraState: f0_2<Any?>

    // State for variants 0 and 1, text for variant 2
    private val stateOrText: Any

    /**
     * Only suitable for variants 0 and 1; with 2, invoke would cast viewModel and the two mixed
     * fields to String and fail with ClassCastException.
     */
    constructor(
        scope: F6.d,
        viewModel: m0.a_2,
        context: Context,
        repository: DatabaseHolder,
        dateState: f0_2<Any?>,
        timeState: f0_2<Any?>,
        speciesState: f0_2<Any?>,
        quantityState: f0_2<Any?>,
        flagOneState: f0_2<Any?>,
        flagTwoState: f0_2<Any?>,
        flagThreeState: f0_2<Any?>,
        countState: f0_2<Any?>,
        notesState: f0_2<Any?>,
        flagFourState: f0_2<Any?>,
        flagFiveState: f0_2<Any?>,
        commentState: f0_2<Any?>,
        intState: d0_2,
        extraState: f0_2<Any?>,
        secondExtraState: f0_2<Any?>,
        thirdExtraState: f0_2<Any?>,
        lastState: f0_2<Any?>,
        variant: Int
    ) {
        this.variant = variant
        this.scope = scope
        this.viewModel = viewModel
        this.context = context
        this.repository = repository
        this.dateState = dateState
        this.timeState = timeState
        this.speciesState = speciesState
        this.quantityState = quantityState
        this.flagOneState = flagOneState
        this.flagTwoState = flagTwoState
        this.flagThreeState = flagThreeState
        this.countState = countState
        this.notesState = notesState
        this.flagFourState = flagFourState
        this.flagFiveState = flagFiveState
        this.commentState = commentState
        // Stored as Any and cast back to d0_2 in invoke for variants 0 and 1.
        this.intStateOrText = intState
        this.extraState = extraState
        this.secondExtraState = secondExtraState
        this.thirdExtraState = thirdExtraState
        this.stateOrText = lastState
    }

    /**
     * Parameter order differs from the first constructor: context comes first and repository
     * follows extraState, so callers must match by name or by this exact order.
     */
    constructor(
        context: Context,
        zenvizaId: String,
        scope: F6.d,
        dateState: f0_2<Any?>,
        timeState: f0_2<Any?>,
        speciesState: f0_2<Any?>,
        quantityState: f0_2<Any?>,
        flagOneState: f0_2<Any?>,
        flagTwoState: f0_2<Any?>,
        flagThreeState: f0_2<Any?>,
        countState: f0_2<Any?>,
        notesState: f0_2<Any?>,
        flagFourState: f0_2<Any?>,
        flagFiveState: f0_2<Any?>,
        commentState: f0_2<Any?>,
        extraState: f0_2<Any?>,
        repository: DatabaseHolder,
        secondExtraState: f0_2<Any?>,
        firstText: String,
        secondText: String,
        thirdExtraState: f0_2<Any?>
    ) {
        this.variant = 2
        this.context = context
        this.viewModel = zenvizaId
        this.scope = scope
        this.dateState = dateState
        this.timeState = timeState
        this.speciesState = speciesState
        this.quantityState = quantityState
        this.flagOneState = flagOneState
        this.flagTwoState = flagTwoState
        this.flagThreeState = flagThreeState
        this.countState = countState
        this.notesState = notesState
        this.flagFourState = flagFourState
        this.flagFiveState = flagFiveState
        this.commentState = commentState
        this.extraState = extraState
        this.repository = repository
        this.secondExtraState = secondExtraState
        // firstText goes into stateOrText and secondText into intStateOrText; invoke passes
        // stateOrText before intStateOrText to ReleveSaveAction, so firstText still precedes
        // secondText there.
        this.stateOrText = firstText
        this.intStateOrText = secondText
        this.thirdExtraState = thirdExtraState
    }

    override fun invoke() {
        when (variant) {
            // Variants 0 and 1 pass the same states in the same positional order, so each
            // coroutine sees dateState under its first state parameter; they differ only in the
            // coroutine class and the trailing null argument for variant 0.
            0 -> {
                val coroutine = AlternateSaveObservationCoroutine(
                    viewModel as m0.a_2, context, repository, dateState, timeState, speciesState,
                    quantityState, flagOneState, flagTwoState, flagThreeState, countState, notesState,
                    flagFourState, flagFiveState, commentState, intStateOrText as d0_2, extraState,
                    secondExtraState, thirdExtraState, stateOrText as f0_2<Any?>, null
                )
                // Passes the coroutine with the stored scope to F_2.A; the two nulls and 3 are the
                // same on every path.
                F_2.A(scope, null, null, coroutine, 3)
            }
            1 -> {
                val coroutine = SaveObservationCoroutine(
                    viewModel as m0.a_2, context, repository, dateState, timeState, speciesState,
                    quantityState, flagOneState, flagTwoState, flagThreeState, countState, notesState,
                    flagFourState, flagFiveState, commentState, intStateOrText as d0_2, extraState,
                    secondExtraState, thirdExtraState, stateOrText as f0_2<Any?>
                )
                F_2.A(scope, null, null, coroutine, 3)
            }
            else -> {
                // The casts sit inside try, so a null or non-String date or time also lands in the
                // catch. For a time of "08:30" the parsed text ends in "T08:30:00"; a time that
                // already has seconds, such as "08:30:15", becomes "08:30:15:00" and fails to
                // parse.
                val parsedTime: LocalDateTime = try {
                    LocalDateTime.parse(
                        (dateState.value as String) + "T" + (timeState.value as String) + ":00"
                    )
                } catch (e: Exception) {
                    // Shows a short toast (duration 0 is Toast.LENGTH_SHORT) and returns without
                    // building an entity or starting any save.
                    Toast.makeText(context, "Date/heure invalide", 0).show()
                    return
                }
                // Unlike the date and time, these casts are outside try, so a non-String value
                // throws instead of showing the toast.
                val notes = notesState.value as String
                val comment = commentState.value as String
                val extra = extraState.value as String
                val zenvizaId = viewModel as String
                // A new random UUID is generated on each invoke, so every tap creates a distinct
                // record id. Numeric text becomes null when it does not parse as an Int: "12"
                // gives 12, while "" or "1.5" gives null; blank notes, comment and extra also
                // become null.
                val entity = ReleveZenvizaPhoto(
                    UUID.randomUUID().toString(),
                    zenvizaId,
                    speciesState.value as String,
                    parsedTime,
                    quantite = (quantityState.value as String).toIntOrNull(),
                    statut_capture = flagOneState.value as Boolean,
                    pour_taxidermie = flagTwoState.value as Boolean,
                    pour_empreinte = flagThreeState.value as Boolean,
                    nb_empreintes = (countState.value as String).toIntOrNull(),
                    notes = if (notes.isBlank()) null else notes,
                    autorise_dl = flagFourState.value as Boolean,
                    photo_synced = flagFiveState.value as Boolean,
                    observateur_nom = if (comment.isBlank()) null else comment,
                    heure_fermeture_efficace = if (extra.isBlank()) null else extra
                )
                // The zenviza id is passed both inside the entity and separately.
                val action = ReleveSaveAction(
                    repository, entity, zenvizaId, context, speciesState, secondExtraState, notesState,
                    stateOrText as String, intStateOrText as String, dateState, timeState, quantityState,
                    flagOneState, flagTwoState, flagThreeState, countState, flagFourState, flagFiveState,
                    commentState, extraState, thirdExtraState, null
                )
                F_2.A(scope, null, null, action, 3)
            }
        }
    }
}
