/*
 * Renders either a list of protocol filter chips or the icon and label of a geometry button,
 * depending on branch. The four mutable states come from the caller and are shared by all
 * branches. In branch 0, pointsState holds a list of PointProtocole. In the other branches it
 * holds a geometry type string such as "POINT". Choosing a chip stores the point id in
 * geometryState and clears both coordinates. The button branches then show one of three labels, in
 * order of priority: a defined geometry, stored coordinates, or a prompt.
 */
package app.species.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.site.selectedChipIcon
import app.ui.ComposeHelpers
import com.jalvedex.app.data.local.entity.PointProtocole
import bridge.BridgeComposer
import mapicons.MapIcons
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
internal class GeometryButtonsContent(
    private val pointsState: MutableState<Any?>,
    private val geometryState: MutableState<Any?>,
    private val latitudeState: MutableState<Any?>,
    private val longitudeState: MutableState<Any?>,
    private val branch: Int,
) {
    // branch 0 draws the protocol chips, the other branches the content of a geometry button
    @Composable
    operator fun invoke(scope: Any?) {
        when(this.branch){
            0 -> {
                // The cast is unchecked, so pointsState must hold a non-null List here. A null or
                // non-list value throws when this branch composes.
                for (p in pointsState.value as List<PointProtocole>) {
                    // A chip counts as selected when geometryState equals its point id. Clicking
                    // it sets geometryState to that id and nulls latitude and longitude, so no
                    // coordinate from an earlier pick remains next to the new choice.
                    FilterChip(
                        selected = geometryState.value == p.id,
                        onClick = {
                            geometryState.value = p.id;
                            latitudeState.value = null
                            longitudeState.value = null
                        },
                        label = {
                            ProtocolLabelComposable(p, 0).invoke(BridgeComposer.wrap(currentComposer), 0)
                        },
                        leadingIcon = if (geometryState.value == p.id) selectedChipIcon else if (p.geometrie != null) FieldTag.geometryIcon else null,
                    )
                }
            }
            1 -> {
                // The position icon is used only for the "POINT" type. Any other value, null
                // included, gets the generic map icon.
                Icon(
                    imageVector = if (pointsState.value == "POINT") MapIcons.positionIcon() else ComposeHelpers.getMapIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // For "POINT" a stored geometry is ignored. A point therefore always shows its
                // coordinates or the prompt, never the check-mark text.
                if (geometryState.value != null && pointsState.value != "POINT") {
                    Text("✅ Géométrie définie")
                } else if (latitudeState.value != null && longitudeState.value != null) {
                    // Both values are formatted with Locale.ROOT to five decimals, so 45.1234567
                    // becomes "45.12346" with a dot on any device locale. They must be numeric,
                    // because %.5f rejects other types.
                    Text(
                        "📍 ${
                            String.format(
                                Locale.ROOT,
                                "%.5f",
                                latitudeState.value
                            )
                        }, ${String.format(Locale.ROOT, "%.5f", longitudeState.value)}"
                    )
                } else {
                    // The prompt depends on the geometry type. Any type other than "POINT" or
                    // "LINESTRING", null included, falls to the zone text.
                    Text(
                        when (pointsState.value) {
                            "POINT" -> "Pointer le point de pose"
                            "LINESTRING" -> "Tracer le branedor"
                            else -> "Dessiner la zone"
                        }
                    )
                }
            }
            2 -> {
                Icon(
                    imageVector = if (pointsState.value == "POINT") MapIcons.positionIcon() else ComposeHelpers.getMapIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                if (geometryState.value != null && pointsState.value != "POINT") {
                    // geometryState is cast to String and classified by prefix. For example,
                    // "POLYGON((...))" gives "Polygone", "LINESTRING(...)" gives "Ligne", and
                    // anything else gives the generic word.
                    val geomType = when {
                        (geometryState.value as String).startsWith("POLYGON") -> "Polygone"
                        (geometryState.value as String).startsWith("LINESTRING") -> "Ligne"
                        else -> "Géométrie"
                    }
                    Text("✅ $geomType défini")
                } else if (latitudeState.value != null && longitudeState.value != null) {
                    Text(
                        "📍 ${
                            String.format(
                                Locale.ROOT,
                                "%.5f",
                                latitudeState.value
                            )
                        }, ${String.format(Locale.ROOT, "%.5f", longitudeState.value)}"
                    )
                } else {
                    Text("Pointer sur la carte")
                }
            }
            else -> {
                // Reached for every branch value other than 0, 1 and 2, negative ones included.
                Icon(
                    imageVector = if (pointsState.value == "POINT") MapIcons.positionIcon() else ComposeHelpers.getMapIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                if (geometryState.value != null && pointsState.value != "POINT") {
                    // This text always names a polygon, whatever the stored geometry string
                    // contains.
                    Text("✅ Polygone défini")
                } else if (latitudeState.value != null && longitudeState.value != null) {
                    Text(
                        "📍 ${
                            String.format(
                                Locale.ROOT,
                                "%.5f",
                                latitudeState.value
                            )
                        }, ${String.format(Locale.ROOT, "%.5f", longitudeState.value)}"
                    )
                } else {
                    Text("Pointer le placeau")
                }
            }
        }
    }
}
