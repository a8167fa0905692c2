// Stand-in for R8's name of kotlin-reflect's serialization.deserialization.ClassData (what app.data.ProviderResolver, ClassDataFinder.findClassData(ClassId), returns); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData (the code only names the type).
package g6;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;

public final class d {
    public final ClassData real;

    public d(ClassData real) {
        this.real = real;
    }
}
