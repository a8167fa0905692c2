/*
 * Supplies the content lambdas for a set of labelled buttons and texts, with one shared instance
 * per variant held in the companion object. Calling an instance dispatches on variant to emit its
 * content through the Composer. That content is a text label, sometimes in bold weight and
 * sometimes preceded by an icon and a spacer, or a padded muted paragraph. Each branch first
 * checks whether recomposition can be skipped and, if so, only jumps to the group end. The scope
 * argument is never read.
 */
package app.site

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.ui.ComposeHelpers
import font.FontWeights
import icons.AppIcons
import layout.Spacing
import material.ActionButton
import material.AppText
import material.AppTextStyles
import material.AppTypography
import material.ItemKey
import material.LocalTextStyle
import runtime.Composer
import runtime.ComposerImpl
import ui.Alignment2
import util.DbUtil

/**
 * variant selects the branch in invoke; values 0 to 12 have their own branches and every other
 * value falls into the else branch.
 */
class SiteActionButtons(val variant: Int) : (Any, Composer, Int) -> Unit {

    /**
     * Instances hold no state besides variant, so each one can be reused wherever its content is
     * needed.
     */
    companion object {
        @JvmField val CANCEL_LABEL = SiteActionButtons(0)
        @JvmField val BADGE_PLUS = SiteActionButtons(1)
        @JvmField val EXPORT_DATA = SiteActionButtons(2)
        @JvmField val DELETE_LABEL = SiteActionButtons(3)
        @JvmField val QUICK_OBSERVATION = SiteActionButtons(4)
        @JvmField val HABITATS = SiteActionButtons(5)
        @JvmField val SYNTHESIS = SiteActionButtons(6)
        @JvmField val PROJECT = SiteActionButtons(7)
        @JvmField val EMPTY_INFRASTRUCTURE = SiteActionButtons(8)
        @JvmField val DRAW_PERIMETER = SiteActionButtons(9)
        @JvmField val ADD_WITH_ICON = SiteActionButtons(10)
        @JvmField val SAVE = SiteActionButtons(11)
        @JvmField val CANCEL_DIALOG = SiteActionButtons(12)
        @JvmField val ADD_BUTTON = SiteActionButtons(13)
    }

    /**
     * Each branch emits fixed content; nothing in it depends on scope or changes between calls.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (this.variant) {
            0 -> {
                // When the changed bits masked with 0x11 equal 16 and the composer reports it is
                // skipping, the previous output is kept by jumping to the group end instead of
                // emitting the label again.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    AppText.text("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    AppText.text("+", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    AppText.text("📤", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    // An 8-wide spacer separates the emoji from the label text.
                    Spacing.spacer(composer, c_2.o(Alignment2.DEFAULT, 8f))
                    AppText.text("Exporter les données", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    AppText.text("Supprimer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Variants 4 to 7 pass FontWeights.STRONG for bold labels, together with
                    // trailing integer arguments that differ from those of the plain labels.
                    AppText.text("📍 Obs. rapide", null, 0L, 0L, null, FontWeights.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
                }
            }
            5 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Differs from the other bold labels by a 1 in one of the integer slots and by
                    // its trailing integer arguments.
                    AppText.text("🌳 Habitats", null, 0L, 0L, null, FontWeights.STRONG, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196614, 3072, 122846)
                }
            }
            6 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    AppText.text("📊 Synthèse", null, 0L, 0L, null, FontWeights.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
                }
            }
            7 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    AppText.text("📋 Projet", null, 0L, 0L, null, FontWeights.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
                }
            }
            8 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Paragraph shown when there is no infrastructure; it is padded by 16, and its
                    // colour and style are read from composition locals.
                    val paddedModifier = a_2.k(Alignment2.DEFAULT, 16f)
                    val styleKey = LocalTextStyle.key
                    val composerImpl = composer as ComposerImpl
                    // consume reads the current value for the key from the composer; the cast
                    // expects an AppTextStyles to be provided under LocalTextStyle.key.
                    val bodyStyle = (composerImpl.consume(styleKey) as AppTextStyles).bodyStyle
                    // mutedColor comes from the AppTypography provided under ItemKey.key, and the
                    // string's embedded newlines split it over three lines.
                    AppText.text("Aucune infrastructure enregistrée.\nLes points, plaques, mares, sections et pièges\napparaîtront ici au fil des inventaires.", paddedModifier, (composerImpl.consume(ItemKey.key) as AppTypography).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65528)
                }
            }
            9 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Emitted in this order: an 18-sized map icon, an 8-wide spacer, then the
                    // label.
                    val icon = ComposeHelpers.getMapIcon()
                    val modifier = Alignment2.DEFAULT
                    ActionButton.icon(icon, null, c_2.k(modifier, 18f), 0L, composer, 432, 8)
                    Spacing.spacer(composer, c_2.o(modifier, 8f))
                    AppText.text("Tracer le périmètre sur la carte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            10 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Same pattern as variant 9, but with a 16-sized add icon and a 4-wide spacer.
                    val icon = DbUtil.addIcon()
                    val modifier = Alignment2.DEFAULT
                    ActionButton.icon(icon, null, c_2.k(modifier, 16f), 0L, composer, 432, 8)
                    Spacing.spacer(composer, c_2.o(modifier, 4f))
                    AppText.text("Ajouter", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            11 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Same pattern as variant 9, but with the save icon at 18 and a 4-wide spacer.
                    val icon = AppIcons.save()
                    val modifier = Alignment2.DEFAULT
                    ActionButton.icon(icon, null, c_2.k(modifier, 18f), 0L, composer, 432, 8)
                    Spacing.spacer(composer, c_2.o(modifier, 4f))
                    AppText.text("Enregistrer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            12 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Same text as variant 0, but reached through the separate CANCEL_DIALOG
                    // instance.
                    AppText.text("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            else -> {
                // Reached by ADD_BUTTON (13) and by any variant value outside 0 to 12.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    AppText.text("Ajouter", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
        }
    }
}
