// Stand-in for R8's name of kotlin-reflect's types.TypeUtils (h(type, nullable) = makeNullableIfNeeded), handing on to the real kotlin.reflect.jvm.internal.impl.types.TypeUtils.
package k6;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

public final class X_2 {
    private X_2() {
    }

    public static v_2 h(v_2 type, boolean nullable) {
        return new v_2(TypeUtils.makeNullableIfNeeded(type.real, nullable));
    }
}
