// Stand-in for R8's name of androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt: a = Modifier.lazyLayoutSemantics
// (the real LazyLayoutSemanticsModifier, as the real function adds it).
package androidx.compose.foundation.lazy.layout;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function0;

public final class c_2 {
    private c_2() {}

    public static Y.q_2 a(Y.q_2 modifier, Object itemProvider, LazyLayoutSemanticState state, Orientation orientation,
                          boolean userScrollEnabled, boolean reverseScrolling) {
        return modifier.then(new LazyLayoutSemanticsModifier((Function0) itemProvider, state, orientation, userScrollEnabled, reverseScrolling));
    }
}
