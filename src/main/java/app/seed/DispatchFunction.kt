/*
 * Wraps many small behaviours in one function object, choosing the behaviour by the integer kind
 * fixed at construction. Every branch casts its argument to the type it expects, so a wrong
 * argument throws ClassCastException. Kinds 0 and 1 turn comma-separated seed lines into
 * HabitatCorrespondance and EspeceStatut rows and return null for lines they skip. Other kinds
 * build SQL fragments, set upload upsert, pull ids from models or configure navigation arguments.
 * Kind 18 creates new instances of kinds 19 to 21 and passes them to C_2.
 */
package app.seed

import Z6.n_2
import a7.Q_2
import android.util.Log
import app.photos.SearchResult
import com.jalvedex.app.data.local.entity.EspeceStatut
import com.jalvedex.app.data.local.entity.HabitatCorrespondance
import com.jalvedex.app.data.local.entity.HabitatRef
import com.jalvedex.app.data.local.entity.Photo
import com.jalvedex.app.data.remote.tickets.TicketDto
import app.ui.screens2.S_2
import io.github.jan.supabase.storage.UploadOptionBuilder
import app.compose.C_2
import app.compose.W_2
import app.compose.f_2
import androidx.compose.animation.AnimatedContentTransitionScope
import y1.N_2
import androidx.navigation.NavArgumentBuilder

class DispatchFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        // Always null; returned for any line that is skipped, so callers must drop null results.
        val result: Any? = null
        when (kind) {
            0 -> {
                val line = item as String
                val cols = line.split(',')
                // Columns past the fifth are ignored, so a row like "1,2,3,A,B,extra" still
                // parses.
                if (cols.size < 5) {
                    Log.w("SeedCorrespHelper", "Ligne ignorée (cols=${cols.size}): ${line.take(80)}")
                    return result
                }
                // The first three columns must be integers, so a row like "x,2,3,A,B" throws
                // NumberFormatException and yields null.
                return try {
                    HabitatCorrespondance(
                        cdHabEntre = cols[0].trim().toInt(),
                        cdHabSortie = cols[1].trim().toInt(),
                        cdTypeRelation = cols[2].trim().toInt(),
                        cdTypoEntre = cols[3].trim(),
                        cdTypoSortie = cols[4].trim()
                    )
                } catch (_: NumberFormatException) {
                    Log.w("SeedCorrespHelper", "Ligne ignorée (parse error): ${line.take(80)}")
                    result
                }
            }
            1 -> {
                val line = item as String
                // Trailing CR or LF is removed before splitting, so a CRLF line counts the same
                // columns as an LF line.
                val cols = line.trimEnd('\r', '\n').split(',')
                if (cols.size < 8) {
                    Log.w("SeedStatutHelper", "Ligne ignorée (cols=${cols.size}): ${line.take(80)}")
                    return result
                }
                return try {
                    // Only cdRef is parsed as a number, so only column 0 can cause a parse
                    // failure.
                    EspeceStatut(
                        cdRef = cols[0].trim().toInt(),
                        lbNom = cols[1].trim(),
                        group2Inpn = cols[2].trim(),
                        famille = cols[3].trim(),
                        isProtected = cols[4].trim() == "1",
                        isDh = cols[5].trim() == "1",
                        isDo = cols[6].trim() == "1",
                        isPna = cols[7].trim() == "1"
                    )
                } catch (_: NumberFormatException) {
                    Log.w("SeedStatutHelper", "Ligne ignorée (parse error): ${line.take(80)}")
                    result
                }
            }
            2 -> {
                // upload(..) { upsert = true }
                item as UploadOptionBuilder; item.upsert = true
                return Unit
            }
            3 -> { item as String; return "?" }
            4 -> { item as String; return "?" }
            // A column name such as "nom" becomes "nom = ?".
            5 -> { val it = item as String; return it + " = ?" }
            6 -> { val it = item as String; return it + " = ?" }
            7 -> { item as String; return "?" }
            // A column name such as "nom" becomes "nom = excluded.nom", the assignment form used
            // in ON CONFLICT DO UPDATE to take the incoming row's value.
            8 -> { val it = item as String; return "$it = excluded.$it" }
            9 -> { item as String; return "?" }
            10 -> { item as UploadOptionBuilder; item.upsert = true; return Unit }
            11 -> { item as W6.a_2; return Unit }
            12 -> {
                val builder = item as W6.a_2
                // Registers five names on the builder in a fixed order, each with its own S6.a_2
                // value.
                W6.a_2.b(builder, "JsonPrimitive", n_2(S6.a_2(10)), false, 12)
                W6.a_2.b(builder, "JsonNull", n_2(S6.a_2(11)), false, 12)
                W6.a_2.b(builder, "JsonLiteral", n_2(S6.a_2(12)), false, 12)
                W6.a_2.b(builder, "JsonObject", n_2(S6.a_2(13)), false, 12)
                W6.a_2.b(builder, "JsonArray", n_2(S6.a_2(14)), false, 12)
                return Unit
            }
            13 -> {
                // Formats one JSON object entry as quoted key, ':' and value
                @Suppress("UNCHECKED_CAST")
                val entry = item as Map.Entry<String, kotlinx.serialization.json.JsonElement>
                val key = entry.key
                val value = entry.value
                return buildString {
                    Q_2.a(key, this)
                    append(':')
                    // The value is added as its string form.
                    append(value)
                }
            }
            14 -> return (item as Photo).id
            15 -> { item as SearchResult; return item.espece.cdNom }
            16 -> { val s = item as String; return s + "*" }
            17 -> return (item as HabitatRef).cdHab
            18 -> {
                // AnimatedContent transitionSpec lambda
                val s = item as AnimatedContentTransitionScope<*>
                // Both states must be numbers. For example, going from 1 to 2 sets forward, which
                // uses kinds 19 and 20, while going from 2 to 1 uses kinds 20 and 21.
                val forward = (s.targetState as Number).toInt() > (s.initialState as Number).toInt()
                val enter = if (forward)
                    S_2.F(
                        C_2.g(DispatchFunction(19)).plus(C_2.c(null, 3)),
                        C_2.h(DispatchFunction(20)).plus(C_2.d(null, 3))
                    )
                else S_2.F(
                    C_2.g(DispatchFunction(20)).plus(C_2.c(null, 3)),
                    C_2.h(DispatchFunction(21)).plus(C_2.d(null, 3))
                )
                with(s) { enter.using(W_2(false, f_2.o_3)) }
                return enter
            }
            // Returns the negated integer, so 30 gives -30. Kind 20 returns it unchanged and kind
            // 21 also negates it.
            19 -> return -(item as Int)
            20 -> return (item as Int)
            21 -> return -(item as Int)
            22 -> { item as String; return Unit }
            // Falls back from id to createdAt and then to an empty string, so the result is never
            // null.
            23 -> return (item as TicketDto).id ?: item.createdAt ?: ""
            24 -> {
                // navArgument { ... } lambda
                val s = item as NavArgumentBuilder
                s.type = N_2.j
                return Unit
            }
            25 -> {
                val s = item as NavArgumentBuilder
                s.type = N_2.j
                return Unit
            }
            26 -> {
                val s = item as NavArgumentBuilder
                s.type = N_2.j
                return Unit
            }
            27 -> {
                val s = item as NavArgumentBuilder
                s.type = N_2.j
                return Unit
            }
            28 -> {
                val s = item as NavArgumentBuilder
                s.type = N_2.j
                return Unit
            }
            else -> {
                val s = item as NavArgumentBuilder
                s.type = N_2.j
                return Unit
            }
        }
    }
}
