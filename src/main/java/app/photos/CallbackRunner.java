/*
 * Wraps SectionLayouts.CollapsibleSection as a two-argument function. invoke takes the composer
 * and an integer, reads the integer and then ignores it. It forwards the captured callback, state
 * holder, flag and modifier flags.
 */
package app.photos;

import app.layout.SectionLayouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackRunner implements Function2 {
    public final b5.o_2 callback;
    public final Y.q_2 stateHolder;
    public final boolean flag;
    public final int flags;
    public final int modifierFlags;

    public CallbackRunner(b5.o_2 callback, Y.q_2 stateHolder, boolean flag, int flags, int modifierFlags) {
        this.callback = callback;
        this.stateHolder = stateHolder;
        this.flag = flag;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        M.m_2 composer = (M.m_2) p0;
        ((Number) p1).intValue();
        // The stored flags go to M.d.c0 with the lowest bit forced on, so 4 becomes 5 and 5 stays
        // 5; the incoming integer plays no part.
        SectionLayouts.CollapsibleSection(this.callback, this.stateHolder, this.flag, composer, M.d.c0(this.flags | 1), this.modifierFlags);
        return Unit.INSTANCE;
    }
}
