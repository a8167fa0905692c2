// Stand-in for R8's name of kotlin-reflect's name.CallableId (package FqName + callable Name: new a_2(StandardNames' "kotlin", Name "suspend") at the call site); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.name.CallableId built from the two parts.
package T5;

import kotlin.reflect.jvm.internal.impl.name.CallableId;

public final class a_2 {
    public final CallableId real;

    public a_2(c_2 packageName, e_2 callableName) {
        this.real = new CallableId(packageName.real, callableName.real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
