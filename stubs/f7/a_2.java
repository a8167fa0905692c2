// Stand-in for R8's merged class holding foundation's scrollingContainer: Z = Modifier.scrollingContainer(state, orientation,
// enabled, reverseScrolling, flingBehavior, interactionSource) with the default bring-into-view spec.
package f7;

import androidx.compose.foundation.ScrollingContainerKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import bridge.BridgeComposer;

public final class a_2 {
    private a_2() {}

    /** R = kotlin.ranges.coerceIn(value, min, max) for floats, merged into the same class. */
    public static float R(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static Modifier Z(Modifier modifier, w.x_2 state, Orientation orientation, boolean enabled, boolean reverseScrolling,
                             FlingBehavior flingBehavior, MutableInteractionSource interactionSource, Object composer) {
        return ScrollingContainerKt.scrollingContainer(Y.q_2.real(modifier), state.real, orientation, enabled, reverseScrolling,
                flingBehavior, interactionSource, null, BridgeComposer.unwrap(composer), 0, 0x40);
    }
}
