/*
 * Gathers static helpers in the companion of an abstract class: lazily built icons, a date-string
 * parser, SQLite cursor, index and argument helpers, text span and constraint arithmetic,
 * packed-long and unsigned conversions, number-format assembly and type-projection capture.
 * Several members are composable functions written directly against the composer. Each fills a
 * dirty mask from its changed bits and skips its body when every slot reports unchanged. Otherwise
 * it remembers state and callbacks in keyed slots, and it ends by storing a restart lambda on its
 * recompose scope. Pointer helpers await events, count clicks and drive text selection through an
 * observer. Shared mutable state is limited to the companion's nullable icon fields, and the one
 * instance method queues unique work through a WorkManagerImpl cast.
 */
@file:Suppress("INVISIBLE_REFERENCE") // FillElement, the type of c_2.a, is private to foundation-layout
package app.ui.compose

import A5.U_2
import B.t0
import J.C4_2
import J.E0_2
import J.F2_2
import J.H2_2
import J.M2_2
import J.N0_2
import J.P0_2
import J.a4_2
import J.f3_2
import J.g3_2
import J.i5_2
import J.j5_2
import M.X_2
import M.d0_2
import M.f0_2
import M.w0_2
import androidx.work.OneTimeWorkRequest
import R2.q0_2
import android.content.Context
import android.database.Cursor
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalContext
import components.DialogConfirmContent
import components.ExpandableSectionHeader
import components.ExpandableSectionRestart
import app.photos.DispatchAction as LabelRestart
import components.SoilHorizonCardRestart
import di.AppContainer
import app.draft.UpdateInfo as DialogSubject
import f0.S_2
import feedback.BannerRestart
import feedback.FeedbackComposables
import app.ticket.FeedbackContent
import feedback.FeedbackScreenRestart
import feedback.FeedbackTopBar
import app.ticket.FeedbackUiState
import feedback.FeedbackViewModel
import feedback.SelectorRestart
import feedback.SubmitResultEffect
import feedback.SuccessDialogButton
import feedback.SuccessDialogDismiss
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException
import k6.a0_2
import m3.u0_2
import app.session.D0_2
import app.session.h0_2
import app.survey.ui.FieldGroupContent
import app.survey.ui.FieldGroupContent as FieldGroupRestart
import soil.SelectOptionAction
import soil.SoilHorizon
import soil.SoilHorizonCardContent
import stations.ChipLabel
import app.ui.station.PreviewLambda as DialogRestart
import stations.EmptyFieldStateFactory
import stations.LoadStationEffect
import stations.SelectionDragCallback
import stations.StationCountEffect
import app.ui.station.StationFormContent
import stations.StationFormRestart
import stations.StationFormTopBar
import stations.StationIdInitializer
import u.n0_2
import widgets.AnimatedContentSlot
import widgets.DialogBody
import widgets.DialogDismissAction
import widgets.DialogDismissButton
import widgets.LeadingIconSlot
import app.clip.Q0_2

// The UI functions below are kept in their compiled Compose form: `changed`/`defaults` carry the
// compiler's parameter-change bits, and each group registers a restart lambda on its recompose scope.
abstract class ComposeUtils {

