/*
 * Holds the composables for site passages and standalone helpers for type bound approximation,
 * regex matching, scrolling, view tags, string interleaving, navigation argument filtering and
 * preference storage. The composables share one pattern. Each parameter owns a bit group in
 * `changed`, and unknown groups are resolved by checking the argument. The body runs unless the
 * combined mask shows nothing flagged and composerImpl.C() is true, and afterwards a lambda
 * holding the original arguments goes into scope.d. renderSiteScreen counts passages whose statut
 * is "ACTIF", and renderPassageStatus colors one passage by that string; computeTypeBounds and
 * buildApproximation recurse into each other to produce lower and upper approximations of a type.
 */
package app.ui.comptage

import J.H2_2
import J.M2_2
import J.N0_2
import J.P0_2
import M.v0_2
import M.w0_2
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import java.lang.ref.WeakReference
import java.time.Instant
import java.util.regex.Matcher
import k6.Z_2
import k6.a0_2

/**
 * Converts the packed color through f0.S_2, then hands it with width to p.u_2, whose result is
 * returned as the stroke.
 */
fun createSpacer(color: Long, width: Float): androidx.compose.foundation.BorderStroke {
    return p.u_2(width, f0.S_2(color))
}

fun renderPanel(
    cells: w.a_2,
    modifier: Y.q_2,
    state: w.x_2,
    padding: u.i0_2,
    reversed: Boolean,
    mainArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    crossArrangement: androidx.compose.ui.Alignment.Horizontal,
    behavior: r.m_2,
    scrollEnabled: Boolean,
    content: b5.k_2<*, *>,
    composer: M.m_2,
    changed: Int
) {
    val composerImpl = composer as M.q_2
    composerImpl.X(1485410512)
    // Bit flags recording which parameters changed since the last composition
    var dirty: Int
    // Each parameter owns a three-bit group of changed: cells at shift 0, modifier at 3, padding
    // at 9, and so on. A zero group means the caller gave no answer, so the argument is checked
    // with g or i, and 4 is set at that shift if the check returns true, 2 otherwise.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(cells)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // state is never checked: its group is set to 2 whatever the argument.
        dirty = dirty or 0x80
    }
    // reversed is never checked either: its group is always forced to 6 through 0x6000.
    var dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.g(padding)) 2048 else 1024) else dirty) or 0x6000
    if ((changed and 0x30000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.g(mainArrangement)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty2 = dirty2 or (if (composerImpl.g(crossArrangement)) 1048576 else 524288)
    }
    // behavior gets 2 through 0x400000 and scrollEnabled gets 6 through 0x6000000, both without
    // any check.
    val dirty3 = (if ((0xc00000 and changed) == 0) dirty2 or 0x400000 else dirty2) or 0x6000000
    val dirty4 = if ((0x30000000 and changed) == 0) dirty3 or (if (composerImpl.i(content)) 536870912 else 268435456) else dirty3
    var reversedValue = reversed
    var scrollEnabledValue = scrollEnabled
    val stateValue: w.x_2
    val behaviorValue: r.m_2
    // The mask 0x12492493 keeps bit 0 and the 2-bit of every group, so the result equals
    // 0x12492492 only when bit 0 is clear and every group is 2 or 6. Example: cells resolved to 4
    // leaves its 2-bit clear, the comparison fails and the body runs.
    if ((dirty4 and 0x12492493) == 306783378 && composerImpl.C()) {
        composerImpl.P()
        stateValue = state
        behaviorValue = behavior
    } else {
        composerImpl.R()
        val empty: M.X_2 = M.l_2.a
        val dirty5: Int
        // The caller's state and behavior are kept only when bit 0 of changed is set and A() is
        // false; otherwise the defaults below replace them and also reset reversed and
        // scrollEnabled.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.P()
            // 0xfe3ffc7f clears bits 7-9 and 22-24, which are the state and behavior groups,
            // before the flags are passed on.
            dirty5 = dirty4 and 0xfe3ffc7f.toInt()
            stateValue = state
            behaviorValue = behavior
        } else {
            // Defaults: remembered saveable state, default behaviour, scrolling enabled, not reversed
            w.y_2.a
            val inputs = arrayOfNulls<Any>(0)
            val saver: androidx.compose.runtime.saveable.Saver<*, *> = w.x_2.t
            val invalid = composerImpl.e(0) or composerImpl.e(0)
            var factory = composerImpl.L()
            // The factory is stored through f0 and reused while L() returns it rather than the
            // empty sentinel; invalid from the two e(0) calls forces a new one.
            if (invalid || factory === empty) {
                factory = v.z_2(0, 0, 1)
                composerImpl.f0(factory)
            }
            stateValue = o0.c_2.m0(inputs, saver, null, factory as b5.a_2<*>, composerImpl, 0, 4) as w.x_2
            behaviorValue = g6.u_2.t(composerImpl)
            scrollEnabledValue = true
            dirty5 = dirty4 and 0xfe3ffc7f.toInt()
            reversedValue = false
        }
        composerImpl.r()
        val shifted = dirty5 shr 3
        // keyBits regroups the marks of the three provider inputs: cells stays at bits 1-3,
        // crossArrangement moves from bits 19-21 to 4-6, and padding moves from 10-12 to 7-9.
        val keyBits = (dirty5 and 0xe) or ((dirty5 shr 15) and 0x70) or (shifted and 0x380)
        // For each input, a group of 4 counts as changed without a check, a group of 0 triggers a
        // g check, and 2 or 6 count as unchanged. Example: a padding group of 0 gives 0 xor 0x180
        // = 384, which exceeds 256, so g(padding) decides.
        val changedInputs = (if ((((keyBits and 0xe) xor 6) > 4 && composerImpl.g(cells)) || (keyBits and 6) == 4) 1 else 0) or
            (if ((((keyBits and 0x70) xor 0x30) > 32 && composerImpl.g(crossArrangement)) || (keyBits and 0x30) == 32) 1 else 0)
        val changedAll = (if ((((keyBits and 0x380) xor 0x180) <= 256 || !composerImpl.g(padding)) && (keyBits and 0x180) != 256) 0 else 1) or changedInputs
        var provider = composerImpl.L()
        // The provider built from padding, cells and crossArrangement is reused until one of them
        // is flagged or L() returns the empty sentinel.
        if (changedAll != 0 || provider === empty) {
            provider = w.c_2(J.c_2(padding, cells, crossArrangement))
            composerImpl.f0(provider)
        }
        val cellProvider = provider as w.c_2
        val shiftedLeft = dirty5 shl 9
        // The flags are realigned because the argument order differs there: modifier comes first
        // and cellProvider takes the place of cells.
        g6.u_2.i(
            modifier, stateValue, cellProvider, padding, reversedValue, behaviorValue, scrollEnabledValue,
            mainArrangement, crossArrangement, content, composerImpl,
            (shifted and 0xe) or 0x30000 or (dirty5 and 0x1c00) or (0xe000 and dirty5) or (shifted and 0x1c00000) or
                (0xe000000 and shiftedLeft) or (shiftedLeft and 0x70000000),
            (dirty5 shr 27) and 0xe
        )
    }
    val scope: w0_2? = composerImpl.u()
    if (scope != null) {
        // The stored lambda receives the original changed, not dirty, together with stateValue and
        // behaviorValue as resolved in this run.
        scope.d = w.e_2(
            cells, modifier, stateValue, padding, reversedValue, mainArrangement, crossArrangement,
            behaviorValue, scrollEnabledValue, content, changed
        )
    }
}

