/*
 * Builds two Compose screens, an observation entry form and an app settings screen, along with a
 * check-mark button that saves the form. The form keeps no state of its own. Every field reads and
 * writes a `MutableState` owned by the caller, and `ObservationSaveAction` later hands those same
 * states to `saveObservation`, so whatever the form last wrote is what gets saved. Picking a
 * species clears the stade, and picking a support clears the plaque, so a choice made under the
 * old context is not carried over. The settings screen shows values from `State` objects and sends
 * every edit through an `AppSettings` setter, so a field shows a change only once that `State`
 * reports the new value.
 */
package app.releve.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Terrain
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.form.ui.LabelLambda
import bridge.BridgeComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.ObservationHerpeto.Companion.COMPORTEMENTS
import com.jalvedex.app.data.local.entity.ObservationHerpeto.Companion.SUPPORTS
import components.SettingsRadioOption
import components.SettingsSectionHeader
import app.data.DatabaseHolder as AppContainer
import gps.GpsCaptureButton
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import settings.AppSettings
import settings.CoordinateFormat
import app.settings.ThemeMode
import species.EspecePicker
import app.sync.TenantConfig as SupabaseConfig

/**
 * Renders the observation fields, and each one recomposes as its state changes. The caller
 * supplies `stades` and `plaques`. When `stades` is empty, the whole stade section is skipped. The
 * plaque chips appear only when the support is "plaque" and `plaques` holds at least one entry.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ObservationFormContent(
    padding: PaddingValues,
    container: AppContainer,
    stade: MutableState<String?>,
    effectif: MutableState<String>,
    stades: List<String>,
    lieuDit: MutableState<String>,
    remarques: MutableState<String>,
    selectedEspece: MutableState<EspeceRef?>,
    comportement: MutableState<String?>,
    support: MutableState<String?>,
    plaque: MutableState<String?>,
    plaques: MutableState<List<String>>,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>,
) {
    // `padding(padding)` comes first so the caller's insets sit outside the scrolling area. The
    // inner padding is applied after `verticalScroll`, so the 16/8 dp margins scroll along with
    // the content. `spacedBy(16.dp)` puts the gap between every direct child, conditional blocks
    // included.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Espèce
        val database = container.database
        // The callback stores the new species and resets `stade` to null, so a stade picked for
        // the previous species is not kept against the new one. The picker is always given the
        // fixed project code "proto-herpeto" and the current selection.
        EspecePicker(
            database.especeRefDao(),
            database.especesFavoritesDao(),
            { espece ->
                selectedEspece.value = espece
                stade.value = null
            },
            modifier = Modifier.fillMaxWidth(),
            projetCode = "proto-herpeto",
            selectedEspece = selectedEspece.value,
            label = "Espèce *",
            showFavoritesChips = true,
        )
        // The count stays a raw String. The number keyboard is only a hint, so empty or
        // non-numeric text can still reach `effectif`, and nothing here parses or checks it.
        OutlinedTextField(
            value = effectif.value,
            onValueChange = { effectif.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Effectif") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
        // The title gets the selected species' `groupeJalvedex` appended. For example, a group
        // "Anoures" gives "Stade — Anoures". With no species selected, the elvis operator yields
        // an empty suffix and the title is just "Stade".
        if (stades.isNotEmpty()) {
            // Le groupe de l'espèce sélectionnée complète le titre
            val groupe = selectedEspece.value?.let { " — ${it.groupeJalvedex}" } ?: ""
            Text("Stade$groupe", style = MaterialTheme.typography.titleSmall)
            // Behaves as a single choice. Tapping a chip sets `stade` to that option, and tapping
            // the chip that is already selected sets the same value again, so once a stade is
            // picked it can be changed but not cleared from here.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                stades.forEach { option ->
                    FilterChip(
                        selected = stade.value == option,
                        onClick = { stade.value = option },
                        label = { StadesLabelLambda(option).invoke(currentComposer, 0) },
                    )
                }
            }
        }
        // Comportement follows the same single-choice chip pattern over the fixed `COMPORTEMENTS`
        // list. There is no chip that puts the value back to null.
        Text("Comportement", style = MaterialTheme.typography.titleSmall)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            COMPORTEMENTS.forEach { option ->
                FilterChip(
                    selected = comportement.value == option,
                    onClick = { comportement.value = option },
                    label = { Text(option) },
                )
            }
        }
        Text("Support / contexte", style = MaterialTheme.typography.titleSmall)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Every tap also clears `plaque`, even a tap on the support that is already selected.
            // This keeps a plaque from staying attached after the support changes away from
            // "plaque".
            SUPPORTS.forEach { option ->
                FilterChip(
                    selected = support.value == option,
                    onClick = {
                        support.value = option
                        plaque.value = null
                    },
                    label = { Text(option) },
                )
            }
        }
        // Choix de la plaque uniquement pour le support « plaque »
        if (support.value == "plaque") {
            // With an empty `plaques` list nothing is drawn, and `plaque` stays at the null the
            // support chip set.
            if (plaques.value.isNotEmpty()) {
                Text(
                    "Plaque concernée",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Selection is matched by string equality. If `plaques` contains duplicate
                    // entries, all of the matching chips show as selected together.
                    plaques.value.forEach { option ->
                        FilterChip(
                            selected = plaque.value == option,
                            onClick = { plaque.value = option },
                            label = { Text(option) },
                        )
                    }
                }
            }
        }
        HorizontalDivider()
        Text("Localisation", style = MaterialTheme.typography.titleSmall)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The callback's third value is ignored. Latitude and longitude are written in the
            // same callback, so the next composition sees both of them.
            GpsCaptureButton({ lat, lon, _ ->
                latitude.value = lat
                longitude.value = lon
            })
            // Only latitude is tested, because the capture callback is the only place here that
            // sets the pair. `format` uses the default locale and five decimals. For example,
            // 48.8566 and 2.3522 become "48.85660, 2.35220", or "48,85660, 2,35220" under a French
            // locale.
            if (latitude.value != null) {
                Text(
                    "\ud83d\udccd %.5f, %.5f".format(latitude.value, longitude.value),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // Lieu-dit is optional free text bound directly to `lieuDit` with no trimming.
        OutlinedTextField(
            value = lieuDit.value,
            onValueChange = { lieuDit.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Lieu-dit") },
            placeholder = { Text("Facultatif") },
            singleLine = true,
        )
        // The field shows between two and four lines of text. Longer remarks scroll inside the
        // field rather than growing the form.
        OutlinedTextField(
            value = remarques.value,
            onValueChange = { remarques.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Remarques") },
            maxLines = 4,
            minLines = 2,
        )
        // Leaves extra room at the bottom so the last field is not flush with the screen edge when
        // scrolled to the end.
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * The `RowScope` receiver means this is placed inside a row, such as a top bar's action slot. The
 * states are star-projected and passed through unchanged, and no validation happens here. Each tap
 * calls `saveObservation` again with the same arguments, and `onSaved` is handed over for
 * `saveObservation` to use.
 */
