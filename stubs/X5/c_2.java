// Stand-in for R8's name of kotlin-reflect's resolve.calls.inference.CapturedTypeConstructorImpl (new c_2(projection)); the real class is final, so this is the X5.b_2 stand-in over a real kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl of that projection.
package X5;

import k6.O_2;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl;

public final class c_2 extends b_2 {
    public c_2(O_2 projection) {
        super(new CapturedTypeConstructorImpl(projection));
    }
}
