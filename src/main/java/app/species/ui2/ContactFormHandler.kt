/*
 * Keeps form fields held in Compose mutable states consistent when the user acts. Changing the
 * taxon sets its validity and can clear three tracer fields. Creating a point closes its dialog,
 * clears three selections and selects the new point. Marking a taxon non-valid clears two
 * selections and two texts. Each handler only writes the states passed in, so the caller owns
 * them.
 */
package app.species.ui2

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.PointProtocole

class ContactFormHandler(
    private val taxonLabel: MutableState<String>,
    private val isTaxonValide: MutableState<Boolean>,
    private val tracPointsMarquage: MutableState<String?>,
    private val sourceTag: MutableState<String?>,
    private val tracPointSuivi: MutableState<String?>,
) {
    /**
     * A taxon counts as valid from two characters up. For example, "P" is invalid and nulls the
     * three dependent fields, while "Pi" is valid and leaves them unchanged.
     */
    fun handleTaxonSelected(taxonId: String) {
        taxonLabel.value = taxonId
        isTaxonValide.value = taxonId.length >= 2

        // Reset dependent fields while the input is too short
        if (taxonId.length < 2) {
            tracPointsMarquage.value = null
            sourceTag.value = null
            tracPointSuivi.value = null
        }
    }
}

fun handlePointCreated(
    newPoint: PointProtocole,
    showPointDialog: MutableState<Boolean>,
    firstSelection: MutableState<String?>,
    secondSelection: MutableState<String?>,
    thirdSelection: MutableState<String?>,
    selectedPointId: MutableState<String?>,
) {
    showPointDialog.value = false
    firstSelection.value = null
    secondSelection.value = null
    thirdSelection.value = null
    // The new point's id is selected last, after the three previous selections are cleared.
    selectedPointId.value = newPoint.id
}

fun handleValidityToggle(
    nonValid: Boolean,
    isNonValid: MutableState<Boolean>,
    firstSelection: MutableState<String?>,
    secondSelection: MutableState<String?>,
    firstText: MutableState<String?>,
    secondText: MutableState<String?>,
) {
    isNonValid.value = nonValid

    // Reset tracer fields for non-valid taxa
    if (nonValid) {
        // Selections are reset to null but texts to an empty string. Switching back to valid only
        // flips the flag and restores nothing.
        firstSelection.value = null
        secondSelection.value = null
        firstText.value = ""
        secondText.value = ""
    }
}
