/*
 * Turns the stored state and onDismiss callback into composed UI, with kind choosing one of seven
 * branches, and every call returns M4.G.a. Each branch first tests the low two bits of changedArg:
 * with 6 (6 & 3 = 2) it calls impl.P() and returns early if impl.C() is true, while with 7 (7 & 3
 * = 3) it always draws. Kind 1 nests a kind-0 instance, so kind 1 supplies
 * DialogContent.dialogTitle and dialogText while kind 0 supplies DialogContent.buttonLabel. Kind 3
 * and above pass state and onDismiss on to other lambda classes given to J.G.d.
 */
package app.photos;

import app.branedor.DismissAction;
import app.branedor.FlagSetter;
import app.survey.ui.HabitatScreenContent;
import app.ui.export.WelcomeComposable;
import app.ui.station.ScreenContentLambda;
import app.site.AreaComposableSingletons;

public final class ComposeContent implements b5.n_2 {
    public final int kind;
    public final M.f0_2 state;
    public final b5.a_2 onDismiss;

    /**
     * Both constructors fill the same three fields and differ only in argument order; case 1 uses
     * the (onDismiss, state, kind) form to build its kind-0 child.
     */
    public ComposeContent(M.f0_2 state, b5.a_2 onDismiss, int kind) {
        this.kind = kind;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    public ComposeContent(b5.a_2 onDismiss, M.f0_2 state, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // emptyValue is compared by identity with what impl.L() returns, to tell whether a
        // callback has been stored yet; unit is the value every branch returns.
        M.X_2 emptyValue = M.l_2.a;
        kotlin.Unit unit = M4.G.a;
        b5.a_2 onDismiss = this.onDismiss;
        M.f0_2 state = this.state;
        switch (kind) {
            // Kind 0 runs only as the nested lambda that kind 1 builds, and passes a cached
            // callback plus DialogContent.buttonLabel to J.H2_2.m.
            case 0:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    // Skip when nothing changed and the composer allows skipping
                    if ((3 & ((Number) changedArg).intValue()) == 2) {
                        M.q_2 impl = (M.q_2) composer;
                        if (impl.C()) {
                            impl.P();
                            return unit;
                        }
                    }
                    M.q_2 impl = (M.q_2) composer;
                    impl.V(1271139856);
                    // The DismissAction is rebuilt and stored through impl.f0 when
                    // impl.g(onDismiss) is true or the slot still holds emptyValue; otherwise the
                    // object stored earlier is reused, so an unchanged onDismiss keeps the same
                    // callback instance.
                    boolean changed = impl.g(onDismiss);
                    Object value = impl.L();
                    if (changed || value == emptyValue) {
                        value = new DismissAction(onDismiss, state, 2);
                        impl.f0(value);
                    }
                    b5.a_2 callback = (b5.a_2) value;
                    impl.q(false);
                    J.H2_2.m(callback, null, false, null, null, null, null, null, null, DialogContent.buttonLabel, impl, 805306368, 510);
                    return unit;
                }
            case 1:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2) {
                        M.q_2 impl = (M.q_2) composer;
                        if (impl.C()) {
                            impl.P();
                            return unit;
                        }
                    }
                    // Kind 1 emits nothing while state holds false, so setting it to true is what
                    // shows this content; state must hold a Boolean here or the cast throws
                    // ClassCastException.
                    if ((Boolean) state.getValue()) {
                        M.q_2 impl = (M.q_2) composer;
                        impl.V(-1849766276);
                        Object value = impl.L();
                        // FlagSetter depends only on state, so unlike kinds 0 and 2 it is created
                        // once, when the slot holds emptyValue, and is not rebuilt when onDismiss
                        // changes.
                        if (value == emptyValue) {
                            value = new FlagSetter(27, state);
                            impl.f0(value);
                        }
                        b5.a_2 callback = (b5.a_2) value;
                        impl.q(false);
                        // Each nested lambda goes through U.b_2.c with its own integer key and the
                        // same impl; the first wraps a kind-0 ComposeContent and the other a
                        // HabitatScreenContent over the same state.
                        J.H2_2.a(callback, U.b_2.c(-881922577, new ComposeContent(onDismiss, state, 0), impl), null,
                                U.b_2.c(-955507155, new HabitatScreenContent(5, state), impl), null, DialogContent.dialogTitle, DialogContent.dialogText, null, 0L, 0L, 0L, 0L, 0.0F,
                                null, impl, 1772598, 0, 16276);
                    }
                    return unit;
                }
            case 2:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        M.q_2 impl = (M.q_2) composer;
                        if (impl.C()) {
                            impl.P();
                            return unit;
                        }
                    }
                    M.q_2 impl = (M.q_2) composer;
                    // Kind 2 repeats kind 0's caching but with DismissAction index 3 instead of 2,
                    // and adds a J.O_2.h value built from the w field of what impl.l(J.P0_2.a)
                    // returns, with MapDestroyLambda as content.
                    impl.V(-1725954808);
                    boolean changed = impl.g(onDismiss);
                    Object value = impl.L();
                    if (changed || value == emptyValue) {
                        value = new DismissAction(onDismiss, state, 3);
                        impl.f0(value);
                    }
                    b5.a_2 callback = (b5.a_2) value;
                    impl.q(false);
                    u.j0_2 buttonPadding = J.O_2.a;
                    J.H2_2.m(callback, null, false, null, J.O_2.h(0L, ((J.N0_2) impl.l(J.P0_2.a)).w, impl, 13), null, null, null,
                            null, AreaComposableSingletons.MapDestroyLambda, impl, 805306368, 494);
                    return unit;
                }
            // Kinds 3, 4, 5 and default differ only in their keys, the HabitatScreenContent index
            // (9, 21, 25, 28) and the onDismiss lambda (ScreenContentLambda 17, then
            // WelcomeComposable 3, 6, 11); none of them caches anything.
            case 3:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        M.q_2 impl = (M.q_2) composer;
                        if (impl.C()) {
                            impl.P();
                            return unit;
                        }
                    }
                    J.G.d(U.b_2.c(297051068, new HabitatScreenContent(9, state), composer), null,
                            U.b_2.c(-1783532610, new ScreenContentLambda(17, onDismiss), composer),
                            null, 0.0F, null, null, composer, 390, 250);
                    return unit;
                }
            case 4:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        M.q_2 impl = (M.q_2) composer;
                        if (impl.C()) {
                            impl.P();
                            return unit;
                        }
                    }
                    J.G.d(U.b_2.c(-1789490502, new HabitatScreenContent(21, state), composer), null,
                            U.b_2.c(537671868, new WelcomeComposable(3, onDismiss), composer),
                            null, 0.0F, null, null, composer, 390, 250);
                    return unit;
                }
            case 5:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        M.q_2 impl = (M.q_2) composer;
                        if (impl.C()) {
                            impl.P();
                            return unit;
                        }
                    }
                    J.G.d(U.b_2.c(-1573850173, new HabitatScreenContent(25, state), composer), null,
                            U.b_2.c(-486890623, new WelcomeComposable(6, onDismiss), composer),
                            null, 0.0F, null, null, composer, 390, 250);
                    return unit;
                }
            // Any kind outside 0 to 5, such as 6 or -1, ends up here.
            default:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        M.q_2 impl = (M.q_2) composer;
                        if (impl.C()) {
                            impl.P();
                            return unit;
                        }
                    }
                    J.G.d(U.b_2.c(-1054205078, new HabitatScreenContent(28, state), composer), null,
                            U.b_2.c(1166529064, new WelcomeComposable(11, onDismiss), composer),
                            null, 0.0F, null, null, composer, 390, 250);
                    return unit;
                }
        }
    }
}
