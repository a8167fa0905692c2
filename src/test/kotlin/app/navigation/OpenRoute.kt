package app.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController

/**
 * Opens a route of the running app, as its navigator does, for the screens whose way from home is
 * not joined yet: the nav host's controller is the one that observes the activity's lifecycle.
 */
fun ComponentActivity.openRoute(route: String) {
    val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
        .apply { isAccessible = true }.get(lifecycle) as Iterable<*>
    val observer = observers.map { (it as Map.Entry<*, *>).key!! }
        .first { it.javaClass.name.startsWith(NavController::class.java.name) }
    val controller = observer.javaClass.declaredFields.first { NavController::class.java.isAssignableFrom(it.type) }
        .apply { isAccessible = true }.get(observer) as NavController
    controller.navigate(route)
}
