/*
 * Emits one of two calls through H2_2 that share a scope, index, holder, label, action and two
 * MutableState values. Variant 1 calls H2_2.a only while primaryState holds true, and builds a
 * variant-0 instance of this class as one of that call's content arguments. Variant 0 calls H2_2.m
 * with a cached ConfirmAction callback. Both variants skip their body when the incoming mask and
 * the composer allow it. The nested instance receives the two states in swapped places.
 */
package app.photos;

import J.H2_2;
import androidx.compose.runtime.Composer;
import M.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.data.DatabaseHolder;
import app.survey.ui.SurveyLabel;
import app.branedor.DismissAction;
import app.branedor.SiteDetailsContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HabitatSectionLambda implements Function2 {
    // 0: confirm button of the dialog, 1: the dialog itself.
    public final int variant;
    public final F6.d scope;
    public final int index;
    public final DatabaseHolder holder;
    public final String label;
    public final Function0 action;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public HabitatSectionLambda(F6.d scope, int index, DatabaseHolder holder, String label, Function0 action, MutableState primaryState, MutableState secondaryState) {
        variant = 0;
        this.scope = scope;
        this.index = index;
        this.holder = holder;
        this.label = label;
        this.action = action;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    public HabitatSectionLambda(MutableState primaryState, MutableState secondaryState, F6.d scope, int index, DatabaseHolder holder, String label, Function0 action) {
        variant = 1;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.scope = scope;
        this.index = index;
        this.holder = holder;
        this.label = label;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl skipComposer;
                // Same skip test as variant 1: the low two bits must equal 2 and the composer must
                // report skipping, e.g. mask 2 may skip, while mask 3 always runs.
                if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // enabled is true only while primaryState holds false; a null value would fail
                    // when unboxed here.
                    boolean enabled = !(Boolean) this.primaryState.getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.V(1353217189);
                    boolean scopeChanged = composerImpl.i(this.scope);
                    boolean indexChanged = scopeChanged | composerImpl.e(this.index);
                    boolean holderChanged = indexChanged | composerImpl.i(this.holder);
                    // The results for scope, index, holder, label and action are combined with the
                    // non-short-circuit |, so all five calls run every time, even after one
                    // returns true.
                    boolean changed = holderChanged | composerImpl.g(this.label) | composerImpl.g(this.action);
                    Object next = composerImpl.L();
                    // A new ConfirmAction is built when any of the five inputs reported a change
                    // or L returned M.l_2.a; otherwise the object from L is reused, and the two
                    // states are not part of this check.
                    if (changed || next == M.l_2.a) {
                        next = new ConfirmAction(this.scope, this.index, this.holder, this.label, this.action, this.primaryState, this.secondaryState);
                        composerImpl.f0(next);
                    }
                    Function0 function0 = (Function0) next;
                    composerImpl.q(false);
                    // enabled is passed third, and the content argument wraps SampleContent(index,
                    // 0) through U.b_2.c.
                    H2_2.m(function0, null, enabled, null, null, null, null, null, null, U.b_2.c(1788280145, new SampleContent(this.index, 0), composerImpl), composerImpl, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ComposerImpl skipComposer2;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer2 = (ComposerImpl) composer2).getSkipping()) {
                    skipComposer2.skipToGroupEnd();
                } else {
                    MutableState shownState = this.primaryState;
                    // Nothing is emitted while primaryState holds false.
                    if ((Boolean) shownState.getValue()) {
                        ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                        composerImpl2.V(-2022095674);
                        Object next2 = composerImpl2.L();
                        M.X_2 empty = M.l_2.a;
                        MutableState otherState = this.secondaryState;
                        // Unlike variant 0, no inputs are compared here: DismissAction(otherState,
                        // shownState, 2) is built only when L returns M.l_2.a and is reused
                        // otherwise.
                        if (next2 == empty) {
                            next2 = new DismissAction(otherState, shownState, 2);
                            composerImpl2.f0(next2);
                        }
                        Function0 function02 = (Function0) next2;
                        composerImpl2.q(false);
                        // Uses the seven-argument constructor, so the nested instance is variant
                        // 0. It gets this instance's secondaryState as its primaryState and this
                        // primaryState as its secondaryState, so its enabled flag follows
                        // secondaryState.
                        U.a_2 screen = U.b_2.c(1292437716, new HabitatSectionLambda(this.scope, this.index, this.holder, this.label, this.action, this.secondaryState, this.primaryState), composerImpl2);
                        U.a_2 host = U.b_2.c(-470388010, new SiteDetailsContent(this.action, otherState, shownState, 2), composerImpl2);
                        // H2_2.a receives, among its arguments, the dismiss callback, the nested
                        // instance, the SiteDetailsContent wrapper,
                        // IconLambdas.finishedPromptLambda and SurveyLabel(index, 4).
                        H2_2.a(function02, screen, null, host, null, IconLambdas.finishedPromptLambda, U.b_2.c(-967142951, new SurveyLabel(this.index, 4), composerImpl2), null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl2, 1772598, 0, 16276);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
