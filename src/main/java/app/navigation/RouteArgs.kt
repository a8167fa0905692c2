package app.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

/** An argument of the current destination's route (the NavHost provides its back-stack entry as the view-model owner). */
@Composable
fun routeArg(name: String): String? = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString(name)
