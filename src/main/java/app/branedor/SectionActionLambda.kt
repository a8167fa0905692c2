/*
 * Packs many small UI actions into one callable object: the id chosen at construction selects
 * which branch invoke runs, and receiver and argument carry that branch's inputs, cast to the
 * types the branch expects. Most branches act on Compose state, either toggling a selected id or
 * set membership, or pass one field of a value to a callback. Others build serialization
 * descriptors or a name-to-index map, open a URL, or save a flag. Side-effect branches return Unit
 * and the rest return what they compute. If the stored objects don't match what the id expects, a
 * ClassCastException is thrown only when invoke runs.
 */
package app.branedor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.jalvedex.app.data.local.entity.Materiel
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Protocole
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import io.ktor.http.Url
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.f_2
import kotlinx.serialization.g_2
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import app.map.HomeViewModel
import app.survey.ui.HorizonEditState
import enums.EnumElementsDescriptor
import enums.EnumValuesSerializer
import enums.GeneratedDescriptor
import feedback.DefaultHapticPerformer
import focus.FocusController
import habitat.query.HabitatGeo
import habitat.query.HabitatNaturelGeo
import habitat.query.ObservationGeo
import habitat.query.ZenvizaPhotoGeo
import habitat.query.PlaqueGeo
import habitat.query.RelevePhytoGeo
import habitat.query.SessionAcoustiqueGeo
import habitat.query.SondageGeo
import habitat.query.TaxonEntry
import naming.registerName
import naming.resolveNamingStrategy
import parser.DigitSpanParser
import picker.TimeSelectionState
import platform.ContextUriOpener
import session.SessionManager

