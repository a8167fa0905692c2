// Stand-in for R8's name of kotlin-reflect's resolve.calls.inference.CapturedType (new a_2(projection, constructor, isMarkedNullable, attributes)); the real class is final, so this holds a real kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType built from the real parts the stand-ins hold.
package X5;

import k6.G;
import k6.O_2;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;

public final class a_2 {
    public final CapturedType real;

    public a_2(O_2 projection, b_2 constructor, boolean isMarkedNullable, G attributes) {
        this.real = new CapturedType(projection, (CapturedTypeConstructor) constructor.real, isMarkedNullable, attributes.real);
    }
}
