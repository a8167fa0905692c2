/*
 * Renders several action-button contents and one list spacer through a single composable lambda
 * class whose index chooses what to draw. Each branch first checks whether the composer may skip.
 * If it may not, the branch emits a text label, an icon followed by a spacer and a label, or a
 * spacer alone. The companion creates one instance per index, so callers pick a ready-made content
 * block by field rather than passing an index.
 */
package app.habitat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import icons.getMapIcon
import layout.spacer
import material.ActionButton
import material.AppText
import runtime.Composer
import runtime.ComposerImpl
import ui.Alignment2

/**
 * Values 0 to 3 cast the scope argument to RowScope and every other value casts it to
 * LazyItemScope, so passing the wrong scope for an index throws ClassCastException.
 */
class ActionButtonContent(
    val index: Int
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                scope as RowScope
                // When changed masked with 0x11 is exactly 16 and the composer reports it is
                // skipping, the group ends without emitting anything and keeps what was drawn
                // before; any other mask result redraws the label.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    AppText(
                        "Supprimer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070
                    )
                }
            }

            1 -> {
                scope as RowScope
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    AppText(
                        "Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070
                    )
                }
            }

            2 -> {
                scope as RowScope
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Branches 2 and 3 draw the same icon and layout and differ only in spacer
                    // size (4f here, 8f below) and in the label text.
                    val icon = getMapIcon()
                    ActionButton(
                        icon,
                        null,
                        c_2.k(Alignment2.instance, 18f),
                        0L,
                        composer,
                        432,
                        8
                    )
                    spacer(
                        composer,
                        c_2.o(Alignment2.instance, 4f)
                    )
                    AppText(
                        "Modifier", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070
                    )
                }
            }

            3 -> {
                scope as RowScope
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val icon = getMapIcon()
                    ActionButton(
                        icon,
                        null,
                        c_2.k(Alignment2.instance, 18f),
                        0L,
                        composer,
                        432,
                        8
                    )
                    spacer(
                        composer,
                        c_2.o(Alignment2.instance, 8f)
                    )
                    AppText(
                        "Dessiner le polygone", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 131070
                    )
                }
            }

            else -> {
                // Reached by every index outside 0 to 3; among the companion fields, only
                // itemContent, with 4, lands here.
                scope as LazyItemScope
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    spacer(
                        composer,
                        c_2.e(Alignment2.instance, 80f)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * One shared instance per branch, so every use of a given button content refers to the
         * same object.
         */
        @JvmField val deleteButton = ActionButtonContent(0)
        @JvmField val cancelButton = ActionButtonContent(1)
        @JvmField val editButton = ActionButtonContent(2)
        @JvmField val drawPolygonButton = ActionButtonContent(3)
        @JvmField val itemContent = ActionButtonContent(4)
    }
}
