/*
 * Supplies fixed composable slot contents for the inventory screens: labels, hints, prompts and
 * icon buttons that are passed on as `@Composable () -> Unit` values. Each lambda is a val of a
 * singleton object, so it is created once and the same instance is reused on every recomposition.
 * Colors and text styles are read from LocalAppColors and LocalAppTypography when a lambda runs,
 * so they follow the values the surrounding theme provides. Only the camera icon has logic: it
 * builds its vector once and caches it in AppIcons.photoCamera.
 */
package app.photos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import deletion.deleteIcon
import design.ActionButton
import design.AppText
import design.LocalAppColors
import design.LocalAppTypography
import gallery.cancelIcon
import gallery.galleryIcon
import graphics.Palette
import graphics.SolidFill
import icons.AppIcons
import paths.PathBuilder
import symbols.addIcon
import vector.CircleStart
import vector.HalfCircle
import vector.IconBuilder
import vector.MoveTo
import warnings.warningIcon

/** Composable content lambdas used by the inventory screens. */
internal object InventoryLambdas {
    val COMMUNE: @Composable () -> Unit = { AppText("Commune") }
    /**
     * Fixes the size at 18 dp and passes null where GALERIE passes a label.
     */
    val ICON_PRIMARY: @Composable () -> Unit = { ActionButton(addIcon, null, Modifier.size(18.dp)) }
    val GALERIE: @Composable () -> Unit = { ActionButton(galleryIcon, "Galerie") }
    val CAMERA_ICON: @Composable () -> Unit = {
        // The camera icon is built once and cached for later compositions.
        var icon = AppIcons.photoCamera
        if (icon == null) {
            val builder = IconBuilder("Filled.PhotoCamera", false)
            val fillColor = Palette.iconFill
            val lensFill = SolidFill(fillColor)
            // The lens subpath starts at (12,12) and adds two half-circle nodes of opposite sign
            // (6.4 and -6.4). 32 is only the list's starting capacity.
            val lensNodes = ArrayList<Any>(32)
            lensNodes.add(MoveTo(12.0f, 12.0f))
            lensNodes.add(CircleStart())
            lensNodes.add(HalfCircle(6.4f))
            lensNodes.add(HalfCircle(-6.4f))
            IconBuilder.addPath(builder, lensNodes, lensFill)
            val bodyFill = SolidFill(fillColor)
            // Traces the body outline from (9,2) through (7.17,4), (4,4), (2,6), (2,18), (20,20),
            // (22,18), (22,6) and (20,4). It then goes left 3.17 to (16.83,4) and back via (15,2)
            // to (9,2).
            val body = PathBuilder(5, false)
            body.moveTo(9.0f, 2.0f)
            body.lineTo(7.17f, 4.0f)
            body.lineTo(4.0f, 4.0f)
            body.curveBy(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            body.verticalBy(12.0f)
            body.curveBy(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            body.horizontalBy(16.0f)
            body.curveBy(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            body.lineTo(22.0f, 6.0f)
            body.curveBy(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            body.horizontalBy(-3.17f)
            body.lineTo(15.0f, 2.0f)
            body.lineTo(9.0f, 2.0f)
            body.close()
            // This subpath is a radius-5 circle around (12,12), traced from (12,17) through
            // (7,12), (12,7) and (17,12).
            body.moveTo(12.0f, 17.0f)
            body.curveBy(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
            body.smoothCurveBy(2.24f, -5.0f, 5.0f, -5.0f)
            body.smoothCurveBy(5.0f, 2.24f, 5.0f, 5.0f)
            body.smoothCurveBy(-2.24f, 5.0f, -5.0f, 5.0f)
            body.close()
            // Both fills use Palette.iconFill, so the lens and the body share one color.
            IconBuilder.addPath(builder, body.nodes, bodyFill)
            icon = builder.build()
            AppIcons.photoCamera = icon
        }
        ActionButton(icon, "Prendre une photo")
    }
    /**
     * A Box with no modifier wraps its text, so the centering only shows when the caller gives the
     * slot extra room.
     */
    val NO_PHOTO_MESSAGE: @Composable () -> Unit = { Box(contentAlignment = Alignment.Center) { AppText("Aucune photo — appuyez sur + pour en ajouter", color = LocalAppColors.current.onSurface, style = LocalAppTypography.current.body) } }
    val UNKNOWN_PLACEHOLDER: @Composable () -> Unit = { Box(contentAlignment = Alignment.Center) { AppText("?", style = LocalAppTypography.current.header) } }
    val DELETE_LABEL: @Composable () -> Unit = { ActionButton(deleteIcon, "Supprimer", Modifier.size(16.dp), LocalAppColors.current.error) }
    val LEGEND_TEXT: @Composable () -> Unit = { AppText("Légende") }
    val SCIENTIFIC_NAME_HINT: @Composable () -> Unit = { AppText("Nom scientifique ou vernaculaire…") }
    val CLEAR_ICON: @Composable () -> Unit = { ActionButton(addIcon, null, tint = LocalAppColors.current.onSurface) }
    val CLEAR_LABEL: @Composable () -> Unit = { ActionButton(cancelIcon, "Effacer") }
    /**
     * The three badges share the label style. ssp pads 4 by 1 dp, while the other two pad 6 by 2
     * dp.
     */
    val SSP_LABEL: @Composable () -> Unit = { AppText("ssp", modifier = Modifier.padding(4.dp, 1.dp), color = LocalAppColors.current.ssp, style = LocalAppTypography.current.label) }
    val OUT_OF_PROTOCOL_LABEL: @Composable () -> Unit = { AppText("hors protocole", modifier = Modifier.padding(6.dp, 2.dp), color = LocalAppColors.current.warningOutOfProtocol, style = LocalAppTypography.current.label) }
    val INVASIVE_LABEL: @Composable () -> Unit = { AppText("invasif", modifier = Modifier.padding(6.dp, 2.dp), color = LocalAppColors.current.error, style = LocalAppTypography.current.label) }
    val CODE_HINT: @Composable () -> Unit = { AppText("Code ou libellé (ex: 4030, lande sèche…)") }
    val SELECT_ICON: @Composable () -> Unit = { ActionButton(addIcon, null, tint = LocalAppColors.current.onSurface) }
    val CLEAR_BUTTON_LABEL: @Composable () -> Unit = { ActionButton(cancelIcon, "Effacer") }
    val INVENTORY_FINISHED_PROMPT: @Composable () -> Unit = { AppText("Avez-vous terminé votre inventaire ?") }
    val SYNC_ICON: @Composable () -> Unit = { ActionButton(warningIcon, null, tint = LocalAppColors.current.error) }
    val SYNC_ERROR_TEXT: @Composable () -> Unit = { AppText("Erreur de synchronisation") }
    val SELECT_TIME_TEXT: @Composable () -> Unit = { AppText("Sélectionner l'heure") }
    val QUIT_PROMPT: @Composable () -> Unit = { AppText("Quitter la saisie ?") }
    val UNSAVED_CHANGES_MESSAGE: @Composable () -> Unit = { AppText("Des données n'ont pas été enregistrées. Elles seront perdues si vous quittez.") }
}
