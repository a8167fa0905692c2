// Stand-in for R8's name of kotlin-reflect's descriptors.TypeParameterDescriptor (C() = getVariance() as the Variance stand-in k6.a0_2; the parameters that k6.K_2's getParameters gives); the code only pairs and reads them, so this holds the real kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor and hands on to it.
package r5;

import k6.a0_2;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public final class S_2 {
    public final TypeParameterDescriptor real;

    public S_2(TypeParameterDescriptor real) {
        this.real = real;
    }

    public a0_2 C() {
        return a0_2.valueOf(real.getVariance().name());
    }
}