fun renderThemed(owner: androidx.navigation.NavBackStackEntry, holder: V.g_2, content: U.a_2, composer: M.m_2, changed: Int) {
    val composerImpl = composer as M.q_2
    composerImpl.X(-1579360880)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.i(owner)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(holder)) 32 else 16)
    }
    // The mask 0x93 tests bit 0 and the 2-bits of owner, holder and content. Example: all three
    // resolved to 2 give 2+16+128 = 146, which sends control to P().
    if (((if ((changed and 0x180) == 0) dirty or (if (composerImpl.i(content)) 256 else 128) else dirty) and 0x93) == 146 &&
        composerImpl.C()
    ) {
        composerImpl.P()
    } else {
        // Three provider entries, each built from owner, are passed to M.d.b around content, which
        // J.c_2 first combines with holder.
        val providers: Array<v0_2> = arrayOf(
            w1.b_2.a.a(owner),
            t1.d.a.a(owner),
            AndroidCompositionLocals_androidKt.e.a(owner)
        )
        M.d.b(providers, U.b_2.c(-52928304, J.c_2(holder, 19, content), composerImpl), composerImpl, 56)
    }
    val scope: w0_2? = composerImpl.u()
    if (scope != null) {
        scope.d = B.L_2(owner, holder, content, changed, 12)
    }
}

