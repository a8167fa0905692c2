/*
 * Lays out the observation filter panel in three parts: a titled row of situation chips, a row of
 * geometry-type chips, and a row holding a GPS button and an apply button. Chip taps write through
 * FilterSelectAction in modes 0 and 1, which always set the tapped value, so these chips never
 * deselect. The GPS button and the apply button share expandedState and resetState. The apply
 * button also takes geometryFilter, searchState, onApply and onChange.
 */
package app.observation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.Observation
import app.species.ui2.GeometryButtonsContent
import app.species.ui2.LocationSubmitter
import app.ui.station.CoordinateSetter
import app.ui.location.GpsButton

@Composable
 fun ObservationFilterContent(
    situationFilter: MutableState<String?>,
    geometryFilter: MutableState<String?>,
    expandedState: MutableState<Double?>,
    resetState: MutableState<Double?>,
    onApply: (Double, Double) -> Unit,
    onChange: (String, String, Double?, Double?) -> Unit,
    searchState: MutableState<String?>,
) {
    val typesSitu = Observation.TYPES_SITU
    Text(text = "Type de situation",
        style = MaterialTheme.typography.titleSmall)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        typesSitu.forEach { t ->
            FilterChip(
                selected = situationFilter.value == t,
                onClick = FilterSelectAction(t, situationFilter, 0),
                label = LabelTextLambda(t, 3),
            )
        }
    }

    // The geometry types are fixed here, and each chip compares geometryFilter against these exact
    // strings.
    val typesGeo = listOf("POINT", "LINESTRING", "POLYGON")
    // weight(1f) on each chip splits the row width evenly among the three chips.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        typesGeo.forEach { t ->
            FilterChip(
                selected = geometryFilter.value == t,
                onClick = FilterSelectAction(t, geometryFilter, 1),
                modifier = Modifier.weight(1f),
                label = LabelTextLambda(t, 4),
            )
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The GPS button receives a CoordinateSetter over expandedState and resetState with mode
        // 6, cast to a three-argument callback.
        GpsButton(CoordinateSetter(expandedState as M.f0_2<Any?>, resetState as M.f0_2<Any?>, 6) as (Double, Double, Double?) -> Unit,
            Modifier, true)

        // The button's content comes from GeometryButtonsContent, built from the same four states
        // that the chips and the GPS setter write.
        Button(onClick = LocationSubmitter(onApply, onChange, expandedState, resetState, geometryFilter as MutableState<String>, searchState, 2),
            content = { GeometryButtonsContent(geometryFilter as MutableState<Any?>, searchState as MutableState<Any?>, expandedState as MutableState<Any?>, resetState as MutableState<Any?>, 2)(this) },
            modifier =  Modifier.weight(1f))
    }
}
