// Stand-in for R8's name of kotlin-reflect's types.TypeProjection (a() = getProjectionKind() as the Variance stand-in k6.a0_2, b() = getType() held as k6.v_2, c() = isStarProjection()); it is the real kotlin.reflect.jvm.internal.impl.types.TypeProjection, extended; of(real) gives a real projection under this type, handing on to it.
package k6;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public interface O_2 extends TypeProjection {
    default a0_2 a() {
        return a0_2.valueOf(getProjectionKind().name());
    }

    default v_2 b() {
        return new v_2(getType());
    }

    default boolean c() {
        return isStarProjection();
    }

    static O_2 of(TypeProjection real) {
        if (real instanceof O_2) {
            return (O_2) real;
        }
        return new O_2() {
            @Override
            public Variance getProjectionKind() {
                return real.getProjectionKind();
            }

            @Override
            public KotlinType getType() {
                return real.getType();
            }

            @Override
            public boolean isStarProjection() {
                return real.isStarProjection();
            }

            @Override
            public TypeProjection refine(KotlinTypeRefiner refiner) {
                return of(real.refine(refiner));
            }
        };
    }
}
