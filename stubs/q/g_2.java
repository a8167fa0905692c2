// Stand-in for R8's name of androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider: g_2(position) = the real provider for the menu's local position (a packed IntOffset).
package q;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;

public final class g_2 {
    public final ContextMenuPopupPositionProvider real;

    public g_2(long localPosition) {
        try {
            // The provider's public constructor takes an IntOffset value class, so Java reaches it
            // as the synthetic (long, DefaultConstructorMarker) one.
            this.real = ContextMenuPopupPositionProvider.class
                    .getConstructor(long.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(localPosition, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
