/*
 * Renders the body of a polygon card in one of two layouts, chosen by a kind set only through the
 * constructor overload used. Both layouts read a title and area text from the shared MutableState
 * holders, and pass those holders to a remembered PolygonCardAction that backs the trailing
 * button. Each layout passes its own selection of holders to that action.
 */
package app.site

import J.C4_2
import J.H2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.draft.GeoUtils
import app.habitat.HabitatStyles

// Card content for a polygon: kind 0 shows the traced polygon, kind 1 the defined polygon.
class PolygonCardContent private constructor(
    private val kind: Int,
    private val wkt: MutableState<*>,
    private val areaM2: MutableState<*>,
    private val auxState: MutableState<*>,
    private val onClick: Function4<Any?, Any?, Any?, Any?, Unit>,
    private val areaHa: MutableState<*>
) : @Composable (ColumnScope) -> Unit {

    /**
     * The public constructors differ only in parameter order, and that order selects the kind.
     * This one, with wkt first, gives kind 0.
     */
    constructor(
        wkt: MutableState<*>,
        areaM2: MutableState<*>,
        auxState: MutableState<*>,
        onClick: Function4<Any?, Any?, Any?, Any?, Unit>,
        areaHa: MutableState<*>
    ) : this(0, wkt, areaM2, auxState, onClick, areaHa)

    /**
     * This overload, with onClick first, gives kind 1.
     */
    constructor(
        onClick: Function4<Any?, Any?, Any?, Any?, Unit>,
        wkt: MutableState<*>,
        areaM2: MutableState<*>,
        auxState: MutableState<*>,
        areaHa: MutableState<*>
    ) : this(1, wkt, areaM2, auxState, onClick, areaHa)

    @Composable
    override fun invoke(scope: ColumnScope) {
        if (kind == 0) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    C4_2.b(
                        text = "Polygone tracé",
                        fontWeight = K0.k_2.r,
                        style = J.j5_2.a.current.k
                    )
                    // wkt must hold a non-null String here, because the !! throws otherwise. Kind
                    // 1 never reads wkt while rendering.
                    val safeWkt = (wkt.value as String?)!!
                    val points = GeoUtils.parsePolygonWkt(safeWkt)
                    val count = points.size
                    // A null hectare area is shown as 0.00. String.format uses the default locale,
                    // so the decimal separator can vary.
                    val ha = areaHa.value as Double?
                    val subtitle = "$count sommets · ${"%.2f".format(ha ?: 0.0)} ha"
                    C4_2.b(
                        text = subtitle,
                        color = J.P0_2.a.current.s,
                        style = J.j5_2.a.current.l
                    )
                }
                // The keys are the MutableState holders, not their values. Changing a held value
                // therefore does not rebuild the action, but a new holder instance does.
                val action = remember(wkt, areaM2, auxState, onClick) {
                    PolygonCardAction(onClick, wkt, areaM2, auxState, 0)
                }
                H2_2.i(
                    onClick = action,
                    content = UploadTask.iconContent
                )
            }
        } else {
            val padding = Modifier.padding(12.dp)
            Row(
                modifier = padding,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight makes the text column take all remaining width, which keeps the
                // button at the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    C4_2.b(
                        text = "Polygone défini",
                        fontWeight = K0.k_2.r
                    )
                    // The subtitle is omitted entirely while the area is null.
                    val m2 = areaM2.value as Double?
                    if (m2 != null) {
                        // The cut-over is at 10000 m². For example, 25000 gives "2.50 ha", while
                        // 9999.6 stays below it and rounds to "10000 m²".
                        val sub = if (m2 >= 10000.0) {
                            "${"%.2f".format(m2 / 10000)} ha"
                        } else {
                            "${"%.0f".format(m2)} m²"
                        }
                        C4_2.b(
                            text = sub,
                            style = J.j5_2.a.current.l
                        )
                    }
                }
                // The action is keyed only on onClick and wkt. A new auxState or areaHa holder
                // reuses the old action.
                val action = remember(onClick, wkt) {
                    PolygonCardAction(onClick, wkt, auxState, areaHa, 1)
                }
                H2_2.f(
                    onClick = action,
                    content = HabitatStyles.buttonContent
                )
            }
        }
    }
}
