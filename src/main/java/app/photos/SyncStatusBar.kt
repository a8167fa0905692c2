/*
 * Draws a compact status chip for a SyncStatus and, when asked, a dialog with the error details.
 * The status selects one of four displays in priority order: syncing, error, time of last sync, or
 * never synced. Each display bundles an icon, a text and a colour in an M4.r_2. The colour tints
 * the icon (or the C2_2.a element shown while syncing), the text and a translucent rounded
 * background. Only the error display makes the chip clickable, and a click sets a remembered
 * showError flag that opens the dialog. At the end the function gives the scope returned by u() a
 * RestartLambda built from changed, status and a modifier.
 */
package app.photos

import J.C2_2
import J.C4_2
import J.H2_2
import J.U1_2

import app.sync.SyncStatus
import app.dialogs.DialogButtonLambda
import app.scopes.RestartLambda
import app.screens.StateSetterLambda
import app.screens.StatusTextLambda

import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The zone is read once when this is first initialised; the date is shown with hour and minute.
 */
val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").withZone(ZoneId.systemDefault())

fun SyncStatusBar(status: SyncStatus, modifier: Y.q_2?, composer: M.m_2?, changed: Int) {
    val impl = composer as M.q_2
    impl.X(-773870354)
    val restartModifier: Y.q_2?
    val dirty = (if ((changed and 6) == 0) (if (impl.i(status)) 4 else 2) or changed else changed) or 0x30
    // Only in that case, and only when C() is also true, is P() called and nothing drawn.
    if ((dirty and 0x13) == 18 && impl.C()) {
        impl.P()
        restartModifier = modifier
    } else {
        val base = Y.n_2.a
        impl.V(1701998172)
        var remembered = impl.L()
        val empty = M.l_2.a
        // showError is created from false on first composition and then kept across
        // recompositions.
        if (remembered === empty) {
            remembered = M.d.P(false, M.X_2.s)
            impl.f0(remembered)
        }
        val showError = remembered as M.f0_2<Any?>
        impl.q(false)
        val error = status.lastError
        val syncing = status.isSyncing
        // icon, label and tint for the current state
        val display: M4.r_2
        // Syncing takes priority over an error: a status that is syncing and has a lastError shows
        // the syncing display, with no click handler and the 0.08 background.
        if (syncing) {
            impl.V(1702001486)
            val icon = a.a_2.y()
            val primary = (impl.l(J.P0_2.a) as J.N0_2).a
            val color = f0.t_2(primary)
            display = M4.r_2(icon, "Sync\u2026", color)
            impl.q(false)
        } else if (error != null) {
            impl.V(1702006389)
            val icon = m7.l_2.E()
            val errorColor = (impl.l(J.P0_2.a) as J.N0_2).w
            val color = f0.t_2(errorColor)
            display = M4.r_2(icon, "Erreur sync", color)
            impl.q(false)
        } else {
            val lastSync = status.lastSyncAt
            if (lastSync != null) {
                impl.V(1702011584)
                val icon = i5.I_2.C()
                val duration = Duration.between(lastSync, Instant.now())
                val elapsed: String
                // Duration truncates. 45 min gives "min" with 45, 90 min gives "h" with 1, and 24
                // h or more shows the date and time. A lastSync in the future gives a negative
                // duration and falls into this first case.
                if (duration.toMinutes() < 1L) {
                    elapsed = "\u00e0 l'instant"
                } else {
                    val amount: Long
                    val unitLabel: String
                    if (duration.toMinutes() < 60L) {
                        amount = duration.toMinutes()
                        unitLabel = "min"
                        elapsed = app.compose.K_2.g("il y a ", unitLabel, amount)
                    } else if (duration.toHours() >= 24L) {
                        // For example, a sync two days ago shows its own date and time in the
                        // system zone instead of a relative text.
                        elapsed = dateTimeFormatter.format(lastSync)
                    } else {
                        amount = duration.toHours()
                        unitLabel = "h"
                        elapsed = app.compose.K_2.g("il y a ", unitLabel, amount)
                    }
                }
                val label = R2.q0_2.A("Sync ", elapsed)
                val secondary = (impl.l(J.P0_2.a) as J.N0_2).s
                val color = f0.t_2(secondary)
                display = M4.r_2(icon, label, color)
                impl.q(false)
            } else {
                impl.V(1702017416)
                val icon = m3.u0_2.J()
                val secondary = (impl.l(J.P0_2.a) as J.N0_2).s
                val color = f0.t_2(secondary)
                display = M4.r_2(icon, "Jamais synchronis\u00e9", color)
                impl.q(false)
            }
        }
        // The chosen display is unpacked by field: m is the icon, o the text and p the colour.
        val icon = display.m as l0.d
        val text = display.o as String
        val tint = (display.p as f0.t_2).a
        val background = androidx.compose.foundation.a_2.a(o0.c_2.C(base, A.e_2.a(12)),
            f0.t_2.b(tint, if (error != null && !syncing) 0.18f else 0.08f), f0.L_2.a_3)
        impl.V(1702029580)
        val clickModifier: Y.q_2
        // only a failed sync can be tapped to show its details
        if (error != null && !syncing) {
            impl.V(1702032340)
            var open = impl.L()
            if (open === empty) {
                // Both this lambda and the dismiss lambda are remembered once with no keys,
                // because showError is the same object for the whole life of the composable.
                open = StateSetterLambda(21, showError)
                impl.f0(open)
            }
            val onOpen = open as b5.a_2<Any?>
            impl.q(false)
            clickModifier = androidx.compose.foundation.a_2.d(base, false, null, onOpen, 7)
        } else {
            clickModifier = base
        }
        impl.q(false)
        // The background comes before the click modifier, and the 8 and 4 padding then wraps both.
        val chipModifier = background.then(clickModifier)
        val spacing = 4f
        val padded = androidx.compose.foundation.layout.a_2.l(chipModifier, 8f, spacing)
        val centerVertically = Y.b_2.x
        val rowPolicy = u.n0_2.b(u.j_2(spacing), centerVertically, impl, 54)
        val rowKey = impl.P
        val rowLocals = impl.n()
        val rowModifier = Y.a_2.d(impl, padded)
        val nodeFactory = w0.j_2.b
        impl.Z()
        if (impl.O) {
            impl.m(nodeFactory)
        } else {
            impl.i0()
        }
        M.d.Y(impl, w0.j_2.f, rowPolicy)
        M.d.Y(impl, w0.j_2.e, rowLocals)
        val setKey = w0.j_2.g
        if (impl.O || impl.L() != rowKey) {
            com.google.android.gms.internal.measurement.D0_2.t(rowKey, impl, rowKey, setKey)
        }
        M.d.Y(impl, w0.j_2.d, rowModifier)
        // While syncing, C2_2.a takes the place of the icon; in every case the element is sized 14
        // and tinted.
        if (syncing) {
            impl.V(1589707478)
            C2_2.a(2, 0, 390, 24, tint, 0L, impl, androidx.compose.foundation.layout.c_2.k(base, 14f))
            impl.q(false)
        } else {
            impl.V(1589891649)
            U1_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(base, 14f), tint, impl, 432, 0)
            impl.q(false)
        }
        C4_2.b(text, null, tint, S1.w_2.E(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, impl,
            3072, 3120, 120818)
        impl.q(true)
        // The dialog needs both the flag and a current error; if the error clears while the flag
        // is true, no dialog is drawn and the flag stays set.
        if (showError.value as Boolean && error != null) {
            impl.V(1702064021)
            var dismiss = impl.L()
            if (dismiss === empty) {
                dismiss = StateSetterLambda(22, showError)
                impl.f0(dismiss)
            }
            val onDismiss = dismiss as b5.a_2<Any?>
            impl.q(false)
            // The dialog's button lambda works on showError, and its text comes from
            // StatusTextLambda over the same status.
            H2_2.a(onDismiss, U.b_2.c(232488449, DialogButtonLambda(4, showError), impl), null, null,
                SyncStatusLambdas.errorIcon, SyncStatusLambdas.errorTitle,
                U.b_2.c(-227094884, StatusTextLambda(1, status), impl), null, 0L, 0L, 0L, 0L, 0.0f, null, impl, 1794102,
                0, 16268)
        }
        restartModifier = base
    }
    val scope = impl.u()
    if (scope != null) {
        // restartModifier is the incoming modifier on the skip path and base on every other path;
        // if u() returned null, nothing is registered.
        scope.d = RestartLambda(changed, 5, status, restartModifier)
    }
}
