/*
 * Wraps FilledTonalButtonAction in a Java Function3 object: calling it casts the first argument to
 * RowScope, unwraps the composer through BridgeComposer and passes changed flags of 0, ignoring
 * the given ones.
 */
package app.species.ui2;

import androidx.compose.foundation.layout.RowScope;
import bridge.BridgeComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The contact form's button contents that FieldDescriptors reads: "Saisir contacts" (ContactActionsContentKt). */
public final class ContactActionsContent {
    private ContactActionsContent() {}

    public static final Function3<Object, Object, Object, Object> FilledTonalButton = (scope, composer, changed) -> {
        ContactActionsContentKt.FilledTonalButtonAction((RowScope) scope, BridgeComposer.unwrap(composer), 0);
        return Unit.INSTANCE;
    };
}
