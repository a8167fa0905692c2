// Stand-in for R8's name of kotlin-reflect's name.FqName (new c_2("a.b.C")); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.name.FqName and hands on to it.
package T5;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class c_2 extends NameHolder<FqName> {

    public c_2(String fqName) {
        this(new FqName(fqName));
    }

    public c_2(FqName real) {
        super(real);
    }
}