    companion object {
        /**
         * Filled on the first arrowForwardIcon call and returned by every later call; null until
         * then, and nothing in this class resets it.
         */
        @JvmField
        var cachedArrowForward: l0.d? = null

        @JvmField
        var cachedSpareIcon: l0.d? = null

        /**
         * Filled on the first expandLessIcon call and returned by every later call; null until
         * then.
         */
        @JvmField
        var cachedExpandLess: l0.d? = null

        /**
         * Filled on the first infoIcon call and returned by every later call; null until then.
         */
        @JvmField
        var cachedInfo: l0.d? = null

        @JvmField
        var cachedSecondSpareIcon: l0.d? = null

        @JvmField
        var cachedThirdSpareIcon: l0.d? = null

        /** Halves both 32-bit halves of a packed long with an arithmetic shift. */
        @JvmStatic
        fun halvePackedInts(packed: Long): Long =
            (((packed shl 32) shr 33) and 0xffffffffL) or ((packed shr 33) shl 32)

        /**
         * Bit 0 of defaults marks kindFilter as omitted, in which case d6.f_2.m replaces it;
         * d6.l_2.o is passed as the second argument to scope.c in every case.
         */
        @JvmStatic
        fun contributedDescriptorsDefault(scope: d6.o_2, kindFilter: d6.f_2, defaults: Int): Collection<*> {
            val filter = if ((defaults and 1) != 0) d6.f_2.m else kindFilter
            return scope.c(filter, d6.l_2.o)
        }

        /**
         * Builds the icon once from an absolute move to (12, 8), relative and absolute segments
         * and a closing node, filled with S_2(f0.t_2.b); the result is stored in cachedExpandLess
         * so later calls skip the path construction.
         */
        @JvmStatic
        fun expandLessIcon(): l0.d {
            val cached = cachedExpandLess
            if (cached != null) {
                return cached
            }
            val builder = l0.c_2("Filled.ExpandLess", false)
            val fill = S_2(f0.t_2.b)
            // The capacity of 32 only presizes the list; seven nodes are added below.
            val nodes = ArrayList<Any>(32)
            nodes.add(l0.k_2(12.0f, 8.0f))
            nodes.add(l0.p_2(-6.0f, 6.0f))
            nodes.add(l0.p_2(1.41f, 1.41f))
            nodes.add(l0.j_2(12.0f, 10.83f))
            nodes.add(l0.p_2(4.59f, 4.58f))
            nodes.add(l0.j_2(18.0f, 14.0f))
            nodes.add(l0.g_2.b)
            // The node list must be complete before it is handed to l0.c_2.a with the fill;
            // builder.b() then yields the icon that gets cached.
            l0.c_2.a(builder, nodes, fill)
            val icon = builder.b()
            cachedExpandLess = icon
            return icon
        }

        /**
         * Same caching scheme as expandLessIcon, but the nodes come from the A5.a_2.c path object:
         * three subpaths, each ended by d(), and the object's m list is passed to l0.c_2.a
         * afterwards.
         */
        @JvmStatic
        fun infoIcon(): l0.d {
            val cached = cachedInfo
            if (cached != null) {
                return cached
            }
            val builder = l0.c_2("Filled.Info", false)
            val fill = S_2(f0.t_2.b)
            val path = A5.a_2.c(12.0f, 2.0f)
            path.e(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.m(4.48f, 10.0f, 10.0f, 10.0f)
            path.m(10.0f, -4.48f, 10.0f, -10.0f)
            path.l(17.52f, 2.0f, 12.0f, 2.0f)
            path.d()
            path.k(13.0f, 17.0f)
            path.h(-2.0f)
            path.o(-6.0f)
            path.h(2.0f)
            path.o(6.0f)
            path.d()
            path.k(13.0f, 9.0f)
            path.h(-2.0f)
            path.i(11.0f, 7.0f)
            path.h(2.0f)
            path.o(2.0f)
            path.d()
            l0.c_2.a(builder, path.m, fill)
            val icon = builder.b()
            cachedInfo = icon
            return icon
        }

        /** True when every pointer of the event has pointer type 2 (mouse). */
        @JvmStatic
        fun isMouseEvent(event: q0.i_2): Boolean {
            // An event with no pointer changes never enters the loop and yields true; the first
            // change whose i field fails the q0.q_2.e test ends the scan with false.
            val changes = event.a as List<*>
            for (index in 0 until changes.size) {
                if (!q0.q_2.e((changes[index] as q0.s).i, 2)) {
                    return false
                }
            }
            return true
        }

        /**
         * Matches the seven Character punctuation categories: dash (20), start (21), end (22),
         * connector (23), other (24), initial quote (29) and final quote (30); letters, digits,
         * symbols and spaces return false.
         */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * Removing the element's own key leaves Q4.i_2.m; any other key returns the element itself
         * unchanged.
         */
        @JvmStatic
        fun minusKey(element: kotlin.coroutines.CoroutineContext.Element, key: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext =
            if (element.key == key) Q4.i_2.m else element

        /**
         * Scans input[0, end) token by token: dateTokenOffset skips delimiters to a token start,
         * then finds the token's end, and the region between is tried against the time, day, month
         * and year patterns of e7.m_2 in that order. Each field is taken from its first matching
         * token only, so a later token that would also match is ignored. Any field still missing
         * or out of range fails a require and throws IllegalArgumentException.
         */
        @JvmStatic
        fun parseCookieDate(end: Int, input: String): Long {
            var pos = dateTokenOffset(input, 0, end, false)
            // One matcher serves every token; region() and usePattern() reset its bounds and
            // pattern before each match attempt.
            val matcher = e7.m_2.m.matcher(input)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            while (pos < end) {
                // tokenEnd is the first delimiter after pos, or end; for "ab, 12" a token starting
                // at 0 ends at the comma at 2.
                val tokenEnd = dateTokenOffset(input, pos + 1, end, true)
                matcher.region(pos, tokenEnd)
                when {
                    // A time token fills hour, minute and second together from its three groups;
                    // the hour == -1 guard keeps the first time token in effect.
                    hour == -1 && matcher.usePattern(e7.m_2.m).matches() -> {
                        hour = matcher.group(1).toInt()
                        minute = matcher.group(2).toInt()
                        second = matcher.group(3).toInt()
                    }
                    dayOfMonth == -1 && matcher.usePattern(e7.m_2.l).matches() -> {
                        dayOfMonth = matcher.group(1).toInt()
                    }
                    month == -1 && matcher.usePattern(e7.m_2.k).matches() -> {
                        val monthName = matcher.group(1).lowercase(Locale.US)
                        val monthPattern = e7.m_2.k.pattern()
                        // The month number is the offset that w6.p_2.b0 reports for the lowercased
                        // name within the month pattern's own text, divided by 4; month - 1 is
                        // passed to the calendar later, so the layout of that pattern text decides
                        // the numbering.
                        month = w6.p_2.b0(monthPattern, monthName, 0, false, 6) / 4
                    }
                    year == -1 && matcher.usePattern(e7.m_2.j).matches() -> {
                        year = matcher.group(1).toInt()
                    }
                }
                // Restarts after the delimiter at tokenEnd; with end as limit the loop stops once
                // no further token start exists.
                pos = dateTokenOffset(input, tokenEnd + 1, end, false)
            }
            // Two-digit years are widened: 94 becomes 1994 and 05 becomes 2005. The 70..99 check
            // runs first, so 70 becomes 1970 and is not touched by the second check; a missing
            // year stays -1.
            if (year in 70..99) {
                year += 1900
            }
            if (year in 0..69) {
                year += 2000
            }
            // 1601 is the lowest accepted year. Month is checked only for presence and day only
            // for 1..31, so a day the month lacks is left to the calendar below.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            val calendar = GregorianCalendar(f7.c_2.d)
            // With leniency off, a day such as 31 in a 30-day month makes timeInMillis throw
            // IllegalArgumentException instead of rolling into the next month.
            calendar.isLenient = false
            // Field numbers are the Calendar constants YEAR (1), MONTH (2), DAY_OF_MONTH (5),
            // HOUR_OF_DAY (11), MINUTE (12), SECOND (13) and MILLISECOND (14); MONTH is
            // zero-based, hence month - 1.
            calendar.set(1, year)
            calendar.set(2, month - 1)
            calendar.set(5, dayOfMonth)
            calendar.set(11, hour)
            calendar.set(12, minute)
            calendar.set(13, second)
            // Clearing milliseconds keeps the result on a whole second, independent of when the
            // calendar object was created.
            calendar.set(14, 0)
            return calendar.timeInMillis
        }

        /**
         * When context is Q4.i_2.m the element alone is returned; otherwise context is folded with
         * the A6.x_2(8) operation, starting from element as the initial value.
         */
        @JvmStatic
        fun plusContext(element: kotlin.coroutines.CoroutineContext.Element, context: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext =
            if (context !== Q4.i_2.m) context.fold(element, A6.x_2(8)) as kotlin.coroutines.CoroutineContext else element

        /**
         * Reads every remaining row from the cursor's current position, one G1.d per row from the
         * id, seq, from and to columns, and leaves closing the cursor to the caller. A missing
         * column gives index -1 from getColumnIndex, which is passed to the getters unchanged.
         */
        @JvmStatic
        fun readForeignKeyColumns(cursor: Cursor): List<*> {
            val idIndex = cursor.getColumnIndex("id")
            val seqIndex = cursor.getColumnIndex("seq")
            val fromIndex = cursor.getColumnIndex("from")
            val toIndex = cursor.getColumnIndex("to")
            val columns = u0_2.C()
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idIndex)
                val seq = cursor.getInt(seqIndex)
                // from and to are declared as non-null String, so a row where the cursor returns
                // null for either throws NullPointerException at this assignment.
                val from: String = cursor.getString(fromIndex)
                val to: String = cursor.getString(toIndex)
                columns.add(G1.d(id, seq, from, to))
            }
            return N4.q_2.g1(u0_2.s(columns))
        }

        @JvmStatic
        fun readIndex(db: androidx.sqlite.db.SupportSQLiteDatabase, name: String, unique: Boolean): androidx.room.util.TableInfo.Index? {
            val cursor = db.query("PRAGMA index_xinfo(`$name`)")
            var failure: Throwable? = null
            try {
                val seqnoIndex = cursor.getColumnIndex("seqno")
                val cidIndex = cursor.getColumnIndex("cid")
                val nameIndex = cursor.getColumnIndex("name")
                val descIndex = cursor.getColumnIndex("desc")
                if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                    return null
                }
                // TreeMaps keyed by seqno return names and orders in seqno order whatever order
                // the rows arrive in, and keep the two lists aligned position by position.
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // Rows with a negative cid are skipped; SQLite reports -1 there for the rowid
                    // and -2 for an expression, neither of which has a column name.
                    if (cursor.getInt(cidIndex) < 0) {
                        continue
                    }
                    val seqno = cursor.getInt(seqnoIndex)
                    val columnName: String = cursor.getString(nameIndex)
                    // Any positive desc value counts as descending; 0 gives ASC.
                    val order = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"
                    columnsMap[seqno] = columnName
                    ordersMap[seqno] = order
                }
                val columns = N4.q_2.m1(columnsMap.values)
                val orders = N4.q_2.m1(ordersMap.values)
                return androidx.room.util.TableInfo.Index(name, unique, columns, orders)
            } catch (e: Throwable) {
                // The failure is recorded before rethrowing so the finally block can pass it along
                // with the cursor.
                failure = e
                throw e
            } finally {
                o0.c_2.E(cursor, failure)
            }
        }

