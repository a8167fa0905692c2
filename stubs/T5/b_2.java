// Stand-in for R8's name of kotlin-reflect's name.ClassId (fromString(string, isLocal) = ClassId.fromString); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.name.ClassId that the real fromString parses.
package T5;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class b_2 extends NameHolder<ClassId> {

    private b_2(ClassId real) {
        super(real);
    }

    public static b_2 fromString(String string, boolean isLocal) {
        return new b_2(ClassId.Companion.fromString(string, isLocal));
    }
}
