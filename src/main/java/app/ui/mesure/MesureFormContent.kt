/*
 * Renders the edit form of one compensatory measure as a vertically scrolling column of seven
 * collapsible sections, followed by a photo section. Each section gets its own open flag, a toggle
 * lambda that flips that flag, a short preview string and a content lambda that draws the
 * section's fields. The form holds no values of its own. Every field lives in a MutableState
 * handed in by the caller, so edits made inside the sections are written straight into those
 * holders and read back from them on the next recomposition.
 */
package app.ui.mesure

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.di.AppContainer
import app.branedor.DerogationContentLambda
import app.branedor.BranedorContentLambda
import app.ui.compose.ComposeUtil
import app.util.DbUtil
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee
import java.io.File

/**
 * Holds one open/closed flag per section and every text or list state of the form. It also holds
 * mesureId, appContainer and context, which the espèces and photo sections use. The caller owns
 * and creates all these states, so the same instances must be passed on each composition for the
 * remember keys below to stay stable.
 */
private class MesureFormContent(
    private val identificationOpen: MutableState<Boolean>,
    private val cadreOpen: MutableState<Boolean>,
    private val dimensionOpen: MutableState<Boolean>,
    private val descriptionOpen: MutableState<Boolean>,
    private val especesOpen: MutableState<Boolean>,
    private val acteursOpen: MutableState<Boolean>,
    private val suiviOpen: MutableState<Boolean>,
    private val mesureId: String,
    private val appContainer: AppContainer,
    private val context: Context,
    private val nomState: MutableState<String>,
    private val nomFallbackState: MutableState<String>,
    private val derogatedSpecies: List<*>,
    private val zoneState: MutableState<String>,
    private val referenceState: MutableState<String>,
    private val cadreState: MutableState<String>,
    private val cadreDetailState: MutableState<String>,
    private val cadreExtraState: MutableState<String>,
    private val cadreDateState: MutableState<String>,
    private val hauteurState: MutableState<String>,
    private val largeurState: MutableState<String>,
    private val profondeurState: MutableState<String>,
    private val dimensionNoteState: MutableState<String>,
    private val dimensionExtraState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val objectifsState: MutableState<String>,
    private val especesListState: MutableState<List<MesureEspeceDerogee>>,
    private val especesDetailState: MutableState<String>,
    private val acteursState: MutableState<String>,
    private val acteursExtraState: MutableState<String>,
    private val statutState: MutableState<String>,
    private val suiviNoteState: MutableState<String>,
    private val suiviDateState: MutableState<String>,
    private val suiviExtraState: MutableState<String>,
) {
    // Builds the sections in a fixed order. For each section, the open flag is passed as use_chip
    // and a lambda flipping that flag as use_underline. The lambda is remembered with the state
    // object as key, so one instance is reused until a different MutableState is passed. Previews
    // are null when there is nothing to show. Dimensionnement joins its non-blank values: hauteur
    // "2", largeur "" and profondeur "15" give "2 ha · 15 pts", and all blank gives "" and so
    // null. Identification shows the nom, or the fallback nom if the nom is blank, and is the only
    // section passing isEmpty = true. Description shows "renseigné" if either text is set. Espèces
    // shows "3 espèce(s)" for three entries and null for an empty list. Suivi looks its label up
    // in STATUTS_LABELS by the statut string.
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        // The scroll state is remembered, so the scroll position survives recompositions caused by
        // typing or by toggling a section.
        val scroll = rememberScrollState()
        // The modifiers are applied in order: the padding comes before verticalScroll. As a
        // result, the caller's innerPadding is applied around the scrolling area instead of
        // scrolling away with the content.
        val mod = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .verticalScroll(scroll)

        // Sections and photos share this single Column. Opening a section makes the column taller,
        // and verticalScroll then lets the user reach the content pushed below.
        Column(
            modifier = mod
        ) {

            // ── 1. Identification
            ComposeUtil.ChevronToggleButton(
                title = "Identification",
                use_chip = identificationOpen.value,
                use_underline = remember(identificationOpen) {
                    { identificationOpen.value = !identificationOpen.value }
                },
                preview = nomState.value.takeIf { !it.isBlank() }
                    ?: nomFallbackState.value.takeIf { !it.isBlank() },
                isEmpty = true,
                content = {
                    IdentificationContentLambda(
                        details_list = nomState,
                        treeSummaryState = nomFallbackState,
                        measure_units_list = derogatedSpecies,
                        formState = zoneState,
                        entryState = referenceState
                    )(currentComposer, 0)
                },
            )

            // ── 2. Cadre réglementaire
            ComposeUtil.ChevronToggleButton(
                title = "Cadre réglementaire",
                use_chip = cadreOpen.value,
                use_underline = remember(cadreOpen) {
                    { cadreOpen.value = !cadreOpen.value }
                },
                preview = cadreState.value.takeIf { !it.isBlank() },
                content = {
                    BoundingBoxRunnable(
                        detailFormMesure = cadreDetailState,
                        ui_container = cadreExtraState,
                        configDao = cadreDateState,
                        settingsDao = context,
                        treeDetailState = cadreState
                    )(currentComposer, 0)
                },
            )

            // ── 3. Dimensionnement
            ComposeUtil.ChevronToggleButton(
                title = "Dimensionnement",
                use_chip = dimensionOpen.value,
                use_underline = remember(dimensionOpen) {
                    { dimensionOpen.value = !dimensionOpen.value }
                },
                preview = listOfNotNull(
                    hauteurState.value.takeIf { !it.isBlank() }?.let { "$it ha" },
                    largeurState.value.takeIf { !it.isBlank() }?.let { "$it m" },
                    profondeurState.value.takeIf { !it.isBlank() }?.let { "$it pts" }
                ).joinToString(separator = " · ").takeIf { !it.isBlank() },
                content = {
                    IdentificationContentLambda(
                        profondeurState,
                        dimensionNoteState,
                        hauteurState,
                        largeurState,
                        dimensionExtraState,
                        0
                    )(currentComposer, 0)
                },
            )

            // ── 4. Description & objectifs
            ComposeUtil.ChevronToggleButton(
                title = "Description & objectifs",
                use_chip = descriptionOpen.value,
                use_underline = remember(descriptionOpen) {
                    { descriptionOpen.value = !descriptionOpen.value }
                },
                preview = if (descriptionState.value.isBlank() && objectifsState.value.isBlank()) null else "renseigné",
                content = {
                    BranedorContentLambda(
                        descriptionState,
                        objectifsState,
                        5
                    )(currentComposer, 0)
                },
            )

            // ── 5. Espèces dérogées

            ComposeUtil.ChevronToggleButton(
                title = "Espèces dérogées",
                use_chip = especesOpen.value,
                use_underline = remember(especesOpen) {
                    { especesOpen.value = !especesOpen.value }
                },
                preview = especesListState.value.takeIf { it.isNotEmpty() }
                    ?.let { "${it.size} espèce(s)" },
                content = {
                    DerogationContentLambda(
                        5,
                        especesDetailState,
                        especesListState,
                        appContainer,
                        mesureId
                    )(bridge.BridgeComposer.wrap(currentComposer), 0)
                },
            )

            // ── 6. Acteurs
            ComposeUtil.ChevronToggleButton(
                title = "Acteurs",
                use_chip = acteursOpen.value,
                use_underline = remember(acteursOpen) {
                    { acteursOpen.value = !acteursOpen.value }
                },
                preview = acteursState.value.takeIf { !it.isBlank() }
                    ?: acteursExtraState.value.takeIf {
                        // If acteurs is blank, the preview falls back to acteursExtra. When both
                        // are blank, the preview is null.
                        !it.isBlank()
                    },
                content = {
                    BranedorContentLambda(
                        acteursState,
                        acteursExtraState,
                        6
                    )(currentComposer, 0)
                },
            )

            // ── 7. Suivi & statut

            ComposeUtil.ChevronToggleButton(
                title = "Suivi & statut",
                use_chip = suiviOpen.value,
                use_underline = remember(suiviOpen) {
                    { suiviOpen.value = !suiviOpen.value }
                },
                preview = MesureCompensatoire.STATUTS_LABELS[statutState.value],
                content = {
                    DerogationContentLambda(
                        suiviNoteState,
                        suiviDateState,
                        suiviExtraState,
                        statutState,
                        6
                    )(bridge.BridgeComposer.wrap(currentComposer), 0)
                },
            )

            // ── Photos
            DbUtil.photoSection(
                filePath = "MESURE",
                genString = mesureId,
                dao = appContainer.database.photosDao(),
                directory = File(context.getFilesDir(), "photos/mesures")
            )
            // Adds 100 dp of empty space after the photo section. This space is part of the
            // scrolled content, so the user can scroll the photos up past the bottom edge.
            Spacer(
                modifier = Modifier.height(100.dp)
            )
        }
    }
}
