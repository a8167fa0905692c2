/*
 * Renders one of eight composable bodies picked by kind: an update dialog (0), the update details
 * column (1), a geometry-entry hint panel (4), a species picker form (5), a two-field measure form
 * (6), and three branches (2, 3 and every other kind) that each pass a click handler and a fixed
 * label to H2_2. The four constructor slots are reused per branch, and each branch casts state,
 * otherState, subject and payload to the types it expects. A mismatched kind therefore fails at
 * composition time. Each callback is built only when impl.L() returns the empty marker or a keyed
 * input reports a change, and the new object is handed to impl.f0. The secondary constructors only
 * map their arguments into the primary slot layout.
 */
@file:Suppress("INVISIBLE_REFERENCE") // FillElement, the type of c_2.a, is private to foundation-layout
package app.branedor

import J.C2_2
import J.C4_2
import J.E0_2
import J.H2_2
import J.N0_2
import J.P0_2
import J.i5_2
import J.j5_2
import J.r2_2
import M.d1_2
import androidx.compose.foundation.layout.FillElement
import app.actions.ClickActionLambda
import app.callbacks.SelectionLambda
import app.components.SpeciesPicker
import app.components.StateReaderLambda
import app.components.UpdateDialogState
import app.derogation.DerogationSingletons
import app.derogation.SpeciesListLambda
import app.derogation.StatusChipsLambda
import app.derogation.TypeSelectLambda
import app.di.AppContainer
import app.dialogs.DialogSingletons
import app.forms.FormSingletons
import app.forms.SelectLambda
import app.inputs.TextChangeLambda
import app.draft.UpdateInfo as AppVersionInfo
import app.draft.GeometryType
import app.model.ScreenActions
import app.sheets.SheetSingletons
import app.update.UpdateStates
import com.google.android.gms.internal.measurement.D0_2
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import com.jalvedex.app.data.local.db.dao.EspeceStatutDao
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee
import org.osmdroid.util.GeoPoint
import java.util.Locale
import u.n0_2
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Contenus composables du dialogue de mise à jour, de la saisie de géométrie
 * et des formulaires de dérogation ; [kind] choisit le contenu rendu.
 */
