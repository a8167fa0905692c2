@file:Suppress("INVISIBLE_REFERENCE") // FillElement, the type of c_2.a, is private to foundation-layout
package app.photos

import J.H2_2
import J.a4_2
import J.f3_2
import J.g3_2
import J.r2_2

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.foundation.layout.FillElement

import app.actions.SaveClickLambda
import app.buttons.ButtonContentLambda
import app.dialogs.SubmitClickLambda
import app.fields.FieldLambdas
import app.fields.TextChangeLambda
import app.messages.MessageContentLambda
import app.screens.TopBarActionsLambda
import app.screens.TopBarTitleLambda

import com.jalvedex.app.data.local.db.dao.PhotosDao
import com.jalvedex.app.data.local.entity.Photo

// Composable body shared by three call sites; variant selects which one runs.
class ScreenContentLambda : b5.n_2 {
    /**
     * Set by the constructors: 0 by the Bitmap/Photo one, 1 by the three-action one, 2 by the
     * errorState one. invoke treats any value other than 0 or 1 as 2.
     */
    val variant: Int
    val firstState: M.f0_2
    val secondState: M.f0_2
    /**
     * The same fields hold different types per variant. Each branch of invoke casts them back to
     * what its constructor stored, so moving an assignment in a constructor makes that cast fail
     * at run time.
     */
    val firstExtra: Any?
    val thirdExtra: Any?
    val secondExtra: Any?
    val callback: M4.e_2?
    val fourthExtra: Any?

    constructor(
        firstState: M.f0_2,
        secondState: M.f0_2,
        errorState: M.f0_2,
        scope: F6.d,
        context: Context,
        onSubmit: b5.n_2?,
        loadingState: M.f0_2,
    ) {
        variant = 2
        this.firstState = firstState
        this.secondState = secondState
        firstExtra = errorState
        thirdExtra = scope
        secondExtra = context
        // onSubmit may be null; invoke checks for null before showing the submit button.
        callback = onSubmit
        fourthExtra = loadingState
    }

    constructor(
        firstState: M.f0_2,
        secondState: M.f0_2,
        firstAction: b5.a_2,
        secondAction: b5.a_2,
        thirdAction: b5.a_2,
        thirdState: M.f0_2,
        fourthState: M.f0_2,
    ) {
        variant = 1
        this.firstState = firstState
        this.secondState = secondState
        callback = firstAction
        firstExtra = secondAction
        secondExtra = thirdAction
        thirdExtra = thirdState
        fourthExtra = fourthState
    }

    constructor(
        bitmap: Bitmap,
        photo: Photo,
        firstState: M.f0_2,
        secondState: M.f0_2,
        action: b5.a_2,
        scope: F6.d,
        dao: PhotosDao,
    ) {
        variant = 0
        firstExtra = bitmap
        secondExtra = photo
        this.firstState = firstState
        this.secondState = secondState
        callback = action
        thirdExtra = scope
        fourthExtra = dao
    }

