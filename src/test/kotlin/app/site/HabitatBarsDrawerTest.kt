package app.site

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The synthesis' richness chart: each group's bar is as long as its species count, the threatened share over it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HabitatBarsDrawerTest {
    @Test
    fun eachBarIsAsLongAsItsCountAndTheThreatenedShareIsDrawnOverIt() {
        // 400 × 200: labels take 60 px, 40 px stay for the count, so a full bar is 300 px; two rows of 70 px, 30 px apart.
        val bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
        val groups = arrayListOf(
            GroupeRichesse("Oiseaux", "", 4, 0, 0, 0),
            GroupeRichesse("Reptiles", "", 2, 1, 0, 0),
        )
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap.asImageBitmap()), Size(400f, 200f)) {
            HabitatBarsDrawer(groups, 4, unit.PixelDensity(Density(1f)), 0).invoke(drawing.DrawScope(this))
        }
        // Birds: 4 of 4, 60 → 360 px, nothing past it above the count's text.
        assertNotEquals(0, bitmap.getPixel(350, 35))
        assertEquals(0, bitmap.getPixel(380, 10))
        // Reptiles: 2 of 4, 60 → 210 px; the threatened one of them covers 60 → 135 px in another colour.
        assertNotEquals(0, bitmap.getPixel(200, 135))
        assertEquals(0, bitmap.getPixel(240, 110))
        assertNotEquals(bitmap.getPixel(180, 135), bitmap.getPixel(100, 135))
        // Nothing in the gap between the rows nor in the label column.
        assertEquals(0, bitmap.getPixel(200, 85))
        assertEquals(0, bitmap.getPixel(30, 35))
    }
}
