/*
 * Maps an integer variant to one fixed setup of a NavArgumentBuilder; as a one-argument function
 * on the builder, an instance can serve as the configuration block of a navigation argument.
 * Variants 0 to 20 only set the string type, except 19, which also defaults to an empty string.
 * Variants 21 to 23 are floats with defaults; 24, 26 and 28 are strings defaulting to empty; 25 is
 * a boolean defaulting to false; and 27 is a string defaulting to "POLYGON".
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Configures a navigation argument's type and default value, selected by [variant]. */
class NavArgumentDefaults(
    val variant: Int,
) : (NavArgumentBuilder) -> Unit {
    /**
     * Only assigns properties on the given builder and keeps no state, so one instance may be
     * applied to several builders.
     */
    override fun invoke(p1: NavArgumentBuilder) {
        when (variant) {
            0 -> {
                p1.type = NavType.StringType
            }

            1 -> {
                p1.type = NavType.StringType
            }

            2 -> {
                p1.type = NavType.StringType
            }

            3 -> {
                p1.type = NavType.StringType
            }

            4 -> {
                p1.type = NavType.StringType
            }

            5 -> {
                p1.type = NavType.StringType
            }

            6 -> {
                p1.type = NavType.StringType
            }

            7 -> {
                p1.type = NavType.StringType
            }

            8 -> {
                p1.type = NavType.StringType
            }

            9 -> {
                p1.type = NavType.StringType
            }

            10 -> {
                p1.type = NavType.StringType
            }

            11 -> {
                p1.type = NavType.StringType
            }

            12 -> {
                p1.type = NavType.StringType
            }

            13 -> {
                p1.type = NavType.StringType
            }

            14 -> {
                p1.type = NavType.StringType
            }

            15 -> {
                p1.type = NavType.StringType
            }

            16 -> {
                p1.type = NavType.StringType
            }

            17 -> {
                p1.type = NavType.StringType
            }

            18 -> {
                p1.type = NavType.StringType
            }

            19 -> {
                p1.type = NavType.StringType
                // A default value makes the argument optional in the route; when it is absent the
                // destination receives the empty string.
                p1.defaultValue = ""
            }

            20 -> {
                p1.type = NavType.StringType
            }

            21 -> {
                // The default is a Float literal to agree with FloatType.
                p1.type = NavType.FloatType
                p1.defaultValue = 44.32f
            }

            22 -> {
                p1.type = NavType.FloatType
                p1.defaultValue = 2.95f
            }

            23 -> {
                p1.type = NavType.FloatType
                p1.defaultValue = 15.0f
            }

            24 -> {
                p1.type = NavType.StringType
                p1.defaultValue = ""
            }

            25 -> {
                // With a false default, a route that leaves this flag out reads it as false.
                p1.type = NavType.BoolType
                p1.defaultValue = false
            }

            26 -> {
                p1.type = NavType.StringType
                p1.defaultValue = ""
            }

            27 -> {
                p1.type = NavType.StringType
                p1.defaultValue = "POLYGON"
            }

            28 -> {
                p1.type = NavType.StringType
                p1.defaultValue = ""
            }

            else -> {
                // Every variant outside 0 to 28, negatives included, gets the same float setup as
                // variant 21.
                p1.type = NavType.FloatType
                p1.defaultValue = 44.32f
            }
        }
    }
}
