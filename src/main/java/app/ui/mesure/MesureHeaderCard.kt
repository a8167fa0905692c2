/*
 * Renders the header block of a compensation measure: code and ERC category on one row, then the
 * name, the sub-category, the area line and a status chip. The category and sub-category labels
 * come from MesureCompensatoire's lookup tables, and the raw code is used when no label is found.
 * As in the details card, the class is a function of scope, composer and flags whose invoke builds
 * the content and runs it immediately. The area text comes from a MutableState rather than the
 * measure, so reading it during composition makes that line follow changes made elsewhere.
 */
package app.ui.mesure

import J.N0_2
import J.P0_2
import J.i5_2
import J.j5_2

import K0.k_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.jalvedex.app.data.local.entity.MesureCompensatoire

import components.ViewHelper

/**
 * aireState is owned by the caller; this card only reads its value.
 */
class MesureHeaderCard(
    private val mesure: MesureCompensatoire,
    private val aireState: MutableState<String>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
        val mesure = mesure
        val aireState = aireState
        val typography = j5_2.a.current as i5_2
        val colors = P0_2.a.current as N0_2

        Column(modifier = Modifier.padding(16.dp)) {
            // Either Text inside the row is dropped when its field is null, so the row can be
            // empty.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Code
                mesure.code?.let { code ->
                    Text(
                        text = code,
                        color = Color(colors.d.toULong()),
                        style = typography.m.real() as TextStyle
                    )
                }

                // Catégorie ERC
                mesure.categorieErc?.let { cat ->
                    val catLabel = MesureCompensatoire.CATEGORIES_ERC
                        .find { it.first == cat }?.second ?: cat
                    // Secondary header texts use the same colour at 0.7 alpha, e.g. "[C] label"
                    // for category C. When C is missing from CATEGORIES_ERC, the text reads "[C]
                    // C".
                    Text(
                        text = "[$cat] $catLabel",
                        color = Color(colors.d.toULong()).copy(alpha = 0.7f),
                        style = typography.m.real() as TextStyle
                    )
                }
            }

            // Nom
            Text(
                text = mesure.nomMesure ?: mesure.type ?: "Mesure sans nom",
                color = Color(colors.d.toULong()),
                fontWeight = k_2.s,
                style = typography.f.real() as TextStyle
            )

            // Sous-catégorie
            mesure.sousCategorieErc?.let { sc ->
                Text(
                    text = "$sc \u2014 ${MesureCompensatoire.SOUS_CATEGORIES_ERC[sc] ?: ""}",
                    color = Color(colors.d.toULong()).copy(alpha = 0.7f),
                    style = typography.l.real() as TextStyle
                )
            }

            // The name falls back from nomMesure to type to "Mesure sans nom". A sub-category
            // missing from SOUS_CATEGORIES_ERC yields an empty label, so the text ends in "sc — ".
            Spacer(modifier = Modifier.height(4.dp))

            // The area line is slightly less faded (0.8 alpha) than the other secondary texts.
            Text(
                text = "Aire : ${aireState.value}",
                color = Color(colors.d.toULong()).copy(alpha = 0.8f),
                style = typography.k.real() as TextStyle
            )

            // statut is passed without a null check, so this chip is always shown.
            ViewHelper.StatutChip(statut = mesure.statut)
        }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