fun renderPassageStatus(passage: SiteComptagePassage, onClick: b5.a_2<Unit>, composer: M.m_2, changed: Int) {
    val composerImpl = composer as M.q_2
    composerImpl.X(-1890060109)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.i(passage)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Example: passage and onClick both resolved to 2 give 2+16 = 18, which matches; passage
    // resolved to 4 gives 20, and 20 and 0x13 = 16, so the body runs.
    if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.i(onClick)) 32 else 16) else dirty) and 0x13) == 18 &&
        composerImpl.C()
    ) {
        composerImpl.P()
    } else {
        val cardModifier: Y.q_2 = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, false, null, onClick, 7)
        val color: Long
        // Only the exact string "ACTIF" selects field p of the N0_2 read from P0_2.a; any other
        // value, including other letter case, selects field y. Each branch is bracketed by V with
        // its own key and q(false).
        if (passage.statut == "ACTIF") {
            composerImpl.V(736271817)
            color = (composerImpl.l(P0_2.a) as N0_2).p
            composerImpl.q(false)
        } else {
            composerImpl.V(736273680)
            color = (composerImpl.l(P0_2.a) as N0_2).y
            composerImpl.q(false)
        }
        H2_2.c(cardModifier, null, H2_2.n(color, composerImpl, 0), null, null, U.b_2.c(1492281637, W_2(passage), composerImpl), composerImpl, 196608, 26)
    }
    val scope: w0_2? = composerImpl.u()
    if (scope != null) {
        scope.d = A4.z_2(changed, 13, passage, onClick)
    }
}

fun renderSiteScreen(
    siteId: String,
    appContainer: Y3.c_2,
    onSiteClick: b5.k_2<*, *>,
    onNewSite: b5.a_2<Unit>,
    onBack: b5.a_2<Unit>,
    composer: M.m_2,
    changed: Int
) {
    val composerImpl = composer as M.q_2
    composerImpl.X(1027703147)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(siteId)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(appContainer)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onSiteClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onNewSite)) 2048 else 1024)
    }
    // Bit 0 clear and all five groups at 2 give 2+16+128+1024+8192 = 9362, the value that allows
    // the P() path.
    if (((if ((changed and 0x6000) == 0) dirty or (if (composerImpl.i(onBack)) 16384 else 8192) else dirty) and 0x2493) == 9362 &&
        composerImpl.C()
    ) {
        composerImpl.P()
    } else {
        // The value is cast to a list without an element check, so the state read through h1.g_2.s
        // must hold SiteComptagePassage items.
        val passagesState = h1.g_2.s(appContainer.b.sitesComptagePassageDao().getBySite(siteId), N4.x_2.m, composerImpl, 48)
        @Suppress("UNCHECKED_CAST")
        val passages = passagesState.value as List<SiteComptagePassage>
        // An empty list leaves the count at 0, and the negative test is reachable only if the
        // count wraps past Int.MAX_VALUE. Example: three passages, two of them "ACTIF", give 2.
        var activeCount = 0
        if (!passages.isEmpty()) {
            for (passage in passages) {
                if (passage.statut == "ACTIF") {
                    activeCount++
                    if (activeCount < 0) {
                        m3.u0_2.g0()
                    }
                }
            }
        }
        // activeCount and passagesState go to the first slot lambda together with onBack,
        // onNewSite goes to its own lambda, and passagesState with onSiteClick goes to the content
        // lambda.
        M2_2.a(
            null, U.b_2.c(-1026940113, A4.E_2(activeCount, 1, passagesState, onBack), composerImpl), null, null,
            U.b_2.c(709358322, A4.j_2(26, onNewSite), composerImpl), 0, 0L, 0L, null,
            U.b_2.c(1241682362, A4.L_2(passagesState, onSiteClick, 2), composerImpl), composerImpl, 805330992, 493
        )
    }
    val scope: w0_2? = composerImpl.u()
    if (scope != null) {
        scope.d = A4.A_2(siteId, appContainer, onSiteClick, onNewSite, onBack, changed, 3)
    }
}

