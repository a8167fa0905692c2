// Stand-in for R8's name of kotlin-reflect's RuntimeTypeMapper (c(function) = mapSignature, the function's JVM signature; q() = its asString()); it hands on to the real kotlin.reflect.jvm.internal.RuntimeTypeMapper and holds the real JvmFunctionSignature it gives.
package l5;

import kotlin.reflect.jvm.internal.JvmFunctionSignature;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class w0_2 {
    public final JvmFunctionSignature real;

    private w0_2(JvmFunctionSignature real) {
        this.real = real;
    }

    public static w0_2 c(FunctionDescriptor function) {
        return new w0_2(RuntimeTypeMapper.INSTANCE.mapSignature(function));
    }

    public String q() {
        return real.asString();
    }
}