    /**
     * composerArg is always cast to M.m_2 and changed must be a Number, in every branch.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val second = secondState
        val first = firstState
        val unit = M4.G.a
        val action = callback
        val fourth = fourthExtra
        val secondValue = secondExtra
        val third = thirdExtra
        val firstValue = firstExtra
        when (variant) {
            0 -> {
                val composer = composerArg as M.m_2
                // When the low two bits of changed are 2 and impl.C() is true, impl.P() runs and
                // nothing else is emitted.
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as M.q_2
                    if (impl.C()) {
                        impl.P()
                        return unit
                    }
                }
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.a
                val photo = secondValue as Photo
                val scope = third as F6.d
                val dao = fourth as PhotosDao
                val bitmap = firstValue as Bitmap
                val onAction = action as b5.a_2
                H2_2.c(fillMaxSize, null, null, null, null,
                    U.b_2.c(-734997931, PhotoContentLambda(bitmap, photo, firstState, secondState, onAction, scope, dao), composer),
                    composer, 196614, 30)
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
                val title = U.b_2.c(1605611833, TopBarTitleLambda(first, second, 2), composer)
                val thirdState = third as M.f0_2
                val fourthState = fourth as M.f0_2
                val firstAction = action as b5.a_2
                val secondAction = firstValue as b5.a_2
                val thirdAction = secondValue as b5.a_2
                J.G.d(title, null, null,
                    U.b_2.c(2141005348, TopBarActionsLambda(firstAction, secondAction, thirdAction, thirdState, fourthState), composer),
                    0.0f, null, null, composer, 3078, 246)
                return unit
            }
            else -> {
                val composer = composerArg as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as M.q_2
                    if (impl.C()) {
                        impl.P()
                        return unit
                    }
                }
                val spacedBy = u.j_2(12f)
                val modifier = Y.n_2.a
                val columnPolicy = u.w_2.a(spacedBy, Y.b_2.z, composer, 6)
                val impl = composer as M.q_2
                val columnKey = impl.P
                val columnLocals = impl.n()
                val columnModifier = Y.a_2.d(composer, modifier)
                val nodeFactory = w0.j_2.b
                // Opens the column node; everything from here to the closing call at the end of
                // this branch goes inside it.
                impl.Z()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                val setPolicy = w0.j_2.f
                M.d.Y(composer, setPolicy, columnPolicy)
                val setLocals = w0.j_2.e
                M.d.Y(composer, setLocals, columnLocals)
                val setKey = w0.j_2.g
                // setKey is applied only when impl.O is true or the stored value differs from
                // columnKey.
                if (impl.O || impl.L() != columnKey) {
                    com.google.android.gms.internal.measurement.D0_2.t(columnKey, impl, columnKey, setKey)
                }
                val setModifier = w0.j_2.d
                M.d.Y(composer, setModifier, columnModifier)

                val firstText = first.value as String
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.a
                // Each V(key) before a cached lambda is closed by q(false) after it; dropping
                // either side unbalances the groups.
                impl.V(-1482747069)
                val firstChanged = impl.g(first)
                var firstChange = impl.L()
                val empty = M.l_2.a
                // The lambda is rebuilt only when first reports a change or nothing is stored yet.
                // Otherwise the stored instance is reused, so the field sees a stable callback.
                if (firstChanged || firstChange === empty) {
                    firstChange = TextChangeLambda(4, first)
                    impl.f0(firstChange)
                }
                val onFirstChange = firstChange as b5.k_2
                impl.q(false)
                r2_2.a(firstText, onFirstChange, fillMaxSize, false, false, null, FieldLambdas.singleLineLabel, null, null, null,
                    null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0,
                    8257464)

                val secondText = second.value as String
                impl.V(-1482737663)
                val secondChanged = impl.g(second)
                var secondChange = impl.L()
                if (secondChanged || secondChange === empty) {
                    secondChange = TextChangeLambda(5, second)
                    impl.f0(secondChange)
                }
                val onSecondChange = secondChange as b5.k_2
                impl.q(false)
                r2_2.a(secondText, onSecondChange, fillMaxSize, false, false, null, FieldLambdas.multiLineLabel,
                    FieldLambdas.multiLinePlaceholder, null, null, null, null, null, false, null, null, null, false, 3, 2,
                    null, null, null, composer, 14156160, 905969664, 0, 7601976)

                impl.V(-1482724549)
                val errorState = firstValue as M.f0_2
                // Any non-null error string shows the message; null hides it.
                if ((errorState.value as String?) != null) {
                    val colorScheme = J.P0_2.a
                    val errorColor = (impl.l(colorScheme) as J.N0_2).c
                    a4_2.a(fillMaxSize, (impl.l(g3_2.a) as f3_2).b, errorColor, 0L, 0.0f, 0.0f, null,
                        U.b_2.c(584328984, MessageContentLambda(3, errorState), composer), composer, 12582918, 120)
                }
                impl.q(false)

                // Second node inside the column: a row holding the action buttons, with spacing 8.
                val rowPolicy = u.n0_2.b(u.j_2(8f), Y.b_2.w, composer, 6)
                val rowKey = impl.P
                val rowLocals = impl.n()
                val rowModifier = Y.a_2.d(composer, fillMaxSize)
                impl.Z()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, setPolicy, rowPolicy)
                M.d.Y(composer, setLocals, rowLocals)
                if (impl.O || impl.L() != rowKey) {
                    com.google.android.gms.internal.measurement.D0_2.t(rowKey, impl, rowKey, setKey)
                }
                M.d.Y(composer, setModifier, rowModifier)

                impl.V(-870224515)
                val scope = third as F6.d
                val scopeChanged = impl.i(scope)
                val context = secondValue as Context
                // Rebuilt when scope, context or errorState changes. loadingState is not part of
                // this check.
                val saveChanged = scopeChanged or impl.i(context) or impl.g(errorState)
                var save = impl.L()
                val loadingState = fourth as M.f0_2
                if (saveChanged || save === empty) {
                    save = SaveClickLambda(scope, loadingState, context, errorState)
                    impl.f0(save)
                }
                val onSave = save as b5.a_2
                impl.q(false)
                // Enabled only while loadingState is false, so the save cannot be started again
                // while one is loading.
                H2_2.j(onSave, null, !(loadingState.value as Boolean), null, null, null, null, null, null,
                    U.b_2.c(54854904, ButtonContentLambda(loadingState, errorState, 13), composer), composer, 805306368, 506)

                impl.V(-870186353)
                // With a null onSubmit only the save button is shown.
                val onSubmit = action as b5.n_2?
                if (onSubmit != null) {
                    impl.V(-870182910)
                    // Rebuilt when the callback or either text state changes, so it always reads
                    // the current states.
                    val submitChanged = impl.g(onSubmit) or impl.g(first) or impl.g(second)
                    var submit = impl.L()
                    if (submitChanged || submit === empty) {
                        submit = SubmitClickLambda(onSubmit, first, second, 1)
                        impl.f0(submit)
                    }
                    val onSubmitClick = submit as b5.a_2
                    impl.q(false)
                    H2_2.j(onSubmitClick, null, false, null, null, null, null, null, null, FieldLambdas.secondaryButtonLabel,
                        composer, 805306368, 510)
                }
                A5.a_2.p(impl, false, true, true)
                return unit
            }
        }
    }
}
