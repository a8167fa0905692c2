// Stand-in for R8's name of kotlin-reflect's descriptors.Modality (ABSTRACT, the one constant the code names; m = its Companion); the real enum is final and the code names only its statics, so they return the real kotlin.reflect.jvm.internal.impl.descriptors.Modality constant and values().
package r5;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class x_2 {
    private x_2() {}

    public static final Modality ABSTRACT = Modality.ABSTRACT;

    public static final O_2 m = new O_2(Modality.Companion);

    public static Modality[] values() {
        return Modality.values();
    }
}
