/*
 * Renders the regulatory section of a compensation measure as a padded column. It shows a heading,
 * then one labelled row for each filled field of the MesureCompensatoire it holds. The class is
 * itself a function of a column scope, composer and change flags, so it can be passed wherever
 * card content of that shape is expected. invoke builds the content and runs it at once with those
 * arguments. Null optional fields are skipped, except the act date, which always gets a row.
 */
package app.ui.mesure

import J.i5_2
import J.j5_2

import K0.k_2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.jalvedex.app.data.local.entity.MesureCompensatoire

import components.ViewHelper

/**
 * Keeps no state besides the measure, so each invoke renders the held measure's field values as
 * they are at that moment.
 */
class MesureDetailsCard(
    private val mesure: MesureCompensatoire
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
        val mesure = mesure
        val typography = j5_2.a.current as i5_2

        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "Cadre réglementaire",
                fontWeight = k_2.r,
                style = typography.i.real() as TextStyle
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Type de procédure
            mesure.typeProcedure?.let { proc ->
                val procLabel = MesureCompensatoire.TYPES_PROCEDURE
                    .find { it.first == proc }?.second ?: proc
                // The label is the second item of the first TYPES_PROCEDURE pair whose first item
                // equals the code. For an unlisted code "X" the row reads "X — X", because the
                // code is reused as the label.
                ViewHelper.DetailRow("Procédure", "$proc \u2014 $procLabel")
            }

            mesure.refActe?.let { acte ->
                ViewHelper.DetailRow("Acte administratif", acte)
            }

            mesure.refEtude?.let { etude ->
                ViewHelper.DetailRow("Étude d'impact", etude)
            }

            // The row falls back from dateActe to dateDebutObligation and then to "Non définie",
            // so it is never left out.
            ViewHelper.DetailRow("Date acte", mesure.dateActe ?: mesure.dateDebutObligation ?: "Non définie")

            // Numbers are shown in their string form with a unit appended, e.g. a duration of 30
            // gives "30 ans"; no rounding or formatting is done here.
            mesure.dureeObligationAnnees?.let { duree ->
                ViewHelper.DetailRow("Durée obligation", "$duree ans")
            }

            // Surfaces et linéaires
            mesure.surfaceHa?.let { surface ->
                ViewHelper.DetailRow("Surface", "$surface ha")
            }

            mesure.lineairePrescritM?.let { lineaire ->
                ViewHelper.DetailRow("Linéaire", "$lineaire m")
            }

            mesure.maitreOuvrage?.let { mo ->
                ViewHelper.DetailRow("Maître d'ouvrage", mo)
            }

            mesure.operateurSuivi?.let { op ->
                ViewHelper.DetailRow("Opérateur suivi", op)
            }
        }
        }
        // The built content is run directly with the caller's composer and changed value instead
        // of through a separate composable call.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
