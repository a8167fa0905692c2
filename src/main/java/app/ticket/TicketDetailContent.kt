/*
 * Draws one section of a ticket's detail view in Compose, using the TicketDto and the integer mode
 * fixed at construction. invoke gets a scope, a composer and a change mask. Each branch first
 * returns early when the mask and composer allow a skip, then draws its section. Mode 0 is a
 * header row with type icon, title, status chips and date; mode 1 is status and priority above the
 * summary; mode 2 is the plain description; mode 3 is an icon with a GitHub issue label; any other
 * mode is a list of labelled app and device details. The only state kept between calls is the
 * cached link icon.
 */
package app.ticket

import A5.U_2
import J.C4_2
import J.N0_2
import J.P0_2
import J.U1_2
import J.i5_2
import J.j5_2
import com.google.android.gms.internal.measurement.D0_2
import com.jalvedex.app.data.remote.tickets.TicketDto
import f0.L_2
import f0.S_2
import java.time.Instant
import java.time.ZoneId
import u.n0_2
import u.p0_2
import u.q0_2
import u.y_2

/**
 * Rendu Compose par section pour le détail d'un ticket.
 */
class TicketDetailContent(
    ticket: TicketDto,
    mode: Int,
) : b5.o_2<Any?, Any?, Any?, Any?> {

    /**
     * Picks the branch of invoke: 0 to 3 each choose a specific section, and every other value,
     * negatives included, falls to the details list.
     */
    @JvmField
    val mode: Int = mode

    /**
     * invoke only reads this; each branch copies it into a local before drawing.
     */
    @JvmField
    val ticket: TicketDto = ticket

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // Each branch repeats the same early skip test and returns Unit on every path.
        when (mode) {
            0 -> {
                val cardScope = scope as y_2
                val composer = composer as M.m_2
                val changed = (changed as Number).toInt()
                // Rien n'a changé : on saute la recomposition
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return kotlin.Unit as Any
                    }
                }
                // Header section: a row holding the type icon and a column with title, status
                // chips and the optional submission date.
                val current = ticket
                val modifier = Y.n_2.a
                val padding = 12f
                val rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, padding)
                val rowPolicy = n0_2.b(u.j_2(padding), Y.b_2.w, composer, 54)
                val composerImpl = composer as M.q_2
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowMaterialized = Y.a_2.d(composer, rowModifier)
                val constructor = w0.j_2.b
                // Each container here and below repeats one setup order. Hash, locals and
                // materialized modifier are read first. Then, after Z, the shared constructor is
                // passed to m when O is true, or i0 is called when it is false. Finally measure
                // policy, locals, key hash and modifier are written in that order.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = w0.j_2.f
                M.d.Y(composer, setMeasurePolicy, rowPolicy)
                val setLocals = w0.j_2.e
                M.d.Y(composer, setLocals, rowLocals)
                val setCompositeKeyHash = w0.j_2.g
                // The key hash is written only when O is true or L() differs from the hash read
                // before setup, so an unchanged hash costs no write.
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    D0_2.t(rowHash, composerImpl, rowHash, setCompositeKeyHash)
                }
                val setModifier = w0.j_2.d
                M.d.Y(composer, setModifier, rowMaterialized)
                val rowScope = q0_2.a
                // Icon and tint use the same three-way test on type: "bug", "improvement", and any
                // other value, which gets the third icon and the fallback tint.
                val type = current.type
                val icon = if (type == "bug") {
                    H2.a_2.u()
                } else if (type == "improvement") {
                    i5.I_2.K()
                } else {
                    Y2.b_2.B()
                }
                val tint: Long
                if (type == "bug") {
                    // Each tint case sits between its own V key and q(false). Bug and the fallback
                    // case read two different fields of the N0_2 looked up through P0_2.a;
                    // improvement uses a fixed colour.
                    composerImpl.V(1998245996)
                    tint = ((composer as M.q_2).l(P0_2.a) as N0_2).w
                    composerImpl.q(false)
                } else if (type == "improvement") {
                    composerImpl.V(1998247384)
                    composerImpl.q(false)
                    tint = L_2.d(4281236786L)
                } else {
                    composerImpl.V(1998249966)
                    tint = ((composer as M.q_2).l(P0_2.a) as N0_2).a
                    composerImpl.q(false)
                }
                U1_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 20f), tint, composer, 432, 0)
                val columnModifier = rowScope.a(modifier, 1.0f, true)
                val columnPolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnMaterialized = Y.a_2.d(composer, columnModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                M.d.Y(composer, setMeasurePolicy, columnPolicy)
                M.d.Y(composer, setLocals, columnLocals)
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    D0_2.t(columnHash, composerImpl, columnHash, setCompositeKeyHash)
                }
                M.d.Y(composer, setModifier, columnMaterialized)
                // The title prefers the AI summary, then the description, then a fixed sentence.
                // For example, a null aiSummary with a description set shows the description.
                val title = current.aiSummary ?: current.description ?: "Ticket sans description"
                val typography = j5_2.a
                val titleStyle = ((composer as M.q_2).l(typography) as i5_2).k
                C4_2.b(
                    title, null, 0L, 0L, null, K0.k_2.q, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    titleStyle, composer, 196608, 3120, 55262
                )
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4f))
                // The chips row is laid out like the outer row but with 8 between children, and it
                // sits inside the column under a 4 spacer.
                val chipsPolicy = n0_2.b(u.j_2(8f), Y.b_2.x, composer, 54)
                val chipsHash = composerImpl.P
                val chipsLocals = composerImpl.n()
                val chipsMaterialized = Y.a_2.d(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                M.d.Y(composer, setMeasurePolicy, chipsPolicy)
                M.d.Y(composer, setLocals, chipsLocals)
                if (composerImpl.O || composerImpl.L() != chipsHash) {
                    D0_2.t(chipsHash, composerImpl, chipsHash, setCompositeKeyHash)
                }
                M.d.Y(composer, setModifier, chipsMaterialized)
                // A null status defaults to "received", so the status chip is always drawn; the
                // priority and screen labels after it are optional.
                S1.w_2.e(current.status ?: "received", composer, 0)
                // The priority block is bracketed by V with its own key and q(false), and both
                // calls run even when aiPriority is null. Keep the pair around the block when
                // editing it.
                composerImpl.V(-1315958859)
                val priority = current.aiPriority
                if (priority != null) {
                    // Colour by level: 2, 3, 4 and 5 each have their own colour, while 1, 0, 6 or
                    // any other value share the fallback. If aiPriority is fractional, toInt drops
                    // the fraction, so 3.9 takes the level-3 colour.
                    val level = priority.toInt()
                    val label = D0_2.j(level, "P")
                    val labelStyle = ((composer as M.q_2).l(typography) as i5_2).o
                    C4_2.b(label, null, when (level) {
                        2 -> L_2.d(4283796271L)
                        3 -> L_2.d(4294278144L)
                        4 -> L_2.d(4293212469L)
                        5 -> L_2.d(4290190364L)
                        else -> L_2.d(4285887861L)
                    }, 0L, null, K0.k_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 196608, 0, 65498)
                }
                composerImpl.q(false)
                // The screen label is drawn only when screenName is set, inside its own V/q(false)
                // bracket, in the same N0_2 colour used for the date.
                composerImpl.V(-1315945914)
                val screen = current.screenName
                if (screen != null) {
                    val screenStyle = ((composer as M.q_2).l(typography) as i5_2).o
                    C4_2.b(screen, null, ((composer as M.q_2).l(P0_2.a) as N0_2).s,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, screenStyle, composer, 0, 0, 65530)
                }
                composerImpl.q(false)
                composerImpl.q(true)
                composerImpl.V(2088318808)
                // The date block has its own V key bracket, opened before the null check, so it is
                // entered even when createdAt is null.
                val submittedAt = current.createdAt
                if (submittedAt != null) {
                    // Date ISO affichée en heure locale, brute si elle ne se lit pas
                    val text: String = try {
                        // Instant.parse needs an ISO-8601 instant with a zone designator. The
                        // result is moved to the device's zone, so the same stored value can show
                        // different hours on devices in different zones.
                        val time = Instant.parse(submittedAt).atZone(ZoneId.systemDefault())
                        // Day, month, hour and minute are zero-padded to two digits and the year
                        // is printed as is, in day/month/year order. For example, day 5 of month 3
                        // at 9:07 gives 05/03/<year> 09:07.
                        String.format(
                            "%02d/%02d/%d %02d:%02d",
                            time.dayOfMonth, time.monthValue, time.year, time.hour, time.minute
                        )
                    } catch (e: Throwable) {
                        // Any Throwable from parsing or formatting is caught, so a malformed
                        // timestamp is shown verbatim instead of failing the section.
                        submittedAt
                    }
                    val dateStyle = ((composer as M.q_2).l(j5_2.a) as i5_2).o
                    val dateColor = ((composer as M.q_2).l(P0_2.a) as N0_2).s
                    C4_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 2f, 0.0f, 0.0f, 13),
                        dateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        dateStyle, composer, 48, 0, 65528
                    )
                }
                A5.a_2.p(composerImpl, false, true, true)
                return kotlin.Unit as Any
            }
            1 -> {
                val cardScope = scope as y_2
                val composer = composer as M.m_2
                val changed = (changed as Number).toInt()
                // Rien n'a changé : on saute la recomposition
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return kotlin.Unit as Any
                    }
                }
                // Status section: a row with the status (defaulting to "received") and an optional
                // priority label, then a spacer and the summary text below it.
                val current = ticket
                val spacing = 8f
                val rowPolicy = n0_2.b(u.j_2(spacing), Y.b_2.x, composer, 54)
                val composerImpl = composer as M.q_2
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowMaterialized = Y.a_2.d(composer, Y.n_2.a)
                val constructor = w0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                M.d.Y(composer, w0.j_2.f, rowPolicy)
                M.d.Y(composer, w0.j_2.e, rowLocals)
                val setCompositeKeyHash = w0.j_2.g
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    D0_2.t(rowHash, composerImpl, rowHash, setCompositeKeyHash)
                }
                M.d.Y(composer, w0.j_2.d, rowMaterialized)
                val status = current.status ?: "received"
                Y2.b_2.f(status, composer, 0)
                // The priority bracket with its own key runs even when aiPriority is null, as in
                // the header.
                composerImpl.V(1753731166)
                val priority = current.aiPriority
                if (priority != null) {
                    val level = priority.toInt()
                    val labelStyle = ((composer as M.q_2).l(j5_2.a) as i5_2).n
                    // The label reads "Priorité n/5" with the converted level; for example, level
                    // 4 gives "Priorité 4/5". The colour table matches the header section's table,
                    // so the two must change together.
                    C4_2.b("Priorité ${level}/5", null, when (level) {
                        2 -> L_2.d(4283796271L)
                        3 -> L_2.d(4294278144L)
                        4 -> L_2.d(4293212469L)
                        5 -> L_2.d(4290190364L)
                        else -> L_2.d(4285887861L)
                    }, 0L, null, K0.k_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 196608, 0, 65498)
                }
                composerImpl.q(false)
                composerImpl.q(true)
                // The spacer uses the same value 8 as the row spacing above.
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(Y.n_2.a, spacing))
                // The summary falls back to the description, then to a dash, whereas the header
                // falls back to a full sentence.
                val text = current.aiSummary ?: current.description ?: "—"
                C4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as M.q_2).l(j5_2.a) as i5_2).k, composer, 0, 0, 65534)
                return kotlin.Unit as Any
            }
            2 -> {
                val cardScope = scope as y_2
                val composer = composer as M.m_2
                val changed = (changed as Number).toInt()
                // Rien n'a changé : on saute la recomposition
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return kotlin.Unit as Any
                    }
                }
                // Description section: draws description alone in the N0_2 colour also used for
                // secondary labels, with no fallback text, unlike modes 0 and 1.
                val current = ticket
                val textStyle = ((composer as M.q_2).l(j5_2.a) as i5_2).k
                C4_2.b(current.description, null,
                    ((composer as M.q_2).l(P0_2.a) as N0_2).s,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle,
                    composer, 0, 0, 65530)
                return kotlin.Unit as Any
            }
            3 -> {
                val buttonScope = scope as p0_2
                val composer = composer as M.m_2
                val changed = (changed as Number).toInt()
                // Rien n'a changé : on saute la recomposition
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return kotlin.Unit as Any
                    }
                }
                // Link content: icon, a gap of 8, then the issue label.
                val current = ticket
                // Icône construite une seule fois puis mise en cache
                var icon = H2.a_2.i
                // H2.a_2.i is a static field shared by every instance, so the path below is built
                // only while the field is null. Once set, edits to the path have no effect until
                // the field is cleared.
                if (icon == null) {
                    // One named builder with one solid fill; the finished path is added through
                    // l0.c_2.a before builder.b() produces the icon stored in the cache.
                    val builder = l0.c_2("Filled.OpenInBrowser", false)
                    val fill = S_2(f0.t_2.b)
                    val path = U_2(5, false)
                    path.k(19.0f, 4.0f)
                    path.i(5.0f, 4.0f)
                    path.f(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.o(12.0f)
                    path.f(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                    path.h(4.0f)
                    path.o(-2.0f)
                    path.i(5.0f, 18.0f)
                    path.i(5.0f, 8.0f)
                    path.h(14.0f)
                    path.o(10.0f)
                    path.h(-4.0f)
                    path.o(2.0f)
                    path.h(4.0f)
                    path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.i(21.0f, 6.0f)
                    path.f(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f)
                    path.d()
                    path.k(12.0f, 10.0f)
                    path.j(-4.0f, 4.0f)
                    path.h(3.0f)
                    path.o(6.0f)
                    path.h(2.0f)
                    path.o(-6.0f)
                    path.h(3.0f)
                    path.j(-4.0f, -4.0f)
                    path.d()
                    l0.c_2.a(builder, path.m, fill)
                    icon = builder.b()
                    H2.a_2.i = icon
                }
                U1_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 16f), 0L, composer, 432, 8)
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, 8f))
                // The label interpolates githubIssueNumber as is; for example, 42 gives "Voir
                // l'issue GitHub #42".
                C4_2.b("Voir l'issue GitHub #${current.githubIssueNumber}", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                return kotlin.Unit as Any
            }
            else -> {
                val cardScope = scope as y_2
                val composer = composer as M.m_2
                val changed = (changed as Number).toInt()
                // Rien n'a changé : on saute la recomposition
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return kotlin.Unit as Any
                    }
                }
                // Details section: each present field adds one labelled row through Y2.b_2.c, in
                // the fixed order version, Android, screen, network, battery, severity, date.
                // Absent fields add nothing.
                val current = ticket
                val appVersion = current.appVersion
                val composerImpl = composer as M.q_2
                // Every optional row except the date sits inside a V key and q(false) pair, which
                // runs even when the field is null.
                composerImpl.V(-1705126819)
                if (appVersion != null) {
                    val missing = "?"
                    // A missing build shows "?". For example, a version with a null build gives
                    // "<version> (build ?)". Without appVersion the row is skipped even when the
                    // build is known.
                    val build = current.appBuild ?: missing
                    Y2.b_2.c("Version app", "$appVersion (build $build)", composerImpl, 6)
                }
                composerImpl.q(false)
                composerImpl.V(-1705123179)
                val androidVersion = current.androidVersion
                if (androidVersion != null) {
                    // The row appears only when androidVersion is set; a missing model becomes
                    // "?".
                    val deviceModel = current.deviceModel ?: "?"
                    Y2.b_2.c("Android", "$androidVersion — $deviceModel", composerImpl, 6)
                }
                composerImpl.q(false)
                composerImpl.V(-1705119950)
                val screen = current.screenName
                if (screen != null) {
                    Y2.b_2.c("Écran", screen, composerImpl, 6)
                }
                composerImpl.q(false)
                composerImpl.V(-1705117742)
                val network = current.networkState
                if (network != null) {
                    Y2.b_2.c("Réseau", network, composerImpl, 6)
                }
                composerImpl.q(false)
                composerImpl.V(-1705115528)
                val batteryLevel = current.batteryLevel
                if (batteryLevel != null) {
                    // If batteryLevel is fractional, toInt drops the fraction, so 87.9 shows as
                    // "87%".
                    val percent = batteryLevel.toInt()
                    Y2.b_2.c("Batterie", "${percent}%", composerImpl, 6)
                }
                composerImpl.q(false)
                composerImpl.V(-1705113132)
                val severity = current.severityUser
                if (severity != null) {
                    Y2.b_2.c("Sévérité", severity, composerImpl, 6)
                }
                composerImpl.q(false)
                val submittedAt = current.createdAt
                if (submittedAt != null) {
                    // Date ISO affichée en heure locale, brute si elle ne se lit pas
                    val text: String = try {
                        // Same parsing and fallback as the header date, but with " à " between
                        // date and time. A value that cannot be parsed is shown raw in the "Soumis
                        // le" row.
                        val time = Instant.parse(submittedAt).atZone(ZoneId.systemDefault())
                        String.format(
                            "%02d/%02d/%d à %02d:%02d",
                            time.dayOfMonth, time.monthValue, time.year, time.hour, time.minute
                        )
                    } catch (e: Throwable) {
                        submittedAt
                    }
                    Y2.b_2.c("Soumis le", text, composerImpl, 6)
                }
                return kotlin.Unit as Any
            }
        }
    }
}