@Composable
fun RowScope.ObservationSaveAction(
    scope: CoroutineScope,
    espece: MutableState<*>,
    effectif: MutableState<*>,
    stade: MutableState<*>,
    comportement: MutableState<*>,
    support: MutableState<*>,
    plaque: MutableState<*>,
    remarques: MutableState<*>,
    latitude: MutableState<*>,
    longitude: MutableState<*>,
    container: AppContainer,
    onSaved: () -> Unit,
    inventaireId: String,
    projetCode: String,
) {
    IconButton(onClick = {
        saveObservation(
            scope, espece, effectif, stade, comportement, support, plaque, remarques, latitude, longitude,
            container, onSaved, projetCode, inventaireId,
        )
    }) {
        Icon(Icons.Filled.Check, contentDescription = "Enregistrer")
    }
}

/**
 * Every control reads its `State` parameter and writes back through a setter on `settings`.
 * Nothing is held locally. The two `MutableState` sync values are not changed here and are only
 * passed on to `SyncCard`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsContent(
    padding: PaddingValues,
    settings: AppSettings,
    operateurNom: State<String>,
    operateurStructure: State<String>,
    operateurEmail: State<String>,
    themeMode: State<ThemeMode>,
    fontSize: State<Float>,
    gpsPrecision: State<Int>,
    coordinateFormat: State<CoordinateFormat>,
    container: AppContainer,
    scope: CoroutineScope,
    context: Context,
    syncInProgress: MutableState<Boolean>,
    syncMessage: MutableState<String?>,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Profil opérateur
        SettingsSectionHeader(Icons.Filled.Person, "Profil opérateur", "Pré-rempli dans chaque nouvel inventaire")
        // Each keystroke calls `setOperateurNom`, and the text shown comes back through
        // `operateurNom`. Structure and e-mail below work the same way.
        OutlinedTextField(
            value = operateurNom.value,
            onValueChange = { settings.setOperateurNom(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Nom") },
            placeholder = { Text("Prénom Nom") },
            supportingText = { Text("Observateur par défaut") },
            singleLine = true,
        )
        OutlinedTextField(
            value = operateurStructure.value,
            onValueChange = { settings.setOperateurStructure(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Structure") },
            placeholder = { Text("Association, bureau d'études…") },
            singleLine = true,
        )
        // The SINP id the exports read (PreferenceSaver's "sinp_id"), under the first commit's labels.
        val sinpId = settings.sinpId.collectAsState()
        // Unlike the other profile fields, this value is collected here from `settings.sinpId`
        // rather than passed in. Its label, placeholder and supporting text come from
        // `LabelLambda`, each invoked with the wrapped current composer.
        OutlinedTextField(
            value = sinpId.value,
            onValueChange = { settings.setSinpId(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { LabelLambda.sinpIdentifierLabel.invoke(BridgeComposer.wrap(currentComposer), 0) },
            placeholder = { LabelLambda.sinpExampleLabel.invoke(BridgeComposer.wrap(currentComposer), 0) },
            supportingText = { LabelLambda.optionalLabel.invoke(BridgeComposer.wrap(currentComposer), 0) },
            singleLine = true,
        )
        OutlinedTextField(
            value = operateurEmail.value,
            onValueChange = { settings.setOperateurEmail(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("E-mail") },
            placeholder = { Text("observateur@mail.example") },
            supportingText = { Text("Facultatif") },
            singleLine = true,
        )
        HorizontalDivider(Modifier.padding(vertical = 4.dp))

        // Affichage
        SettingsSectionHeader(Icons.Filled.Palette, "Affichage", "Adaptez l'interface au terrain")
        Text("Thème", fontWeight = K0.k_2.q, style = MaterialTheme.typography.titleSmall)
        // The selected button is decided by comparing `themeMode.value` with each of the four
        // fixed modes. Tapping an option only calls `setThemeMode`, and the button changes once
        // the new mode flows back.
        Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
            SettingsRadioOption("Automatique (suit le système)", null, themeMode.value == ThemeMode.AUTO) {
                settings.setThemeMode(ThemeMode.AUTO)
            }
            SettingsRadioOption("Clair", null, themeMode.value == ThemeMode.LIGHT) {
                settings.setThemeMode(ThemeMode.LIGHT)
            }
            SettingsRadioOption("Sombre", "Terrain nocturne (chiroptères)", themeMode.value == ThemeMode.DARK) {
                settings.setThemeMode(ThemeMode.DARK)
            }
            SettingsRadioOption(
                "Contraste élevé",
                "Plein soleil, reflets sur l'écran",
                themeMode.value == ThemeMode.HIGH_CONTRAST,
            ) {
                settings.setThemeMode(ThemeMode.HIGH_CONTRAST)
            }
        }
        Spacer(Modifier.height(4.dp))
        Text("Taille de police", fontWeight = K0.k_2.q, style = MaterialTheme.typography.titleSmall)
        // The buttons are built by `FontSizeButtons` from `settings` and the current `fontSize`,
        // laid out with no spacing between segments.
        SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth(), space = 0.dp) {
            FontSizeButtons(settings, fontSize)
        }
        HorizontalDivider(Modifier.padding(vertical = 4.dp))

        // Terrain
        SettingsSectionHeader(Icons.Filled.Terrain, "Terrain", "Paramètres GPS et cartographiques")
        Text(
            "Précision GPS minimale : ${gpsPrecision.value} m",
            fontWeight = K0.k_2.q,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            "Un point GPS avec une précision inférieure sera refusé",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // The slider is continuous (`steps = 0`) over 3 to 50 m, and each value is rounded before
        // storing, so 12.6 becomes 13 and 12.4 becomes 12. The setter is called on every drag
        // update, not just when the finger lifts.
        Slider(
            value = gpsPrecision.value.toFloat(),
            onValueChange = { settings.setGpsPrecision(it.roundToInt()) },
            modifier = Modifier.fillMaxWidth(),
            valueRange = 3f..50f,
            steps = 0,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // These end labels repeat the bounds of `valueRange` by hand, so the text and the
            // range must be changed together.
            Text("3 m (précis)", style = MaterialTheme.typography.labelSmall)
            Text("50 m (tolérant)", style = MaterialTheme.typography.labelSmall)
        }
        Spacer(Modifier.height(8.dp))
        Text("Format des coordonnées", fontWeight = K0.k_2.q, style = MaterialTheme.typography.titleSmall)
        Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
            // Adds one row for every `CoordinateFormat` entry in declaration order, so a new enum
            // constant shows up here automatically with its `label`. The selected row is found by
            // equality with `coordinateFormat.value`.
            CoordinateFormat.entries.forEach { format ->
                Row(
                    modifier = Modifier.fillMaxWidth().heightIn(min = 44.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(
                        selected = coordinateFormat.value == format,
                        onClick = { settings.setCoordinateFormat(format) },
                    )
                    Text(
                        format.label,
                        modifier = Modifier.padding(start = 8.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
        HorizontalDivider(Modifier.padding(vertical = 4.dp))

        // Synchronisation
        SettingsSectionHeader(
            if (SupabaseConfig.isConfigured()) i5.I_2.C() else m3.u0_2.J(),
            "Synchronisation",
            if (SupabaseConfig.isConfigured()) "Supabase configuré" else "Mode hors-ligne",
        )
        // `isConfigured()` is called three times in each composition, for the icon, the subtitle
        // and this branch. When not configured, only `OfflineNotice` is shown and the sync states
        // are never used.
        if (!SupabaseConfig.isConfigured()) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            ) {
                OfflineNotice()
            }
        } else {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLowest),
            ) {
                // `SyncCard` gets the container, scope, context and both sync `MutableState`s, so
                // sync progress and messages are kept by this screen's caller.
                SyncCard(container, scope, context, syncInProgress, syncMessage)
            }
        }
        HorizontalDivider(Modifier.padding(vertical = 4.dp))

        // À propos
        SettingsSectionHeader(R1.M_2.D(), "À propos", null)
        // The about card uses the same `surfaceVariant` color as the offline notice, while the
        // configured sync card uses `surfaceContainerLowest`.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        ) {
            AboutInfo()
        }
        // Adds a larger bottom margin than the form's so the last card can scroll fully clear of
        // the screen edge.
        Spacer(Modifier.height(32.dp))
    }
}
