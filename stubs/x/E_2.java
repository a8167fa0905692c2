// Stand-in for R8's merged lazy-layout class: a = LazyLayout(itemProvider, modifier, prefetchState, measurePolicy),
// l = Modifier.lazyLayoutBeyondBoundsModifier (its changed flags laid out for the newer signature, so handed on as 0).
package x;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocalKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import bridge.BridgeComposer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Both functions unwrap the Y.q_2 modifier and the bridge composer before handing on, and l wraps
 * the modifier it gets back as a Y.q_2 again.
 */
public final class E_2 {
    private E_2() {}

    public static void a(Object itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState, Object measurePolicy,
                         Object composer, int changed) {
        LazyLayoutKt.LazyLayout((Function0) itemProvider, Y.q_2.real(modifier), prefetchState, (Function2) measurePolicy,
                BridgeComposer.unwrap(composer), changed, 0);
    }

    public static Y.q_2 l(Modifier modifier, LazyLayoutBeyondBoundsState state, LazyLayoutBeyondBoundsInfo info,
                          boolean reverseLayout, LayoutDirection layoutDirection, Orientation orientation, boolean enabled,
                          Object composer, int changed) {
        return Y.q_2.of(LazyLayoutBeyondBoundsModifierLocalKt.lazyLayoutBeyondBoundsModifier(Y.q_2.real(modifier), state, info,
                reverseLayout, layoutDirection, orientation, enabled, BridgeComposer.unwrap(composer), 0));
    }
}
