/*
 * Renders one of several pieces of screen content from a single function object: invoke reads the
 * id fixed at construction and runs the matching branch, using first and second as that branch's
 * inputs. Branch 1 only compares its two arguments against first and second and returns a Boolean.
 * Every other branch casts p1 to q_2 as the composer and p2 to a Number, emits text, buttons,
 * nested layout nodes or the themed app root, and returns Unit. Click handlers are kept in
 * composer slots and rebuilt only when composer.g or composer.i returns true for one of their
 * inputs, or when the slot holds l_2.a. Branch 13 nests a new instance with id 12. Each composer.V
 * call is paired with a later composer.q(false), and each node opened by composer.Z with
 * composer.q(true), so an early return between them would leave a pair open.
 */
package app.ui.habitat

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.ui.platform.LocalContext
import app.data.DatabaseHolder as AppContainer
import app.settings.DisplayPreferences
import app.settings.PreferencesRepository
import app.settings.ThemeMode
import app.ui.actions.ContextActionLambda
import app.ui.common.CallbackLambda
import app.ui.habitats.HabitatTypes
import app.ui.habitats.LabelSet
import app.ui.list.AddButtonContent
import app.ui.list.FabContent
import app.ui.map.DistanceBadgeContent
import app.ui.mesure.MesureActionContent
import app.ui.mesure.MesureActionLambda
import app.ui.mesure.MesureButtonContent
import app.ui.navigation.MenuButtonContent
import app.ui.root.ActionLambda
import app.ui.root.AppRootLambda
import app.ui.theme.Theme
import app.draft.GeoUtils
import com.google.android.gms.internal.measurement.D0_2
import com.jalvedex.app.data.local.entity.HabitatEspece
import com.jalvedex.app.data.local.entity.HabitatRef
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Site
import f0.L_2
import J.C4_2
import J.H2_2
import J.N0_2
import J.O1_2
import J.P0_2
import J.a4_2
import J.f3_2
import J.f5_2
import J.g3_2
import J.i5_2
import J.j5_2
import M.X_2
import M.f0_2
import M.i0_2
import M.k0_2
import M.l_2
import M.q_2
import org.osmdroid.util.GeoPoint
import u.n0_2
import u.q0_2
import u.w_2
import w0.j_2

