// Stand-in for R8's name of kotlin-reflect's types.TypeSubstitutor (b(parameterVariance, projectionKind) = combine, the variance of a projection of a parameter), handing on to the real kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor.
package k6;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class U_2 {
    private U_2() {
    }

    public static a0_2 b(a0_2 typeParameterVariance, a0_2 projectionKind) {
        return a0_2.valueOf(TypeSubstitutor.combine(typeParameterVariance.real, projectionKind.real).name());
    }
}
