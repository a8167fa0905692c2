// Stand-in for R8's name of androidx.navigation.NavType's companion fields: j = NavType.StringType (every route
// argument of the app's nav graph is a StringType).
package y1

import androidx.navigation.NavType

object N_2 {
    @JvmField val j: NavType<String?> = NavType.StringType
}
