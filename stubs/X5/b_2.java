// Stand-in for R8's name of kotlin-reflect's resolve.calls.inference.CapturedTypeConstructor (a type constructor whose getProjection() is the captured projection); it is the k6.K_2 stand-in over the real kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor, handing on to it.
package X5;

import k6.K_2;
import k6.O_2;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;

public class b_2 extends K_2 {
    public b_2(CapturedTypeConstructor real) {
        super(real);
    }

    public final O_2 getProjection() {
        return O_2.of(((CapturedTypeConstructor) real).getProjection());
    }
}
