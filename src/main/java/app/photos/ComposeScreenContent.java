/*
 * Builds one of four pieces of content, chosen by kind, and each constructor fixes its own kind.
 * Kinds 0, 1 and 3 build a SaveObservationContinuation as a click handler, keep it between passes,
 * and hand it to H2_2.m. Kind 2 hands a title block and a body block to J.G.d. The fields are
 * typed Object so the four constructors can store different types in them, and invoke casts them
 * back per kind. Building a kind with a constructor that stores other types would throw
 * ClassCastException in invoke.
 */
package app.photos;

import J.H2_2;

import android.content.Context;

import app.common.CommonComposables;
import app.branedor.FaunaComposables;
import app.branedor.PanelLambda;
import app.data.DataRepository;
import app.zenviza.FieldKeys;
import app.habitat.HabitatStyles;
import app.rename.RenameContent;
import app.map2.SecondaryToolItems;
import app.draft.UpdateInfo;

import com.jalvedex.app.data.local.db.AppDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenContent implements Function2 {
    /**
     * Set only by the constructors: 3 by the first, 0 by the second, 1 by the third and 2 by the
     * fourth; invoke handles 3 in its default branch.
     */
    public final int kind;
    public final Object scope;
    public final M.f0_2 state;
    public final Object dependency;
    public final Object name;
    public final Object context;
    public final Object callback;

    /**
     * Kind 3: dependency holds a DataRepository and name holds a String.
     */
    public ComposeScreenContent(F6.d scope, M.f0_2 state, DataRepository dependency, Context context, Function0 callback, String name) {
        this.kind = 3;
        this.scope = scope;
        this.dependency = dependency;
        this.name = name;
        this.state = state;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Kind 0: dependency holds an UpdateInfo, name holds a second M.f0_2 and callback holds an
     * M.d0_2, and all of them reach the continuation.
     */
    public ComposeScreenContent(F6.d scope, Context context, UpdateInfo dependency, M.f0_2 state, M.f0_2 name, M.d0_2 callback) {
        this.kind = 0;
        this.scope = scope;
        this.context = context;
        this.dependency = dependency;
        this.state = state;
        this.name = name;
        this.callback = callback;
    }

    /**
     * Kind 1: dependency holds a String and name holds an AppDatabase, the reverse of kind 3, and
     * invoke casts them to match.
     */
    public ComposeScreenContent(F6.d scope, String dependency, AppDatabase name, Context context, Function0 callback, M.f0_2 state) {
        this.kind = 1;
        this.scope = scope;
        this.dependency = dependency;
        this.name = name;
        this.context = context;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Kind 2: scope holds a Function0 rather than a coroutine scope, context holds a b5.o_2, and
     * the other four fields are all M.f0_2 holders.
     */
    public ComposeScreenContent(Function0 scope, b5.o_2 context, M.f0_2 state, M.f0_2 name, M.f0_2 dependency, M.f0_2 callback) {
        this.kind = 2;
        this.scope = scope;
        this.context = context;
        this.state = state;
        this.name = name;
        this.dependency = dependency;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        M.X_2 empty = M.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object scope = this.scope;
        Object name = this.name;
        Object dependency = this.dependency;
        Object callback = this.callback;
        Object context = this.context;
        switch (this.kind) {
            case 0: {
                M.m_2 composer = (M.m_2) p0;
                // Only P() is called when the low two bits of p1 equal 2 and C() also returns
                // true. For example p1 = 6 (binary 110) gives 2 and may skip, while p1 = 7 gives 3
                // and always renders.
                if ((((Number) p1).intValue() & 3) != 2 || !((M.q_2) composer).C()) {
                    // true ^ x negates, so the button is enabled exactly when isBusy reports the
                    // shared state as not busy.
                    boolean enabled = true ^ CommonComposables.isBusy(this.state);
                    M.q_2 composerImpl = (M.q_2) composer;
                    composerImpl.V(-1664469193);
                    F6.d coroutineScope = (F6.d) scope;
                    // The non-short-circuit | evaluates every i and g check on each pass, even
                    // after an earlier one has already reported a change.
                    boolean changed = composerImpl.i(coroutineScope) | composerImpl.i((Context) context) | composerImpl.g((UpdateInfo) dependency);
                    Object remembered = composerImpl.L();
                    // A new handler is built when any input changed or when L() returns the same
                    // object as M.l_2.a; otherwise the value from L() is used.
                    if (changed || remembered == empty) {
                        M.f0_2 nameState = (M.f0_2) name;
                        Context androidContext = (Context) context;
                        M.f0_2 state = this.state;
                        M.d0_2 intState = (M.d0_2) callback;
                        // The trailing 0 picks this continuation's variant, and kind 1 passes 2.
                        // The new handler is stored with f0 before it is used.
                        remembered = new SaveObservationContinuation(coroutineScope, state, nameState, androidContext, (UpdateInfo) dependency, intState, 0);
                        composerImpl.f0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.q(false);
                    // The button content is PanelLambda variant 7, built over the same state that
                    // decides enabled.
                    H2_2.m(onClick, null, enabled, null, null, null, null, null, null, U.b_2.c(-1525269880, new PanelLambda(7, this.state), composer), composer, 805306368, 506);
                } else {
                    ((M.q_2) composer).P();
                }
                break;
            }
            case 1: {
                M.m_2 composer = (M.m_2) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !((M.q_2) composer).C()) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    composerImpl.V(-1229313895);
                    F6.d coroutineScope = (F6.d) scope;
                    // Five inputs are compared here, the callback among them, so passing a
                    // different callback also produces a new handler.
                    boolean changed = composerImpl.i(coroutineScope) | composerImpl.g((String) dependency) | composerImpl.g((AppDatabase) name) | composerImpl.i((Context) context) | composerImpl.g((Function0) callback);
                    Object remembered = composerImpl.L();
                    if (changed || remembered == empty) {
                        remembered = new SaveObservationContinuation(coroutineScope, this.state, (String) dependency, (Context) context, (Function0) callback, (AppDatabase) name, 2);
                        composerImpl.f0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.q(false);
                    u.j0_2 defaultPadding = J.O_2.a;
                    // Unlike kind 0, the third argument is the literal false. Colours come from
                    // J.O_2.h, fed with field w of the value read through l(J.P0_2.a).
                    H2_2.m(onClick, null, false, null, J.O_2.h(0L, ((J.N0_2) composerImpl.l(J.P0_2.a)).w, composerImpl, 13), null, null, null, null, HabitatStyles.BACK_STYLE, composer, 805306368, 494);
                } else {
                    ((M.q_2) composer).P();
                }
                break;
            }
            case 2: {
                M.m_2 composer = (M.m_2) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !((M.q_2) composer).C()) {
                    // The title block wraps RenameContent variant 21 around the Function0 stored
                    // in scope.
                    U.a_2 title = U.b_2.c(-1839276895, new RenameContent(21, (Function0) this.scope), composer);
                    // No handler is kept in this kind. FaunaComposables variant 8 receives the
                    // b5.o_2 and all four M.f0_2 holders.
                    J.G.d(SecondaryToolItems.pointerHintItem, null, title, U.b_2.c(-619425334, new FaunaComposables((b5.o_2) this.context, this.state, (M.f0_2) this.name, (M.f0_2) this.dependency, (M.f0_2) this.callback, 8), composer), 0.0f, null, null, composer, 3462, 242);
                } else {
                    ((M.q_2) composer).P();
                }
                break;
            }
            default: {
                M.m_2 composer = (M.m_2) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !((M.q_2) composer).C()) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    composerImpl.V(-1210279881);
                    F6.d coroutineScope = (F6.d) scope;
                    boolean changedScope = composerImpl.i(coroutineScope) | composerImpl.i((DataRepository) dependency);
                    String str = (String) name;
                    // The repository and context are checked with i, and the name, state and
                    // callback with g; all five results are ORed together.
                    boolean changed = changedScope | composerImpl.g(str) | composerImpl.g(this.state) | composerImpl.i((Context) context) | composerImpl.g((Function0) callback);
                    Object remembered = composerImpl.L();
                    if (changed || remembered == empty) {
                        // This is the six-argument constructor with no variant number, unlike the
                        // calls in kinds 0 and 1.
                        remembered = new SaveObservationContinuation(coroutineScope, this.state, (DataRepository) dependency, (Context) context, (Function0) callback, str);
                        composerImpl.f0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.q(false);
                    // The third argument is false here as well, and FieldKeys.fieldKeyV is the
                    // content.
                    H2_2.m(onClick, null, false, null, null, null, null, null, null, FieldKeys.fieldKeyV, composer, 805306368, 510);
                } else {
                    ((M.q_2) composer).P();
                }
                break;
            }
        }
        // Every branch ends here, because Function2 must return a value even when it produces
        // nothing.
        return unit;
    }
}
