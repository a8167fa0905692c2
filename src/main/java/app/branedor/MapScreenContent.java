/*
 * Provides a two-argument callback with two behaviours; each constructor fixes $case0 at 0 or 1
 * and stores its arguments in shared, loosely typed fields. Unless the onSave state holds true,
 * branch 0 builds or reuses a MapTapAction over all nine states and passes it to O1_2.b with
 * ComposableSingletons.contentLambda. The other branch builds or reuses a DeferredActionTask from
 * the scope, the two strings, the DatabaseHolder, the function and three states. It passes that
 * task to H2_2.m with an enabled flag derived from textState and enabledState. In both branches
 * the object from L() is kept unless a g() or i() check is true or L() yields M.l_2.a.
 */
package app.branedor;

import J.H2_2;
import J.O1_2;

import app.data.DatabaseHolder;
import app.photos.DeferredActionTask;
import app.observation.ui.MeteoItems;

public final class MapScreenContent implements b5.n_2 {
    public final int $case0;
    /**
     * These fields are typed Object because their content depends on the constructor. In branch 0
     * they hold M.f0_2 states; in branch 1 they hold the coroutine scope, the two strings, the
     * DatabaseHolder and the b5.k_2 function. invoke casts them to match $case0.
     */
    public final Object ownerState;
    public final Object onSave;
    public final M.f0_2 textState;
    public final Object titleText;
    public final M.f0_2 pointState;
    public final M.f0_2 enabledState;
    public final M.f0_2 mapState;
    public final Object subtitleText;
    public final Object sectionState;

    /**
     * Arguments are not stored in field order. The third state goes to mapState, the fourth to
     * enabledState, and the ninth to onSave, which branch 0 reads as a Boolean guard.
     */
    public MapScreenContent(M.f0_2 mutableState, M.f0_2 mutableState2, M.f0_2 mutableState3, M.f0_2 mutableState4, M.f0_2 mutableState5, M.f0_2 mutableState6, M.f0_2 mutableState7, M.f0_2 mutableState8, M.f0_2 mutableState9) {
        this.$case0 = 0;
        this.textState = mutableState;
        this.pointState = mutableState2;
        this.mapState = mutableState3;
        this.enabledState = mutableState4;
        this.ownerState = mutableState5;
        this.titleText = mutableState6;
        this.subtitleText = mutableState7;
        this.sectionState = mutableState8;
        this.onSave = mutableState9;
    }

    /**
     * enabledState is stored but not handed to DeferredActionTask; branch 1 reads it only to
     * compute the enabled argument of H2_2.m.
     */
    public MapScreenContent(F6.d coroutineScope, String str, String str2, M.f0_2 mutableState, M.f0_2 mutableState2, M.f0_2 mutableState3, DatabaseHolder databaseHolder, b5.k_2 function1, M.f0_2 mutableState4) {
        this.$case0 = 1;
        this.ownerState = coroutineScope;
        this.titleText = str;
        this.subtitleText = str2;
        this.textState = mutableState;
        this.pointState = mutableState2;
        this.mapState = mutableState3;
        this.sectionState = databaseHolder;
        this.onSave = function1;
        this.enabledState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$case0) {
            case 0:
                M.m_2 $composer = (M.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((M.q_2) $composer).C()) {
                    ((M.q_2) $composer).P();
                } else {
                    // When onSave holds true this branch emits nothing, not even the O1_2.b call.
                    if (!((Boolean) ((M.f0_2) this.onSave).getValue()).booleanValue()) {
                        M.q_2 composerImpl = (M.q_2) $composer;
                        composerImpl.V(504432314);
                        // The non-short-circuit | makes every g() call run even after one returns
                        // true. All nine fields are checked, with the five typed as Object cast
                        // back to M.f0_2.
                        boolean invalid$iv$iv = composerImpl.g(this.textState) | composerImpl.g(this.pointState) | composerImpl.g(this.mapState) | composerImpl.g(this.enabledState) | composerImpl.g((M.f0_2) this.ownerState) | composerImpl.g((M.f0_2) this.titleText) | composerImpl.g((M.f0_2) this.subtitleText) | composerImpl.g((M.f0_2) this.sectionState) | composerImpl.g((M.f0_2) this.onSave);
                        Object it$iv$iv = composerImpl.L();
                        // A new MapTapAction is built only if some check above returned true or
                        // L() returned M.l_2.a. It is then stored with f0 so a later pass can take
                        // it from L().
                        if (invalid$iv$iv || it$iv$iv == M.l_2.a) {
                            it$iv$iv = new MapTapAction(this.textState, this.pointState, this.mapState, this.enabledState, (M.f0_2) this.ownerState, (M.f0_2) this.titleText, (M.f0_2) this.subtitleText, (M.f0_2) this.sectionState, (M.f0_2) this.onSave);
                            composerImpl.f0(it$iv$iv);
                        }
                        b5.a_2 function0 = (b5.a_2) it$iv$iv;
                        composerImpl.q(false);
                        O1_2.b(function0, null, null, 0L, 0L, null, null, ComposableSingletons.contentLambda, composerImpl, 12582912, 126);
                    }
                }
                return M4.G.a;
            default:
                M.m_2 $composer2 = (M.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer2).C()) {
                    M.q_2 composerImpl2 = (M.q_2) $composer2;
                    composerImpl2.V(455142293);
                    // The scope and DatabaseHolder are checked with i(), and the strings, states
                    // and function with g(). enabledState is not checked, so a change to it alone
                    // does not rebuild the task.
                    boolean invalid$iv$iv2 = composerImpl2.i((F6.d) this.ownerState) | composerImpl2.g((String) this.titleText) | composerImpl2.g((String) this.subtitleText) | composerImpl2.g(this.textState) | composerImpl2.g(this.pointState) | composerImpl2.g(this.mapState) | composerImpl2.i((DatabaseHolder) this.sectionState) | composerImpl2.g((b5.k_2) this.onSave);
                    Object it$iv$iv2 = composerImpl2.L();
                    if (invalid$iv$iv2 || it$iv$iv2 == M.l_2.a) {
                        b5.a_2 function02 = new DeferredActionTask((F6.d) this.ownerState, (String) this.titleText, (String) this.subtitleText, (DatabaseHolder) this.sectionState, (b5.k_2) this.onSave, this.textState, this.pointState, this.mapState);
                        composerImpl2.f0(function02);
                        it$iv$iv2 = function02;
                    }
                    b5.a_2 function03 = (b5.a_2) it$iv$iv2;
                    composerImpl2.q(false);
                    // The third argument is true only when w6.p_2.d0 returns false for textState's
                    // string and enabledState holds false. If either one is true, the result is
                    // false.
                    H2_2.m(function03, null, (w6.p_2.d0((String) this.textState.getValue()) || ((Boolean) this.enabledState.getValue()).booleanValue()) ? false : true, null, null, null, null, null, null, MeteoItems.observerPrefixMeteoItem, composerImpl2, 805306368, 506);
                } else {
                    ((M.q_2) $composer2).P();
                }
                return M4.G.a;
        }
    }
}