class DerogationContentLambda(
  @JvmField val kind: Int,
  @JvmField val state: M.f0_2<Any?>,
  @JvmField val otherState: M.f0_2<Any?>,
  @JvmField val subject: Any?,
  @JvmField val payload: Any?,
) : b5.n_2<Any?, Any?, Any?> {

  /**
   * Builds the kind-1 body: progress becomes subject and the version info becomes payload, which
   * are the slots branch 1 casts them back from.
   */
  constructor(versionInfo: AppVersionInfo, state: M.f0_2<Any?>, progress: M.d0_2, otherState: M.f0_2<Any?>) :
    this(1, state, otherState, progress, versionInfo)

  /**
   * Only reorders arguments: kind moves first and thirdState becomes subject; the branch chosen by
   * kind then casts subject and payload to its own types.
   */
  constructor(state: M.f0_2<Any?>, otherState: M.f0_2<Any?>, thirdState: M.f0_2<Any?>, payload: Any?, kind: Int) :
    this(kind, state, otherState, thirdState, payload)

  /**
   * Fixes kind to 2. Content goes to subject and thirdState to payload, matching the casts in
   * branch 2, which passes them to ClickActionLambda with mode 4.
   */
  constructor(content: b5.o_2<Any?, Any?, Any?, Any?>, state: M.f0_2<Any?>, otherState: M.f0_2<Any?>, thirdState: M.f0_2<Any?>) :
    this(2, state, otherState, content, thirdState)

  /**
   * The composer argument must be an M.m_2 that is also an M.q_2, since branches cast it to both.
   * Changed must be a Number, whose low two bits drive the early exit at the head of every branch.
   */
  override fun invoke(composerArg: Any?, changed: Any?): Any? {
    val modifier = Y.n_2.a
    // Compared by identity with impl.L(); every handler in this class is rebuilt when that call
    // returns this marker.
    val empty = M.l_2.a
    // Every branch, including its early exit, returns this same value.
    val unit = M4.G.a

    // Kinds 0 to 6 have their own branch; any other value, negative ones included, falls to the
    // last branch.
    when (kind) {

      0 -> {
        val composer = composerArg as M.m_2
        // Example: changed = 6 gives 6 and 3 = 2, so impl.C() is consulted and may end the branch
        // early; changed = 7 gives 3, so the body always runs.
        if (((changed as Number).toInt() and 3) == 2) {
          val impl = composer as M.q_2
          if (impl.C()) {
            impl.P()
            return unit
          }
        }
        val progress = subject as M.d0_2
        // State, otherState and the progress go into StateContentLambda mode 0, which becomes the
        // first content argument of J.G.d; the dialog state feeds the second one through
        // ValueContentLambda.
        val text = U.b_2.c(1976942615, StateContentLambda(state, otherState, progress, 0), composer)
        val dialogState = payload as UpdateDialogState
        J.G.d(text, null, U.b_2.c(-515888811, ValueContentLambda(dialogState, 0), composer), null, 0.0f, null, null,
          composer, 390, 250)
        return unit
      }

      1 -> {
        val composer = composerArg as M.m_2
        if (((changed as Number).toInt() and 3) == 2) {
          val impl = composer as M.q_2
          if (impl.C()) {
            impl.P()
            return unit
          }
        }
        // Kind 1 lays out a column with 8f spacing, built on a modifier derived from the base
        // modifier and Y_2.F(composer).
        val scrollModifier = app.species.ui2.Y_2.H(modifier, app.species.ui2.Y_2.F(composer))
        val columnPolicy = u.w_2.a(u.j_2(8f), Y.b_2.z, composer, 6)
        val impl = composer as M.q_2
        // keyHash is sampled before the node setup, so that D0_2.t below runs only when impl.O is
        // set or impl.L() no longer equals it.
        val keyHash = impl.P
        val locals = impl.n()
        val materialized = Y.a_2.d(composer, scrollModifier)
        val nodeFactory = w0.j_2.b
        // Création ou réutilisation du nœud de la colonne
        impl.Z()
        if (impl.O) {
          impl.m(nodeFactory)
        } else {
          impl.i0()
        }
        // The writes follow a fixed order: measure policy, locals, the conditional hash step, then
        // the materialized modifier. Every column and row setup in this class uses the same order.
        M.d.Y(composer, w0.j_2.f, columnPolicy)
        M.d.Y(composer, w0.j_2.e, locals)
        val setHash = w0.j_2.g
        if (impl.O || impl.L() != keyHash) {
          D0_2.t(keyHash, impl, keyHash, setHash)
        }
        M.d.Y(composer, w0.j_2.d, materialized)

        val versionInfo = payload as AppVersionInfo
        // The text is the literal prefix joined directly to versionName, with no formatting.
        val versionText = "Version " + versionInfo.versionName
        val typography = j5_2.a
        C4_2.b(versionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          (impl.l(typography) as i5_2).i, composer, 0, 0, 65534)

        // Notes de version, ignorées si vides
        var notes = versionInfo.releaseNotes
        if (notes == null || w6.p_2.d0(notes)) {
          notes = null
        }
        // Each impl.V(...) in this branch is closed by the impl.q(false) after its if, whether or
        // not the if body ran, so each pair is emitted on every pass.
        impl.V(1626813976)
        if (notes != null) {
          C4_2.b(notes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.l(typography) as i5_2).k, composer, 0, 0, 65534)
        }
        impl.q(false)

        impl.V(1626818219)
        // The required-update sentence takes color w from the N0_2 local, the same color used for
        // the error text below.
        if (versionInfo.mandatory) {
          val style = (impl.l(typography) as i5_2).l
          C4_2.b("Cette mise à jour est nécessaire pour continuer à utiliser l'application.",
            null, (impl.l(P0_2.a) as N0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, style, composer, 6, 0, 65530)
        }
        impl.q(false)

        // Progression du téléchargement
        impl.V(1626829091)
        // The percentage text and the bar appear only while UpdateStates.isDownloading(state) is
        // true. The number comes from casting the same progress object to M.k0_2 and calling f(),
        // with no rounding or clamping here.
        if (UpdateStates.isDownloading(state)) {
          val progress = subject as M.d0_2
          C4_2.b("Téléchargement… ${(progress as M.k0_2).f()} %", null, 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (impl.l(typography) as i5_2).l, composer, 0,
            0, 65534)
          impl.V(1626837310)
          // Unlike the other handlers in this class, this one has no changed-input check: it is
          // rebuilt only when impl.L() returns the empty marker.
          var progressProvider = impl.L()
          if (progressProvider === empty) {
            progressProvider = StateReaderLambda(0, progress)
            impl.f0(progressProvider)
          }
          val progressLambda = progressProvider as b5.a_2<Any?>
          impl.q(false)
          // The bar reads its value through progressLambda rather than taking a plain number.
          C2_2.b(progressLambda,
            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.a, 0.0f,
              4f, 0.0f, 0.0f, 13), 0L, 0L, 0, 0.0f, null, composer, 54, 124)
        }
        impl.q(false)

        // otherState holds the error message; any non-null string is shown, even an empty one.
        val error = otherState.value as String?
        impl.V(1626842738)
        if (error != null) {
          val style = (impl.l(typography) as i5_2).l
          C4_2.b(error, null, (impl.l(P0_2.a) as N0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, style, composer, 0, 0, 65530)
        }
        impl.q(false)
        // The closing impl.q(true) comes after every inner impl.V/impl.q(false) pair of the column
        // has closed.
        impl.q(true)
        return unit
      }

      2 -> {
        val composer = composerArg as M.m_2
        if (((changed as Number).toInt() and 3) == 2) {
          val impl = composer as M.q_2
          if (impl.C()) {
            impl.P()
            return unit
          }
        }
        val impl = composer as M.q_2
        impl.V(713060629)
        // Only content is checked with impl.g. The three states are captured when the handler is
        // built and are not compared afterwards.
        val content = subject as b5.o_2<Any?, Any?, Any?, Any?>
        val changedContent = impl.g(content)
        var clickHandler = impl.L()
        if (changedContent || clickHandler === empty) {
          val thirdState = payload as M.f0_2<Any?>
          clickHandler = ClickActionLambda(content, state, otherState, thirdState, 4)
          impl.f0(clickHandler)
        }
        val onClick = clickHandler as b5.a_2<Any?>
        impl.q(false)
        H2_2.m(onClick, null, false, null, null, null, null, null, null, DialogSingletons.buttonLabel, impl,
          805306368, 510)
        return unit
      }

      3 -> {
        val composer = composerArg as M.m_2
        if (((changed as Number).toInt() and 3) == 2) {
          val impl = composer as M.q_2
          if (impl.C()) {
            impl.P()
            return unit
          }
        }
        val impl = composer as M.q_2
        impl.V(-807822074)
        val scope = subject as A6.C_2
        // Both keys are checked with impl.i and combined with a non-short-circuit or, so both
        // checks run on every pass.
        val changedScope = impl.i(scope)
        val actions = payload as ScreenActions
        val changedAny = changedScope or impl.i(actions)
        var clickHandler = impl.L()
        if (changedAny || clickHandler === empty) {
          clickHandler = ClickActionLambda(scope, state, otherState, actions, 10)
          impl.f0(clickHandler)
        }
        val onClick = clickHandler as b5.a_2<Any?>
        impl.q(false)
        // The default branch uses the same H2_2.j call shape, differing only in scope type, label
        // and ClickActionLambda mode (10 here, 13 there).
        H2_2.j(onClick, null, false, null, null, null, null, null, null, FormSingletons.buttonLabel, impl,
          805306368, 510)
        return unit
      }

      4 -> {
        // message is the state field seen through its d1_2 type. Only its value is read, and it
        // must be a String, because a null value fails the later cast.
        val message: d1_2<Any?> = state
        val composer = composerArg as M.m_2
        if (((changed as Number).toInt() and 3) == 2) {
          val impl = composer as M.q_2
          if (impl.C()) {
            impl.P()
            return unit
          }
        }
        val padded = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
        val columnPolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
        val impl = composer as M.q_2
        val keyHash = impl.P
        val locals = impl.n()
        val materialized = Y.a_2.d(composer, padded)
        val nodeFactory = w0.j_2.b
        impl.Z()
        if (impl.O) {
          impl.m(nodeFactory)
        } else {
          impl.i0()
        }
        M.d.Y(composer, w0.j_2.f, columnPolicy)
        M.d.Y(composer, w0.j_2.e, locals)
        val setHash = w0.j_2.g
        if (impl.O || impl.L() != keyHash) {
          D0_2.t(keyHash, impl, keyHash, setHash)
        }
        M.d.Y(composer, w0.j_2.d, materialized)

        // Consigne selon le type de géométrie et le nombre de sommets saisis
        val point = GeometryType.POINT
        // subject must be a GeometryType and payload a W.u_2 whose elements are GeoPoint, as the
        // cast further down requires.
        val geometryType = subject as GeometryType
        val vertices = payload as W.u_2<Any?>
        // Examples: POINT with no vertex gives the placing hint, and POINT with any vertices gives
        // the repositioning one. LINESTRING with 1 vertex gives the minimum-2 hint. POLYGON with 3
        // vertices, or LINESTRING with 2, gives the empty string, which is still passed to C4_2.b.
        val hint = if (geometryType == point && vertices.isEmpty())
          "Centrez le réticule puis appuyez « Placer »"
        else if (geometryType == point) "Point placé — déplacez pour repositionner"
        else if (geometryType == GeometryType.LINESTRING && vertices.size < 2)
          "Centrez le réticule puis « + Sommet » (min 2)"
        else if (geometryType == GeometryType.POLYGON && vertices.size < 3)
          "Centrez le réticule puis « + Sommet » (min 3)" else ""
        val typography = j5_2.a
        val hintStyle = (impl.l(typography) as i5_2).l
        val colors = P0_2.a
        C4_2.b(hint, null, (impl.l(colors) as N0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, hintStyle, composer, 0, 0, 65530)

        impl.V(-387396407)
        // The 4f spacer is emitted only together with the message text, so a skipped message
        // leaves no gap.
        val blank = w6.p_2.d0(message.value as String)
        val fontFamily = K0.r_2.c
        if (!blank) {
          u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4f))
          val text = message.value as String
          val titleStyle = (impl.l(typography) as i5_2).i
          C4_2.b(text, null, 0L, 0L, null, K0.k_2.s, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 196608, 0, 65438)
        }
        impl.q(false)

        impl.V(-387382854)
        if (!vertices.isEmpty()) {
          u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 2f))
          // The vertex shown is the element N4.q_2.Q0 returns from the list, cast to GeoPoint; the
          // isEmpty check above guards the call.
          val last = N4.q_2.Q0(vertices) as GeoPoint
          val locale = Locale.ROOT
          // Locale.ROOT keeps a dot as the decimal separator whatever the device locale. Example:
          // latitude 45.1234567 formats as "45.123457" with %.6f.
          val latitude = String.format(locale, "%.6f", last.latitude)
          val lastText = "Dernier : " + latitude + ", " + String.format(locale, "%.6f", last.longitude)
          val smallStyle = (impl.l(typography) as i5_2).l
          C4_2.b(lastText, null, (impl.l(colors) as N0_2).s, 0L, null, null, fontFamily, 0L, null, null, 0L, 0,
            false, 0, 0, null, smallStyle, composer, 0, 0, 65466)
        }
        impl.q(false)

        impl.V(-387363954)
        // otherState must hold a List here; its items are only counted, not read. With 3 entries
        // the text reads "3 habitat(s) existant(s) affiché(s)".
        if (!(otherState.value as List<*>).isEmpty()) {
          u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4f))
          val countText = "${(otherState.value as List<*>).size} habitat(s) existant(s) affiché(s)"
          val labelStyle = (impl.l(typography) as i5_2).o
          C4_2.b(countText, null, f0.t_2.b((impl.l(colors) as N0_2).s, 0.7f), 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
        }
        impl.q(false)
        // Closes the column opened by impl.Z() after all three conditional groups have closed.
        impl.q(true)
        return unit
      }

      5 -> {
        val composer = composerArg as M.m_2
        if (((changed as Number).toInt() and 3) == 2) {
          val impl = composer as M.q_2
          if (impl.C()) {
            impl.P()
            return unit
          }
        }
        val padded = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 0.0f, 2)
        val columnPolicy = u.w_2.a(u.j_2(12f), Y.b_2.z, composer, 6)
        val impl = composer as M.q_2
        val keyHash = impl.P
        val locals = impl.n()
        val materialized = Y.a_2.d(composer, padded)
        val nodeFactory = w0.j_2.b
        impl.Z()
        if (impl.O) {
          impl.m(nodeFactory)
        } else {
          impl.i0()
        }
        // The setter keys are kept in locals because the nested row below writes through the same
        // ones.
        val setPolicy = w0.j_2.f
        M.d.Y(composer, setPolicy, columnPolicy)
        val setLocals = w0.j_2.e
        M.d.Y(composer, setLocals, locals)
        val setHash = w0.j_2.g
        if (impl.O || impl.L() != keyHash) {
          D0_2.t(keyHash, impl, keyHash, setHash)
        }
        val setModifier = w0.j_2.d
        M.d.Y(composer, setModifier, materialized)

        // Ligne de choix du type d'espèce
        val rowPolicy: MeasurePolicy = n0_2.b(u.j_2(8f), Y.b_2.w, composer, 6)
        // The row reuses nodeFactory and the column's setters, with its own hash and locals
        // sampled after the column is set up.
        val rowKeyHash = impl.P
        val rowLocals = impl.n()
        val rowModifier = Y.a_2.d(composer, modifier)
        impl.Z()
        if (impl.O) {
          impl.m(nodeFactory)
        } else {
          impl.i0()
        }
        M.d.Y(composer, setPolicy, rowPolicy)
        M.d.Y(composer, setLocals, rowLocals)
        if (impl.O || impl.L() != rowKeyHash) {
          D0_2.t(rowKeyHash, impl, rowKeyHash, setHash)
        }
        M.d.Y(composer, setModifier, rowModifier)
        // state holds the species type as a String. "ANIMALE" selects the first chip and
        // "VEGETALE" the second; any other value, null included, leaves both unselected.
        val animalSelected = (state.value as String?) == "ANIMALE"
        impl.V(1805550623)
        // Both chip handlers are keyed on state alone: the animal one is SelectLambda mode 29, the
        // plant one TypeSelectLambda mode 0.
        val changedAnimal = impl.g(state)
        var animalHandler = impl.L()
        if (changedAnimal || animalHandler === empty) {
          animalHandler = SelectLambda(29, state)
          impl.f0(animalHandler)
        }
        val onAnimal = animalHandler as b5.a_2<Any?>
        impl.q(false)
        E0_2.c(animalSelected, onAnimal, DerogationSingletons.animalLabel, null, false, null, null, null, null, null,
          null, null, composer, 384, 0, 4088)
        val plantSelected = (state.value as String?) == "VEGETALE"
        impl.V(1805560800)
        val changedPlant = impl.g(state)
        var plantHandler = impl.L()
        if (changedPlant || plantHandler === empty) {
          plantHandler = TypeSelectLambda(0, state)
          impl.f0(plantHandler)
        }
        val onPlant = plantHandler as b5.a_2<Any?>
        impl.q(false)
        E0_2.c(plantSelected, onPlant, DerogationSingletons.plantLabel, null, false, null, null, null, null, null,
          null, null, composer, 384, 0, 4088)
        // Closes the row; the picker and lists that follow are emitted in the column.
        impl.q(true)

        // subject must be an AppContainer. The three DAOs are read from its database on every pass
        // and passed straight to SpeciesPicker.show.
        val database: AppDatabase = (subject as AppContainer).database
        val especeRefDao: EspeceRefDao = database.especeRefDao()
        val favoritesDao: EspecesFavoritesDao = database.especesFavoritesDao()
        val statutDao: EspeceStatutDao = database.especeStatutDao()
        impl.V(-2005199450)
        val selectionKey = payload as String?
        val changedAdd = impl.g(selectionKey) or impl.g(state)
        var addHandler = impl.L()
        if (changedAdd || addHandler === empty) {
          addHandler = SelectionLambda(7, otherState, state, selectionKey)
          impl.f0(addHandler)
        }
        val onAdd = addHandler as b5.k_2<Any?, Any?>
        impl.q(false)
        SpeciesPicker.show(especeRefDao, favoritesDao, onAdd, null, null, null, null, statutDao, null, null,
          "Ajouter une espèce dérogée", false, composer, 0, 6, 2936)

        // Espèces déjà ajoutées, groupées par type
        impl.V(-2005172035)
        // otherState must hold MesureEspeceDerogee items; any other element type fails the cast
        // while filtering.
        if (!(otherState.value as List<*>).isEmpty()) {
          val mesures = otherState.value as List<*>
          val animals = ArrayList<Any?>()
          // Example: entries typed ANIMALE, VEGETALE, ANIMALE give animals of size 2 and plants of
          // size 1, so the headers read (2) and (1). An entry with any other typeEspece falls into
          // neither group and is not shown.
          for (item in mesures) {
            if ((item as MesureEspeceDerogee).typeEspece == "ANIMALE") {
              animals.add(item)
            }
          }
          impl.V(-2005167278)
          if (!animals.isEmpty()) {
            val title = "🐾 Espèces animales (${animals.size})"
            val headerStyle = (impl.l(j5_2.a) as i5_2).n
            C4_2.b(title, null, 0L, 0L, null, K0.k_2.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle,
              composer, 196608, 0, 65502)
            u.K_2.a(null, u.j_2(6f), u.j_2(4f), 0, 0, null,
              U.b_2.c(-296692331, SpeciesListLambda(animals, otherState, 0), composer), composer, 1573296, 57)
          }
          impl.q(false)
          // The list is read again from otherState rather than reusing mesures; both reads happen
          // in the same pass.
          val plantMesures = otherState.value as List<*>
          val plants = ArrayList<Any?>()
          for (item in plantMesures) {
            if ((item as MesureEspeceDerogee).typeEspece == "VEGETALE") {
              plants.add(item)
            }
          }
          if (!plants.isEmpty()) {
            val title = "🌿 Espèces végétales (${plants.size})"
            val headerStyle = (impl.l(j5_2.a) as i5_2).n
            C4_2.b(title, null, 0L, 0L, null, K0.k_2.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle,
              composer, 196608, 0, 65502)
            u.K_2.a(null, u.j_2(6f), u.j_2(4f), 0, 0, null,
              U.b_2.c(-776735362, SpeciesListLambda(plants, otherState, 1), composer), composer, 1573296, 57)
          }
        }
        // Closes the group opened before the list check; that group stays open whether or not the
        // list was empty.
        impl.q(false)
        impl.q(true)
        return unit
      }

      6 -> {
        val composer = composerArg as M.m_2
        if (((changed as Number).toInt() and 3) == 2) {
          val impl = composer as M.q_2
          if (impl.C()) {
            impl.P()
            return unit
          }
        }
        val padded = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 0.0f, 2)
        // The same 12f is used for the column and the inner row, so both gaps match.
        val spacing = 12f
        val columnPolicy = u.w_2.a(u.j_2(spacing), Y.b_2.z, composer, 6)
        val impl = composer as M.q_2
        val keyHash = impl.P
        val locals = impl.n()
        val materialized = Y.a_2.d(composer, padded)
        val nodeFactory = w0.j_2.b
        impl.Z()
        if (impl.O) {
          impl.m(nodeFactory)
        } else {
          impl.i0()
        }
        val setPolicy = w0.j_2.f
        M.d.Y(composer, setPolicy, columnPolicy)
        val setLocals = w0.j_2.e
        M.d.Y(composer, setLocals, locals)
        val setHash = w0.j_2.g
        if (impl.O || impl.L() != keyHash) {
          D0_2.t(keyHash, impl, keyHash, setHash)
        }
        val setModifier = w0.j_2.d
        M.d.Y(composer, setModifier, materialized)

        // Ligne de deux champs de saisie côte à côte
        val rowPolicy: MeasurePolicy = n0_2.b(u.j_2(spacing), Y.b_2.w, composer, 6)
        val rowKeyHash = impl.P
        val rowLocals = impl.n()
        val rowModifier = Y.a_2.d(composer, modifier)
        impl.Z()
        if (impl.O) {
          impl.m(nodeFactory)
        } else {
          impl.i0()
        }
        M.d.Y(composer, setPolicy, rowPolicy)
        M.d.Y(composer, setLocals, rowLocals)
        if (impl.O || impl.L() != rowKeyHash) {
          D0_2.t(rowKeyHash, impl, rowKeyHash, setHash)
        }
        M.d.Y(composer, setModifier, rowModifier)
        val rowScope = u.q0_2.a
        // The first field shows otherState and the second shows the state held in subject; both
        // are read as nullable String.
        val firstValue = otherState.value as String?
        val firstModifier = rowScope.a(modifier, 1.0f, true)
        // keyboardOptions goes only to the first field; the second field passes null in that
        // position.
        val keyboardOptions: B.i0_2 = D0_2.f(3, 0, 123, impl, 1805792545)
        // Each field handler is a TextChangeLambda over its own state, with modes 12, 13 and 14
        // for the first, second and notes fields, and each is keyed on that state alone.
        val changedFirst = impl.g(otherState)
        var firstHandler = impl.L()
        if (changedFirst || firstHandler === empty) {
          firstHandler = TextChangeLambda(12, otherState)
          impl.f0(firstHandler)
        }
        val onFirstChange = firstHandler as b5.k_2<Any?, Any?>
        impl.q(false)
        r2_2.a(firstValue, onFirstChange, firstModifier, false, false, null, DerogationSingletons.firstFieldLabel, null,
          null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer,
          1572864, 12779520, 0, 8224696)
        val secondState = subject as M.f0_2<Any?>
        val secondValue = secondState.value as String?
        val secondModifier = rowScope.a(modifier, 1.0f, true)
        impl.V(1805807487)
        val changedSecond = impl.g(secondState)
        var secondHandler = impl.L()
        if (changedSecond || secondHandler === empty) {
          secondHandler = TextChangeLambda(13, secondState)
          impl.f0(secondHandler)
        }
        val onSecondChange = secondHandler as b5.k_2<Any?, Any?>
        impl.q(false)
        r2_2.a(secondValue, onSecondChange, secondModifier, false, false, null, DerogationSingletons.secondFieldLabel,
          DerogationSingletons.secondFieldPlaceholder, null, null, null, null, null, false, null, null, null, true, 0,
          0, null, null, null, composer, 14155776, 12582912, 0, 8257336)
        // Closes the row; the status header, chips and notes field are emitted in the column.
        impl.q(true)

        val headerStyle = (impl.l(j5_2.a) as i5_2).n
        C4_2.b("Statut", null, 0L, 0L, null, K0.k_2.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle,
          composer, 196614, 0, 65502)
        val chipSpacing = u.j_2(8f)
        // payload holds the status state, which goes only to StatusChipsLambda; this branch never
        // reads its value itself.
        val statusState = payload as M.f0_2<Any?>
        u.K_2.a(null, chipSpacing, null, 0, 0, null, U.b_2.c(124201609, StatusChipsLambda(statusState), composer),
          composer, 1572912, 61)
        val notesValue = state.value as String?
        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        impl.V(-2004939748)
        val changedNotes = impl.g(state)
        var notesHandler = impl.L()
        if (changedNotes || notesHandler === empty) {
          notesHandler = TextChangeLambda(14, state)
          impl.f0(notesHandler)
        }
        val onNotesChange = notesHandler as b5.k_2<Any?, Any?>
        impl.q(false)
        r2_2.a(notesValue, onNotesChange, fillWidth, false, false, null, DerogationSingletons.notesFieldLabel, null,
          null, null, null, null, null, false, null, null, null, false, 5, 2, null, null, null, composer, 1573248,
          905969664, 0, 7602104)
        // Closes the column opened at the start of kind 6.
        impl.q(true)
        return unit
      }

      else -> {
        // Reached for any kind outside 0 to 6. Here subject must be an F6.d and payload a
        // ScreenActions.
        val composer = composerArg as M.m_2
        if ((3 and (changed as Number).toInt()) == 2) {
          val impl = composer as M.q_2
          if (impl.C()) {
            impl.P()
            return unit
          }
        }
        val impl = composer as M.q_2
        impl.V(980744604)
        val scope = subject as F6.d
        val changedScope = impl.i(scope)
        val actions = payload as ScreenActions
        val changedAny = changedScope or impl.i(actions)
        var clickHandler = impl.L()
        if (changedAny || clickHandler === empty) {
          clickHandler = ClickActionLambda(scope, state, otherState, actions, 13)
          impl.f0(clickHandler)
        }
        val onClick = clickHandler as b5.a_2<Any?>
        impl.q(false)
        H2_2.j(onClick, null, false, null, null, null, null, null, null, SheetSingletons.buttonLabel, impl,
          805306368, 510)
        return unit
      }
    }
  }
}