/**
 * Composable content lambdas shared by several screens; [id] selects which content is emitted.
 */
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val id: Int,
    @JvmField val second: Any?
) : (Any?, Any?) -> Any? {

    /**
     * The casts on first, second, p1 and p2 are not checked in advance, so a value of another
     * class than the chosen branch expects throws ClassCastException at the cast rather than
     * emitting anything.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The id never changes after construction, so a given instance always takes the same
        // branch; any id outside 0 to 15, negatives included, falls through to the else branch.
        when (id) {
            0 -> {
                val composer = p1 as q_2
                // The same test opens every branch except 1: p2 is masked with 3, and only when
                // the result is exactly 2 and composer.C() returns true does the branch call
                // composer.P() and emit nothing. For example p2 = 6 gives 6 and 3 = 2 and may
                // skip, while p2 = 0 or p2 = 3 always renders.
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Compose's LocalContext supplies the Android Context; here it is used only to
                    // build the PreferencesRepository below.
                    val context = composer.l(LocalContext) as Context
                    composer.V(772227118)
                    var repository = composer.L()
                    val empty = l_2.a
                    // The repository is built only when the slot still holds the value in empty,
                    // then stored with composer.f0, so later passes reuse the same instance
                    // instead of creating a new one each time.
                    if (repository === empty) {
                        repository = PreferencesRepository(context)
                        composer.f0(repository)
                    }
                    val preferencesRepository = repository as PreferencesRepository
                    composer.q(false)
                    // The objects returned for themeMode and displayPreferences are read through
                    // .value when calling AppTheme, where they are cast to ThemeMode and
                    // DisplayPreferences.
                    val themeMode = h1.g_2.u(preferencesRepository.themeMode, composer)
                    val displayPreferences = h1.g_2.u(preferencesRepository.displayPreferences, composer)
                    composer.V(772235017)
                    var onboardingState = composer.L()
                    // first must be the SharedPreferences instance; it is both the source of the
                    // onboarding flag and the first argument of the root content below.
                    val prefs = first as SharedPreferences
                    if (onboardingState === empty) {
                        // The flag defaults to false when the "onboarding_done" key is absent. It
                        // is read only while the slot is empty, so later writes to the preferences
                        // do not replace the holder already stored here.
                        onboardingState = M.d.P(prefs.getBoolean("onboarding_done", false), X_2.s)
                        composer.f0(onboardingState)
                    }
                    val onboardingDone = onboardingState as f0_2<Any?>
                    composer.q(false)
                    // The theme takes the current ThemeMode and the enabled flag from
                    // DisplayPreferences. The root content is an AppRootLambda with id 1 that
                    // receives the same preferences, the AppContainer from second and the
                    // onboarding holder, so the root content and this branch share one holder.
                    Theme.AppTheme(themeMode.value as ThemeMode, (displayPreferences.value as DisplayPreferences).enabled, false,
                            U.b_2.c(-931974595, AppRootLambda(prefs, second as AppContainer, onboardingDone, 1), composer), composer, 3072)
                }
                return Unit
            }
            1 -> {
                val key: Any? = p1 as r5.k_2
                val otherKey: Any? = p2 as r5.k_2
                // This branch returns true only when p1 equals first and p2 equals second under
                // ==, which uses equals. A mismatch in either one gives false.
                return key == (first as r5.b_2) && otherKey == (second as r5.b_2)
            }
            2 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val style = (composer.l(j5_2.a) as i5_2).o
                    composer.V(-1339927631)
                    val habitat = first as HabitatRef
                    // The flags are tested in the order isPrioritaire, isN2000, isZh, so a habitat
                    // with several flags takes the colour of the first one set. With none set, the
                    // s colour of the N0_2 read from P0_2.a is used.
                    val color = if (habitat.isPrioritaire) L_2.d(4294551589L)
                            else if (habitat.isN2000) L_2.d(4279592384L)
                            else if (habitat.isZh) L_2.d(4278223759L) else (composer.l(P0_2.a) as N0_2).s
                    composer.q(false)
                    val fontWeight = K0.k_2.r
                    val modifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 6f, 2f)
                    // second is the text drawn. It uses the colour chosen above, the style o read
                    // before the colour choice, and the weight K0.k_2.r.
                    C4_2.b(second as String, modifier, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 196656, 0, 65496)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    composer.V(128299333)
                    val onAction = first as (Any?, Any?) -> Any?
                    val changedAction = composer.g(onAction)
                    val state = second as f5_2
                    val changed = changedAction or composer.i(state)
                    var onClick = composer.L()
                    if (changed || onClick === l_2.a) {
                        // The cached handler is an ActionLambda with id 6 over the action and the
                        // f5_2 state, and the button's content is MenuButtonContent.content.
                        onClick = ActionLambda(onAction, 6, state)
                        composer.f0(onClick)
                    }
                    composer.q(false)
                    H2_2.m(onClick as () -> Unit, null, false, null, null, null, null, null, null, MenuButtonContent.content, composer,
                            805306368, 510)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else if ((second as k0_2).f() == 0) {
                    val containerColor = (composer.l(P0_2.a) as N0_2).c
                    O1_2.a(FabContent.text, FabContent.icon, first as () -> Unit, null, false, null, containerColor, 0L, null, null,
                            composer, 54, 952)
                }
                return Unit
            }
            5 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val text = first as String?
                    if (text != null) {
                        composer.V(107422320)
                        val callback = second as Function1<*, *>
                        val changed = composer.g(callback) or composer.g(text)
                        var onClick = composer.L()
                        if (changed || onClick === l_2.a) {
                            onClick = CallbackLambda(5, text, callback)
                            composer.f0(onClick)
                        }
                        composer.q(false)
                        O1_2.b(onClick as () -> Unit, null, null, 0L, 0L, null, null, AddButtonContent.content, composer, 12582912, 126)
                    }
                }
                return Unit
            }
            6 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val labels: Map<*, *> = (first as LabelSet).labels
                    val key = second as String?
                    val label = labels[key] as String?
                    C4_2.b(label ?: key, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            7 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val modifierBase = Y.n_2.a
                    val measurePolicy = w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val modifier = Y.a_2.d(composer, modifierBase)
                    val factory = j_2.b
                    // Emits the layout node: creates it while inserting, otherwise reuses it.
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    // The measure policy, the locals from composer.n() and the modifier are set
                    // through M.d.Y with the j_2 entries f, e and d. The hash step sits between
                    // locals and modifier, and every node in this class keeps that order.
                    M.d.Y(composer, j_2.f, measurePolicy)
                    M.d.Y(composer, j_2.e, localMap)
                    val setCompositeKeyHash = j_2.g
                    // The composite key hash is written whenever the node is being created
                    // (composer.O true), or when the slot value differs from the current hash. An
                    // unchanged hash on an existing node is left alone; the same step recurs for
                    // each node built in this class.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        D0_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    M.d.Y(composer, j_2.d, modifier)
                    // The fixed header line is always drawn; the second line below appears only
                    // when an espece is given.
                    C4_2.b("Nouvelle visite", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070)
                    composer.V(-2141033501)
                    val espece = first as HabitatEspece?
                    if (espece != null) {
                        // Falls back to the type label, then to the raw type.
                        val nom = espece.nom
                                ?: (HabitatTypes.labels as Map<*, *>)[espece.type] as String?
                                ?: espece.type
                        // second and the resolved name are joined by one space, for example
                        // "Habitat" and "Lande" give "Habitat Lande". The line uses style l
                        // instead of the default.
                        val text = (second as String?) + " " + nom
                        C4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                (composer.l(j5_2.a) as i5_2).l, composer, 0, 0, 65534)
                    }
                    composer.q(false)
                    composer.q(true)
                }
                return Unit
            }
            8 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // first and second are joined by one space, for example "Passage" and 3 give
                    // "Passage 3".
                    C4_2.b((first as String?) + " " + (second as Int?), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            9 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val modifierBase = Y.n_2.a
                    // Two nodes are opened here. The outer one has 12f and 6f passed to a_2.l, and
                    // the inner one, built with n0_2.b and u.j_2(8f), holds the title and the
                    // description.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifierBase, 12f, 6f)
                    val columnPolicy = w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = Y.a_2.d(composer, paddedModifier)
                    val factory = j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = j_2.f
                    M.d.Y(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = j_2.e
                    M.d.Y(composer, setLocals, columnLocals)
                    val setCompositeKeyHash = j_2.g
                    if (composer.O || composer.L() != columnHash) {
                        D0_2.t(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = j_2.d
                    M.d.Y(composer, setModifier, columnModifier)
                    // The inner node is opened before the outer one is closed, so it nests inside
                    // it. Its composer.q(true) comes before the coordinates, which therefore
                    // belong to the outer node only.
                    val rowPolicy = n0_2.b(u.j_2(8f), Y.b_2.w, composer, 6)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = Y.a_2.d(composer, modifierBase)
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    M.d.Y(composer, setMeasurePolicy, rowPolicy)
                    M.d.Y(composer, setLocals, rowLocals)
                    if (composer.O || composer.L() != rowHash) {
                        D0_2.t(rowHash, composer, rowHash, setCompositeKeyHash)
                    }
                    M.d.Y(composer, setModifier, rowModifier)
                    val point = first as PointProtocole
                    // The passage number is (second as k0_2).f() + 1, so a value of 0 is displayed
                    // as passage 1 and a value of 2 as passage 3.
                    val title = point.code + " \u2014 Passage " + ((second as k0_2).f() + 1)
                    val titleStyle = (composer.l(j5_2.a) as i5_2).n
                    C4_2.b(title, null, 0L, 0L, null, K0.k_2.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                            196608, 0, 65502)
                    val description = point.description
                    composer.V(1802155114)
                    // Only a null description is skipped; an empty string still emits a text call.
                    if (description != null) {
                        val descriptionStyle = (composer.l(j5_2.a) as i5_2).o
                        C4_2.b(description, null, (composer.l(P0_2.a) as N0_2).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 1, 0, null, descriptionStyle, composer, 0, 3072, 57338)
                    }
                    composer.q(false)
                    composer.q(true)
                    val geometrie = point.geometrie
                    composer.V(-633353253)
                    if (geometrie != null) {
                        // WKT "POINT(lon lat)" is shown as "lat, lon".
                        val coordinates = geometrie.removePrefix("POINT(").removeSuffix(")")
                        // The string is split on single spaces. Anything other than exactly two
                        // parts is shown as the stripped string after the prefix. Example:
                        // "POINT(2.35 48.85)" gives parts "2.35" and "48.85", shown as 48.85000,
                        // 2.35000.
                        val parts = coordinates.split(" ")
                        val label: String
                        if (parts.size == 2) {
                            val latitude = parts[1].toDoubleOrNull() ?: 0.0
                            val longitude = parts[0].toDoubleOrNull() ?: 0.0
                            // String.format without a Locale uses the device default locale, so
                            // the decimal separator follows the device settings.
                            label = String.format("\uD83D\uDCCD %.5f, %.5f", latitude, longitude)
                        } else {
                            label = "\uD83D\uDCCD " + coordinates
                        }
                        val coordinatesStyle = (composer.l(j5_2.a) as i5_2).o
                        C4_2.b(label, null, (composer.l(P0_2.a) as N0_2).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, coordinatesStyle, composer, 0, 0, 65530)
                    }
                    composer.q(false)
                    composer.q(true)
                }
                return Unit
            }
            10 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val modifierBase = Y.n_2.a
                    val padding = 12f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifierBase, padding, 8f)
                    val verticalAlignment = Y.b_2.x
                    // The outer node has 12f and 8f passed to a_2.l and holds an inner node for
                    // the site text, followed by the optional distance badge.
                    val rowPolicy = n0_2.b(u.m_2.g, verticalAlignment, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = Y.a_2.d(composer, paddedModifier)
                    val factory = j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = j_2.f
                    M.d.Y(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = j_2.e
                    M.d.Y(composer, setLocals, rowLocals)
                    val setCompositeKeyHash = j_2.g
                    if (composer.O || composer.L() != rowHash) {
                        D0_2.t(rowHash, composer, rowHash, setCompositeKeyHash)
                    }
                    val setModifier = j_2.d
                    M.d.Y(composer, setModifier, rowModifier)
                    // The inner node's modifier is built by q0_2.a.a from the base modifier with
                    // 1.0f and true. It holds only the site name and the lieu-dit, and it is
                    // closed before the badge is emitted.
                    val weightedModifier = q0_2.a.a(modifierBase, 1.0f, true)
                    val columnPolicy = w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = Y.a_2.d(composer, weightedModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    M.d.Y(composer, setMeasurePolicy, columnPolicy)
                    M.d.Y(composer, setLocals, columnLocals)
                    if (composer.O || composer.L() != columnHash) {
                        D0_2.t(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    M.d.Y(composer, setModifier, columnModifier)
                    // The site comes from the f0_2 holder passed as second. A null site leaves the
                    // inner node empty but still opened and closed.
                    val site = (second as f0_2<Any?>).value as Site?
                    composer.V(-1289168849)
                    if (site != null) {
                        val nom = site.nom
                        val titleStyle = (composer.l(j5_2.a) as i5_2).n
                        C4_2.b(nom, null, 0L, 0L, null, K0.k_2.r, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                titleStyle, composer, 196608, 3120, 55262)
                        val lieuDit = site.lieuDit
                        composer.V(-1289155022)
                        // The lieu-dit line is drawn only when it is non-null, in colour s and
                        // with style o.
                        if (lieuDit != null) {
                            val lieuDitStyle = (composer.l(j5_2.a) as i5_2).o
                            C4_2.b(lieuDit, null, (composer.l(P0_2.a) as N0_2).s, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 1, 0, null, lieuDitStyle, composer, 0, 3072, 57338)
                        }
                        composer.q(false)
                    }
                    composer.q(false)
                    composer.q(true)
                    composer.V(-2086467871)
                    val distance = first as Double?
                    if (distance != null) {
                        // u.e_2.b is emitted before the badge with c_2.o applied to the base
                        // modifier and the same 12f padding value.
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifierBase, padding))
                        val badgeColor: Long
                        // The threshold is strict: below 50.0 uses colour c, and 50.0 or more uses
                        // colour h. For example 49.9 takes c, while 50.0 takes h.
                        if (distance < 50.0) {
                            composer.V(-1289131604)
                            badgeColor = (composer.l(P0_2.a) as N0_2).c
                            composer.q(false)
                        } else {
                            composer.V(-1289129042)
                            badgeColor = (composer.l(P0_2.a) as N0_2).h
                            composer.q(false)
                        }
                        // The badge text comes from DistanceBadgeContent built from the same
                        // distance, so the colour and the text always use one value.
                        a4_2.a(null, (composer.l(g3_2.a) as f3_2).b, badgeColor, 0L, 0.0f, 0.0f, null,
                                U.b_2.c(-44600863, DistanceBadgeContent(distance), composer), composer, 12582912, 121)
                    }
                    composer.q(false)
                    composer.q(true)
                }
                return Unit
            }
            11 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 16f, 10f)
                    val horizontalAlignment = Y.b_2.A
                    val columnPolicy = w_2.a(u.m_2.c, horizontalAlignment, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = Y.a_2.d(composer, paddedModifier)
                    val factory = j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    M.d.Y(composer, j_2.f, columnPolicy)
                    M.d.Y(composer, j_2.e, columnLocals)
                    val setCompositeKeyHash = j_2.g
                    if (composer.O || composer.L() != columnHash) {
                        D0_2.t(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    M.d.Y(composer, j_2.d, columnModifier)
                    val center = first as f0_2<Any?>
                    // center must hold a GeoPoint. Latitude is formatted with N and S, longitude
                    // with E and O, and the two parts are joined by two spaces.
                    val latitude = (center.value as GeoPoint).latitude
                    val longitude = (center.value as GeoPoint).longitude
                    val coordinates = GeoUtils.formatDms(latitude, "N", "S") + "  " +
                            GeoUtils.formatDms(longitude, "E", "O")
                    val coordinatesStyle = (composer.l(j5_2.a) as i5_2).i
                    C4_2.b(coordinates, null, 0L, 0L, null, null, K0.r_2.c, 0L, null, null, 0L, 0, false, 0, 0, null, coordinatesStyle,
                            composer, 0, 0, 65470)
                    // The zoom returned by (second as i0_2).f() is truncated by toInt(), so 13.8
                    // shows as 13.
                    val zoomLabel = "Zoom " + (second as i0_2).f().toInt() + " \u2014 D\u00e9placez la carte"
                    val zoomStyle = (composer.l(j5_2.a) as i5_2).o
                    C4_2.b(zoomLabel, null, (composer.l(P0_2.a) as N0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, zoomStyle, composer, 0, 0, 65530)
                    composer.q(true)
                }
                return Unit
            }
            12 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    composer.V(836424562)
                    val callback = first as Function1<*, *>
                    val changedCallback = composer.g(callback)
                    val mesure = second as MesureCompensatoire
                    val changed = changedCallback or composer.i(mesure)
                    var onClick = composer.L()
                    // The click handler is cached like branch 3, keyed on the callback and the
                    // mesure, and rebuilt as a MesureActionLambda with id 1 when either one
                    // changes.
                    if (changed || onClick === l_2.a) {
                        onClick = MesureActionLambda(callback, mesure, 1)
                        composer.f0(onClick)
                    }
                    composer.q(false)
                    // The button's modifier is built by a_2.k from c_2.a with 16f, and its content
                    // is MesureButtonContent.content.
                    H2_2.b(onClick as () -> Unit,
                            androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 16f),
                            false, null, null, null, null, null, null, MesureButtonContent.content, composer, 805306416, 508)
                }
                return Unit
            }
            13 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // A null mesure in the f0_2 holder emits nothing. Otherwise a4_2.a gets 3f
                    // and, as its content, a new instance with id 12 whose first is the callback
                    // from second and whose second is the mesure, so branch 12 renders inside it.
                    val mesure = (first as f0_2<Any?>).value as MesureCompensatoire?
                    if (mesure != null) {
                        a4_2.a(null, null, 0L, 0L, 3f, 0.0f, null,
                                U.b_2.c(-2087133581, ScreenContentLambda(second as Function1<*, *>, 12, mesure), composer), composer,
                                12607488, 111)
                    }
                }
                return Unit
            }
            14 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    composer.V(1805328481)
                    val state = first as f0_2<Any?>
                    // The click handler is cached keyed on the state holder and the Context, and
                    // rebuilt as a ContextActionLambda with id 2 when either one changes or the
                    // slot holds l_2.a.
                    val changedState = composer.g(state)
                    val context = second as Context
                    val changed = changedState or composer.i(context)
                    var onClick = composer.L()
                    if (changed || onClick === l_2.a) {
                        onClick = ContextActionLambda(context, state, 2)
                        composer.f0(onClick)
                    }
                    composer.q(false)
                    H2_2.i(onClick as () -> Unit, null, false, null, null, MesureActionContent.content, composer, 196608, 30)
                }
                return Unit
            }
            15 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val modifierBase = Y.n_2.a
                    val columnPolicy = w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = Y.a_2.d(composer, modifierBase)
                    val factory = j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    M.d.Y(composer, j_2.f, columnPolicy)
                    M.d.Y(composer, j_2.e, columnLocals)
                    val setCompositeKeyHash = j_2.g
                    if (composer.O || composer.L() != columnHash) {
                        D0_2.t(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    M.d.Y(composer, j_2.d, columnModifier)
                    // The title depends only on whether first is null, never on its content.
                    C4_2.b(if (first as String? != null) "Photos du site" else "Galerie photos", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    val photos = second as List<*>
                    // The plural s is added only above one photo: an empty list gives "0 photo",
                    // one gives "1 photo", two give "2 photos".
                    val count = photos.size.toString() + " photo" + (if (photos.size > 1) "s" else "")
                    val countStyle = (composer.l(j5_2.a) as i5_2).l
                    C4_2.b(count, null, (composer.l(P0_2.a) as N0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, countStyle, composer, 0, 0, 65530)
                    composer.q(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val title: String
                    // A null first gives "Nouveau projet" without reading second. Otherwise the
                    // holder in second must contain a non-null String; a blank name such as "   "
                    // shows "Fiche projet", and any other name is shown as it is.
                    if (first as String? == null) {
                        title = "Nouveau projet"
                    } else {
                        val nom = (second as f0_2<Any?>).value as String
                        title = if (nom.isBlank()) "Fiche projet" else nom
                    }
                    C4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return Unit
            }
        }
    }
}
