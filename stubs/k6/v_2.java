// Stand-in for R8's name of kotlin-reflect's types.KotlinType (R() = isMarkedNullable); the real class is sealed (private constructor), so this holds the real kotlin.reflect.jvm.internal.impl.types.KotlinType and hands on to it.
package k6;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class v_2 {
    public final KotlinType real;

    public v_2(KotlinType real) {
        this.real = real;
    }

    public boolean R() {
        return real.isMarkedNullable();
    }

    /** getConstructor(): a captured type's under X5.b_2, any other under k6.K_2. */
    public K_2 O() {
        kotlin.reflect.jvm.internal.impl.types.TypeConstructor constructor = real.getConstructor();
        return constructor instanceof kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
                ? new X5.b_2((kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor) constructor)
                : new K_2(constructor);
    }

    /** getArguments(), each under k6.O_2. */
    public java.util.List<O_2> q() {
        java.util.List<O_2> arguments = new java.util.ArrayList<>();
        for (kotlin.reflect.jvm.internal.impl.types.TypeProjection argument : real.getArguments()) {
            arguments.add(O_2.of(argument));
        }
        return arguments;
    }
}