fun bindViewModel(holder: V.g_2, content: U.a_2, composer: M.m_2, changed: Int) {
    val composerImpl = composer as M.q_2
    composerImpl.X(1211832233)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.i(holder)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 32 else 16)
    }
    // Example: holder and content both resolved to 2 give 2+16 = 18, which leads to P() when C()
    // is true.
    if ((dirty and 0x13) == 18 && composerImpl.C()) {
        composerImpl.P()
    } else {
        composerImpl.W(1729797275)
        // Without an owner, the function throws IllegalStateException before any view model is
        // requested.
        val owner: androidx.lifecycle.i0_2 = w1.b_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners of type androidx.lifecycle.l_2 supply their own extras through c(); any other
        // owner falls back to v1.a_2.b.
        val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is androidx.lifecycle.l_2) owner.c() else v1.a_2.b
        val viewModel: androidx.lifecycle.b0_2 = h.d.v(z1.a_2::class, owner, null, extras, composerImpl)
        composerImpl.q(false)
        val entryViewModel = viewModel as z1.a_2
        // The holder is wrapped anew each time the body runs and held only weakly, so this field
        // alone does not keep holder reachable.
        entryViewModel.c = WeakReference(holder)
        // holder's group moves from bits 1-3 to 7-9 through shl 6, while content's group stays at
        // bits 4-6. Example: dirty 18 gives 1152 and 0x380 = 128, plus 18 and 0x70 = 16, for 144.
        holder.e(entryViewModel.b, content, composerImpl, ((dirty shl 6) and 0x380) or (dirty and 0x70))
    }
    val scope: w0_2? = composerImpl.u()
    if (scope != null) {
        scope.d = B.n_2(changed, 11, holder, content)
    }
}

/**
 * Returns null when nothing matches at or after from; find(from) resets the matcher first, so
 * earlier matcher state has no effect.
 */
fun findMatch(matcher: Matcher, from: Int, input: String): w6.l_2? {
    if (!matcher.find(from)) {
        return null
    }
    return w6.l_2(matcher, input)
}

/**
 * Suspends until scrollable.b has run the r.c0_2 block at default priority, then returns whatever
 * that block left in consumed.m.
 */
suspend fun awaitFloat(scrollable: p.F0_2, value: Float, spec: androidx.compose.animation.core.AnimationSpec<Float>): Float {
    val consumed = kotlin.jvm.internal.D_2()
    scrollable.b(androidx.compose.foundation.MutatePriority.Default, r.c0_2(value, spec, consumed, null))
    return consumed.m
}

/**
 * Returns a pair whose a is the lower approximation and whose b is the upper one.
 */
