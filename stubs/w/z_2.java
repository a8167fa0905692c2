// Stand-in for R8's name of the lazy list's semantic state (androidx.compose.foundation.lazy.LazyLayoutSemanticState(state,
// isVertical)): the real one of a vertical list, every member handed on to it.
package w;

import androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.ui.semantics.CollectionInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class z_2 implements LazyLayoutSemanticState {
    private final LazyLayoutSemanticState real;

    public z_2(x_2 state) { this.real = LazyLayoutSemanticStateKt.LazyLayoutSemanticState(state.real, true); }

    @Override public int getViewport() { return real.getViewport(); }
    @Override public int getContentPadding() { return real.getContentPadding(); }
    @Override public float getScrollOffset() { return real.getScrollOffset(); }
    @Override public float getMaxScrollOffset() { return real.getMaxScrollOffset(); }
    @Override public CollectionInfo collectionInfo() { return real.collectionInfo(); }
    @Override public Object scrollToItem(int index, Continuation<? super Unit> completion) { return real.scrollToItem(index, completion); }
}
