package app.map2;

import bridge.BridgeComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The "Valider" button contents of the tool bars (a RowScope lambda): validateDefault and validateAlt
 * draw ValidateButtonContent with a 4 dp gap, validateSpaced with 6 dp (kind 1).
 */
public final class ValidateButtonContent implements Function3 {
    public static final ValidateButtonContent validateDefault = new ValidateButtonContent(0);
    public static final ValidateButtonContent validateSpaced = new ValidateButtonContent(1);
    public static final ValidateButtonContent validateAlt = new ValidateButtonContent(2);
    public final int kind;

    private ValidateButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        ValidateButtonContentKt.ValidateButtonContent(kind, BridgeComposer.unwrap(composer), 0);
        return Unit.INSTANCE;
    }
}
