// Stand-in for R8's name of androidx.compose.foundation.lazy.LazyListState as the merged LazyList (ComposeScreens.LazyList)
// reads it: the real state is final, so this wraps it; the fields are the state's internal parts LazyList hands on.
package w;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;

public final class x_2 {
    public final LazyListState real;
    /** remeasurementModifier */
    public final Modifier i;
    /** awaitLayoutModifier */
    public final Modifier j;
    /** itemAnimator (its field k: the animator's modifier) */
    public final ItemAnimator k;
    /** beyondBoundsInfo */
    public final LazyLayoutBeyondBoundsInfo l;
    /** prefetchState */
    public final LazyLayoutPrefetchState m;
    /** internalInteractionSource */
    public final MutableInteractionSource d_2;

    public x_2(LazyListState real) {
        this.real = real;
        this.i = real.getRemeasurementModifier$foundation_release();
        this.j = real.getAwaitLayoutModifier$foundation_release();
        this.k = new ItemAnimator(real.getItemAnimator$foundation_release().getModifier());
        this.l = real.getBeyondBoundsInfo$foundation_release();
        this.m = real.getPrefetchState$foundation_release();
        this.d_2 = real.getInternalInteractionSource$foundation_release();
    }

    public static final class ItemAnimator {
        public final Modifier k;

        ItemAnimator(Modifier k) { this.k = k; }
    }

    @Override public boolean equals(Object other) { return other instanceof x_2 && ((x_2) other).real == real; }
    @Override public int hashCode() { return real.hashCode(); }
}