/**
 * Instances act as () -> Any? function values, so they can be passed wherever a plain lambda is
 * expected, such as the progress provider in SectionContentLambda.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class SectionActionLambda : () -> Any? {
    /**
     * Selects the branch of invoke: ids 0 to 28 have their own cases, and any other value falls
     * into the else branch.
     */
    val id: Int
    /**
     * What argument and receiver hold depends on id, for example a MutableState, a Json instance
     * or a map feature value.
     */
    val argument: Any?
    val receiver: Any?

    constructor(mapState: MutableState<*>, location: GeoPoint) {
        // Fixed id 25: when invoked, this centers the map held in mapState on location.
        id = 25
        argument = mapState
        receiver = location
    }

    /**
     * General form: the parameter order is receiver, id, argument, which differs from the field
     * order.
     */
    constructor(receiver: Any?, id: Int, argument: Any?) {
        this.id = id
        this.receiver = receiver
        this.argument = argument
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (id) {
            // Position is zero-based, so adding 1 makes the last item give 1.0; for example,
            // floatValue 2 with a five-item list gives 3 / 5 = 0.6. With an empty list a Float is
            // divided by 0, which yields Infinity.
            0 -> {
                ((receiver as MutableFloatState).floatValue + 1.0f) / ((argument as MutableState<*>).value as List<*>).size
            }
            // Single-selection toggle: invoking it for the selected entry clears the selection to
            // null, and any other entry replaces it; cases 11 and 16 follow the same pattern.
            1 -> {
                val actionState = argument as MutableState<Any?>
                val s = receiver as HorizonEditState
                actionState.value = if ((actionState.value as String?) == s.id) null else s.id
                Unit
            }
            // apply() writes the preference in the background, while the state is set to true at
            // once, so the UI does not wait for the disk write.
            2 -> {
                (receiver as SharedPreferences).edit().putBoolean("onboarding_done", true).apply()
                (argument as MutableState<Any?>).value = true
                Unit
            }
            // Only builds the message text; whether it is thrown is up to the caller.
            3 -> {
                "Only found ${(receiver as Ref.IntRef).element} digits in a row, but need to parse ${(argument as DigitSpanParser).inputWithWhitespace()}"
            }
            // Adds one element per serializer value in the order of values, so each element index
            // matches that value's position, and each element is added with the flag false.
            4 -> {
                val values = (receiver as EnumValuesSerializer).values
                val descriptor: GeneratedDescriptor = EnumElementsDescriptor(argument as String, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                descriptor
            }
            5 -> {
                // Runs the argument action five times, then makes a single perform(0) call.
                repeat(5) { (argument as () -> Any?)() }
                (receiver as DefaultHapticPerformer).perform(0)
                Unit
            }
            6 -> {
                val state = argument as TimeSelectionState
                // Hour and minute are read from the picker state and passed to the callback in
                // that order.
                val hour = state.hour()
                val minute = state.minuteState.minute()
                (receiver as (Any?, Any?) -> Any?)(hour, minute)
                Unit
            }
            7 -> {
                // Maps each element name and its JSON aliases to the element index
                val builder = LinkedHashMap<String, Int>()
                val json = argument as Json
                val descriptor = receiver as SerialDescriptor
                // Names are lowercased only for enum descriptors, and only when the Json
                // configuration enables case-insensitive enum decoding. In that mode an element
                // named Red with alias rouge registers both red and rouge under its index.
                val ignoreCase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                val strategy = resolveNamingStrategy(json, descriptor)
                for (index in 0 until descriptor.elementsCount) {
                    // Because of singleOrNull, an element with no JsonNames annotation, or with
                    // more than one, adds no aliases.
                    val jsonNames = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()
                    if (jsonNames != null) {
                        for (alias in jsonNames.names) {
                            registerName(builder, descriptor, if (ignoreCase) alias.lowercase() else alias, index)
                        }
                    }
                    // With case-sensitive matching declared names go into the map only as
                    // transformed by a naming strategy; otherwise only aliases are added.
                    val name = if (ignoreCase) descriptor.getElementName(index).lowercase() else strategy?.serialNameForJson(descriptor, index, descriptor.getElementName(index))
                    if (name != null) {
                        registerName(builder, descriptor, name, index)
                    }
                }
                // When nothing was registered, an empty map is returned instead of the empty
                // builder.
                if (builder.isEmpty()) emptyMap<String, Int>() else builder
            }
            8 -> {
                val url = argument as String
                val opener = receiver as ContextUriOpener
                // If no app handles ACTION_VIEW for the URI, the ActivityNotFoundException is
                // rethrown as an IllegalArgumentException that names the URL and keeps the
                // original exception as its cause.
                try {
                    opener.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    Unit
                } catch (e: ActivityNotFoundException) {
                    throw IllegalArgumentException("Can't open $url.", e)
                }
            }
            9 -> {
                val filtered = argument as MutableState<*>
                // Acts only when the filter leaves exactly one site, and passes that site's id to
                // the callback; zero or several matches do nothing.
                if ((filtered.value as List<*>).size == 1) {
                    (receiver as (Any?) -> Any?)(((filtered.value as List<*>).first() as Site).id)
                }
                Unit
            }
            10 -> {
                // Focus is cleared before logout runs.
                FocusController.clearFocus(receiver as FocusController)
                (argument as SessionManager).logout()
                Unit
            }
            11 -> {
                val selected = argument as MutableState<Any?>
                val passage = receiver as SiteComptagePassage
                selected.value = if ((selected.value as String?) == passage.id) null else passage.id
                Unit
            }
            12 -> {
                val selected = argument as MutableState<Any?>
                val protocole = receiver as Protocole
                // Multi-selection toggle over an immutable set: the id is removed if present and
                // added otherwise, and the resulting new set replaces the state's value; cases 27
                // and 28 do the same.
                selected.value = if ((selected.value as Set<Any?>).contains(protocole.id)) (selected.value as Set<Any?>) - protocole.id else (selected.value as Set<Any?>) + protocole.id
                Unit
            }
            13 -> {
                (argument as Url).encodedPath
            }
            14 -> {
                (receiver as WebSocketExtensionFactory<Any, *>).install(argument as Any.() -> Unit)
            }
            15 -> {
                // Builds a sealed polymorphic descriptor named by receiver, with no type parameter
                // descriptors; its builder comes from f_2 applied to the argument and 0.
                buildSerialDescriptor(receiver as String, PolymorphicKind.SEALED, *arrayOf<SerialDescriptor>(), builder = f_2(argument as g_2, 0))
            }
            16 -> {
                val item = argument as MutableState<Any?>
                val b = receiver as PlaqueReptile
                item.value = if ((item.value as String?) == b.id) null else b.id
                Unit
            }
            17 -> {
                (receiver as (Any?) -> Any?)((argument as HabitatGeo).nom)
                Unit
            }
            18 -> {
                (receiver as (Any?) -> Any?)((argument as ObservationGeo).taxon)
                Unit
            }
            19 -> {
                (receiver as (Any?) -> Any?)((argument as SessionAcoustiqueGeo).heureDebut)
                Unit
            }
            20 -> {
                (receiver as (Any?) -> Any?)((argument as HabitatNaturelGeo).libelle)
                Unit
            }
            21 -> {
                (receiver as (Any?) -> Any?)((argument as PlaqueGeo).siteNom)
                Unit
            }
            22 -> {
                (receiver as (Any?) -> Any?)((argument as ZenvizaPhotoGeo).siteNom)
                Unit
            }
            23 -> {
                (receiver as (Any?) -> Any?)((argument as RelevePhytoGeo).siteId)
                Unit
            }
            24 -> {
                (receiver as (Any?) -> Any?)((argument as SondageGeo).siteNom)
                Unit
            }
            25 -> {
                ((argument as MutableState<*>).value as MapView?)?.controller?.let { it.setZoom(16.0); it.animateTo(receiver as GeoPoint) }
                Unit
            }
            26 -> {
                val projetId = (argument as Projet).id
                val viewModel = receiver as HomeViewModel
                // The selected project id is stored before the load is launched. launch returns at
                // once, and the load runs in viewModelScope, so it is cancelled when the view
                // model is cleared.
                viewModel._selectedId.value = projetId
                viewModel.viewModelScope.launch { viewModel.loadMapData() }
                Unit
            }
            27 -> {
                val selectedMateriels = argument as MutableState<Any?>
                val m = receiver as Materiel
                selectedMateriels.value = if ((selectedMateriels.value as Set<Any?>).contains(m.id)) (selectedMateriels.value as Set<Any?>) - m.id else (selectedMateriels.value as Set<Any?>) + m.id
                Unit
            }
            28 -> {
                val selection = argument as MutableState<Any?>
                val cd = (receiver as TaxonEntry).cdNom
                selection.value = if ((selection.value as Set<Any?>).contains(cd)) (selection.value as Set<Any?>) - cd else (selection.value as Set<Any?>) + cd
                Unit
            }
            else -> {
                // Toggles between 99 and null: 99 becomes null, while null or any other value
                // becomes 99.
                val current = argument as Int?
                (receiver as (Any?) -> Any?)(if (current == null || current != 99) 99 else null)
                Unit
            }
        }
    }

}
