package app.map

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/** The MapView in [view]'s hierarchy. */
internal fun findMap(view: View): MapView? = view as? MapView
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findMap(group.getChildAt(it)) } }

/** Moves [activity]'s map so that [point] is under the reticle, as a pan does. */
internal fun moveMapTo(activity: ComponentActivity, point: GeoPoint) {
    findMap(activity.window.decorView)!!.controller.setCenter(point)
}

/**
 * An offline tile archive (an MBTiles file with no tiles) in the folder the maps read, so that the
 * maps take their tiles from it with downloads off, as on a device in the field.
 */
internal fun ComponentActivity.useOfflineTiles() {
    val folder = java.io.File(filesDir, "osmdroid_offline").apply { mkdirs() }
    android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(java.io.File(folder, "terrain.mbtiles"), null).use {
        it.execSQL("CREATE TABLE IF NOT EXISTS tiles (zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB)")
    }
}

