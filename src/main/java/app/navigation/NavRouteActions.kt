/*
 * Serves argument, navigate-option and popUpTo builders from one integer-switched function of Any,
 * so the caller must pass the builder type its variant expects; each branch casts p1, and a
 * mismatch throws ClassCastException. The navigate-option variants build a nested NavRouteActions
 * with a fixed partner variant as their popUpTo block, so each pairing lives entirely inside this
 * class.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/**
 * Navigation builder actions selected by [variant]: argument setup (0-16),
 * navigate options popping up to a route (17, 19, 21, 23, 26) and popUpTo settings (the rest).
 */
class NavRouteActions(
    val variant: Int,
) : (Any) -> Unit {
    /**
     * p1 is typed Any so that one class can fill blocks of three unrelated receiver types; the
     * casts are the only type check.
     */
    override fun invoke(p1: Any) {
        when (variant) {
            0 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            1 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            2 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            3 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            4 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            5 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            6 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            7 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            8 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            9 -> {
                with(p1 as NavArgumentBuilder) {
                    type = NavType.StringType
                    nullable = true
                    // A null default is accepted only on a nullable argument, so nullable is set
                    // too; the argument may then be left out and reads as null.
                    defaultValue = null
                }
            }

            10 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            11 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            12 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            13 -> {
                with(p1 as NavArgumentBuilder) {
                    // Boolean argument with a false default, so a route may omit it.
                    type = NavType.BoolType
                    defaultValue = false
                }
            }

            14 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            15 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            16 -> {
                with(p1 as NavArgumentBuilder) { type = NavType.StringType }
            }

            17 -> {
                with(p1 as NavOptionsBuilder) {
                    // Pops the back stack down to the "home" destination before navigating;
                    // variant 18 makes the pop inclusive, so "home" itself is removed too.
                    popUpTo("home", NavRouteActions(18))
                }
            }

            18 -> {
                // The bare cast smart-casts p1, so the next line can set inclusive without another
                // cast.
                p1 as PopUpToBuilder
                p1.inclusive = true
            }

            19 -> {
                with(p1 as NavOptionsBuilder) {
                    popUpTo("home", NavRouteActions(20))
                }
            }

            20 -> {
                p1 as PopUpToBuilder
                p1.inclusive = true
            }

            21 -> {
                with(p1 as NavOptionsBuilder) {
                    popUpTo("home", NavRouteActions(22))
                }
            }

            22 -> {
                p1 as PopUpToBuilder
                p1.inclusive = true
            }

            23 -> {
                with(p1 as NavOptionsBuilder) {
                    popUpTo("home", NavRouteActions(24))
                }
            }

            24 -> {
                p1 as PopUpToBuilder
                p1.inclusive = true
            }

            25 -> {
                p1 as PopUpToBuilder
                // An inclusive value of false keeps the popUpTo target on the stack and removes
                // only the entries above it.
                p1.inclusive = false
            }

            26 -> {
                with(p1 as NavOptionsBuilder) {
                    // The route is the pattern with its {sessionId} placeholder, matching the
                    // destination declared with that pattern; variant 28 pops it inclusively.
                    popUpTo("inventaires/{sessionId}/observations", NavRouteActions(28))
                }
            }

            27 -> {
                p1 as PopUpToBuilder
                p1.inclusive = true
            }

            28 -> {
                p1 as PopUpToBuilder
                p1.inclusive = true
            }

            else -> {
                // Variants below 0 or above 28 are treated as popUpTo blocks with inclusive true,
                // so any other builder passed with such a variant throws.
                p1 as PopUpToBuilder
                p1.inclusive = true
            }
        }
    }
}
