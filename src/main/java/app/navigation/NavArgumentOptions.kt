/*
 * Maps an integer variant to one fixed NavArgumentBuilder setup, for use as an argument
 * configuration block. Variant 0 is a float defaulting to 2.95, and every other variant is a
 * string. Variants 4, 7, 9 to 14, 18 to 20, 26 to 28 and any unlisted value have no default. Of
 * the rest, 23 to 25 default to the numeric text "44.32", "2.95" and "16.0", and the others
 * default to an empty string, with 16, 21 and 22 also nullable.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Configures a navigation argument's type, default value and nullability, selected by [variant]. */
class NavArgumentOptions(
    val variant: Int,
) : (NavArgumentBuilder) -> Unit {
    /**
     * Each call sets only the fields its branch names and leaves the builder's other properties
     * untouched.
     */
    override fun invoke(p1: NavArgumentBuilder) {
        when (variant) {
            0 -> {
                p1.type = NavType.FloatType
                p1.defaultValue = 2.95f
            }

            1 -> {
                p1.type = NavType.StringType
                p1.defaultValue = ""
            }

            2 -> {
                p1.type = NavType.StringType
                p1.defaultValue = ""
            }

            3 -> {
                p1.type = NavType.StringType
                p1.defaultValue = ""
            }

            4 -> {
                // With no default and not nullable, a route must supply this argument.
                p1.type = NavType.StringType
            }

            5 -> {
                p1.type = NavType.StringType
                p1.defaultValue = ""
            }

            6 -> {
                p1.type = NavType.StringType
                p1.defaultValue = ""
            }

            7 -> {
                p1.type = NavType.StringType
            }

            8 -> {
                p1.type = NavType.StringType
                p1.defaultValue = ""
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
                p1.defaultValue = ""
            }

            16 -> {
                p1.type = NavType.StringType
                p1.defaultValue = ""
                // Nullable lets the route carry an explicit null, while the empty default still
                // covers a missing argument.
                p1.nullable = true
            }

            17 -> {
                p1.type = NavType.StringType
                p1.defaultValue = ""
            }

            18 -> {
                p1.type = NavType.StringType
            }

            19 -> {
                p1.type = NavType.StringType
            }

            20 -> {
                p1.type = NavType.StringType
            }

            21 -> {
                p1.type = NavType.StringType
                p1.defaultValue = ""
                p1.nullable = true
            }

            22 -> {
                p1.type = NavType.StringType
                p1.defaultValue = ""
                p1.nullable = true
            }

            23 -> {
                p1.type = NavType.StringType
                // These defaults are text under StringType, so the destination receives the String
                // "44.32", not a number.
                p1.defaultValue = "44.32"
            }

            24 -> {
                p1.type = NavType.StringType
                p1.defaultValue = "2.95"
            }

            25 -> {
                p1.type = NavType.StringType
                p1.defaultValue = "16.0"
            }

            26 -> {
                p1.type = NavType.StringType
            }

            27 -> {
                p1.type = NavType.StringType
            }

            28 -> {
                p1.type = NavType.StringType
            }

            else -> {
                // Values below 0 or above 28 fall here and get only the string type, which makes
                // the argument required.
                p1.type = NavType.StringType
            }
        }
    }
}