fun computeTypeBounds(type: k6.v_2): p6.a_2<k6.v_2> {
    // When k6.c_2.l holds, the m and E parts are approximated separately. Each result is rebuilt
    // by combining the m of the first pair's end with the E of the second pair's matching end: the
    // a ends give the lower result and the b ends give the upper.
    if (k6.c_2.l(type)) {
        val lowerBounds = computeTypeBounds(k6.c_2.m(type))
        val upperBounds = computeTypeBounds(k6.c_2.E(type))
        val intersect: Z_2 = k6.c_2.i(k6.c_2.f(k6.c_2.m(lowerBounds.a), k6.c_2.E(upperBounds.a)), type)
        val union: Z_2 = k6.c_2.i(k6.c_2.f(k6.c_2.m(lowerBounds.b), k6.c_2.E(upperBounds.b)), type)
        return p6.a_2(intersect, union)
    }
    val constructor: k6.K_2 = type.O()
    // For a captured projection, ordinal 1 keeps the projected type as the lower end and uses o()
    // as the upper. Ordinal 2 uses n() as the lower end and the projected type as the upper. Both
    // the projected type and the n() end take type.R(), any other ordinal throws AssertionError.
    if (type.O() is X5.b_2) {
        val projection: k6.O_2 = (constructor as X5.b_2).getProjection()
        val projectedType: k6.v_2 = projection.b()
        val nullableType: k6.v_2 = k6.X_2.h(projectedType, type.R())
        when (projection.a().ordinal) {
            1 -> {
                return p6.a_2(nullableType, app.ui.screens2.S_2.s(type).o())
            }
            2 -> {
                val lower: k6.v_2 = k6.X_2.h(app.ui.screens2.S_2.s(type).n(), type.R())
                return p6.a_2(lower, nullableType)
            }
            else -> throw AssertionError("Only nontrivial projections should have been captured, not: " + projection)
        }
    }
    // Arguments are approximated only when there is at least one and their count equals the
    // constructor's parameter count; otherwise the type is its own lower and upper bound.
    if (!type.q().isEmpty() && type.q().size == constructor.getParameters().size) {
        val list = ArrayList<p6.d>()
        val list1 = ArrayList<p6.d>()
        val parameters = constructor.getParameters()
        for (pair in N4.q_2.t1(type.q(), parameters)) {
            val argument: k6.O_2 = pair.m
            val parameter: r5.S_2 = pair.o!!
            val variance: a0_2 = parameter.C()
            // Arguments where c() is true are treated as OUT_VARIANCE, while others combine the
            // parameter variance with the argument's through k6.U_2.b. Ordinal 0 keeps the
            // argument at both ends, 1 takes o() of the parameter as upper end, and 2 takes n() as
            // lower end.
            val ordinal = (if (argument.c()) a0_2.OUT_VARIANCE else k6.U_2.b(variance, argument.a())).ordinal
            val typeArgument: p6.d = when (ordinal) {
                0 -> p6.d(parameter, argument.b(), argument.b())
                1 -> p6.d(parameter, argument.b(), a6.e_2.e(parameter).o())
                2 -> p6.d(parameter, a6.e_2.e(parameter).n(), argument.b())
                else -> throw A6.v_2(0)
            }
            // Arguments where c() is true go into both lists unchanged. Others are bounded
            // recursively: list takes the narrowest ends (the upper of the lower end, the lower of
            // the upper end), while list1 takes the widest.
            if (argument.c()) {
                list.add(typeArgument)
                list1.add(typeArgument)
            } else {
                val inBounds = computeTypeBounds(typeArgument.b)
                val outBounds = computeTypeBounds(typeArgument.c)
                list.add(p6.d(typeArgument.a, inBounds.b, outBounds.a))
                list1.add(p6.d(typeArgument.a, inBounds.a, outBounds.b))
            }
        }
        // The lower bound collapses to the bottom type unless every argument is valid
        var allValid = true
        for (typeArgument in list) {
            // One pair rejected by l6.d.a.b is enough, so the loop stops at the first failure.
            if (!l6.d.a.b(typeArgument.b, typeArgument.c)) {
                allValid = false
                break
            }
        }
        val lower: k6.v_2 = if (allValid) buildApproximation(type, list) else app.ui.screens2.S_2.s(type).n()
        // The upper approximation is always built from list1, even when the lower one fell back to
        // n().
        return p6.a_2(lower, buildApproximation(type, list1))
    }
    return p6.a_2(type, type)
}

fun combineNonEmpty(first: s5.h_2, second: s5.h_2): s5.h_2 {
    // An empty first returns second as is, even when second is empty too; a wrapper is created
    // only when both hold something.
    return if (first.isEmpty()) {
        second
    } else {
        if (second.isEmpty()) first else s5.i_2(arrayOf<s5.h_2>(first, second))
    }
}

