// Stand-in for R8's name of androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt: c(provider, onDismiss, modifier, builder, composer, changed) = ContextMenuPopup.
package q;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import bridge.BridgeComposer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(g_2 provider, Function0<?> onDismiss, Y.q_2 modifier, Function1 builder, Object composer, int changed) {
        // A null modifier becomes Modifier, which is the library's default too; the default mask
        // is always 0.
        ContextMenuUi_androidKt.ContextMenuPopup(provider.real, (Function0) onDismiss,
                modifier == null ? androidx.compose.ui.Modifier.Companion : Y.q_2.real(modifier), builder,
                BridgeComposer.unwrap(composer), changed, 0);
    }
}