        /**
         * Turns a packed lineHeight into pixels scaled to fontSize. The type constants are 1 shl
         * 32, which setFontSizeSpan maps to an absolute span, and 1 shl 33, which it maps to a
         * relative span; any other type gives NaN.
         */
        @JvmStatic
        fun resolveLineHeight(lineHeight: Long, fontSize: Float, density: androidx.compose.ui.unit.Density): Float {
            val type = R0.m_2.b(lineHeight)
            val scale: Float
            if (R0.n_2.a(type, 4294967296L)) {
                // Up to an N() of 1.05, and also when N() is NaN, the line height converts
                // straight through density.j0. Above that, its ratio to the font size converted
                // with density.z is applied: values 24 and 16 with fontSize 40 give 1.5 * 40 = 60.
                if (!(density.N() > 1.05)) {
                    return density.j0(lineHeight)
                }
                val fontSizeSp = density.z(fontSize)
                scale = R0.m_2.c(lineHeight) / R0.m_2.c(fontSizeSp)
            } else {
                if (!R0.n_2.a(type, 8589934592L)) {
                    return Float.NaN
                }
                // For the relative type the stored value is the multiplier itself: 1.2 with
                // fontSize 30 gives 36.
                scale = R0.m_2.c(lineHeight)
            }
            return scale * fontSize
        }

