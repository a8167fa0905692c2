/*
 * A one-argument function whose result depends on caseIndex. Some cases return an id, a map key, a
 * "longitude latitude" string or a match's last character. Others only check the item's type, or
 * add steps to a builder and return Unit. Cases 13 to 27 chain by creating new instances with
 * other indices. Case 13 uses 14 and 15, case 22 leads to 25 and then 19, and case 24 leads to 26,
 * then 27, then 20.
 */
package app.ui.station

import N6.O_2
import N6.P_2
import N6.Z_2
import app.draft.LocationPoint
import com.jalvedex.app.data.local.entity.SectionBranedor
import com.jalvedex.app.data.local.entity.SondageZoneHumide
import com.jalvedex.app.data.local.entity.StationAmphibien
import org.osmdroid.util.GeoPoint
import java.util.Locale

class SiteMappingFunction(
    private val caseIndex: Int
) : b5.k_2<Any, Any?> {

    override fun invoke(item: Any): Any? {
        return when (caseIndex) {
            0 -> (item as StationAmphibien).id
            // A safe cast, so a non-dispatcher item yields null here, whereas the other cases
            // throw ClassCastException.
            1 -> item as? kotlinx.coroutines.CoroutineDispatcher
            11,
            10 -> {
                // Six decimals with Locale.ROOT keep a dot separator on every device, so longitude
                // 2.35 and latitude 48.8566 give "2.350000 48.856600".
                val locationPoint = item as GeoPoint
                val longitude = String.format(Locale.ROOT, "%.6f", locationPoint.longitude)
                val latitude = String.format(Locale.ROOT, "%.6f", locationPoint.latitude)
                "$longitude $latitude"
            }

            // Default Double text, so the digit count varies: 2.35 stays "2.35", and 0.00001
            // becomes "1.0E-5".
            8 -> {
                val locationPoint = item as GeoPoint
                "${locationPoint.longitude} ${locationPoint.latitude}"
            }

            9 -> {
                val locationPoint = item as LocationPoint
                "${locationPoint.longitude} ${locationPoint.latitude}"
            }

            2 -> (item as SectionBranedor).id
            3 -> {
                val entry = item as Map.Entry<*, *>
                entry.key
            }

            4,
            5 -> {
                // Only checks the type: a non-String throws, and anything else yields Unit.
                item as String
                Unit
            }

            6 -> (item as SondageZoneHumide).id
            7 -> {
                val builder = item as Z6.h_2
                builder.c = true
                Unit
            }

            // Keeps only the final character of the matched text: a match "12h" gives "h", and an
            // empty match gives "".
            12 -> (item as kotlin.text.MatchResult).value.takeLast(1)
            13 -> {
                // Date part, then 't' or 'T', then time part
                val builder = item as N6.A_2
                // The date step runs only when this format is a y_2. Otherwise it is skipped and
                // the separator and time steps still run.
                val dateFormat = N6.z_2.a.value as N6.a_2
                val dateBuilder = builder as N6.c_2
                if (dateFormat is N6.y_2) {
                    dateBuilder.f(dateFormat.a)
                }
                // Functions 14 and 15 each add one of the two separator characters, 't' and 'T'.
                H2.a_2.h(builder, arrayOf<(Any) -> Any?>(SiteMappingFunction(14)), SiteMappingFunction(15))
                val timeFormat = N6.F_2.a.value as N6.E_2
                (builder as N6.d).g(timeFormat.a)
                Unit
            }

            14 -> {
                H2.a_2.i(item as N6.A_2, 't')
                Unit
            }

            15 -> {
                H2.a_2.i(item as N6.A_2, 'T')
                Unit
            }

            16 -> {
                item as N6.m_2
                Unit
            }

            17 -> {
                val builder = item as N6.m_2
                H2.a_2.i(builder, ':')
                (builder as N6.d).g(P6.c_2(P_2(O_2.ZERO)))
                // Function 18 adds '.' and a further field.
                H2.a_2.D(builder, "", SiteMappingFunction(18))
                Unit
            }

            18 -> {
                val builder = item as N6.m_2
                H2.a_2.i(builder, '.')
                (builder as N6.d).g(P6.c_2(N6.q_2()))
                Unit
            }

            19 -> {
                val builder = item as Z_2
                H2.a_2.i(builder, ':')
                Z_2.l(builder)
                Unit
            }

            20 -> {
                Z_2.l(item as Z_2)
                Unit
            }

            21,
            23 -> {
                (item as Z_2).a("z")
                Unit
            }

            22 -> {
                H2.a_2.D(item as Z_2, "Z", SiteMappingFunction(25))
                Unit
            }

            24 -> {
                H2.a_2.D(item as Z_2, "Z", SiteMappingFunction(26))
                Unit
            }

            25 -> {
                val builder = item as Z_2
                // The two paths differ in colons. Path 25 adds j, ':', k and then, through 19,
                // another ':' before l. Path 26 adds j, then through 27 adds k, then through 20
                // adds l, with no colons.
                Z_2.j(builder)
                H2.a_2.i(builder, ':')
                Z_2.k(builder)
                H2.a_2.D(builder, "", SiteMappingFunction(19))
                Unit
            }

            26 -> {
                val builder = item as Z_2
                Z_2.j(builder)
                H2.a_2.D(builder, "", SiteMappingFunction(27))
                Unit
            }

            27 -> {
                val builder = item as Z_2
                Z_2.k(builder)
                H2.a_2.D(builder, "", SiteMappingFunction(20))
                Unit
            }

            28 -> {
                item as Map<*, *>
                Unit
            }

            else -> {
                // Any unlisted index, negative ones included, expects an R6.g_2 and yields text
                // like "position 4: 'x'".
                val parseError = item as R6.g_2
                "position ${parseError.a}: '${parseError.b() as String}'"
            }
        }
    }
}
