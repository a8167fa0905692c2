// Stand-in for R8's name of the companion object of kotlin-reflect's descriptors.Modality (r5.x_2.m); the real companion is final with a private constructor, so this holds the real kotlin.reflect.jvm.internal.impl.descriptors.Modality.Companion (the code only reads the instance).
package r5;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class O_2 {
    public final Modality.Companion real;

    O_2(Modality.Companion real) {
        this.real = real;
    }
}