        /**
         * A color equal to 16L adds no span. Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so
         * text inserted at either edge of [start, end) does not take the color.
         */
        @JvmStatic
        fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            if (color != 16L) {
                spannable.setSpan(ForegroundColorSpan(f0.L_2.C(color)), start, end, 33)
            }
        }

        /**
         * Absolute sizes go through density.j0 and d5.a_2.I and are applied in pixels (dip =
         * false); relative sizes become a RelativeSizeSpan with the raw multiplier. Any other type
         * leaves the text unchanged, and both spans use the exclusive flag 33 as in setColorSpan.
         */
        @JvmStatic
        fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: androidx.compose.ui.unit.Density, start: Int, end: Int) {
            val type = R0.m_2.b(fontSize)
            if (R0.n_2.a(type, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(d5.a_2.I(density.j0(fontSize)), false), start, end, 33)
            } else if (R0.n_2.a(type, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(R0.m_2.c(fontSize)), start, end, 33)
            }
        }

        /**
         * Writes one int argument of the current operation and records its index in the bit mask
         * operations.q, so each index is written at most once. A second write reports through
         * M.d.b0 and then throws NullPointerException. The slot counts back from operations.n by
         * U().a and forward by index: n = 10, a = 3, index 1 writes m[8]. Index must stay below
         * 32, since 1 shl 32 wraps to 1 for Int.
         */
        @JvmStatic
        fun setIntArgument(operations: N.D_2, index: Int, value: Int) {
            val mask = 1 shl index
            val pushed = operations.q
            if ((pushed and mask) != 0) {
                M.d.b0("Already pushed argument " + operations.U().b(index))
                throw NullPointerException()
            }
            operations.q = mask or pushed
            operations.m[operations.n - operations.U().a + index] = value
        }

        /**
         * Object counterpart of setIntArgument: operations.r holds the written-index mask, and the
         * slot in o counts back from operations.p by U().b; the same duplicate check and 32-index
         * limit apply.
         */
        @JvmStatic
        fun setObjectArgument(operations: N.D_2, index: Int, value: Any?) {
            val mask = 1 shl index
            val pushed = operations.r
            if ((pushed and mask) != 0) {
                M.d.b0("Already pushed argument " + operations.U().c(index))
                throw NullPointerException()
            }
            operations.r = mask or pushed
            operations.o[operations.p - operations.U().b + index] = value
        }

        /**
         * Builds an R6.m_2 number format whose digit count runs from minDigits (default 1) to
         * maxDigits (default unbounded), with one extra position for the sign when withSign is
         * set. Space padding reaches up to spacePadding characters, default 0.
         */
        @JvmStatic
        fun paddedNumberFormat(
            minDigits: Int?,
            maxDigits: Int?,
            spacePadding: Int?,
            field: P6.q_2,
            name: String?,
            withSign: Boolean,
        ): R6.m_2 {
            // The sign width is added to both bounds: minDigits 2 and maxDigits 4 with withSign
            // give widths 3 and 5.
            var minWidth = (minDigits ?: 1) + (if (withSign) 1 else 0)
            val maxWidth: Int
            if (maxDigits != null) {
                var width = maxDigits
                if (withSign) {
                    width++
                }
                maxWidth = width
            } else {
                maxWidth = Int.MAX_VALUE
            }
            val padding = spacePadding ?: 0
            // limit is the widest width the padding can reach within maxWidth.
            val limit = Math.min(maxWidth, padding)
            // When minWidth already meets limit no padded alternatives are needed; with
            // spacePadding absent limit is 0, so the plain signedNumberFormat over [minWidth,
            // maxWidth] is returned.
            if (minWidth >= limit) {
                return signedNumberFormat(withSign, field, name, minWidth, maxWidth)
            }
            // Starts from the exact-width format at minWidth and wraps it once per extra width.
            // Example: minDigits 2, spacePadding 4, no maxDigits, no sign: the loop runs for
            // widths 3 and 4, each time pairing an exact-width format with a list of a space
            // literal followed by the previous format.
            var format = signedNumberFormat(withSign, field, name, minWidth, minWidth)
            val empty = N4.x_2.m
            while (minWidth < limit) {
                minWidth++
                format = R6.m_2(
                    empty,
                    u0_2.S(
                        arrayOf<R6.m_2>(
                            signedNumberFormat(withSign, field, name, minWidth, minWidth),
                            J2.g_2.l(u0_2.S(arrayOf<R6.m_2>(R6.m_2(u0_2.R(R6.o_2(" ")), empty), format))),
                        )
                    ),
                )
            }
            // Padding wider than maxWidth adds a fixed prefix of padding - maxWidth spaces:
            // maxDigits 2 with spacePadding 5 gives three spaces before the format.
            if (padding > maxWidth) {
                val spaces = R6.o_2(w6.w_2.L(padding - maxWidth, " "))
                format = J2.g_2.l(u0_2.S(arrayOf<R6.m_2>(R6.m_2(u0_2.R(spaces), empty), format)))
            } else if (padding != maxWidth) {
                format = R6.m_2(
                    empty,
                    u0_2.S(arrayOf<R6.m_2>(signedNumberFormat(withSign, field, name, padding + 1, maxWidth), format)),
                )
            }
            return format
        }

        /**
         * check() throws IllegalStateException unless maxDigits leaves room for at least one digit
         * after the sign. With withSign the parts are a "-" literal and the digits, whose bounds
         * drop by one: minDigits 3 and maxDigits 5 give a digit range of 2 to 4.
         */
        @JvmStatic
        fun signedNumberFormat(withSign: Boolean, field: P6.q_2, name: String?, minDigits: Int, maxDigits: Int): R6.m_2 {
            val signWidth = if (withSign) 1 else 0
            check(maxDigits >= signWidth + 1)
            val parts = u0_2.C()
            if (withSign) {
                parts.add(R6.o_2("-"))
            }
            parts.add(R6.f_2(u0_2.R(R6.s(minDigits - signWidth, maxDigits - signWidth, field, name, withSign))))
            return R6.m_2(u0_2.s(parts), N4.x_2.m)
        }

        /**
         * Splits packed into its upper and lower 32 bits, the layout packInts produces, and hands
         * them to m7.l_2.g in that order.
         */
        @JvmStatic
        fun fromHighLowInts(packed: Long): Long =
            m7.l_2.g((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

        /** Converts an unsigned 64-bit value to a double. */
        @JvmStatic
        fun ulongToDouble(value: Long): Double =
            (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)

        /**
         * For a k6.t_2 substitution, pairs each argument in c with the parameter at the same
         * position in b, runs captureIfNeeded on each pair and builds a new k6.t_2 over the same
         * parameters with flag true; any other substitution goes to X5.d with true instead.
         */
        @JvmStatic
        fun wrapCapturedTypes(substitution: k6.S_2): k6.S_2 {
            return if (substitution is k6.t_2) {
                val arguments = substitution.c
                val parameters = substitution.b
                val pairs = N4.m_2.T0(arguments, parameters)
                val wrapped = ArrayList<k6.O_2>(N4.r_2.l0(pairs, 10))
                for (item in pairs) {
                    val pair = item as M4.l_2
                    // Each pair's m is used as the projection and its o as the parameter, which
                    // may be null.
                    wrapped.add(captureIfNeeded(pair.m as k6.O_2, pair.o as r5.S_2?))
                }
                k6.t_2(parameters, wrapped.toTypedArray(), true)
            } else {
                X5.d(substitution, true)
            }
        }

        /**
         * Composable section made of a clickable header row and a content slot that animates with
         * expanded. For each parameter slot, dirty gets one of two bits: for title, 4 means
         * changed and 2 unchanged, and each later slot sits three bits higher.
         */
        @JvmStatic
        fun ExpandableSection(
            title: String?,
            expanded: Boolean,
            onToggle: b5.a_2<Any?>,
            modifier: Y.q_2?,
            summary: String?,
            highlighted: Boolean,
            content: U.a_2?,
            composer: M.m_2,
            changed: Int,
            defaults: Int,
        ) {
            val comp = composer as M.q_2
            comp.X(1142874840)
            var dirty = if ((changed and 6) == 0) (if (comp.g(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(expanded)) 32 else 16)
            }
            // Forcing 0xc00 sets the modifier slot's low bit, which the skip test reads as
            // unchanged, so modifier never prevents skipping; 0x30000 does the same for
            // highlighted when bit 0x20 of defaults marks it as omitted.
            dirty = (if ((changed and 0x180) == 0) dirty or (if (comp.i(onToggle)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.g(summary)) 16384 else 8192)
            }
            val highlightedIsDefault = defaults and 0x20
            if (highlightedIsDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.h(highlighted)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (comp.i(content)) 1048576 else 524288)
            }
            var effectiveHighlighted = highlighted
            // The skip branch needs bit 0 clear, the low bit of all seven slots set (599186 is
            // 0x92492) and comp.C() true; it keeps the passed modifier and emits nothing, while
            // the other branch runs the body with Y.n_2.a as the modifier.
            val resultModifier: Y.q_2?
            if ((dirty and 0x92493) == 599186 && comp.C()) {
                comp.P()
                resultModifier = modifier
            } else {
                val defaultModifier = Y.n_2.a
                // An omitted highlighted becomes false only on the running branch; the restart
                // lambda receives this resolved value.
                if (highlightedIsDefault != 0) {
                    effectiveHighlighted = false
                }
                // Target angle for the rotation: 180 when expanded, 0 when collapsed.
                val targetRotation = if (expanded) 180.0f else 0.0f
                comp.V(1125598679)
                // The animation spec is remembered and rebuilt only when the 0.01f key changes or
                // the slot is still empty, so recompositions reuse one spec instance.
                val thresholdChanged = comp.d(0.01f)
                var spec = comp.L()
                if (thresholdChanged || spec === M.l_2.a) {
                    spec = o.e_2.m(0.0f, 0.0f, 0.01f, 3)
                    comp.f0(spec)
                }
                val animationSpec = spec as h0_2
                comp.q(false)
                // rotation animates toward targetRotation with that spec and threshold 0.01f under
                // the label "chevron", and is handed to the header lambda.
                val rotation = o.h_2.b(targetRotation, D0_2.a, animationSpec, 0.01f, "chevron", null, comp, 24576, 0)
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                val columnPolicy = u.w_2.a(u.m_2.c, Y.b_2.z, comp, 0)
                val compositeKey = comp.P
                val locals = comp.n()
                val materialized = Y.a_2.d(comp, fillMaxWidth)
                val factory = w0.j_2.b
                comp.Z()
                // On first composition (comp.O) a node is created from factory; on later ones the
                // existing node is reused through i0(). The policy, locals and modifier are then
                // written to it in that order.
                if (comp.O) {
                    comp.m(factory)
                } else {
                    comp.i0()
                }
                M.d.Y(comp, w0.j_2.f, columnPolicy)
                M.d.Y(comp, w0.j_2.e, locals)
                val setCompositeKey = w0.j_2.g
                // The composite key is written only for a new node or when the stored value
                // differs, so an unchanged key costs no write.
                if (comp.O || comp.L() != compositeKey) {
                    com.google.android.gms.internal.measurement.D0_2.t(compositeKey, comp, compositeKey, setCompositeKey)
                }
                M.d.Y(comp, w0.j_2.d, materialized)
                val columnScope = u.y_2.a
                val colorSchemeLocal = P0_2.a
                H2_2.h(null, 0.0f, (comp.l(colorSchemeLocal) as N0_2).B, comp, 0, 3)
                val headerModifier = androidx.compose.foundation.a_2.d(fillMaxWidth, false, null, onToggle, 7)
                val headerColor: Long
                if (expanded) {
                    comp.V(-1870893751)
                    headerColor = (comp.l(colorSchemeLocal) as N0_2).I
                    comp.q(false)
                } else {
                    comp.V(-1870891235)
                    headerColor = (comp.l(colorSchemeLocal) as N0_2).p
                    comp.q(false)
                }
                a4_2.a(
                    headerModifier, null, headerColor, 0L, 0.0f, 0.0f, null,
                    U.b_2.c(1266760231, ExpandableSectionHeader(effectiveHighlighted, title, expanded, summary, rotation), comp),
                    comp, 12582912, 122,
                )
                // The content slot is shown according to expanded, with the two app.compose.C_2
                // values passed alongside; (dirty and 0x70) forwards expanded's change bits.
                androidx.compose.animation.a_2.b(
                    columnScope, expanded, null, app.compose.C_2.b(), app.compose.C_2.f(), null,
                    U.b_2.c(-899195446, AnimatedContentSlot(1, content), comp),
                    comp, 0x186c06 or (dirty and 0x70), 18,
                )
                comp.q(true)
                resultModifier = defaultModifier
            }
            // Stored on the scope returned by comp.u() when there is one; it holds the resolved
            // modifier and highlighted value together with the original changed and defaults.
            val scope: w0_2? = comp.u()
            if (scope != null) {
                scope.d = ExpandableSectionRestart(
                    title, expanded, onToggle, resultModifier, summary, effectiveHighlighted, content, changed, defaults,
                )
            }
        }

        /**
         * Card for one SoilHorizon: horizons with mottles or redox features get a tinted
         * container, expanded ones an elevation of 4 instead of 1. A warning text derived from
         * hue, value and chroma is handed to the content lambda.
         */
        @JvmStatic
        fun SoilHorizonCard(
            horizon: SoilHorizon,
            expanded: Boolean,
            onToggleExpand: b5.a_2<Any?>,
            onChanged: b5.k_2<Any?, Any?>,
            onDelete: b5.a_2<Any?>,
            modifier: Y.q_2?,
            composer: M.m_2,
            changed: Int,
        ) {
            val comp = composer as M.q_2
            comp.X(-2031046195)
            var dirty = if ((changed and 6) == 0) (if (comp.i(horizon)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(expanded)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(onToggleExpand)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.i(onChanged)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.i(onDelete)) 16384 else 8192)
            }
            // The modifier slot is forced to 0x30000, so the skip test (mask 0x12493, expected
            // 74898) depends only on the five real parameters plus bit 0.
            dirty = dirty or 0x30000
            val resultModifier: Y.q_2?
            if ((dirty and 0x12493) == 74898 && comp.C()) {
                comp.P()
                resultModifier = modifier
            } else {
                val defaultModifier = Y.n_2.a
                comp.V(-693344190)
                val hue = horizon.hue
                // The warning is remembered and rebuilt only when hue, value or chroma changes;
                // horizon itself is not a key.
                val hueChanged = comp.g(hue)
                val value = horizon.value
                val valueChanged = hueChanged or comp.e(value)
                val chroma = horizon.chroma
                val inputsChanged = valueChanged or comp.e(chroma)
                var warning = comp.L()
                if (inputsChanged || warning === M.l_2.a) {
                    // A note is computed only if hue passes neither the w6.w_2.P check against
                    // GLEY nor the w6.p_2.S checks against G and B, is not N, and chroma > 2 or
                    // value < 4. Then chroma 3..4 with value ≥ 5 gives the pale-matrix note, value
                    // ≤ 2 the dark-horizon note, else null (hue 10YR, value 3, chroma 1). Every
                    // other horizon, e.g. chroma 2 and value 5, gets the reduced-matrix warning
                    // built by A5.a_2.g with its chroma.
                    warning = if (!w6.w_2.P(hue, "GLEY", false) && hue != "N" && (chroma > 2 || value < 4)
                        && !w6.p_2.S(hue, "G", false) && !w6.p_2.S(hue, "B", false)
                    ) {
                        if (chroma in 3..4 && value >= 5) {
                            "Matrice p\u00e2le \u2014 surveiller les taches d'oxydation \u00e9ventuelles"
                        } else if (value <= 2) {
                            "Horizon tr\u00e8s sombre \u2014 v\u00e9rifier la teneur en mati\u00e8re organique"
                        } else {
                            null
                        }
                    } else {
                        A5.a_2.g(
                            chroma, "\u26a0 Matrice r\u00e9duite probable (chroma ",
                            " \u2264 2) \u2014 v\u00e9rifier traits de r\u00e9duction",
                        )
                    }
                    comp.f0(warning)
                }
                val warningText = warning as String?
                comp.q(false)
                // highlighted is 1 when mottles or redox features are present, and 0 only when
                // both are absent.
                val highlighted = if (!horizon.hasMottles && !horizon.hasRedoxFeatures) 0 else 1
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val containerColor: Long
                if (highlighted != 0) {
                    comp.V(-693330047)
                    // Highlighted cards derive the container from scheme field y through f0.t_2.b
                    // with 0.08f; the others use scheme field p as is.
                    containerColor = f0.t_2.b((comp.l(P0_2.a) as N0_2).y, 0.08f)
                    comp.q(false)
                } else {
                    comp.V(-693328043)
                    containerColor = (comp.l(P0_2.a) as N0_2).p
                    comp.q(false)
                }
                // Elevation is 4 when expanded and 1 otherwise; the card body is the
                // SoilHorizonCardContent lambda, which receives the callbacks and the warning
                // text.
                H2_2.c(
                    fillMaxWidth, null, H2_2.n(containerColor, comp, 0), H2_2.o(if (expanded) 4.0f else 1.0f, 62), null,
                    U.b_2.c(
                        605657407,
                        SoilHorizonCardContent(onToggleExpand, expanded, horizon, warningText, onChanged, onDelete),
                        comp,
                    ),
                    comp, 196608, 18,
                )
                resultModifier = defaultModifier
            }
            val scope: w0_2? = comp.u()
            if (scope != null) {
                scope.d = SoilHorizonCardRestart(horizon, expanded, onToggleExpand, onChanged, onDelete, resultModifier, changed)
            }
        }

        /**
         * Masks low to 32 bits before combining so a negative low does not fill the high half with
         * ones: packInts(1, -1) is 0x1FFFFFFFF, not -1. fromHighLowInts reads the same layout
         * back.
         */
        @JvmStatic
        fun packInts(high: Int, low: Int): Long =
            (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)

        /**
         * Draws text with typography style m, weight K0.k_2.r and scheme color q. It skips when
         * bit 0 is clear and text's unchanged bit is set ((dirty and 3) == 2 with comp.C()), and
         * forwards text's change bits to C4_2.b through dirty and 0xe.
         */
        @JvmStatic
        fun TextLabel(text: String?, composer: M.m_2, changed: Int) {
            val comp = composer as M.q_2
            comp.X(947258436)
            val dirty = if ((changed and 6) == 0) (if (comp.g(text)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && comp.C()) {
                comp.P()
            } else {
                val style = (comp.l(j5_2.a) as i5_2).m
                val weight = K0.k_2.r
                C4_2.b(
                    text, null, (comp.l(P0_2.a) as N0_2).q, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, comp, (dirty and 0xe) or 0x30000, 0, 65498,
                )
            }
            val scope: w0_2? = comp.u()
            if (scope != null) {
                scope.d = LabelRestart(text, changed, 1)
            }
        }

        /**
         * Form screen that creates a station for siteId when stationId is null and edits one
         * otherwise. Twelve saveable field states feed a load effect tied to stationId and a count
         * effect tied to the site's station count. The same states also reach the top bar and
         * content lambdas together with the container.
         */
        @JvmStatic
        fun StationFormScreen(
            siteId: String,
            stationId: String?,
            container: AppContainer,
            onSaved: b5.a_2<Any?>,
            onBack: b5.a_2<Any?>,
            composer: M.m_2,
            changed: Int,
        ) {
            val comp = composer as M.q_2
            comp.X(1899242686)
            var dirty = if ((changed and 6) == 0) (if (comp.g(siteId)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.g(stationId)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(container)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.i(onSaved)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.i(onBack)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && comp.C()) {
                comp.P()
            } else {
                // The coroutine scope is created once through q0_2.d and read back from the slot
                // on later compositions.
                val cachedScope = comp.L()
                val empty = M.l_2.a
                val coroutineScope =
                    ((if (cachedScope === empty) q0_2.d(M.d.B(comp), comp) else cachedScope) as M.z_2).m
                val context = comp.l(LocalContext) as Context
                val isNew = stationId == null
                comp.V(-141586438)
                // True only when stationId's bits report changed (32); an unchanged or
                // undetermined report keeps the remembered initializer.
                val stationIdChanged = (dirty and 0x70) == 32
                var initializer = comp.L()
                if (stationIdChanged || initializer === empty) {
                    initializer = StationIdInitializer(stationId, 0)
                    comp.f0(initializer)
                }
                val stationKeyFactory = initializer as b5.a_2<Any?>
                comp.q(false)
                // stationKey comes from o0.c_2.m0 with no inputs and the StationIdInitializer
                // factory remembered above.
                val stationKey = o0.c_2.m0(arrayOf<Any>(), null, null, stationKeyFactory, comp, 0, 6) as String?

                // Saveable text state created by the shared factory for the given field id.
                fun rememberFieldState(groupKey: Int, fieldId: Int): f0_2<Any?> {
                    // Each call must keep its position and groupKey across compositions, because
                    // its factory is looked up in the slot that call reaches; reordering the calls
                    // below would pair states with the wrong factories.
                    comp.V(groupKey)
                    var fieldFactory = comp.L()
                    // Unlike the other remembered values, the factory is created only when the
                    // slot is empty, never on input changes.
                    if (fieldFactory === empty) {
                        fieldFactory = EmptyFieldStateFactory(fieldId)
                        comp.f0(fieldFactory)
                    }
                    val factory = fieldFactory as b5.a_2<Any?>
                    comp.q(false)
                    return o0.c_2.m0(arrayOf<Any>(), null, null, factory, comp, 3072, 6) as f0_2<Any?>
                }

                // Group keys are fixed per field, and field ids 7..11 and then 0..6 are passed to
                // EmptyFieldStateFactory; each field must keep its own pair of numbers.
                val nameState = rememberFieldState(-141582909, 7)
                val latitudeState = rememberFieldState(-141580925, 8)
                val longitudeState = rememberFieldState(-141578941, 9)
                val altitudeState = rememberFieldState(-141576989, 10)
                val habitatState = rememberFieldState(-141574845, 11)
                val waterTypeState = rememberFieldState(-141572765, 0)
                val depthState = rememberFieldState(-141570589, 1)
                val surfaceState = rememberFieldState(-141568701, 2)
                val vegetationState = rememberFieldState(-141566770, 3)
                val shadeState = rememberFieldState(-141564466, 4)
                val substrateState = rememberFieldState(-141562241, 5)
                val observationsState = rememberFieldState(-141559421, 6)
                comp.V(-141555859)
                // The load effect is rebuilt when stationId reports changed, container differs or
                // any field state object differs, and M.d.e receives it together with stationId.
                val loadChanged = stationIdChanged or comp.i(container) or comp.g(nameState) or comp.g(latitudeState) or
                    comp.g(longitudeState) or comp.g(altitudeState) or comp.g(habitatState) or
                    comp.g(waterTypeState) or comp.g(depthState) or comp.g(surfaceState) or
                    comp.g(vegetationState) or comp.g(shadeState) or comp.g(substrateState) or
                    comp.g(observationsState)
                var loadEffect = comp.L()
                if (loadChanged || loadEffect === empty) {
                    loadEffect = LoadStationEffect(
                        stationId, container, nameState, latitudeState, longitudeState, altitudeState, habitatState,
                        waterTypeState, depthState, surfaceState, vegetationState, shadeState, substrateState,
                        observationsState, null,
                    )
                    comp.f0(loadEffect)
                }
                val onLoad = loadEffect as b5.n_2<Any?, Any?, Any?>
                comp.q(false)
                M.d.e(comp, onLoad, stationId)
                val countState = h1.g_2.s(container.database.stationsAmphibienDao().countBySite(siteId), 0, comp, 48)
                // The current count is read as an Int and passed to M.d.e with the count effect,
                // so the effect is tied to the count's value.
                val stationCount = (countState.value as Number).toInt()
                comp.V(-141526054)
                // The count effect is rebuilt when isNew, nameState or countState changes.
                val countChanged = comp.h(isNew) or comp.g(nameState) or comp.g(countState)
                var countEffect = comp.L()
                if (countChanged || countEffect === empty) {
                    countEffect = StationCountEffect(isNew, nameState, countState, null)
                    comp.f0(countEffect)
                }
                val onCount = countEffect as b5.n_2<Any?, Any?, Any?>
                comp.q(false)
                M.d.e(comp, onCount, stationCount)
                // The top bar receives the states plus the coroutine scope, stationKey, siteId,
                // container and onSaved; the content receives context, stationKey and the states.
                M2_2.a(
                    null,
                    U.b_2.c(
                        649082746,
                        StationFormTopBar(
                            isNew, onBack, nameState, coroutineScope, stationKey, siteId, latitudeState,
                            longitudeState, altitudeState, habitatState, waterTypeState, depthState, surfaceState,
                            vegetationState, shadeState, substrateState, observationsState, container, onSaved,
                        ),
                        comp,
                    ),
                    null, null, null, 0, 0L, 0L, null,
                    U.b_2.c(
                        -427016369,
                        StationFormContent(
                            nameState, waterTypeState, isNew, observationsState, stationKey, container, context,
                            latitudeState, longitudeState, altitudeState, habitatState, depthState, surfaceState,
                            vegetationState, shadeState, substrateState,
                        ),
                        comp,
                    ),
                    comp, 805306416, 509,
                )
            }
            val scope: w0_2? = comp.u()
            if (scope != null) {
                scope.d = StationFormRestart(siteId, stationId, container, onSaved, onBack, changed, 0)
            }
        }

        /**
         * Card showing four text values with their change callbacks; its tint depends on active
         * and accentColor. Ten slots fill the dirty mask, and the skip test (mask 0x12492493,
         * expected 306783378 = 0x12492492) needs bit 0 clear and every slot reported unchanged.
         */
        @JvmStatic
        fun FieldGroupCard(
            first: String?,
            active: Boolean,
            onFirstChange: b5.k_2<Any?, Any?>?,
            second: String?,
            onSecondChange: b5.k_2<Any?, Any?>?,
            third: String?,
            onThirdChange: b5.k_2<Any?, Any?>?,
            fourth: String?,
            onFourthChange: b5.k_2<Any?, Any?>?,
            accentColor: Long,
            composer: M.m_2,
            changed: Int,
        ) {
            val comp = composer as M.q_2
            comp.X(-1248305325)
            var dirty = if ((changed and 6) == 0) (if (comp.g(first)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(active)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(onFirstChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.g(second)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.i(onSecondChange)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.g(third)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (comp.i(onThirdChange)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (comp.g(fourth)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (comp.i(onFourthChange)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (comp.f(accentColor)) 536870912 else 268435456)
            }
            if ((dirty and 0x12492493) == 306783378 && comp.C()) {
                comp.P()
            } else {
                comp.V(-1056864817)
                // Active cards derive the container from accentColor with 0.06f through f0.t_2.b;
                // inactive ones from scheme field r with 0.3f.
                val containerColor = if (active) {
                    f0.t_2.b(accentColor, 0.06f)
                } else {
                    f0.t_2.b((comp.l(P0_2.a) as N0_2).r, 0.3f)
                }
                comp.q(false)
                H2_2.c(
                    null, null, H2_2.n(containerColor, comp, 0), null, null,
                    U.b_2.c(
                        -798680635,
                        FieldGroupContent(
                            active, accentColor, first, onFirstChange, second, onSecondChange, third, onThirdChange,
                            fourth, onFourthChange,
                        ),
                        comp,
                    ),
                    comp, 196608, 27,
                )
            }
            val scope: w0_2? = comp.u()
            if (scope != null) {
                scope.d = FieldGroupRestart(
                    first, active, onFirstChange, second, onSecondChange, third, onThirdChange, fourth, onFourthChange,
                    accentColor, changed,
                )
            }
        }

        /**
         * Dialog for subject holding three remembered states shared by its slots: busy (false at
         * first), progress (0) and result (null). The confirm content, dismiss button and body all
         * receive busyState, so they read the same flag.
         */
        @JvmStatic
        fun DismissableDialog(subject: DialogSubject?, onDismiss: b5.a_2<Any?>, composer: M.m_2, changed: Int) {
            val comp = composer as M.q_2
            comp.X(1037794307)
            var dirty = if ((changed and 6) == 0) (if (comp.g(subject)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.i(onDismiss)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && comp.C()) {
                comp.P()
            } else {
                val context = comp.l(LocalContext) as Context
                val cachedScope = comp.L()
                val empty = M.l_2.a
                val coroutineScope =
                    ((if (cachedScope === empty) q0_2.d(M.d.B(comp), comp) else cachedScope) as M.z_2).m
                comp.V(-1355628849)
                var busy = comp.L()
                // X_2.s is the policy for both mutable states; each state is created only when its
                // slot is empty and survives recomposition.
                val policy = X_2.s
                if (busy === empty) {
                    busy = M.d.P(false, policy)
                    comp.f0(busy)
                }
                val busyState = busy as f0_2<Any?>
                // Each later state is read through A5.a_2.e with its own group key before being
                // checked against empty.
                var progress = A5.a_2.e(comp, false, -1355627090)
                if (progress === empty) {
                    progress = M.d.N(0)
                    comp.f0(progress)
                }
                val progressState = progress as d0_2
                var result = A5.a_2.e(comp, false, -1355625449)
                if (result === empty) {
                    result = M.d.P(null, policy)
                    comp.f0(result)
                }
                val resultState = result as f0_2<Any?>
                comp.q(false)
                comp.V(-1355620191)
                // Values 4 and 32 are the changed reports for subject and onDismiss; either one
                // rebuilds the dismiss-request action, which also reads busyState.
                val inputsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var dismiss = comp.L()
                if (inputsChanged || dismiss === empty) {
                    dismiss = DialogDismissAction(subject, onDismiss, busyState, 2)
                    comp.f0(dismiss)
                }
                val onDismissRequest = dismiss as b5.a_2<Any?>
                comp.q(false)
                H2_2.a(
                    onDismissRequest,
                    U.b_2.c(
                        1889224779,
                        DialogConfirmContent(coroutineScope, context, subject, busyState, resultState, progressState),
                        comp,
                    ),
                    null,
                    U.b_2.c(-476810291, DialogDismissButton(subject, onDismiss, busyState, 3), comp),
                    null,
                    U.b_2.c(1452121935, LeadingIconSlot(3, subject), comp),
                    U.b_2.c(269104400, DialogBody(subject, busyState, progressState, resultState), comp),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, comp, 1772592, 0, 16276,
                )
            }
            val scope: w0_2? = comp.u()
            if (scope != null) {
                // Arguments go in the order changed, 6, subject, onDismiss, unlike the function's
                // own parameter order.
                scope.d = DialogRestart(changed, 6, subject, onDismiss)
            }
        }

        /**
         * The cast throws NullPointerException for a null value and ClassCastException for a
         * non-Boolean one.
         */
        @JvmStatic
        fun readBooleanState(state: f0_2<Any?>): Boolean = state.value as Boolean

        /** Awaits pointer events until every pointer in one event reports up. */
        @JvmStatic
        suspend fun awaitAllUp(scope: app.pointer.C_2): q0.i_2 {
            // Events are read on the Main pass; an event with no changes counts as all up and is
            // returned at once. Otherwise the loop keeps awaiting until such an event arrives or
            // the suspending read throws.
            var event = scope.d(androidx.compose.ui.input.pointer.PointerEventPass.Main) as q0.i_2
            while (true) {
                val changes = event.a as List<*>
                var allUp = true
                for (index in 0 until changes.size) {
                    // The first change that fails q0.q_2.a stops the scan, and another event is
                    // awaited.
                    if (!q0.q_2.a(changes[index] as q0.s)) {
                        allUp = false
                        break
                    }
                }
                if (allUp) {
                    return event
                }
                event = scope.d(androidx.compose.ui.input.pointer.PointerEventPass.Main) as q0.i_2
            }
        }

        /**
         * Counts consecutive clicks, starts a selection on observer's F.O_2 manager at the down
         * position with an adjustment picked by the click count, and then follows the drag.
         */
        @JvmStatic
        suspend fun handleMouseSelectionDown(scope: app.pointer.C_2, observer: A2.z_2, clicks: A2.L_2, down: q0.i_2) {
            val previous = clicks.q as q0.s?
            val current = (down.a as List<*>)[0] as q0.s
            // A click continues the sequence only when a previous down exists, came less than
            // viewConfiguration.a() ago and lies within the slop; otherwise the count restarts at
            // 1. Three quick downs at nearly the same spot give counts 1, 2, 3.
            if (previous != null) {
                val elapsed = current.b - previous.b
                val viewConfiguration = clicks.p as Q0_2
                if (elapsed < viewConfiguration.a()) {
                    // When the previous pointer's i passes q0.q_2.e(…, 2), the touch slop is
                    // multiplied by app.flow2.D_2.a; otherwise it is used as is.
                    val slop = if (q0.q_2.e(previous.i, 2)) {
                        viewConfiguration.f() * app.flow2.D_2.a
                    } else {
                        viewConfiguration.f()
                    }
                    if (e0.c_2.c(e0.c_2.g(previous.c, current.c)) < slop) {
                        clicks.o++
                    } else {
                        clicks.o = 1
                    }
                } else {
                    clicks.o = 1
                }
            } else {
                clicks.o = 1
            }
            // The down is stored before the start check, so a click that starts no selection still
            // counts toward the next one.
            clicks.q = current
            val firstChange = (down.a as List<*>)[0] as q0.s
            val clickCount = clicks.o
            // One click selects F.p_2.d_2, two select F.p_2.e, and three or more select F.p_2.f.
            val adjustment = if (clickCount != 1) (if (clickCount != 2) F.p_2.f else F.p_2.e) else F.p_2.d_2
            val position = firstChange.c
            val manager = observer.o_3 as F.O_2
            val started: Boolean
            // Selection starts only when manager.h() is true, its text is non-empty and d_2?.d()
            // is non-null; otherwise the function returns without following the drag.
            if (manager.h() && manager.j().a.a.length != 0 && manager.d_2?.d() != null) {
                manager.j?.b()
                // The position and r = -1 are set and f(true) is called before observer.m receives
                // the text, position, true and the adjustment.
                manager.m = position
                manager.r = -1
                manager.f(true)
                observer.m(manager.j(), manager.m, true, adjustment)
                started = true
            } else {
                started = false
            }
            if (!started) {
                return
            }
            // D_2.c follows pointer firstChange.a with a SelectionDragCallback; only when it
            // returns true does each current change passing q0.q_2.b get a().
            val dragged = app.flow2.D_2.c(scope, firstChange.a, SelectionDragCallback(observer, 9, adjustment)) as Boolean
            if (dragged) {
                val changes = scope.r.s.a as List<*>
                for (index in 0 until changes.size) {
                    val change = changes[index] as q0.s
                    if (q0.q_2.b(change)) {
                        change.a()
                    }
                }
            }
        }

        /**
         * Starts selection after a long press that stays within slop of the first down, then
         * reports the end through b() or an abort through onCancel(). A cancelled coroutine also
         * calls onCancel() before the CancellationException is rethrown, so the observer hears of
         * it even mid-drag.
         */
        @JvmStatic
        suspend fun handleTouchSelection(scope: app.pointer.C_2, observer: t0, down: q0.i_2) {
            try {
                val firstDown = N4.q_2.H0(down.a as List<*>) as q0.s
                // A null long press ends the function without calling any method of observer.
                val longPress = app.flow2.D_2.b(scope, firstDown.a) as q0.s?
                if (longPress != null) {
                    val position = longPress.c
                    val viewConfiguration = scope.h()
                    val slop = if (q0.q_2.e(firstDown.i, 2)) {
                        viewConfiguration.f() * app.flow2.D_2.a
                    } else {
                        viewConfiguration.f()
                    }
                    // A long press outside the slop also leaves observer untouched; inside it,
                    // observer.a gets the long-press position before the drag is followed.
                    if (e0.c_2.c(e0.c_2.g(firstDown.c, position)) < slop) {
                        observer.a(position)
                        // A true result from D_2.c leads to b() after the matching changes get
                        // a(); false leads to onCancel().
                        val dragged = app.flow2.D_2.c(scope, longPress.a, B.n0_2(observer, 1)) as Boolean
                        if (dragged) {
                            val changes = scope.r.s.a as List<*>
                            for (index in 0 until changes.size) {
                                val change = changes[index] as q0.s
                                if (q0.q_2.b(change)) {
                                    change.a()
                                }
                            }
                            observer.b()
                        } else {
                            observer.onCancel()
                        }
                    }
                }
            } catch (e: CancellationException) {
                observer.onCancel()
                throw e
            }
        }

        /**
         * Binds args in order to 1-based parameter positions: index grows before binding, so
         * args[0] goes to position 1. A null array binds nothing. Float widens to double; Int,
         * Short and Byte widen to long; Boolean becomes 1 or 0. Any other type throws
         * IllegalArgumentException naming the value and its position.
         */
        @JvmStatic
        fun bindArgs(statement: androidx.sqlite.db.SupportSQLiteProgram, args: Array<Any?>?) {
            if (args == null) {
                return
            }
            val count = args.size
            var index = 0
            while (index < count) {
                val arg = args[index]
                index++
                when (arg) {
                    null -> statement.bindNull(index)
                    is ByteArray -> statement.bindBlob(index, arg)
                    is Float -> statement.bindDouble(index, arg.toDouble())
                    is Double -> statement.bindDouble(index, arg)
                    is Long -> statement.bindLong(index, arg)
                    is Int -> statement.bindLong(index, arg.toLong())
                    is Short -> statement.bindLong(index, arg.toLong())
                    is Byte -> statement.bindLong(index, arg.toLong())
                    is String -> statement.bindString(index, arg)
                    is Boolean -> statement.bindLong(index, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind " + arg + " at index " + index +
                            " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }

        /**
         * Returns projection unchanged when parameter is null or the projection's a() is
         * INVARIANT. When parameter.C() equals that a(), the result is a k6.E_2 built lazily
         * through k6.x_2 and j6.k_2.e if projection.c() is true, or directly from projection.b().
         * Any other mismatch builds a k6.E_2 from X5.a_2 with the X5.c_2 constructor and
         * attributes k6.G.p.
         */
        @JvmStatic
        fun captureIfNeeded(projection: k6.O_2, parameter: r5.S_2?): k6.O_2 {
            if (parameter != null && projection.a() != a0_2.INVARIANT) {
                if (parameter.C() == projection.a()) {
                    val wrapped: k6.E_2
                    if (projection.c()) {
                        val noLocks = j6.k_2.e
                        val lazyType = k6.x_2(noLocks, E5.v_2(5, projection))
                        wrapped = k6.E_2(lazyType)
                    } else {
                        wrapped = k6.E_2(projection.b())
                    }
                    return wrapped
                }
                val constructor = X5.c_2(projection)
                val attributes = k6.G.p
                return k6.E_2(X5.a_2(projection, constructor, false, attributes))
            }
            return projection
        }

        /**
         * Returns the first index in [pos, limit) whose character is a date character when [invert] is false,
         * or a delimiter when [invert] is true; [limit] if there is none.
         */
        @JvmStatic
        fun dateTokenOffset(input: String, pos: Int, limit: Int, invert: Boolean): Int {
            // Date characters are controls other than tab, codes 0x7f and above, digits, ASCII
            // letters and ':'; anything else, such as space, tab, comma or '-', separates tokens.
            // For "ab, 12", a plain search from 0 finds 0, an inverted search from 1 finds the
            // comma at 2, and a plain search from 3 finds '1' at 4.
            var index = pos
            while (index < limit) {
                val c = input[index]
                val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' || c in '0'..'9' ||
                    c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                if (dateCharacter == !invert) {
                    return index
                }
                index++
            }
            return limit
        }

        /**
         * Identity covers two nulls; a null first with a non-null second returns false without
         * calling equals.
         */
        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean =
            first === second || (first != null && first.equals(second))

        @JvmStatic
        fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A negative minCapacity throws AssertionError before any growth is computed.
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Grows by half plus one, so 10 becomes 16. If that still falls short, the power of
            // two just above minCapacity - 1 is used: old 10 and min 20 give highestOneBit(19) shl
            // 1 = 32.
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // Growth past Int.MAX_VALUE shows up as a negative value and is clamped to
            // Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        /**
         * Derives packed text-layout constraints from incoming ones. Width is unbounded when
         * neither soft wrap nor the overflow that passes J2.g_2.r(overflow, 2) applies, or when
         * R0.a_2.e rejects the constraints; otherwise it comes from R0.a_2.i. When R0.a_2.k
         * differs from that width, f7.a_2.S fits the B.f0_2.k form of maxIntrinsicWidth between
         * them.
         */
        @JvmStatic
        fun textConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            val unbounded = Int.MAX_VALUE
            var maxWidth = if ((!softWrap && !J2.g_2.r(overflow, 2)) || !R0.a_2.e(constraints)) {
                Int.MAX_VALUE
            } else {
                R0.a_2.i(constraints)
            }
            if (R0.a_2.k(constraints) != maxWidth) {
                maxWidth = f7.a_2.S(B.f0_2.k(maxIntrinsicWidth), R0.a_2.k(constraints), maxWidth)
            }
            val maxHeight = R0.a_2.h(constraints)
            // Math.min(0, 262142) is 0, so the minimum width of the result is 0 in every case.
            val minWidth = Math.min(0, 262142)
            // A bounded width is capped at 262142, so 300000 becomes 262142, while an unbounded
            // one stays Int.MAX_VALUE. heightLimit is u0_2.j of that width, or of 0 when
            // unbounded, and a bounded maxHeight is capped by it.
            val width = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val heightLimit = u0_2.j(if (width == Int.MAX_VALUE) minWidth else width)
            val height = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else unbounded
            return u0_2.b(minWidth, width, Math.min(heightLimit, 0), height)
        }

        /**
         * A single element folds in one step: operation is applied once to initial and the
         * element.
         */
        @JvmStatic
        fun fold(element: kotlin.coroutines.CoroutineContext.Element, initial: Any?, operation: b5.n_2<Any?, Any?, Any?>): Any? = operation.invoke(initial, element)

        /**
         * Keys are compared with equals; a match returns the element itself, anything else null.
         */
        @JvmStatic
        fun getElement(element: kotlin.coroutines.CoroutineContext.Element, key: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext.Element? =
            if (element.key != key) null else element

        /**
         * Cached like the other icons, but the builder gets true as its second argument where the
         * other two pass false. The nodes come from a U_2 path object closed with d() before its m
         * list goes to l0.c_2.a.
         */
        @JvmStatic
        fun arrowForwardIcon(): l0.d {
            val cached = cachedArrowForward
            if (cached != null) {
                return cached
            }
            val builder = l0.c_2("AutoMirrored.Filled.ArrowForward", true)
            val fill = S_2(f0.t_2.b)
            val path = U_2(5, false)
            path.k(12.0f, 4.0f)
            path.j(-1.41f, 1.41f)
            path.i(16.17f, 11.0f)
            path.g(4.0f)
            path.o(2.0f)
            path.h(12.17f)
            path.j(-5.58f, 5.59f)
            path.i(12.0f, 20.0f)
            path.j(8.0f, -8.0f)
            path.d()
            l0.c_2.a(builder, path.m, fill)
            val icon = builder.b()
            cachedArrowForward = icon
            return icon
        }
    }

    /**
     * Wraps request in a one-element list and passes it with name and 2 to S1.p_2 for this
     * WorkManagerImpl, then calls N() on the result; nothing is returned to the caller.
     */
    fun enqueueUniqueWork(name: String, request: OneTimeWorkRequest) {
        val requests = u0_2.R(request)
        // The cast requires this instance to be a WorkManagerImpl at runtime; any other subclass throws
        // ClassCastException.
        val workManager = this as androidx.work.impl.WorkManagerImpl
        S1.p_2(workManager, name, 2, requests).N()
    }
}
