/*
 * Draws the IBMR relevé's form sections, each bound to MutableState objects the caller owns, so
 * every edit writes straight into shared state. Text fields keep raw strings, and
 * SaveStationCoroutine parses the measures on save. Each suggestion builds a SaveTaxonAction that
 * adds the taxon at KI 1 and clears the search. Each selected taxon's card saves a new cover class
 * or soft-deletes the taxon through the DAO.
 */
package app.screens.ibmr

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.IbmrTaxon
import com.jalvedex.app.data.local.entity.ReleveIBMRTaxon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.Instant

/*
 * The sections of the IBMR relevé (ReleveListContent): station, measures, flow type, location, the
 * taxon search with its suggestions, and the relevé's taxa with their cover class (KI).
 */

@Composable
fun StationSection(stationNom: MutableState<String>) {
    // The name is kept exactly as typed; nothing trims it, so any spaces are saved too.
    OutlinedTextField(
        value = stationNom.value,
        onValueChange = { stationNom.value = it },
        label = { Text("Nom de la station") },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
fun MesuresSection(longueurTroncon: MutableState<String>, profondeurMax: MutableState<String>) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The number keyboard is only a hint and any text is kept. On save the text is trimmed and
        // parsed: " 25 " gives 25 m, while "25,5" or "" fall back to 100 m.
        OutlinedTextField(
            value = longueurTroncon.value,
            onValueChange = { longueurTroncon.value = it },
            label = { Text("Tronçon (m)") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.weight(1f),
        )
        // This is parsed the same way, but text that is not a whole number saves no depth (null)
        // instead of a default.
        OutlinedTextField(
            value = profondeurMax.value,
            onValueChange = { profondeurMax.value = it },
            label = { Text("Prof. max (cm)") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
fun TypeEcoulementSection(typeEcoulement: MutableState<String?>) {
    Column {
        Text("Type d'écoulement", style = MaterialTheme.typography.titleSmall)
        // FlowRow wraps the chips onto further lines when they don't fit the width.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { TypeEcoulementChips(typeEcoulement) }
    }
}

/** The station's position, taken from the device's last known location (fetchLocation). */
@Composable
fun LocalisationSection(
    scope: CoroutineScope,
    context: Context,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>,
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The lookup runs in the given scope, and the text below updates once latitude and
        // longitude are set.
        OutlinedButton(onClick = { scope.launch { fetchLocation(context, latitude, longitude) } }) { Text("GPS") }
        val lat = latitude.value
        val lon = longitude.value
        // Both coordinates must be present. Five decimals in the default locale turn 45.1234567
        // into 45.12346, and a French locale uses commas.
        Text(if (lat != null && lon != null) String.format("%.5f, %.5f", lat, lon) else "Position non relevée")
    }
}

@Composable
fun TaxonSearchSection(taxonQuery: MutableState<String>, showSuggestions: MutableState<Boolean>) {
    // Every keystroke, even one that empties the query, sets showSuggestions back to true after a
    // pick closed it.
    OutlinedTextField(
        value = taxonQuery.value,
        onValueChange = {
            taxonQuery.value = it
            showSuggestions.value = true
        },
        label = { Text("Ajouter un taxon IBMR") },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

/** A search suggestion; a click adds it to the relevé (SaveTaxonAction) and closes the search. */
@Composable
fun TaxonSuggestionItem(
    item: Any,
    scope: CoroutineScope,
    database: DatabaseHolder,
    releveId: String?,
    taxonQuery: MutableState<String>,
    showSuggestions: MutableState<Boolean>,
) {
    // The suggestion list is untyped, so any element that is not an IbmrTaxon fails this cast.
    val taxon = item as IbmrTaxon
    // A new action is built on each recomposition and captures the current releveId, which may be
    // null.
    val add = SaveTaxonAction(taxon, scope as F6.d, releveId, database, taxonQuery as M.f0_2<*>, showSuggestions as M.f0_2<*>)
    Row(
        modifier = Modifier.fillMaxWidth().clickable { add.invoke() }.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(taxon.nomTaxon, style = MaterialTheme.typography.bodyMedium)
            Text(
                "${taxon.groupe} · Csi=${taxon.csi} · Ei=${taxon.ei}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Icon(Icons.Default.Add, contentDescription = "Ajouter", tint = MaterialTheme.colorScheme.primary)
    }
}

@Composable
fun SelectedTaxonsHeader(selectedTaxons: MutableState<List<Any>>) {
    // The header counts whatever the list currently holds, so it follows each replacement of
    // selectedTaxons.
    Text("Taxons relevés (${selectedTaxons.value.size})", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
}

/**
 * A taxon of the relevé: its cover class KI (1 to 5) is picked from the chips and saved at once
 * (RemoveReleveAction upserts it with the class); the delete button soft-deletes it.
 */
@Composable
fun SelectedTaxonItem(item: Any, scope: CoroutineScope, database: DatabaseHolder) {
    val taxon = item as ReleveIBMRTaxon
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(taxon.nomTaxon, fontWeight = FontWeight.SemiBold)
                    Text("Csi=${taxon.csi} · Ei=${taxon.ei}", style = MaterialTheme.typography.bodySmall)
                }
                // The soft delete stamps the current instant. The card stays drawn for as long as
                // the caller keeps passing this taxon.
                IconButton(onClick = {
                    scope.launch { database.database.releveIBMRDao().softDeleteTaxon(taxon.id, Instant.now()) }
                }) {
                    Icon(Icons.Default.Delete, contentDescription = "Supprimer", tint = MaterialTheme.colorScheme.error)
                }
            }
            Text("Recouvrement (KI)", style = MaterialTheme.typography.labelMedium)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // There is one chip per KI_LABELS pair, and the one whose ki equals the taxon's is
                // selected, e.g. KI 1 right after the taxon is added.
                for ((ki, label) in ReleveIBMRTaxon.KI_LABELS) {
                    // A click saves a copy with this ki, the current time and syncStatus MODIFIED,
                    // even when the class is already selected.
                    FilterChip(
                        selected = taxon.ki == ki,
                        onClick = { RemoveReleveAction(scope as F6.d, database, taxon, ki).invoke() },
                        label = { Text("$ki · $label") },
                    )
                }
            }
        }
    }
}
