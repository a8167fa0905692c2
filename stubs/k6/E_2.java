// Stand-in for R8's name of kotlin-reflect's types.TypeProjectionImpl (new E_2(type): invariant; new E_2(type, variance); the type comes held by the k6.v_2, k6.x_2 or X5.a_2 stand-in); it extends the real kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl and is a k6.O_2.
package k6;

import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;

public class E_2 extends TypeProjectionImpl implements O_2 {
    public E_2(v_2 type) {
        super(type.real);
    }

    public E_2(v_2 type, a0_2 variance) {
        super(variance.real, type.real);
    }

    public E_2(x_2 type) {
        super(type.real);
    }

    public E_2(X5.a_2 type) {
        super(type.real);
    }
}
