// Stand-in for R8's name of the type of the ComposeUiNode setters (a Function2 node, value): hands on to the real setter.
package w0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 implements Function2<Object, Object, Unit> {
    private final Function2 real;
    h_2(Function2<?, ?, Unit> real) { this.real = real; }
    @Override public Unit invoke(Object node, Object value) {
        if (value instanceof M.r0_2) value = ((M.r0_2) value).real;
        real.invoke(node, value);
        return Unit.INSTANCE;
    }
}
