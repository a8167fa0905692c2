// Stand-in for R8's name of androidx.compose.foundation.lazy.LazyListBeyondBoundsState (final): the real one for the
// state, with no extra items beyond bounds, every member handed on to it.
package w;

import androidx.compose.foundation.lazy.LazyListBeyondBoundsState;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;

public final class d implements LazyLayoutBeyondBoundsState {
    private final LazyListBeyondBoundsState real;

    public d(x_2 state) { this.real = new LazyListBeyondBoundsState(state.real, 0); }

    @Override public void remeasure() { real.remeasure(); }
    @Override public int getItemCount() { return real.getItemCount(); }
    @Override public boolean getHasVisibleItems() { return real.getHasVisibleItems(); }
    @Override public int getFirstPlacedIndex() { return real.getFirstPlacedIndex(); }
    @Override public int getLastPlacedIndex() { return real.getLastPlacedIndex(); }
}