fun getViewTag(view: View): k1.a_2 {
    // One k1.a_2 is kept per view under this fixed key and created on first request. An object of
    // another type stored under the same key makes the cast throw ClassCastException.
    var tag = view.getTag(2131099729) as k1.a_2?
    if (tag == null) {
        tag = k1.a_2()
        view.setTag(2131099729, tag)
    }
    return tag
}

// Alternates the characters of both strings, starting with the first one
fun interleave(first: String, second: String): String {
    // first must be as long as second or exactly one character longer. Example: "abc" and "xy"
    // give "axbyc", while "ab" and "xyz" give a difference of -1 and throw.
    val difference: Int = first.length - second.length
    if (difference < 0 || difference > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val builder = StringBuilder(second.length + first.length)
    for (index in 0 until first.length) {
        builder.append(first[index])
        if (second.length > index) {
            builder.append(second[index])
        }
    }
    return builder.toString()
}

// Keeps the keys whose value has neither flag set and that match the predicate
fun filterKeys(map: Map<String, androidx.navigation.NavArgument?>, predicate: b5.k_2<String, Boolean>): ArrayList<String> {
    // The LinkedHashMap keeps map's iteration order, so result lists the surviving keys in that
    // order; predicate runs only on keys that passed the flag check.
    val filtered = LinkedHashMap<String, androidx.navigation.NavArgument?>()
    for (entry in map.entries) {
        val value = entry.value
        // A null value leaves flagged null, and the !! then throws NullPointerException, so every
        // value in map must be non-null.
        val flagged: Boolean? = if (value != null) value.b else null
        if (!flagged!! && !value!!.c) {
            filtered.put(entry.key, entry.value)
        }
    }
    val result = ArrayList<String>()
    for (key in filtered.keys) {
        if (predicate.invoke(key)) {
            result.add(key)
        }
    }
    return result
}

fun createNamed(name: String, factory: androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<androidx.datastore.preferences.core.Preferences>): n1.b_2 {
    // The returned n1.b_2 gets name, the corruption handler, the n1.a_2.m serializer and a scope
    // obtained from A6.F_2.c on each call.
    val serializer = n1.a_2.m
    A6.P_2.a
    val scope = A6.F_2.c(H6.d.o.plus(A6.F_2.e()))
    return n1.b_2(name, factory, serializer, scope)
}

/**
 * Turns each bound pair into one projection, keeping list's order, and rebuilds type from those
 * projections with k6.c_2.q.
 */
fun buildApproximation(type: k6.v_2, list: ArrayList<p6.d>): k6.v_2 {
    type.q().size
    list.size
    val projections = ArrayList<k6.E_2>(N4.r_2.l0(list, 10))
    for (argument in list) {
        val checker = l6.d.a
        val lower: k6.v_2 = argument.b
        val upper: k6.v_2 = argument.c
        checker.b(lower, upper)
        val projection: k6.E_2
        // A pair with equal ends, or whose parameter is IN_VARIANCE, becomes a plain projection of
        // lower.
        if (lower != upper && argument.a.C() != a0_2.IN_VARIANCE) {
            val parameter: r5.S_2 = argument.a
            // When o5.i_2.E holds for lower, upper is used with an out projection, which becomes
            // INVARIANT if the parameter already declares OUT_VARIANCE. When o5.i_2.x holds for
            // upper and upper.R() is true, lower is used with an in projection. Every other pair
            // takes upper with an out projection, as in the first case.
            if (o5.i_2.E(lower) && parameter.C() != a0_2.IN_VARIANCE) {
                projection = k6.E_2(upper, if (a0_2.OUT_VARIANCE == parameter.C()) a0_2.INVARIANT else a0_2.OUT_VARIANCE)
            } else if (o5.i_2.x(upper) && upper.R()) {
                projection = k6.E_2(lower, if (a0_2.IN_VARIANCE == parameter.C()) a0_2.INVARIANT else a0_2.IN_VARIANCE)
            } else {
                projection = k6.E_2(upper, if (a0_2.OUT_VARIANCE == parameter.C()) a0_2.INVARIANT else a0_2.OUT_VARIANCE)
            }
        } else {
            projection = k6.E_2(lower)
        }
        projections.add(projection)
    }
    return k6.c_2.q(type, projections, null, 6)
}
