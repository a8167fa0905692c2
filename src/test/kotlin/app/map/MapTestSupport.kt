package app.map

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/** The MapView in [view]'s hierarchy. */
internal fun findMap(view: View): MapView? = view as? MapView
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findMap(group.getChildAt(it)) } }

/** Moves [activity]'s map so that [point] is under the reticle, as a pan does. */
internal fun moveMapTo(activity: ComponentActivity, point: GeoPoint) {
    findMap(activity.window.decorView)!!.controller.setCenter(point)
}

/** The nav host's controller, to read what a screen handed back to the entry below. */
internal fun ComponentActivity.navController(): NavController {
    val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
        .apply { isAccessible = true }.get(lifecycle) as Iterable<*>
    val observer = observers.map { (it as Map.Entry<*, *>).key!! }.first { it.javaClass.name.startsWith(NavController::class.java.name) }
    return observer.javaClass.declaredFields.first { NavController::class.java.isAssignableFrom(it.type) }
        .apply { isAccessible = true }.get(observer) as NavController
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

