// Stand-in for R8's name of the type of ComposeUiNode.Constructor (a Function0): hands on to the real constructor.
package w0;

import kotlin.jvm.functions.Function0;

public final class i_2 implements Function0<Object> {
    private final Function0<?> real;
    i_2(Function0<?> real) { this.real = real; }
    @Override public Object invoke() { return real.invoke(); }
}
