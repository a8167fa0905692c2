/*
 * Supplies the body of a padded slot. It receives the padding, decides whether the body can be
 * skipped, and otherwise lays out a lazy column whose item content is a HabitatListContent built
 * from this object's fields. That content object is remembered in the composer and rebuilt only
 * when one of the compared inputs changes, so the column gets the same instance across
 * recompositions.
 */
package app.habitat

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import layout.Dp
import layout.PaddingValues
import layout.PaddingValuesImpl
import lazylist.lazyColumn
import org.osmdroid.util.GeoPoint
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.MutableState

class PolygonMapContent(
    val zoomLevel: Double,
    val tileSize: Int,
    val geometryState: MutableState<String?>,
    val selectionState: MutableState<Int?>,
    val onPointTapped: (Int) -> Unit,
    val meanLatitude: Double?,
    val markers: LinkedHashMap<Int, GeoPoint>,
    val points: List<GeoPoint>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        var dirty = changed
        // With those bits clear, padding's status comes from the composer: 4 if it differs from
        // the previous call, 2 if not.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composerImpl.changed(padding)) 4 else 2)
        }
        // For example, changed 16 with unchanged padding gives dirty 18, and 18 and 0x13 is 18, so
        // the body is skipped if the composer allows it; changed padding gives 20, which masks to
        // 16 and never skips.
        if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val modifier = a_2.j(c_2.b, padding)
            val contentPadding = PaddingValuesImpl(16f, 16f, 16f, 16f)
            val arrangement = Dp(8f)
            composerImpl.startReplaceGroup(1750825524)
            // Rebuild the list content only when one of its inputs changed
            val invalid = composerImpl.changed(meanLatitude) or
                // Boolean or evaluates every operand, so each changed call runs and records its
                // input even after an earlier one has returned true.
                composerImpl.changed(geometryState) or
                composerImpl.changedDouble(zoomLevel) or
                composerImpl.changedInt(tileSize) or
                composerImpl.changedInstance(markers) or
                composerImpl.changedInstance(points) or
                composerImpl.changed(onPointTapped)
            var content = composerImpl.rememberedValue()
            // ComposerEmpty.marker means nothing has been remembered yet in this group, as on the
            // first composition.
            if (invalid || content === ComposerEmpty.marker) {
                content = HabitatListContent(
                    zoomLevel,
                    tileSize,
                    geometryState,
                    selectionState,
                    onPointTapped,
                    meanLatitude,
                    markers,
                    points
                )
                composerImpl.updateRememberedValue(content)
            }
            // Closes the group opened by startReplaceGroup above, which the remembered slot
            // belongs to.
            composerImpl.endGroup(false)
            lazyColumn(
                modifier,
                null,
                contentPadding,
                false,
                arrangement,
                null,
                null,
                false,
                content as Function1<*, *>,
                composerImpl,
                24960,
                234
            )
        }
    }
}
